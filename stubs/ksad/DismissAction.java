// Stand-in for a Pangle mediation Kuaishou adapter internal (obfuscated): something that dismisses.
package ksad;

public interface DismissAction {
    void dismiss();
}
