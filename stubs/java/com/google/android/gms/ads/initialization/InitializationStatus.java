// Stand-in for the Google Mobile Ads SDK (not served by the registry): the status handed to the
// start listener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
