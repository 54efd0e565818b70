// Stand-in for lifecycle-process's ProcessLifecycleOwner (obfuscated static a); does nothing.
package androidx.lifecycle;

public class ProcessLifecycleOwner {
    public static void a(ProcessLifecycleOwner owner) {
    }
}
