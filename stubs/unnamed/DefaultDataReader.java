package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * Stand-in for Media3's DefaultDataSource: file and content URIs are read here (a missing file
 * fails with 2005), any other scheme goes to the upstream (network) source.
 */
public final class DefaultDataReader implements DataReader {
    private final Context context;
    private final DataReader upstream;
    private DataReader active;
    private InputStream stream;
    private Uri uri;

    public DefaultDataReader(Context context, DataReader upstream) {
        this.context = context;
        this.upstream = upstream;
    }

    @Override
    public void addTransferListener(TransferObserver observer) {
        upstream.addTransferListener(observer);
    }

    @Override
    public long open(DataRequest request) {
        uri = request.uri;
        String scheme = uri.getScheme();
        // Media3 also reads asset, raw resource and data URIs itself, but here they go to the
        // upstream source.
        if (scheme == null || scheme.equals("file") || scheme.equals("content")) {
            try {
                stream = scheme != null && scheme.equals("content")
                        ? context.getContentResolver().openInputStream(uri)
                        : new FileInputStream(uri.getPath());
                if (stream == null) throw new FileNotFoundException(uri.toString());
                if (request.position > 0) stream.skip(request.position);
                // Unlike Media3, which returns the bytes left to read, local opens report -1 and
                // do not enforce the request length.
                return -1L;
            } catch (FileNotFoundException | SecurityException e) {
                throw DataReader.sneaky(new BaseException(e, 2005));
            } catch (IOException e) {
                throw DataReader.sneaky(new BaseException(e, 2000));
            }
        }
        active = upstream;
        return upstream.open(request);
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        if (active != null) return active.read(buffer, offset, length);
        try {
            return stream.read(buffer, offset, length);
        } catch (IOException e) {
            throw DataReader.sneaky(new BaseException(e, 2000));
        }
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() {
        if (active != null) active.close();
        active = null;
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException ignored) {
            }
        }
        stream = null;
    }
}
