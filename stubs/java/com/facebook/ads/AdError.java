// Stand-in for the Facebook Audience Network SDK (not served by the registry): an ad never fills.
package com.facebook.ads;

public class AdError {

    /** The code a load reports: the network had no ad to give. */
    static final int NO_FILL = 1001;

    /**
     * The SDK exposes these through getErrorCode and getErrorMessage; this class has no getters.
     */
    private final int errorCode;
    private final String errorMessage;

    AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }
}
