/*
 * Applies one animation frame's value to a running offset kept in state, passes each step's change
 * on, and stops the frame when a limit is reached. The type byte picks the behaviour. Type 0
 * forwards raw deltas and clamps once the frame value's magnitude reaches the threshold. Every
 * other type routes the delta through step and stops when step consumes too little.
 */
package unnamed;

import java.util.concurrent.CancellationException;
import kotlin.Unit;

public final class AnimatedValueFunction implements Func1 {
    public final byte type;
    public final float threshold;
    public final ValueHolder state;
    public final StepInterpolator step;
    public final Func1 next;

    public AnimatedValueFunction(float threshold, ValueHolder state, StepInterpolator step, Func1 next, byte type) {
        this.type = type;
        this.threshold = threshold;
        this.state = state;
        this.step = step;
        this.next = next;
    }

    @Override
    public final Object invoke(Object p) {
        byte type = this.type;
        Unit unit = Unit.INSTANCE;
        final ValueHolder state = this.state;
        final Func1 next = this.next;
        final float threshold = this.threshold;
        final StepInterpolator step = this.step;
        final AnimationFrame frame = (AnimationFrame) p;
        switch (type) {
            case 0: {
                // Comparing magnitudes makes the limit symmetric. With threshold 100, frame values
                // of 120 and -120 both take this branch, while 80 takes the plain-delta branch.
                if (Math.abs(((Number) frame.value.getValue()).floatValue()) >= Math.abs(threshold)) {
                    float moveToward = AnimationUtils.moveToward(((Number) frame.value.getValue()).floatValue(), threshold);
                    AnimationUtils.applyDelta(frame, step, next, moveToward - state.value);
                    // The frame is stopped only after the final clamped delta has been applied.
                    frame.stop();
                    state.value = moveToward;
                } else {
                    AnimationUtils.applyDelta(frame, step, next, ((Number) frame.value.getValue()).floatValue() - state.value);
                    state.value = ((Number) frame.value.getValue()).floatValue();
                }
                return unit;
            }
            default: {
                final float moveToward2 = AnimationUtils.moveToward(((Number) frame.value.getValue()).floatValue(), threshold);
                final float n = moveToward2 - state.value;
                float interpolate;
                // A CancellationException from step counts as nothing consumed: the frame is
                // stopped and 0 is forwarded to next.
                try {
                    interpolate = step.interpolate(n);
                } catch (CancellationException ex) {
                    frame.stop();
                    interpolate = 0.0f;
                }
                next.invoke((Object) interpolate);
                // Stop when the step was not fully consumed or the target was clamped.
                if (Math.abs(n - interpolate) > 0.5f || moveToward2 != ((Number) frame.value.getValue()).floatValue()) {
                    frame.stop();
                }
                state.value += interpolate;
                return unit;
            }
        }
    }
}
