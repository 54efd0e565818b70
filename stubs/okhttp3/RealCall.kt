// Stand-in for OkHttp 3's public okhttp3.RealCall (internal in OkHttp 4): a Call.
package okhttp3

abstract class RealCall : Call
