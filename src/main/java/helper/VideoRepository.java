package helper;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's media from MediaStore, newest first.
 */
public final class VideoRepository {
    private VideoRepository() {
    }

    /**
     * Returns the device's videos (type 2) with path, content uri, name, size and duration. Other
     * types and a missing or empty cursor give an empty list; the result is never null.
     */
    public static List<SelectMediaEntity> loadVideos(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        if (type != 2 || context == null) {
            return list;
        }
        String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DURATION
        };
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                    projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC");
            if (cursor == null) {
                return list;
            }
            int idCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID);
            int dataCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            int nameCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DISPLAY_NAME);
            int sizeCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE);
            int durationCol = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION);
            while (cursor.moveToNext()) {
                SelectMediaEntity entity = new SelectMediaEntity();
                entity.setPath(cursor.getString(dataCol));
                entity.setUri(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        cursor.getLong(idCol)).toString());
                entity.setMediaName(cursor.getString(nameCol));
                entity.setSize(cursor.getLong(sizeCol));
                entity.setDuration(cursor.getLong(durationCol));
                list.add(entity);
            }
        } catch (RuntimeException e) {
            // A denied permission or a provider error leaves what was read so far.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }
}
