package flc.ast.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.h;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Search records, newest first, kept as JSON lists of strings in the application's
 * SharedPreferences: the movie records, and the teleplay records under
 * "key_message_search_record_list".
 */
public final class SearchRecordStore {
    private static final String KEY_MOVIE = "key_movie_search_record_list";
    private static final String KEY_TELEPLAY = "key_message_search_record_list";

    public static final Prefs prefs = new Prefs();

    private SearchRecordStore() {
    }

    public static List<String> getRecords() {
        return read(KEY_MOVIE);
    }

    public static void saveRecords(List<String> records) {
        prefs.c(KEY_MOVIE, new Gson().toJson(records));
    }

    public static List<String> getTeleplayRecords() {
        return read(KEY_TELEPLAY);
    }

    /**
     * Reads a JSON list of strings as a new mutable list; absent gives an empty one.
     */
    private static List<String> read(String key) {
        return new Gson().fromJson(prefs.get(key), new TypeToken<ArrayList<String>>() {}.getType());
    }

    /**
     * The string store behind the records: the application's SharedPreferences "search_record".
     */
    public static final class Prefs {
        private SharedPreferences sp() {
            Context context = h.o();
            return context.getSharedPreferences("search_record", Context.MODE_PRIVATE);
        }

        /**
         * Stores value under key.
         */
        public void c(String key, String value) {
            sp().edit().putString(key, value).apply();
        }

        String get(String key) {
            return sp().getString(key, "[]");
        }
    }
}
