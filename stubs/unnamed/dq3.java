package unnamed;

/** Stand-in for Kotlin's Unit (renamed): its one value is a. */
public class dq3 {
    public static final dq3 a = new dq3();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
