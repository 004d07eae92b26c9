package unnamed;

import java.io.IOException;
import kotlin.Unit;
import okhttp3.internal.http2.ErrorCode;
import okio.Buffer;

public final class StreamCancelTask implements rz0 {
    public final Http2Connection connection;
    public final int streamId;
    public final Buffer sink;
    public final int index;

    public StreamCancelTask(Http2Connection connection, int streamId, Buffer sink, int index, boolean finished) {
        this.connection = connection;
        this.streamId = streamId;
        this.sink = sink;
        this.index = index;
    }

    @Override
    public final Object b() {
        Http2Connection connection = this.connection;
        int streamId = this.streamId;
        Buffer sink = this.sink;
        int index = this.index;
        try {
            connection.pushObserver.getClass();
            sink.skip(index);
            // The entry is removed from currentPushRequests only after CANCEL is sent. An
            // IOException leaves it there and still returns unit.
            connection.writer.rstStream(streamId, ErrorCode.CANCEL);
            // currentPushRequests is changed here only while holding the connection's monitor.
            synchronized (connection) {
                connection.currentPushRequests.remove(Integer.valueOf(streamId));
            }
            return Unit.INSTANCE;
        } catch (IOException unused) {
            return Unit.INSTANCE;
        }
    }
}
