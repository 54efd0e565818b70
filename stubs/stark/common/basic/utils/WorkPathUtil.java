// Stand-in for the maker's framework WorkPathUtil: paths in the "copy" folder of the app's files dir.
package stark.common.basic.utils;

import android.app.ActivityThread;

import java.io.File;

public final class WorkPathUtil {
    private WorkPathUtil() {
    }

    /** The boolean flag of the original is not used here. */
    public static String generateFilePathByNameInCopyDir(String name, boolean flag) {
        File dir = new File(ActivityThread.currentApplication().getFilesDir(), "copy");
        dir.mkdirs();
        return new File(dir, name).getAbsolutePath();
    }
}
