package unnamed;

/**
 * Stand-in for kotlinx.serialization's JSON string escapes: ESCAPE_MARKERS marks each char below
 * 93 that needs escaping (1 = use the string in ESCAPE_STRINGS, else the char after a backslash).
 */
public final class JsonEscapes {
    public static final String[] ESCAPE_STRINGS = new String[93];
    public static final byte[] ESCAPE_MARKERS = new byte[93];

    static {
        for (int c = 0; c < 0x20; c++) {
            ESCAPE_STRINGS[c] = String.format("\\u%04x", c);
            ESCAPE_MARKERS[c] = 1;
        }
        char[] chars = {'"', '\\', '\t', '\b', '\n', '\r', '\f'};
        char[] marks = {'"', '\\', 't', 'b', 'n', 'r', 'f'};
        for (int i = 0; i < chars.length; i++) {
            ESCAPE_STRINGS[chars[i]] = "\\" + marks[i];
            ESCAPE_MARKERS[chars[i]] = (byte) marks[i];
        }
    }
}
