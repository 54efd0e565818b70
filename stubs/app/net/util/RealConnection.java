// Stand-in for OkHttp's internal RealConnection: when it went idle and its socket.
package app.net.util;

import java.net.Socket;

public class RealConnection {
    /** System.nanoTime() when it went idle. */
    public long idleAtNanos;
    public Socket socket;

    public Socket socket() {
        return socket;
    }
}
