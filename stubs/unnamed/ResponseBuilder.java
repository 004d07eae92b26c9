package unnamed;

/** Stand-in for OkHttp's Response.Builder as the exchange sets it: the exchange it came from. */
public final class ResponseBuilder {
    public ConnectionHolder exchange;
}
