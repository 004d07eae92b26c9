package unnamed;

/**
 * Stand-in for kotlinx.serialization's JsonToStringWriter: chars in array, size of them used;
 * write(String) appends, ensureTotalCapacity(oldSize, additional) makes room for additional more
 * after oldSize.
 */
public final class JsonToStringWriter {
    public char[] array = new char[128];
    public int size;

    public void write(String text) {
        int length = text.length();
        ensureTotalCapacity(size, length);
        text.getChars(0, length, array, size);
        size += length;
    }

    public void ensureTotalCapacity(int oldSize, int additional) {
        int needed = oldSize + additional;
        if (array.length <= needed) {
            array = java.util.Arrays.copyOf(array, Math.max(needed, oldSize * 2));
        }
    }
}
