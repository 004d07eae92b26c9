/*
 * Composable lambda that, when invoked with a Composer, passes three captured strings, two flags
 * and a ContentSource2 to SettingsUi.LabeledOption, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;

public final class ShaderCallFunction implements Function2 {
    public final ContentSource2 value;
    public final int action;
    public final String index;
    public final byte noValue;
    public final String endlabel;
    public final boolean animate;
    public final String LO_LI;
    public final boolean LO_CN;

    /**
     * Parameters land in fields with different names: noValue goes to index, animate to LO_LI and
     * LO_LI to animate. The int index is narrowed to the byte noValue, so values outside -128..127
     * wrap around.
     */
    public ShaderCallFunction(String noValue, String animate, String endlabel, boolean LO_LI, boolean LO_CN, ContentSource2 value, int action, int index) {
        this.index = noValue;
        this.LO_LI = animate;
        this.endlabel = endlabel;
        this.animate = LO_LI;
        this.LO_CN = LO_CN;
        this.value = value;
        this.action = action;
        this.noValue = (byte) index;
    }

    @Override
    public final Object invoke(Object value0, Object value) {
        Composer $composer = (Composer) value0;
        String f = this.index;
        String f2 = this.LO_LI;
        String f3 = this.endlabel;
        boolean f4 = this.animate;
        boolean f5 = this.LO_CN;
        ContentSource2 func = this.value;
        // Sets the lowest bit of the captured action flags before updating them; for example,
        // action 4 becomes 5.
        int $changed = RecomposeScopeImplKt.updateChangedFlags(action | 1);
        SettingsUi.LabeledOption(f, f2, f3, f4, f5, func, $composer, $changed, noValue);
        return Unit.INSTANCE;
    }
}
