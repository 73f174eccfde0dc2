/*
 * Fetches the saved user's profile in the background and, on a reply with status ok, starts
 * UserLoginActivity in profile mode with the name and email as extras; otherwise a short toast
 * reports the failure.
 */
package com.galdadex.app.Task;

import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.Toast;

import com.galdadex.app.activity.MyApplication;
import com.galdadex.app.activity.UserLoginActivity;
import com.galdadex.app.netutils.ApiConnect;

import org.json.JSONObject;

/**
 * Loads the signed-in user's profile (api/user_profile) and opens it in UserLoginActivity, which
 * shows it in the registration layout and saves changes.
 */
public class GetUserInfo extends AsyncTask<ApiConnect, Void, JSONObject> {

    private final Activity activity;
    private final MyApplication myApplication;
    private String userId;

    public GetUserInfo(Activity activity, MyApplication myApplication) {
        this.activity = activity;
        this.myApplication = myApplication;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Read on the main thread before the background call, so the request uses the id saved at
        // the moment execute runs.
        userId = myApplication.getSavedUserId();
    }

    @Override
    protected JSONObject doInBackground(ApiConnect... apiConnects) {
        // Only the first ApiConnect passed to execute is used.
        return apiConnects[0].getUserApi("user_profile", "user_id", userId);
    }

    @Override
    protected void onPostExecute(JSONObject json) {
        super.onPostExecute(json);
        // optString returns an empty string for a missing key, so neither this check nor the
        // extras below throw; a missing name or email is passed on as empty.
        if (json != null && json.optString("status").equals("ok")) {
            Intent intent = new Intent(activity, UserLoginActivity.class);
            intent.putExtra(UserLoginActivity.EXTRA_PROFILE, true);
            intent.putExtra(UserLoginActivity.EXTRA_NAME, json.optString("name"));
            intent.putExtra(UserLoginActivity.EXTRA_EMAIL, json.optString("email"));
            activity.startActivity(intent);
        } else {
            Toast.makeText(activity, "Не удалось загрузить профиль", Toast.LENGTH_SHORT).show();
        }
    }
}
