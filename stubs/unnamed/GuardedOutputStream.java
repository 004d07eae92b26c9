package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Stand-in for DataStore's uncloseable stream: a serializer may not close the store's file. */
public final class GuardedOutputStream extends FilterOutputStream {
    public GuardedOutputStream(OutputStream out) {
        super(out);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    @Override
    public void close() {
    }
}
