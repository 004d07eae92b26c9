package unnamed;

import kotlin.Unit;

/**
 * The search header's taps: kind 1 switches the search side (an StateCell target) between the hot chart
 * and the search side, kind 2 hands its target (a source) to the action.
 */
public final class SearchHeaderAction implements rz0 {
    public final Object target;
    public final tz0 action;
    public final byte kind;

    public SearchHeaderAction(Object target, tz0 action, byte kind) {
        this.target = target;
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object b() {
        if (kind == 2) {
            return action.a(target);
        }
        StateCell active = (StateCell) target;
        active.setValue(!(Boolean) active.getValue());
        return Unit.INSTANCE;
    }
}
