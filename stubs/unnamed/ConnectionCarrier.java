package unnamed;

import java.io.IOException;

/** Stand-in for OkHttp's ExchangeCodec.Carrier: told of an exchange's failure. */
public interface ConnectionCarrier {
    void trackFailure(ConnectionPool call, IOException e);
}
