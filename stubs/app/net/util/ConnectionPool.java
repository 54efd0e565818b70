// Stand-in for OkHttp's internal RealConnectionPool: the state TaskRunner task 0 prunes.
package app.net.util;

import java.util.ArrayList;
import java.util.List;

import okhttp3.internal.Util;

public class ConnectionPool {
    public final List<RealConnection> connections = new ArrayList<>();
    public long keepAliveDurationNs = 5 * 60 * 1_000_000_000L;
    public int maxIdleConnections = 5;
    public boolean cleanupRunning;

    /** Live calls on connection: none are tracked here. */
    public int pruneAndGetAllocationCount(RealConnection connection, long now) {
        return 0;
    }

    /** Closes and drops every connection. */
    public synchronized void evictAll() {
        for (RealConnection connection : connections) {
            if (connection.socket() != null) {
                Util.closeQuietly(connection.socket());
            }
        }
        connections.clear();
    }

    /**
     * Object.wait(millis, nanos) for Kotlin, which does not show java.lang.Object's wait on Java
     * classes (varargs, so a Kotlin that does show it still picks Object's). The caller holds the lock.
     */
    public final void wait(long millis, int... nanos) throws InterruptedException {
        super.wait(millis, nanos.length > 0 ? nanos[0] : 0);
    }
}
