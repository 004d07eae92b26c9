package unnamed;

import java.io.IOException;
import java.net.Socket;

/** Stand-in for OkHttp's RealConnection: its socket, failures and whether it takes new exchanges. */
public class RealConnection implements ConnectionCarrier {
    public final Socket socket;
    public boolean noNewExchanges;
    public int failureCount;

    public RealConnection(Socket socket) {
        this.socket = socket;
    }

    public synchronized void noNewExchanges() {
        noNewExchanges = true;
    }

    @Override
    public synchronized void trackFailure(ConnectionPool call, IOException e) {
        failureCount++;
        noNewExchanges = true;
    }
}
