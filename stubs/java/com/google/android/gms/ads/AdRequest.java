// Stand-in for the Google Mobile Ads SDK (not served by the registry): an empty ad request.
package com.google.android.gms.ads;

public class AdRequest {

    /** The error code a load reports: the network had no ad to give. */
    static final int ERROR_NO_FILL = 3;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
