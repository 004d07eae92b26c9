/*
 * Runs one of three blocking HTTP probes of a URL as a coroutine body, chosen by mode: 0 returns
 * the file size as a Long, 1 returns the response URL paired with the body text, and 2 returns a
 * Boolean telling whether the resource seems to exist. invoke clones the probe through create with
 * the same URL, headers and mode, then runs the clone with Unit. Each request sends a fixed mobile
 * browser User-Agent followed by the caller's headers, closes every response it opens, and turns
 * an exception raised while requesting or reading into a mode-specific fallback instead of
 * throwing.
 */
package unnamed;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RemoteFileProbe extends SuspendLambda implements Function2 {
    /**
     * Holds the object passed to create, which for invoke is the coroutine scope.
     */
    public Object result;
    /**
     * 0 for size, 1 for text, and 2 or any other value for the existence check.
     */
    public final byte mode;
    public final String url;
    /**
     * Extra request headers, added after the built-in ones on every request; keys and values must
     * be strings or the casts below fail.
     */
    public final Map headers;

    public RemoteFileProbe(String str, Map map, Continuation continuation, byte b) {
        super(2, continuation);
        this.mode = b;
        this.url = str;
        this.headers = map;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // All three branches act alike; the mode reaches invokeSuspend through the copy create
        // makes.
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                return ((RemoteFileProbe) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 1:
                return ((RemoteFileProbe) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                return ((RemoteFileProbe) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.mode;
        Map map = this.headers;
        String str = this.url;
        // Each copy gets the new continuation but reuses the same url and headers map.
        switch (b) {
            case 0:
                RemoteFileProbe remoteFileProbe = new RemoteFileProbe(str, map, continuation, (byte) 0);
                remoteFileProbe.result = obj;
                return remoteFileProbe;
            case 1:
                RemoteFileProbe remoteFileProbe2 = new RemoteFileProbe(str, map, continuation, (byte) 1);
                remoteFileProbe2.result = obj;
                return remoteFileProbe2;
            default:
                RemoteFileProbe remoteFileProbe3 = new RemoteFileProbe(str, map, continuation, (byte) 2);
                remoteFileProbe3.result = obj;
                return remoteFileProbe3;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte b = this.mode;
        Map map = this.headers;
        String str = this.url;
        switch (b) {
            case 0: {
                // Rethrows if the coroutine was resumed with a failure, before any request is
                // made.
                ResultKt.throwOnFailure(obj);
                Object outcome;
                try {
                    RequestBuilder builder = new RequestBuilder((byte) 7);
                    builder.url(str);
                    builder.get();
                    builder.header("User-Agent",
                            "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36");
                    // Asks for only the first byte so the server can report the full size in
                    // Content-Range without sending the whole body.
                    builder.header("Range", "bytes=0-0");
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        builder.header((String) entry.getKey(), (String) entry.getValue());
                    }
                    HttpClientBuilder clientBuilder = HttpClientProvider.client().newBuilder();
                    TimeUnit unit = TimeUnit.SECONDS;
                    // Both timeouts are 4 seconds converted to milliseconds, set on a builder
                    // derived from the provider's client.
                    clientBuilder.connectTimeout = Durations.toMillis(4L, unit);
                    clientBuilder.readTimeout = Durations.toMillis(4L, unit);
                    HttpClient client = new HttpClient(clientBuilder);
                    HttpRequest request = new HttpRequest(builder);
                    HttpResponse response = new HttpCall(client, request).execute();
                    long length;
                    try {
                        Long total = null;
                        String contentRange = response.headers.get("Content-Range");
                        // For "bytes 0-0/52341" the total is 52341; a "*" or other non-number
                        // after the slash gives null and takes the fallback below, and a header
                        // with no slash is parsed whole.
                        if (contentRange != null) {
                            // The full size follows the last '/' of the range header
                            total = StringNumbers.toLongOrNull(Strings.substringAfterLast(contentRange, '/', contentRange));
                        }
                        // Zero or a missing total falls back to the body's length only when the
                        // server ignored the range and sent the whole file (200); else -1.
                        if (total != null && total > 0L) {
                            length = total;
                        } else {
                            ResponseBody body = response.body;
                            length = body != null && response.code == 200 ? body.contentLength() : -1L;
                        }
                    } catch (Throwable t) {
                        // On error the response is closed with the error attached, then the error
                        // is rethrown to the outer catch.
                        Closeables.closeFinally(response, t);
                        throw t;
                    }
                    response.close();
                    outcome = Long.valueOf(length);
                } catch (Throwable t) {
                    // Any failure while requesting or reading gives -1, the same value as an
                    // unknown size.
                    outcome = new ResultFailure(t);
                }
                Long fallback = Long.valueOf(-1L);
                return outcome instanceof ResultFailure ? fallback : outcome;
            }
            case 1: {
                ResultKt.throwOnFailure(obj);
                Object outcome;
                try {
                    RequestBuilder builder = new RequestBuilder((byte) 7);
                    builder.url(str);
                    builder.get();
                    builder.header("User-Agent",
                            "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36");
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        builder.header((String) entry.getKey(), (String) entry.getValue());
                    }
                    HttpClientBuilder clientBuilder = HttpClientProvider.client().newBuilder();
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    // Only a 12-second limit on the whole call is set; this probe reads the full
                    // body.
                    clientBuilder.callTimeout = Durations.toMillis(12000L, unit);
                    HttpClient client = new HttpClient(clientBuilder);
                    HttpRequest request = new HttpRequest(builder);
                    HttpResponse response = new HttpCall(client, request).execute();
                    try {
                        // The URL is taken from the request the response carries rather than from
                        // str.
                        String finalUrl = ((HttpUrl) response.request.url).url;
                        ResponseBody body = response.body;
                        String text;
                        if (body != null) {
                            text = body.string();
                        } else {
                            text = null;
                        }
                        // A missing body becomes an empty string, so the pair never holds null
                        // text.
                        String content = text == null ? "" : text;
                        outcome = new Pair<>(finalUrl, content);
                    } catch (Throwable t) {
                        Closeables.closeFinally(response, t);
                        throw t;
                    }
                    response.close();
                } catch (Throwable t) {
                    outcome = new ResultFailure(t);
                }
                // Failure gives null instead of a pair, so callers must handle null.
                return !(outcome instanceof ResultFailure) ? outcome : null;
            }
            default: {
                ResultKt.throwOnFailure(obj);
                Object outcome;
                try {
                    RequestBuilder headBuilder = new RequestBuilder((byte) 7);
                    headBuilder.url(str);
                    // HEAD checks existence without downloading a body; success means TRUE, 404 or
                    // 410 means FALSE.
                    headBuilder.method("HEAD", null);
                    headBuilder.header("User-Agent",
                            "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36");
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        headBuilder.header((String) entry.getKey(), (String) entry.getValue());
                    }
                    HttpRequest headRequest = new HttpRequest(headBuilder);
                    HttpClient headClient = HttpClientProvider.client();
                    HttpResponse headResponse = new HttpCall(headClient, headRequest).execute();
                    Boolean headResult = null;
                    try {
                        if (headResponse.successful) {
                            headResult = Boolean.TRUE;
                        } else {
                            int code = headResponse.code;
                            if (code == 404 || code == 410) {
                                headResult = Boolean.FALSE;
                            }
                        }
                    } catch (Throwable t) {
                        Closeables.closeFinally(headResponse, t);
                        throw t;
                    }
                    headResponse.close();
                    // Any other status leaves headResult null, and the code falls through to the
                    // ranged GET.
                    if (headResult != null) {
                        return headResult;
                    }

                    // HEAD was inconclusive; probe again with a one-byte ranged GET
                    RequestBuilder rangeBuilder = new RequestBuilder((byte) 7);
                    rangeBuilder.url(str);
                    rangeBuilder.get();
                    rangeBuilder.header("User-Agent",
                            "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36");
                    rangeBuilder.header("Range", "bytes=0-0");
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        rangeBuilder.header((String) entry.getKey(), (String) entry.getValue());
                    }
                    HttpRequest rangeRequest = new HttpRequest(rangeBuilder);
                    // Neither HEAD nor this GET changes timeouts; both use the client exactly as
                    // the provider returns it.
                    HttpClient rangeClient = HttpClientProvider.client();
                    HttpResponse rangeResponse = new HttpCall(rangeClient, rangeRequest).execute();
                    Boolean rangeResult = null;
                    try {
                        if (rangeResponse.successful) {
                            rangeResult = Boolean.TRUE;
                        } else {
                            int code = rangeResponse.code;
                            // 206 counts as present as well; 404 and 410 are the only statuses
                            // that give FALSE.
                            if (code == 206) {
                                rangeResult = Boolean.TRUE;
                            } else if (code == 404 || code == 410) {
                                rangeResult = Boolean.FALSE;
                            }
                        }
                    } catch (Throwable t) {
                        Closeables.closeFinally(rangeResponse, t);
                        throw t;
                    }
                    rangeResponse.close();
                    if (rangeResult != null) {
                        return rangeResult;
                    }
                    // Statuses neither request settles, such as 500 or 403, are treated as
                    // present.
                    outcome = Boolean.TRUE;
                } catch (Throwable t) {
                    outcome = new ResultFailure(t);
                }
                // A failure also yields TRUE, so only a 404 or 410 answer makes this probe report
                // absence.
                Object success = Boolean.TRUE;
                if (!(outcome instanceof ResultFailure)) {
                    success = outcome;
                }
                return success;
            }
        }
    }
}
