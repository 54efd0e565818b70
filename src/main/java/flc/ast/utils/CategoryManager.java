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
     * Returns a new mutable list of the saved folders, empty when none are saved.
     */
    public List<FolderItem> getFolders() {
        return gson.fromJson(prefs.getString(KEY_FOLDERS, "[]"),
                new TypeToken<ArrayList<FolderItem>>() {}.getType());
    }

    public void saveFolders(List<FolderItem> folders) {
        prefs.edit().putString(KEY_FOLDERS, gson.toJson(folders)).apply();
    }

    /**
     * Returns the saved folder with this id, or null when there is none.
     */
    public FolderItem getFolder(String id) {
        for (FolderItem folder : getFolders()) {
            if (folder.id.equals(id)) {
                return folder;
            }
        }
        return null;
    }

    /**
     * Replaces the saved folder that has the same id, then saves the list.
     */
    public void updateFolder(FolderItem folder) {
        List<FolderItem> folders = getFolders();
        for (int i = 0; i < folders.size(); i++) {
            if (folders.get(i).id.equals(folder.id)) {
                folders.set(i, folder);
                saveFolders(folders);
                return;
            }
        }
    }
}
