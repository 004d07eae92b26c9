package unnamed;

import java.util.Map;

/** Stand-in for Compose's VisibilityThresholdMap (renamed): each converter's visibility threshold. */
public final class ThresholdTable {
    public static final Map<Object, Float> VALUES = java.util.Collections.singletonMap(MathUtils.q, 0.01F);

    private ThresholdTable() {
    }
}
