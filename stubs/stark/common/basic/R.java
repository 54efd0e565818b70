// Stand-in for the maker's framework resources (stark.common.basic.R): the two view ids DialogUtil sets on
// the confirm dialog's views and AdHelper looks up.
package stark.common.basic;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int iv_header = 0x7f0f0001;
        public static final int rl_container = 0x7f0f0002;

        private id() {
        }
    }
}
