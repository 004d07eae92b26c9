package unnamed;

/** Stand-in for precondition failures and clamping under the name the code calls. */
public final class Checks {
    /** Compose's checkPrecondition failing: an IllegalStateException with the message. */
    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }

    public static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }
}
