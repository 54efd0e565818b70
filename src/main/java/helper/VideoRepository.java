/*
 * Queries MediaStore's external video table, newest first by date added, and copies each row into
 * a SelectMediaEntity, returning them in a new list.
 */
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
    /**
     * The class has only static methods, so no instances are made.
     */
    private VideoRepository() {
    }

    /**
     * Returns the device's videos (type 2, the only type asked for), newest first, with path,
     * content uri, name, size and duration.
     */
    public static List<SelectMediaEntity> loadVideos(Context context, int type) {
        List<SelectMediaEntity> list = new ArrayList<>();
        // The order here fixes the cursor column indexes read below: 0 id, 1 path, 2 name, 3 size,
        // 4 duration.
        String[] projection = {
                MediaStore.Video.Media._ID,
                MediaStore.Video.Media.DATA,
                MediaStore.Video.Media.DISPLAY_NAME,
                MediaStore.Video.Media.SIZE,
                MediaStore.Video.Media.DURATION
        };
        // Try-with-resources closes the cursor when the loop ends or throws; a null cursor is
        // allowed, and closing skips it.
        try (Cursor cursor = context.getContentResolver().query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Video.Media.DATE_ADDED + " DESC")) {
            // A null cursor skips the loop, so the result is then an empty list rather than null.
            while (cursor != null && cursor.moveToNext()) {
                SelectMediaEntity entity = new SelectMediaEntity();
                entity.setUri(ContentUris.withAppendedId(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                        cursor.getLong(0)).toString());
                entity.setPath(cursor.getString(1));
                entity.setMediaName(cursor.getString(2));
                entity.setSize(cursor.getLong(3));
                entity.setDuration(cursor.getLong(4));
                list.add(entity);
            }
        }
        return list;
    }
}
