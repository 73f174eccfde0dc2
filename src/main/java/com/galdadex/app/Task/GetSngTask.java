/*
 * Fetches one URL off the main thread and acts on the answer on the main thread: a JSON reply with
 * status ok stores the flag and moves on to MainActivity, anything else ends in an error dialog.
 */
package com.galdadex.app.Task;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;

import com.galdadex.app.activity.MainActivity;
import com.galdadex.app.constants.Constants;
import com.galdadex.app.netutils.NetworkCheck;
import com.galdadex.app.tools.PrefManager;
import com.galdadex.app.tools.Tools;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Geo check: GETs the given URL, whose answer is {"status":"ok","sng":true|false}, saves the flag
 * (pref "sng" and Constants.sng), then opens MainActivity and closes the calling activity.
 */
public class GetSngTask extends AsyncTask<String, Void, String> {
    private final Activity activity;

    public GetSngTask(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected String doInBackground(String... urls) {
        // Only the first URL passed to execute is used, so at least one must be given.
        return NetworkCheck.getJSONString(urls[0]);
    }

    @Override
    protected void onPostExecute(String result) {
        try {
            if (result != null) {
                JSONObject jsonObject = new JSONObject(result);
                // getString and getBoolean throw JSONException when the key is missing or of the
                // wrong type; that, a null result or a status other than ok all reach the dialog
                // below.
                if (jsonObject.getString("status").equals("ok")) {
                    Constants.sng = jsonObject.getBoolean("sng");
                    new PrefManager(activity).setBoolean("sng", Constants.sng);
                    activity.startActivity(new Intent(activity, MainActivity.class));
                    activity.finish();
                    return;
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Tools.dialogNoInet(activity, "Произошла серверная ошибка, попробуйте позже");
    }
}
