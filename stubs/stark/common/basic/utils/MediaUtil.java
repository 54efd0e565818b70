// Stand-in for the maker's framework MediaUtil: the duration of a media file in milliseconds, 0 on failure.
package stark.common.basic.utils;

import android.media.MediaMetadataRetriever;

public final class MediaUtil {
    private MediaUtil() {
    }

    public static long getDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration == null ? 0 : Long.parseLong(duration);
        } catch (Exception e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to do
            }
        }
    }
}
