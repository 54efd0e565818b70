// Stand-in for a Pangle mediation Kuaishou adapter internal (obfuscated): something that closes.
package ksad;

public interface CloseAction {
    void close();
}
