// Stand-in for the maker's framework UserSysEventProxy: there is no payment back end, so the user is unpaid
// (not VIP) unless a test sets it, and payEvent buys nothing.
package stark.common.basic.event.usersys;

import android.app.Activity;

import stark.common.basic.event.IEventStat;

public final class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();
    private boolean vip;

    private UserSysEventProxy() {
    }

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public boolean isVip() {
        return vip;
    }

    /** For tests only: nothing in the app grants VIP. */
    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public void payEvent(Activity activity, IEventStat.IStatEventCallback callback) {
    }
}
