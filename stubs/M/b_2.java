// Stand-in for dotsindicator's BaseDotsIndicator.Pager (obfuscated M.b_2): the pager the dots follow.
package M;

import D0.z_2;

public interface b_2 {
    /** Starts telling listener about page moves. */
    void a(z_2 listener);

    /** Current item. */
    int b();

    /** Moves to item. */
    void c(int item);

    /** Stops telling the listener. */
    void d();

    /** Whether the pager has pages. */
    boolean e();

    int getCount();
}
