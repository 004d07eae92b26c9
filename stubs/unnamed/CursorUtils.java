package unnamed;

import java.io.Closeable;

/**
 * Stand-in for Compose's set-key-hash helper under the name DonateScreen uses, and for Kotlin
 * string-building and closing helpers under the name the code calls; concat builds an item key
 * or a message.
 */
public final class CursorUtils {
    private CursorUtils() {
    }

    public static void applyKeyHash(int hash, UiComposer composer, NodeSetter setter, UiComposer same, NodeAction check) {
        setter.apply(composer, hash);
    }

    public static String concat(int index, String prefix) {
        return prefix + index;
    }

    public static String append(StringBuilder builder, String a, String b) {
        return builder.append(a).append(b).toString();
    }

    public static String appendAndBuild(StringBuilder builder, Object value, String end) {
        return builder.append(value).append(end).toString();
    }

    public static String concat(String prefix, String value) {
        return prefix + value;
    }

    public static StringBuilder startBuilder(String a, String b, String c, String d, String e) {
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static void close(Closeable closeable) throws java.io.IOException {
        closeable.close();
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

    /** Compose's withTransform restore under this name: hands on to DrawContextUtils. */
    public static void restore(DrawContext context, long size) {
        DrawContextUtils.restore(context, size);
    }
}
