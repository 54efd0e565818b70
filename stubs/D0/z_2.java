// Stand-in for dotsindicator's OnPageChangeListenerHelper (obfuscated D0.z_2): told where the pager is.
package D0;

public interface z_2 {
    /** The pager is at position, moved on by offset (0 to 1) towards the next page. */
    void a(int position, float offset);
}
