package unnamed;

/** Stand-in for Kotlin's KotlinNothingValueException thrower (renamed). */
public final class ca0 {
    public static void c() {
        throw new kotlin.KotlinNothingValueException();
    }
}
