// Stand-in for the object OkHttp's internal call references point at (obfuscated ReferenceTarget).
package app.net.util;

public class ReferenceTarget {
}
