package unnamed;

import java.io.IOException;

/** Stand-in for OkHttp's ExchangeCodec under the names the code calls. */
public interface ExchangeFinder {
    ConnectionCarrier carrier();

    long reportedContentLength(HttpResponseHandle response) throws IOException;

    RawSource openResponseBodySource(HttpResponseHandle response) throws IOException;

    ResponseBuilder readResponseHeaders(boolean expectContinue) throws IOException;
}
