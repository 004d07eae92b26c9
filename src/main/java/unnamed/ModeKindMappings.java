/*
 * Maps ModeKind ordinals to switch case numbers: ordinal 0 to 1, ordinal 1 to 2, and any further
 * ordinal to 0.
 */
package unnamed;

public abstract class ModeKindMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ModeKind.values().length];
        try {
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
