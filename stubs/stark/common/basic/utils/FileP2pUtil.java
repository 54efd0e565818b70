// Stand-in for the maker's framework FileP2pUtil: copies a content Uri into a private file.
package stark.common.basic.utils;

import android.app.ActivityThread;
import android.net.Uri;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class FileP2pUtil {
    private FileP2pUtil() {
    }

    /** Returns destPath, or null when the copy fails. */
    public static String copyToPrivate(Uri uri, String destPath) {
        try (InputStream in = ActivityThread.currentApplication().getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            try (OutputStream out = new FileOutputStream(destPath)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
            }
            return destPath;
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
