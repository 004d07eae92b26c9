package unnamed;

/**
 * Stand-in for kotlinx.serialization's JsonToStringWriter: chars in l, k of them used;
 * k(String) appends, d(size, extra) makes room for extra more after size.
 */
public final class JsonToStringWriter {
    public char[] l = new char[128];
    public int k;

    public void k(String text) {
        int length = text.length();
        d(k, length);
        text.getChars(0, length, l, k);
        k += length;
    }

    public void d(int size, int extra) {
        int needed = size + extra;
        if (l.length <= needed) {
            l = java.util.Arrays.copyOf(l, Math.max(needed, size * 2));
        }
    }
}
