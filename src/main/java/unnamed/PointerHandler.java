/*
 * A pointer-input handler whose work depends on kind. Kind 0 treats payload as a j51 and runs an
 * il0 block through ee2.Y, passing three extents scaled by the pointer scope's a() and the two
 * state cells. Any other kind treats payload as a CoroutineScope and runs an x8 block through
 * bz3.n. That block wires primaryAction into a ci3, secondaryAction into an hb, and adds a zn2
 * tracker.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CoroutineScope;

public final class PointerHandler implements PointerInputEventHandler {
    /**
     * Picks the branch in invoke and so decides what type payload must have.
     */
    public final byte kind;
    public final Object payload;
    public final StateCell primaryAction;
    public final StateCell secondaryAction;

    public PointerHandler(Object payload, StateCell primaryAction, StateCell secondaryAction, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }

    @Override
    public final Object invoke(dm2 scope, z40 continuation) {
        byte kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                {
                    long ignored = ((kf3) scope).H;
                    kf3 pointerScope = (kf3) scope;
                    // Base sizes 14, 56 and 18 are multiplied by a(); when a() returns 2 they
                    // become 28, 112 and 36.
                    float smallExtent = pointerScope.a() * 14.0F;
                    float largeExtent = pointerScope.a() * 56.0F;
                    float mediumExtent = pointerScope.a() * 18.0F;
                    j51 target = (j51) payload;
                    StateCell secondary = this.secondaryAction;
                    StateCell primary = this.primaryAction;
                    return ee2.Y(scope, new il0(target, mediumExtent, smallExtent, largeExtent, primary, secondary, null), continuation);
                }
            // Every kind other than 0 lands here, so payload must then be a CoroutineScope.
            default:
                {
                    CoroutineScope coroutineScope = (CoroutineScope) payload;
                    StateCell primary = this.primaryAction;
                    ci3 firstHandler = new ci3(coroutineScope, primary, null);
                    StateCell secondary = this.secondaryAction;
                    hb secondHandler = new hb(secondary, (byte) 17);
                    xf3 ignored = hg3.a;
                    zn2 tracker = new zn2(scope);
                    Object result = bz3.n(new x8(scope, firstHandler, secondHandler, tracker, null, (byte) 6), continuation);
                    Object unit = Unit.INSTANCE;
                    Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
                    // Any result other than the suspension marker is replaced with Unit, so
                    // callers see either COROUTINE_SUSPENDED or Unit.
                    if (result != suspended) {
                        result = unit;
                    }
                    return result == suspended ? result : unit;
                }
        }
    }
}
