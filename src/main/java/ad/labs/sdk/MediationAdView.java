/*
 * A mediation variant of AdView. Each load sets the listener and the mediation flag first, so a
 * single banner is shown without automatic refresh. The id can be given with the load or earlier
 * through setAdLabId.
 */
package ad.labs.sdk;

import android.content.Context;
import android.util.AttributeSet;

public class MediationAdView extends AdView {

    public MediationAdView(Context context) {
        super(context);
    }

    public MediationAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    
    public void loadAd(OnAdRequestListener listener){
    	this.adListener=listener;
    	isMediation=true;
    	loadAd(appId);
    }
    
    public void loadAd(String appId, OnAdRequestListener listener){
    	this.adListener=listener;
    	this.appId=appId;
        isMediation=true;
        loadAd(this.appId);
    }

    public void setAdLabId(String appId) {
        this.appId = appId;
    }
}
