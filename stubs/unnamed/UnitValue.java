package unnamed;

/** Stand-in for Kotlin's Unit under one of its renamed names. */
public final class UnitValue {
    public static final UnitValue INSTANCE = new UnitValue();

    private UnitValue() {
    }
}
