/*
 * Keeps a float animation's spec, its start and end values, and a value state created from the
 * initial value. getValue returns whatever that state holds. After the fields are set, the
 * constructor also builds a jg3 from the scope, MathUtils.q and the two endpoints.
 */
package unnamed;

public final class AnimatedFloatState implements ReadableState {

    public final ma1 animationSpec;
    public Float startValue;
    public Float endValue;
    public final ValueState valueState;
    public long startTimeNanos;
    public boolean started;
    public boolean finished;
    public jg3 animatable;

    public AnimatedFloatState(ma1 spec, Float initialValue, Float targetValue, ja1 scope) {
        this.animationSpec = spec;
        this.startValue = initialValue;
        this.endValue = targetValue;
        this.valueState = Preconditions.createState(initialValue);

        Float start = startValue;
        Float end = endValue;
        b63 converter = MathUtils.q;
        this.animatable = new jg3(scope, converter, start, end, null);
    }

    @Override
    public final Object getValue() {
        return this.valueState.getValue();
    }
}
