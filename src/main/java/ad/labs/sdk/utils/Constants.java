package ad.labs.sdk.utils;

public class Constants {
    /**
     * Base address of the ad server, over HTTPS.
     */
    public static final String ADLAB_URL = "https://m.banner-network.example/";
    public static final String TAG = "AdLab";

    /**
     * Values are used as given; no unit conversion happens here.
     */
    public static final int WIDTH_IN_DP_RATIO = 600;

    public static final int STATUS_BAR_HEIGHT = 50;
}
