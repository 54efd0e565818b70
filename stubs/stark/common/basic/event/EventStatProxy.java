// Stand-in for the maker's framework EventStatProxy: forwards the app's ad/stat calls to an IEventStat back
// end, here NoAdBackEnd (ads are not rebuilt).
package stark.common.basic.event;

import android.app.Activity;
import android.view.ViewGroup;

public final class EventStatProxy {
    private static EventStatProxy instance;
    private final IEventStat delegate = new NoAdBackEnd();

    private EventStatProxy() {
    }

    public static synchronized EventStatProxy getInstance() {
        if (instance == null) {
            instance = new EventStatProxy();
        }
        return instance;
    }

    public void statEvent1(Activity activity, ViewGroup container) {
        delegate.statEvent1(activity, container);
    }

    public void statEvent5(Activity activity, ViewGroup container) {
        delegate.statEvent5(activity, container);
    }

    public void statEvent5(Activity activity, ViewGroup container, float width, float height) {
        delegate.statEvent5(activity, container, width, height);
    }
}
