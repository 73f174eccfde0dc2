/*
 * Builds Universal Image Loader settings: one loader-wide configuration and the options for each
 * image display.
 */
package ad.labs.sdk.utils;

import android.content.Context;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;

public class ImageLoaderUtils {
    public static ImageLoaderConfiguration createUILConfig(final Context context) {
        // Holds one decoded size per image in the memory cache and enables debug logs.
        return new ImageLoaderConfiguration.Builder(context)
                .denyCacheImageMultipleSizesInMemory()
                .writeDebugLogs()
                .build();
    }

    public static DisplayImageOptions createUILDisplayOpts(final Context context) {
        // Waits 1000 ms before loading, caches nothing in memory or on disc, and fades images in
        // over 200 ms.
        return new DisplayImageOptions.Builder()
                .delayBeforeLoading(1000)
                .cacheInMemory(false)
                .cacheOnDisc(false)
                .displayer(new FadeInBitmapDisplayer(200)).
                        build();
    }
}
