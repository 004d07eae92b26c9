package unnamed;

/** Stand-in for a library gesture state base (renamed). */
public abstract class GestureState {
    /** coerceIn for ints. */
    public static int coerceIn(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Under the same name, a text context menu's text item: the stand-in shows no menu. */
    public static void textAction(String label, kotlin.jvm.functions.Function1 onClick, Composer composer, int changed) {
    }
}
