package unnamed;

import java.io.IOException;
import java.util.LinkedHashSet;
import java.util.Set;

import okhttp3.internal.http2.ErrorCode;
import okio.Buffer;

/**
 * Stand-in for OkHttp's Http2Connection: the push observer, the frame writer and the stream ids
 * of push requests in progress.
 */
public final class Http2Connection {
    public Object pushObserver;
    public final Writer writer = new Writer();
    public final Set currentPushRequests = new LinkedHashSet();

    /** Stand-in for OkHttp's Http2Writer: frames go to out. */
    public static final class Writer {
        public final Buffer out = new Buffer();

        /** RST_STREAM: a 9-byte frame header (length 4, type 3, no flags) and the error code. */
        public synchronized void rstStream(int streamId, ErrorCode errorCode) throws IOException {
            out.writeByte(0).writeByte(0).writeByte(4).writeByte(3).writeByte(0).writeInt(streamId & 0x7fffffff);
            out.writeInt(errorCode.getHttpCode());
        }
    }
}
