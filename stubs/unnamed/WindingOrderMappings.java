package unnamed;

/** Stand-in for the when-mapping table Kotlin makes for a switch on WindingOrder: ordinal to branch 1, 2. */
public final class WindingOrderMappings {
    public static final int[] $EnumSwitchMapping$0 = {1, 2};

    private WindingOrderMappings() {
    }
}
