package unnamed;

/** Stand-in for Okio's Sink under the names the code calls (byte count first). */
public interface Sink {
    Timeout timeout();

    void write(long byteCount, Buffer source);

    void flush();

    void close();
}
