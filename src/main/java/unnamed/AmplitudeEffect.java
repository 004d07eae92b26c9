/*
 * Holds an amplitude, a frequency and an optional source key, and builds a v93 from them on
 * demand. a() resolves the source through the function in layout.k and passes the result to v93
 * together with the two floats. equals compares all three fields, and hashCode combines the same
 * three, so instances with equal fields are interchangeable.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class AmplitudeEffect implements ku0 {

    public final float amplitude;
    public final float frequency;
    public final Object source;

    public AmplitudeEffect(float amplitude, float frequency, Object source) {
        this.amplitude = amplitude;
        this.frequency = frequency;
        this.source = source;
    }

    @Override
    public final fs3 a(b63 layout) {
        Object value = this.source;
        // A null source skips the lookup and yields a null vector. Otherwise the tz0 in layout.k
        // maps the source, and its result is cast to xd.
        xd vector = value == null ? null : (xd) ((tz0) layout.k).a(value);
        return new v93(this.amplitude, this.frequency, vector);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean equal;
        if (obj instanceof AmplitudeEffect) {
            AmplitudeEffect other = (AmplitudeEffect) obj;
            // Floats are compared with ==, so a NaN amplitude or frequency never matches.
            if (other.amplitude == this.amplitude && other.frequency == this.frequency && Intrinsics.areEqual(other.source, this.source)) {
                equal = true;
            } else {
                equal = false;
            }
        } else {
            equal = false;
        }
        return equal;
    }

    @Override
    public final int hashCode() {
        Object value = this.source;
        int hash = 0;
        if (value != null) {
            hash = value.hashCode();
        }
        return Float.hashCode(this.frequency) + pw1.b(this.amplitude, hash * 31, 31);
    }

    public AmplitudeEffect(Object source) {
        this(1.0F, 1500.0F, source);
    }
}
