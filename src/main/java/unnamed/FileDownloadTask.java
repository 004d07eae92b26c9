/*
 * A two-mode suspend lambda. In mode 1 it downloads a URL into a file with extra headers, reports
 * progress through a DispatchLambda listener and returns the file. In mode 0 it hands two child
 * tasks to Scopes.launch in the receiving coroutine scope. invoke builds a fresh copy through
 * create and runs its invokeSuspend, and create copies the captured fields for the current mode.
 * The fields are shared between modes: in mode 0 headers, destination and listener hold a
 * PrefetchSource, an ImageSource and a ClassificationState, and url holds the CoroutineScope.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.JobKt;

public final class FileDownloadTask extends SuspendLambda implements Function2 {
    /**
     * Set only by the constructors: 1 for the download, 0 for the launch mode; invoke, create and
     * invokeSuspend all branch on it.
     */
    public final byte dispatchMode;

    public final Object headers;
    public final Object destination;

    public final Object listener;

    /**
     * In mode 1 this is the URL string; in mode 0 create stores the coroutine scope here for
     * invokeSuspend.
     */
    public Object url;

    public FileDownloadTask(String url, Map headers, File destination, DispatchLambda lambda, Continuation continuation) {
        super(2, continuation);
        this.dispatchMode = (byte) 1;
        this.url = url;
        this.headers = headers;
        this.destination = destination;
        this.listener = lambda;
    }

    public FileDownloadTask(PrefetchSource prefetchSource, ImageSource imageSource, ClassificationState classificationState, Continuation continuation) {
        super(2, continuation);
        this.dispatchMode = (byte) 0;
        this.headers = prefetchSource;
        this.destination = imageSource;
        this.listener = classificationState;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte dispatchMode = this.dispatchMode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        Continuation continuation = (Continuation) p2;
        switch (dispatchMode) {
            // Mode 0 discards the result of invokeSuspend and returns Unit, while mode 1 returns
            // it, which is the File on success.
            case 0:
                ((FileDownloadTask) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            default:
                FileDownloadTask task = (FileDownloadTask) create(continuation, coroutineScope);
                return task.invokeSuspend(unit);

        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        byte dispatchMode = this.dispatchMode;
        Object listener = this.listener;
        Object file = this.destination;
        Object map = this.headers;
        switch (dispatchMode) {
            case 0:
                FileDownloadTask task = new FileDownloadTask((PrefetchSource) map, (ImageSource) file, (ClassificationState) listener, continuation);
                // The scope receiver is kept so invokeSuspend can start its children in it.
                task.url = value;
                return task;
            default:
                // The download copy ignores value and is rebuilt from the captured URL, headers,
                // file and listener.
                return new FileDownloadTask((String) this.url, (Map) map, (File) file, (DispatchLambda) listener, continuation);

        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            switch (dispatchMode) {
                case 0: {
                    // Rethrows if the coroutine was resumed with a failure.
                    ResultKt.throwOnFailure(result);
                    CoroutineScope coroutineScope = (CoroutineScope) this.url;
                    PrefetchSource source = (PrefetchSource) this.headers;
                    // Both tasks get the same scope and source, and this branch returns Unit right
                    // after passing them on.
                    Scopes.launch(coroutineScope, null, new CoroutineTask(source, (ImageSource) this.destination, null, (byte) 0), 1);
                    Scopes.launch(coroutineScope, null, new ClassificationTask(source, (ClassificationState) this.listener, null, (byte) 14), 1);
                    return Unit.INSTANCE;
                }
                default: {
                    File file = (File) this.destination;
                    ResultKt.throwOnFailure(result);
                    RequestBuilder builder = new RequestBuilder((byte) 7);
                    builder.setUrl((String) this.url);
                    builder.addDefaults();
                    // The fixed User-Agent is set before the caller's headers are applied.
                    builder.header("User-Agent", "Mozilla/5.0 (Linux; Android 13; Pixel 7) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36");
                    Map map2 = (Map) this.headers;
                    for (Map.Entry entry2 : (Set<Map.Entry>) map2.entrySet()) {
                        String str = (String) entry2.getKey();
                        String str2 = (String) entry2.getValue();
                        builder.header(str, str2);
                    }
                    HttpClientHolder httpClientHolder = HttpClientHolder.INSTANCE;
                    // A client config built from the shared client, with only the read timeout
                    // changed for this download.
                    ClientConfigBuilder clientConfigBuilder = new ClientConfigBuilder(HttpClientHolder.client());
                    TimeUnit unit = TimeUnit.SECONDS;
                    unit.getClass();
                    // Each read, the wait for the response included, gets a 12-second timeout;
                    // the whole transfer is bounded by the checks in the read loop.
                    clientConfigBuilder.readTimeout = Durations.timeout(12L, unit);

                    ClientConfig clientConfig = new ClientConfig(clientConfigBuilder);
                    HttpCall call = new HttpCall(clientConfig, new RequestWrapper(builder));
                    CoroutineContext coroutineContext = this.getContext();
                    coroutineContext.getClass();
                    // Cancelling the coroutine cancels the HTTP call (its job's completion handler)
                    JobKt.getJob(coroutineContext).invokeOnCompletion((Function1) new Closure(call, (byte) 13));
                    // Taken before execute(), so the elapsed-time limits below include the wait
                    // for the response.
                    long currentTimeMillis = System.currentTimeMillis();
                    HttpResponseHandle httpResponseHandle = call.execute();
                    DispatchLambda dispatchLambda = (DispatchLambda) this.listener;
                    try {
                        // A failed status throws with the code and URL; the outer catch closes the
                        // response first.
                        if (!httpResponseHandle.successful) {
                            throw new IOException("HTTP " + httpResponseHandle.code + " " + ((RequestData) httpResponseHandle.request.url).url());
                        }
                        ResponseBody2 responseBody2 = httpResponseHandle.body;
                        if (responseBody2 == null) {
                            throw new IOException("空响应体");
                        }
                        // Passed unchanged to the listener as the total with every progress
                        // report.
                        long contentLength = responseBody2.contentLength();
                        File parentFile = file.getParentFile();
                        if (parentFile != null) {
                            // The mkdirs() result is not checked; if the directory is still
                            // missing, opening the FileOutputStream throws.
                            parentFile.mkdirs();
                        }
                        InputStream inputStream = responseBody2.source().inputStream();
                        try {
                            FileOutputStream fileOutputStream = new FileOutputStream(file);
                            try {
                                byte[] buffer = new byte[65536];
                                long lastReportTime = 0;
                                long total = 0;
                                long lastReportBytes = 0;
                                while (true) {
                                    int read = inputStream.read(buffer);
                                    // A read of -1 at end of stream ends the loop; a return of 0
                                    // would also stop it.
                                    if (read > 0) {
                                        fileOutputStream.write(buffer, 0, read);
                                        total += read;
                                        long now = System.currentTimeMillis();
                                        // Report progress every 300 ms or every 256 KiB
                                        if (now - lastReportTime >= 300 || total - lastReportBytes >= 262144) {
                                            // lastReportTime starts at 0, so the first chunk
                                            // always triggers a report.
                                            dispatchLambda.invoke(new Long(total), new Long(contentLength));
                                            lastReportTime = now;
                                            lastReportBytes = total;
                                        }
                                        long elapsed = now - currentTimeMillis;
                                        // Checked only after a successful read, so a stalled read
                                        // is bounded by the read timeout instead. For example,
                                        // 120000 bytes after 12 s aborts with 117KB/12s in the
                                        // message, because sizes are divided down with integer
                                        // math.
                                        if (elapsed >= 10000 && total < 150000) {
                                            throw new IOException("线路太慢(" + (total / 1024) + "KB/" + (elapsed / 1000) + "s),换下一条");
                                        }
                                        // Hard cap of 240 s measured from before execute(),
                                        // however fast the transfer is.
                                        if (elapsed >= 240000) {
                                            throw new IOException("线路超时(" + (elapsed / 1000) + "s),换下一条");
                                        }
                                    } else {
                                        break;
                                    }
                                }
                            } catch (Throwable th) {
                                // The nested tries close the file, then the input stream, then the
                                // response on failure, each adding any close error as suppressed
                                // before rethrowing.
                                Closeables.closeSuppressed(fileOutputStream, th);
                                throw th;
                            }
                            fileOutputStream.close();
                        } catch (Throwable th) {
                            Closeables.closeSuppressed(inputStream, th);
                            throw th;
                        }
                        inputStream.close();
                    } catch (Throwable th) {
                        Closeables.closeSuppressed(httpResponseHandle, th);
                        throw th;
                    }
                    httpResponseHandle.close();
                    // On success all three resources have been closed in the same order and the
                    // written file is returned.
                    return file;
                }
            }
        } catch (Throwable th) {
            // Rethrows checked exceptions unchanged and unwrapped, since invokeSuspend declares
            // none.
            throw sneakyThrow(th);
        }
    }


    /**
     * The cast to T is erased, so any Throwable is thrown as is; the method never returns
     * normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
