package unnamed;

import kotlin.Unit;

/** The pinch switch (kind 1): on picks the first action that is not OFF, off picks OFF. */
public final class SimpleCallback implements tz0 {
    public final tz0 action;
    public final byte kind;

    public SimpleCallback(tz0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object a(Object checked) {
        action.a((Boolean) checked ? DisplayMode.PLAY_PAUSE : DisplayMode.OFF);
        return Unit.INSTANCE;
    }
}
