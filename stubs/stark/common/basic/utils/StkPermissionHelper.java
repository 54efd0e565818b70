// Stand-in for the maker's framework StkPermissionHelper: a request checks the storage permission on this
// device (all-files access from API 30, READ_EXTERNAL_STORAGE before) and tells the callback.
package stark.common.basic.utils;

import android.Manifest;
import android.app.ActivityThread;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Environment;
import android.view.View;

import com.blankj.utilcode.util.q;

public final class StkPermissionHelper {
    private StkPermissionHelper() {
    }

    public static Request reqManageExternalStoragePermission() {
        return new Request();
    }

    public static void onViewClick(q target, View view) {
    }

    static boolean hasStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // the check the no-argument form makes, on the primary external storage
            return Environment.isExternalStorageManager(Environment.getExternalStorageDirectory());
        }
        return ActivityThread.currentApplication().checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED;
    }

    public static abstract class ACallback {
        public void onGranted() {
        }

        public void onDenied(boolean neverAskAgain) {
        }
    }

    public static final class Request {
        private ACallback callback;

        /** The text that explains the request; no prompt is shown here. */
        public Request reqPermissionDesc(String desc) {
            return this;
        }

        public Request callback(ACallback callback) {
            this.callback = callback;
            return this;
        }

        public void request() {
            if (callback == null) {
                return;
            }
            if (hasStoragePermission()) {
                callback.onGranted();
            } else {
                callback.onDenied(false);
            }
        }
    }
}
