package unnamed;

/** Stand-in for Kotlin's Unit under the name the code calls: a dq3. */
public final class UnitResult extends dq3 {
    public static final UnitResult INSTANCE = new UnitResult();
}
