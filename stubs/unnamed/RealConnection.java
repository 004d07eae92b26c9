package unnamed;

import java.io.IOException;
import java.lang.ref.Reference;
import java.net.Socket;
import java.util.ArrayList;

/**
 * Stand-in for OkHttp's RealConnection: its socket, failures and whether it takes new exchanges,
 * its route (c), the calls holding it (p) and when it went idle (q).
 */
public class RealConnection implements ConnectionCarrier {
    public final Socket socket;
    public int failureCount;
    public final ArrayList<Reference<?>> p = new ArrayList<>();
    public Route c;
    public long q = Long.MAX_VALUE;

    public RealConnection(Socket socket) {
        this.socket = socket;
    }

    /** The route's address (a) and the address's URL (h). */
    public static final class Route {
        public final Address a;

        public Route(Address address) {
            this.a = address;
        }
    }

    public static final class Address {
        public final okhttp3.HttpUrl h;

        public Address(okhttp3.HttpUrl url) {
            this.h = url;
        }
    }

    public synchronized void noNewExchanges() {
    }

    @Override
    public synchronized void trackFailure(ConnectionPool call, IOException e) {
        failureCount++;
    }
}
