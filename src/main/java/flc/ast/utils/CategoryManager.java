package flc.ast.utils;

import android.content.Context;
import android.content.SharedPreferences;

import app.folder.FolderItem;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's video folders, kept across restarts as one JSON list in SharedPreferences.
 */
public class CategoryManager {
    private static final String PREFS_NAME = "category_manager";
    private static final String KEY_FOLDERS = "folders";

    private final SharedPreferences prefs;
    private final Gson gson = new Gson();

    public CategoryManager(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns a new mutable list of the saved folders, empty when none are saved or the data is
     * unreadable.
     */
    public List<FolderItem> getFolders() {
        List<FolderItem> folders = null;
        String json = prefs.getString(KEY_FOLDERS, null);
        if (json != null) {
            try {
                folders = gson.fromJson(json, new TypeToken<List<FolderItem>>() {}.getType());
            } catch (RuntimeException e) {
                folders = null;
            }
        }
        List<FolderItem> result = new ArrayList<>();
        if (folders != null) {
            for (FolderItem folder : folders) {
                if (folder == null) {
                    continue;
                }
                if (folder.videoPaths == null) {
                    folder.videoPaths = new ArrayList<>();
                }
                result.add(folder);
            }
        }
        return result;
    }

    public void saveFolders(List<FolderItem> folders) {
        prefs.edit().putString(KEY_FOLDERS, gson.toJson(folders == null ? new ArrayList<FolderItem>() : folders)).apply();
    }

    /**
     * Returns the saved folder with this id, or null when there is none.
     */
    public FolderItem getFolder(String id) {
        if (id == null) {
            return null;
        }
        for (FolderItem folder : getFolders()) {
            if (id.equals(folder.id)) {
                return folder;
            }
        }
        return null;
    }

    /**
     * Replaces the saved folder that has the same id, then saves the list.
     */
    public void updateFolder(FolderItem folder) {
        if (folder == null || folder.id == null) {
            return;
        }
        List<FolderItem> folders = getFolders();
        for (int i = 0; i < folders.size(); i++) {
            if (folder.id.equals(folders.get(i).id)) {
                folders.set(i, folder);
                saveFolders(folders);
                return;
            }
        }
    }
}
