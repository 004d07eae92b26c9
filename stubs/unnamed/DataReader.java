package unnamed;

import android.net.Uri;

/**
 * Stand-in for Media3's DataSource under its renamed name (StreamSource and c80 are its other
 * names). open returns the length or -1 when unknown, read returns -1 at the end; I/O failures are
 * thrown unchecked, as IOExceptions.
 */
public interface DataReader extends StreamSource {
    void addTransferListener(TransferObserver observer);

    long open(DataRequest request);

    int read(byte[] buffer, int offset, int length);

    Uri getUri();

    void close();

    /** Media3's DataSource.Factory (SourceFactory and a80 are its other names). */
    interface Factory extends SourceFactory, a80 {
        DataReader createDataSource();

        @Override
        default c80 z() {
            return createDataSource();
        }
    }

    /** Throws a checked exception without declaring it, as Media3's sources do through Kotlin callers. */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
