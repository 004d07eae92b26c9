package unnamed;

import java.util.Collections;

/** Stand-in for Compose's LayoutWeightElement: the weight a child takes in its row or column. */
public final class WeightModifier extends ModifierChain {
    public WeightModifier(float weight, boolean fill) {
        super(Collections.singletonList(new Object[] {"weight", weight}));
    }
}
