package unnamed;

/** Stand-in for Kotlin's boxed UByte: the unsigned value's bits in data. */
public final class UByte {
    public final byte data;

    public UByte(byte data) {
        this.data = data;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof UByte && ((UByte) o).data == data;
    }

    @Override
    public int hashCode() {
        return data;
    }

    @Override
    public String toString() {
        return String.valueOf(data & 0xFF);
    }
}
