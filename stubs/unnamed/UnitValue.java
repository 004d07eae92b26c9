package unnamed;

/** Kotlin's Unit under another renamed name: a thin subclass of dq3 with its one value INSTANCE. */
public final class UnitValue extends dq3 {
    public static final UnitValue INSTANCE = new UnitValue();
}
