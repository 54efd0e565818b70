// Stand-in for OkHttp's internal Http2Connection: its name and ping writer; writes nothing.
package http2;

public class Http2Connection {
    public String connectionName;

    public void writePing(boolean reply, int payload1, int payload2) {
    }
}
