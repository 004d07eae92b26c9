package unnamed;

/**
 * Stand-in for kotlinx.serialization's JSON string escapes: b marks each char below 93
 * that needs escaping (1 = use the string in a, else the char after a backslash).
 */
public final class JsonEscapes {
    public static final String[] a = new String[93];
    public static final byte[] b = new byte[93];

    static {
        for (int c = 0; c < 0x20; c++) {
            a[c] = String.format("\\u%04x", c);
            b[c] = 1;
        }
        char[] chars = {'"', '\\', '\t', '\b', '\n', '\r', '\f'};
        char[] marks = {'"', '\\', 't', 'b', 'n', 'r', 'f'};
        for (int i = 0; i < chars.length; i++) {
            a[chars[i]] = "\\" + marks[i];
            b[chars[i]] = (byte) marks[i];
        }
    }
}
