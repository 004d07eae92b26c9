/*
 * Composable lambda that, when invoked with a Composer, calls SliderKt.Slider with the captured
 * float, flag and optional Float. It ignores its second argument and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ScalarFunction implements Function2 {
    public final Float endlabel;
    public final boolean animate;
    public final float noValue;

    /**
     * The trailing int is accepted but not stored.
     */
    public ScalarFunction(float noValue, boolean animate, Float endlabel, int i) {
        this.noValue = noValue;
        this.animate = animate;
        this.endlabel = endlabel;
    }

    @Override
    public final Object invoke(Object value0, Object value) {
        Composer $composer = (Composer) value0;
        float f = this.noValue;
        Float f2 = this.endlabel;
        // The changed mask is a constant, so every invocation passes the same flags whatever the
        // captured values are.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(7);
        SliderKt.Slider(f, this.animate, f2, $composer, $changed);
        return Unit.INSTANCE;
    }
}
