package unnamed;

/** Stand-in for Kotlin's string-template builder: a StringBuilder started with the given parts. */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder start(String... parts) {
        StringBuilder builder = new StringBuilder();
        for (String part : parts) builder.append(part);
        return builder;
    }

    public static String finish(StringBuilder sb, float value, char close) {
        return CursorUtils.appendFloatAndClose(sb, value, close);
    }
}
