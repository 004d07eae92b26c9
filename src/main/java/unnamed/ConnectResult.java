/*
 * Immutable value that holds a route plan, an optional next plan and an optional throwable.
 * Equality, hash and text are all built from those three fields. Only plan is dereferenced
 * directly, in hashCode; nextPlan and throwable may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectResult {
    public final RoutePlan plan;

    public final RoutePlan nextPlan;

    public final Throwable throwable;

    public ConnectResult(RoutePlan plan, ConnectPlan nextPlan, Throwable throwable) {
        this.plan = plan;
        this.nextPlan = nextPlan;
        this.throwable = throwable;
    }

    /**
     * Always leaves nextPlan null. throwable is kept only when bit 4 of defaultsMask is clear, so
     * a mask of 0 keeps it and a mask of 4 or 6 drops it.
     */
    public ConnectResult(RoutePlan plan, Throwable throwable, int defaultsMask) {
        this(plan, null, ((defaultsMask & 4) == 0 ? throwable :  null));
    }

    @Override  // java.lang.Object
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }

        if(!(object instanceof ConnectResult)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.plan, ((ConnectResult)object).plan)) {
            return false;
        }

        if(!Intrinsics.areEqual(this.nextPlan, ((ConnectResult)object).nextPlan)) {
            return false;
        }

        return Intrinsics.areEqual(this.throwable, ((ConnectResult)object).throwable) ? true : false;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        // Folds the three hashes with multiplier 31, counting null as 0. A plan hash h with both
        // other fields null gives 961 * h.
        int result = this.plan.hashCode() * 0x1F;
        RoutePlan next = this.nextPlan;
        result = (result + (next == null ? 0 : next.hashCode())) * 0x1F;
        Throwable error = this.throwable;
        return result + (error != null ? error.hashCode() : 0);
    }

    @Override  // java.lang.Object
    public final String toString() {
        return "ConnectResult(plan=" + this.plan + ", nextPlan=" + this.nextPlan + ", throwable=" + this.throwable + ")";
    }
}
