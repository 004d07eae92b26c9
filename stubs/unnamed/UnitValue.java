package unnamed;

/** Stand-in for Kotlin's Unit under the name the coroutine bodies use: a dq3. */
public final class UnitValue extends dq3 {
    public static final UnitValue INSTANCE = new UnitValue();
}
