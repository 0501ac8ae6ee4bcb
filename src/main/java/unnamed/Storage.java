/*
 * Persists integer settings in a private SharedPreferences file named storage and reads them back
 * with a default supplied by the caller.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class Storage {
    public final SharedPreferences preferences;

    public Storage(Context context) {
        this.preferences = context.getSharedPreferences("storage", Context.MODE_PRIVATE);
    }

    public void save(String key, int value) {
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // read straight after sees the new value.
        this.preferences.edit().putInt(key, value).apply();
    }

    public int read(String key, int defaultValue) {
        // Returns defaultValue when the key has never been saved.
        return this.preferences.getInt(key, defaultValue);
    }
}
