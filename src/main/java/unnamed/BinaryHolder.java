package unnamed;

public final class BinaryHolder {

    public static final String KEY_FIRST;
    public static final String KEY_SECOND;
    public static final String KEY_THIRD;
    public ByteWriter writer;
    public HolderListener listener;
    public final byte[] data;
    public final HolderCallback helper;

    public BinaryHolder(byte[] data) {
        this.data = data;
        // The helper receives this instance after data has been assigned.
        this.helper = new HolderCallback(this);
    }

    static {
        // reading the field makes sure RuntimeInfo is initialised first
        String value = RuntimeInfo.TAG;
        // keys are the field indices written in base 36
        KEY_FIRST = Integer.toString(0, 36);
        // Base 36 turns 0, 1 and 2 into the keys "0", "1" and "2".
        String value2 = Integer.toString(1, 36);

        KEY_SECOND = value2;
        String value3 = Integer.toString(2, 36);

        KEY_THIRD = value3;
    }
}
