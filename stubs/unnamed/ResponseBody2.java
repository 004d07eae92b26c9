package unnamed;

/** Stand-in for OkHttp's ResponseBody under the name the file download reads it by: ResponseBody is one. */
public interface ResponseBody2 {
    long contentLength();

    okio.BufferedSource source();
}
