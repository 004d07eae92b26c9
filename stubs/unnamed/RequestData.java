package unnamed;

/** Stand-in for OkHttp's HttpUrl under the name the file download reads it by: HttpUrl is one; url is its text. */
public interface RequestData {
    String url();
}
