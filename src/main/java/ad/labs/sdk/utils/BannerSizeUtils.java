package ad.labs.sdk.utils;

import ad.labs.sdk.R;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

public class BannerSizeUtils {
	/**
	 * Only the banner_height dimension resource decides the result; the display metrics and the
	 * smaller-side pixel count are read but never used.
	 */
	public static int getBannerHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        int pixels;
        if (dm.widthPixels > dm.heightPixels) {
            pixels = dm.heightPixels;
        } else {
            pixels = dm.widthPixels;
        }

        float density = dm.density;
        float dpi = dm.density;

        // getDimension returns pixels for the current density, and the cast truncates, e.g. 50.75
        // becomes 50.
        int resultDim = (int) context.getResources().getDimension(R.dimen.banner_height);

        Log.d(Constants.TAG, "returned banner height=" + resultDim);
        return resultDim;
	}

    /**
     * Same as getBannerHeight but reads banner_width and does not log.
     */
    public static int getBannerWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        int pixels;
        if (dm.widthPixels > dm.heightPixels) {
            pixels = dm.heightPixels;
        } else {
            pixels = dm.widthPixels;
        }

        float density = dm.density;
        float dpi = dm.density;

        return (int) context.getResources().getDimension(R.dimen.banner_width);
    }
}
