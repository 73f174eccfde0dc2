/*
 * Keeps the last raw server response string in a private SharedPreferences file that can be saved,
 * read and cleared.
 */
package ad.labs.sdk.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {
    private static final String PREF_NAME = "last_response";
    private static final String RESPONSE_PREF = "response_pref";
    
    public static void clear(Context context) {
    	getPrefs(context).edit().clear().commit();
    }

    public static void saveResponse(Context context, String raw) {
    	final SharedPreferences.Editor editor = getPrefs(context).edit();
    	editor.putString(RESPONSE_PREF, raw);
    	// commit writes to storage synchronously on the calling thread.
    	editor.commit();
    }
    
    public static String getResponse(Context context) {
    	final SharedPreferences prefs = getPrefs(context);
    	
    	// Returns "{}" when nothing was saved or after clear, so callers get an empty JSON object
    	// rather than null.
    	return prefs.getString(RESPONSE_PREF, "{}");
    }
    
    private static SharedPreferences getPrefs(Context context) {
    	return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }
}
