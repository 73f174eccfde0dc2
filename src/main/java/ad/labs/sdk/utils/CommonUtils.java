package ad.labs.sdk.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class CommonUtils {
    /**
     * Opens the url in a browser; a null url opens nothing.
     */
    public static void openSite(Context context, String url) {
        if (url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // Without FLAG_ACTIVITY_NEW_TASK this needs an Activity context. It throws if no app
        // handles the url.
        context.startActivity(intent);
    }
}
