/*
 * Saves and reads single string values by key in one SharedPreferences file, so a value put
 * earlier is returned by later gets.
 */
package ran.quzitech.rnthirdpart;

import android.content.Context;

/**
 * Keeps DBManager's strings in one private SharedPreferences file of the app.
 */
public class SpUtils {

    private static final String FILE_NAME = "rnthirdpart";

    public static void put(Context context, String key, String value) {
        // apply writes to disk in the background but updates the in-memory preferences at once, so
        // a get right after put sees the value.
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String get(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }
}
