package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.SocketTimeoutException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for Media3's OkHttpDataSource: a GET through the given OkHttp call factory with the
 * user agent and the request's headers; a status outside 2xx fails with 2004 (bad HTTP status),
 * a failed connection with 2001 and a timeout with 2002.
 */
public final class OkHttpDataReader implements DataReader {
    private final Call.Factory callFactory;
    private final String userAgent;
    private Response response;
    private InputStream stream;
    private Uri uri;

    public OkHttpDataReader(Call.Factory callFactory, String userAgent) {
        this.callFactory = callFactory;
        this.userAgent = userAgent;
    }

    /**
     * The observer is ignored here, whereas Media3's source reports transfer events to its
     * listeners.
     */
    @Override
    public void addTransferListener(TransferObserver observer) {
    }

    @Override
    public long open(DataRequest request) {
        this.uri = request.uri;
        Request.Builder builder = new Request.Builder().url(request.uri.toString());
        if (userAgent != null) builder.header("User-Agent", userAgent);
        for (Map.Entry<String, String> header : request.httpRequestHeaders.entrySet()) {
            builder.header(header.getKey(), header.getValue());
        }
        // Only the start offset is sent, and a 200 that ignores the range is not skipped, while
        // Media3 adds the request length and skips to the position.
        if (request.position > 0) builder.header("Range", "bytes=" + request.position + "-");
        try {
            response = callFactory.newCall(builder.build()).execute();
        } catch (SocketTimeoutException e) {
            throw DataReader.sneaky(new BaseException(e, 2002));
        } catch (IOException e) {
            throw DataReader.sneaky(new BaseException(e, 2001));
        }
        if (!response.isSuccessful()) {
            int code = response.code();
            close();
            throw DataReader.sneaky(new BaseException("Response code: " + code, null, 2004));
        }
        stream = response.body().byteStream();
        return response.body().contentLength();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) {
        try {
            return stream.read(buffer, offset, length);
        } catch (IOException e) {
            throw DataReader.sneaky(new BaseException(e, 2001));
        }
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() {
        if (response != null) response.close();
        response = null;
        stream = null;
    }
}
