/*
 * Turns the banner_height and banner_width dimension resources into whole pixel counts.
 */
package ad.labs.sdk.utils;

import ad.labs.sdk.R;

import android.content.Context;
import android.util.Log;

public class BannerSizeUtils {
	/**
	 * Only the banner_height dimension resource decides the result.
	 */
	public static int getBannerHeight(Context context) {
        // getDimension gives density-scaled pixels as a float; the cast truncates, so 50.75
        // becomes 50.
        int resultDim = (int) context.getResources().getDimension(R.dimen.banner_height);

        Log.d(Constants.TAG, "returned banner height=" + resultDim);
        return resultDim;
	}

    public static int getBannerWidth(Context context) {
        return (int) context.getResources().getDimension(R.dimen.banner_width);
    }
}
