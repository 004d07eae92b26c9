package unnamed;

/** Stand-in for OkHttp's HttpUrl under its renamed name: the URL text. */
public final class HttpUrl implements RequestData {
    public final String url;

    public HttpUrl(String url) {
        this.url = url;
    }

    @Override
    public String url() {
        return url;
    }
}
