package unnamed;

/** Stand-in for Compose's set-key-hash helper under the name DonateScreen uses; concat builds an item key. */
public final class CursorUtils {
    public static void applyKeyHash(int hash, UiComposer composer, NodeSetter setter, UiComposer same, NodeAction check) {
        setter.apply(composer, hash);
    }

    public static String concat(int index, String prefix) {
        return prefix + index;
    }

    /** Kotlin's string template close: the last value, then the closing char. */
    public static String appendIntAndClose(StringBuilder sb, int value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static String appendFloatAndClose(StringBuilder sb, float value, char close) {
        return sb.append(value).append(close).toString();
    }

    public static String appendWithSuffix(StringBuilder sb, float value, char close) {
        return appendFloatAndClose(sb, value, close);
    }
}
