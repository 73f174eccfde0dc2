/*
 * Wraps one private SharedPreferences file named "mysettings" for reading and writing booleans,
 * strings and ints by key. One Editor, created once, serves every setter, and each setter commits
 * right after its put. Getters return the caller's default, or 0 for getInt, when the key is
 * absent.
 */
package com.galdadex.app.tools;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;

    public PrefManager(Context context) {
        int SETTINGS_MODE_PRIVATE = Context.MODE_PRIVATE;
        String SETTINGS_NAME = "mysettings";

        sharedPreferences = context.getSharedPreferences(SETTINGS_NAME, SETTINGS_MODE_PRIVATE);
        // This single editor is shared by all setters; commit writes synchronously and blocks the
        // calling thread until the write is done.
        editor = sharedPreferences.edit();
    }

    public void setBoolean(String key, boolean value) {
        editor.putBoolean(key, value);
        editor.commit();
    }

    public void setString(String key, String value) {
        editor.putString(key, value);
        editor.commit();
    }

    public void setInt(String key, int value) {
        editor.putInt(key, value);
        editor.commit();
    }

    public boolean getBoolean(String key, boolean defValue) {
        boolean result = defValue;
        // The contains check only decides whether the default is returned; a key stored with
        // another type still makes getBoolean throw ClassCastException.
        if (sharedPreferences.contains(key)) {
            result = sharedPreferences.getBoolean(key, defValue);
        }

        return result;
    }

    public String getString(String key, String defValue) {
        String result = defValue;
        if (sharedPreferences.contains(key)) {
            result = sharedPreferences.getString(key, defValue);
        }

        return result;
    }

    public int getInt (String key){
        int result = 0;
        if( sharedPreferences.contains(key)){
            // An absent key also gives 0, so a stored 0 and a missing key cannot be told apart.
            result = sharedPreferences.getInt(key,result);
        }
        return result;
    }
}
