package unnamed;

/** Stand-in for OkHttp's HTTP/2 ErrorCode (renamed): the code sent in RST_STREAM. */
public enum tn0 {
    CANCEL(8);

    public final int httpCode;

    tn0(int httpCode) {
        this.httpCode = httpCode;
    }
}
