package androidx.media3.session;

/** Stand-in for Media3's SessionResult: the result code of a command. */
public final class SessionResult {
    public static final int RESULT_SUCCESS = 0;
    public static final int RESULT_ERROR_PERMISSION_DENIED = -4;
    public static final int RESULT_ERROR_NOT_SUPPORTED = -6;

    public SessionResult(int resultCode) {
    }
}
