package unnamed;

import kotlin.Unit;

/**
 * A chip's tap: hands its value to the section's action (kind 28 an output format, 27 a pinch action);
 * as a PinchCallback (kind 27) a detected pinch hands the mode to the action that runs it.
 */
public final class ArgumentCallback implements rz0, PinchCallback {
    public final tz0 action;
    public final Object value;
    public final byte kind;

    public ArgumentCallback(tz0 action, Object value, byte kind) {
        this.action = action;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object b() {
        action.a(value);
        return Unit.INSTANCE;
    }
}
