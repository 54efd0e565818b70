// Stand-in for the maker's framework DeviceCheckUtil (plain): no device check; never reports a real user
// device, so no ad path goes on.
package stark.common.basic.device;

public final class DeviceCheckUtil {
    private DeviceCheckUtil() {
    }

    public static void init() {
    }

    public static boolean isRealUserDevice() {
        return false;
    }
}
