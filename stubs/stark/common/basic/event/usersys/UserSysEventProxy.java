// Stand-in for the maker's framework UserSysEventProxy: there is no payment back end, so the user is always unpaid
// (not VIP), and payEvent buys nothing.
package stark.common.basic.event.usersys;

import android.app.Activity;

import stark.common.basic.event.IEventStat;

public final class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    private UserSysEventProxy() {
    }

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public boolean isVip() {
        return false;
    }

    public void payEvent(Activity activity, IEventStat.IStatEventCallback callback) {
    }
}
