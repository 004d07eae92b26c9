package unnamed;

import java.io.IOException;
import kotlin.Unit;

public final class StreamCancelTask implements rz0 {
    public final h61 connection;
    public final int streamId;
    public final wq sink;
    public final int index;

    public StreamCancelTask(h61 connection, int streamId, wq sink, int index, boolean finished) {
        this.connection = connection;
        this.streamId = streamId;
        this.sink = sink;
        this.index = index;
    }

    @Override
    public final Object b() {
        h61 connection = this.connection;
        int streamId = this.streamId;
        wq sink = this.sink;
        int index = this.index;
        try {
            // Keeps the IOException handler legal for the Java compiler.
            if (false) {
                throw (IOException) null;
            }
            connection.t.getClass();
            sink.B(index);
            // The entry is removed from H only after CANCEL is sent. An IOException leaves it in H
            // and still returns unit.
            connection.F.l(streamId, tn0.CANCEL);
            // H is changed here only while holding the connection's monitor.
            synchronized (connection) {
                connection.H.remove(Integer.valueOf(streamId));
            }
            return Unit.INSTANCE;
        } catch (IOException unused) {
            return Unit.INSTANCE;
        }
    }
}
