/*
 * Requests banners through the async HTTP client and shows the result as child views of this
 * FrameLayout. A response with several banners becomes a fullscreen list. A single banner becomes
 * an image, image-with-text or fullscreen image view, or it starts a video activity. Both the
 * network listener and restoreAdFromCache go through createListBanners or createOneBanner, which
 * first clear the current children. Every request is posted through one Handler and one callback,
 * so at most one request is queued. After a small banner is shown outside mediation, the next
 * request is scheduled after delay, and the view keeps refreshing until pause, the close button or
 * a confirmation overlay removes the queued callback.
 */
package ad.labs.sdk;

import ad.labs.sdk.api.AdLabAsyncHttpClient;
import ad.labs.sdk.api.AdLabAsyncHttpClient.LoadBannerListener;
import ad.labs.sdk.api.AdLabAsyncHttpClient.ResponseResult;
import ad.labs.sdk.api.ResponseParser;
import ad.labs.sdk.api.ResponseParser.BannerType;
import ad.labs.sdk.banners.FullscreenListBanners;
import ad.labs.sdk.banners.ImageBanner;
import ad.labs.sdk.banners.TextImageBannerView;
import ad.labs.sdk.models.AdTarget;
import ad.labs.sdk.models.Banner;
import ad.labs.sdk.utils.BannerSizeUtils;
import ad.labs.sdk.utils.CommonUtils;
import ad.labs.sdk.utils.PreferenceUtils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import java.util.ArrayList;

public class AdView extends FrameLayout {
    /**
     * Callbacks to the host app. onAdLoaded fires after an OK response has been turned into views.
     * onAdRequestFailed fires for a non-OK result or a failed load. onAdClick fires from a direct
     * or confirm-style click, and onAdClose fires from the close button.
     */
    public static interface OnAdRequestListener {

        public abstract void onAdLoaded();

        public abstract void onAdRequestFailed();

        public abstract void onAdClick();

        public abstract void onAdClose();
    }

    /**
     * Ten seconds; runDelayed uses this as the default gap between refresh requests until
     * setAdShowDelay changes it.
     */
    private static final long DEFAULT_REQUEST_DELAY = 10 * 1000;

    /**
     * Protected so MediationAdView can set the id before it calls loadAd.
     */
    protected String appId;
    private AdTarget adTarget;
    /**
     * Holds the overlay most recently added by ConfirmClickListener; removeOverlay removes only
     * this view.
     */
    private View overlay;
    private Handler handler;
    private long delay = DEFAULT_REQUEST_DELAY;
    private LayoutInflater inflater;
    private Resources res;
    /**
     * The orientation checks for small banners read this object, which init takes from the
     * resources.
     */
    private Configuration config;
    private DisplayMetrics metrics;
    /**
     * These button sizes are resolved to pixels once in init and are reused for every banner built
     * afterwards.
     */
    private int btnCloseFullScreenWidth;
    private int btnCloseFullScreenHeight;
    private int btnCloseSmallWidth;
    private int btnCloseSmallHeight;
    private int btnAdLabPlaySmallWidth;
    private int btnAdLabPlaySmallHeigth;
    private int btnAdLabPlayBigWidth;
    private int btnAdLabPlayBigHeigth;
    private int btnAdLabSmallWidth;
    private int btnAdLabSmallHeigth;
    private int btnAdLabBigWidth;
    private int btnAdLabBigHeigth;
    protected OnAdRequestListener adListener;
    /**
     * When true, createOneBanner schedules no refresh, so one request shows one banner.
     */
    protected boolean isMediation;
    /**
     * On OK, more than one banner builds a list and exactly one builds a single banner. An OK
     * result with an empty list changes no views but still reports onAdLoaded.
     */
    private LoadBannerListener loadBannerListener = new LoadBannerListener() {

        @Override
        public void onLoadComplete(ArrayList<Banner> result, ResponseResult responseResult) {
            if(responseResult==ResponseResult.OK){
            	if (result.size() > 1) {
                    createListBanners(result);
                } else if (result.size() == 1) {
                    createOneBanner(result);
                }
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
            } else {
                if (adListener != null) {
                    adListener.onAdRequestFailed();
                }
            }
        }

        @Override
        public void onLoadFailed() {
            if (adListener != null) {
                adListener.onAdRequestFailed();
            }
        }

    };

    /**
     * Shared by run and runDelayed, which both remove any queued copy before posting, so repeated
     * calls never stack requests.
     */
    private Runnable callback = new Runnable() {

        @Override
        public void run() {
            // A destroyed host asks for no more banners, so the refresh ends with it.
            if (getContext() instanceof Activity && ((Activity) getContext()).isDestroyed()) {
                return;
            }
            // The response arrives later through loadBannerListener, which builds the views.
            AdLabAsyncHttpClient.getBanner(getContext(), appId, adTarget, loadBannerListener);
        }
    };

    public AdView(Context context) {
        this(context, null);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Builds the targeting data from the context and the id, then posts the first request without
     * waiting for delay.
     */
    public void loadAd(String appId) {
        this.appId = appId;
        adTarget = new AdTarget(getContext(), appId);
        run();
    }

    /**
     * Clears every child view as well as the queued request; the refresh starts again only through
     * loadAd or an overlay close on a small banner.
     */
    public void pause() {
        cancel();
    }

    /**
     * Parses the stored response and uses the same size rules as a live load, but it calls no
     * listener methods.
     */
    public void restoreAdFromCache(){
        String response=PreferenceUtils.getResponse(getContext());
        ResponseParser parser=new ResponseParser(response);
        ArrayList<Banner> result=parser.getBanners();
        if (result.size() > 1) {
            createListBanners(result);
        } else if (result.size() == 1) {
            createOneBanner(result);
        }
    }

    /**
     * Only later runDelayed calls read this value; a request that is already queued keeps the
     * delay it was posted with.
     */
    public void setAdShowDelay(long delayMillis) {
        delay = delayMillis;
    }

    private void run() {
        handler.removeCallbacks(callback);
        handler.post(callback);
    }

    private void runDelayed() {
        handler.removeCallbacks(callback);
        handler.postDelayed(callback, delay);
    }

    public void setOnAdRequestListener(OnAdRequestListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The constructors call this, so the handler and inflater exist before any load. The
     * no-argument Handler binds to the looper of the constructing thread.
     */
    protected void init() {
        res = getResources();
        btnCloseFullScreenWidth = res.getDimensionPixelSize(R.dimen.btn_close_w);
        btnCloseFullScreenHeight = res.getDimensionPixelSize(R.dimen.btn_close_h);
        btnCloseSmallWidth = res.getDimensionPixelSize(R.dimen.btn_small_close_w);
        btnCloseSmallHeight = res.getDimensionPixelSize(R.dimen.btn_small_close_h);
        btnAdLabPlaySmallWidth = res.getDimensionPixelSize(R.dimen.btn_small_adlabs_play_w);
        btnAdLabPlaySmallHeigth = res.getDimensionPixelSize(R.dimen.btn_small_adlabs_play_h);
        btnAdLabPlayBigWidth = res.getDimensionPixelSize(R.dimen.btn_adlabs_play_w);
        btnAdLabPlayBigHeigth = res.getDimensionPixelSize(R.dimen.btn_adlabs_play_h);
        btnAdLabSmallWidth = res.getDimensionPixelSize(R.dimen.btn_small_adlabs_full_w);
        btnAdLabSmallHeigth = res.getDimensionPixelSize(R.dimen.btn_small_adlabs_full_h);
        btnAdLabBigWidth = res.getDimensionPixelSize(R.dimen.btn_adlabs_full_w);
        btnAdLabBigHeigth = res.getDimensionPixelSize(R.dimen.btn_adlabs_full_h);
        metrics = res.getDisplayMetrics();
        config = res.getConfiguration();
        handler = new Handler();
        inflater = LayoutInflater.from(getContext());
    }

    /**
     * Small banners get the drawable close button at the small size, top-right. Fullscreen image
     * and list banners get the large size. Any other type gets lparams of null, so no button is
     * added.
     */
    private void addCloseButton(BannerType bannerType) {
        FrameLayout.LayoutParams lparams = null;
        Button closeButton = (Button) inflater.inflate(R.layout.layout_btn_close, null);
        closeButton.setOnClickListener(new BtnCloseListener(bannerType));
        if (bannerType == BannerType.IMAGE_WITH_TEXT || bannerType == BannerType.IMAGE) {
            closeButton.setBackgroundResource(R.drawable.btn_close);
            closeButton.setText("");
            lparams = new FrameLayout.LayoutParams(btnCloseSmallWidth, btnCloseSmallHeight, Gravity.TOP | Gravity.RIGHT);
        } else if (bannerType == BannerType.FULLSCREEN_IMAGE || bannerType == BannerType.FULLSCREEN_LIST) {
            lparams = new FrameLayout.LayoutParams(btnCloseFullScreenWidth, btnCloseFullScreenHeight, Gravity.TOP | Gravity.RIGHT);
        }
        if (lparams != null) {
            addView(closeButton, lparams);
        }
    }

    /**
     * Places the logo button by type: top-right for video, bottom-left for fullscreen image and
     * list, and bottom-right at the small play size for everything else.
     */
    private void addAdLabsButton(BannerType bannerType) {
        FrameLayout.LayoutParams lparams;
        if (bannerType == BannerType.FULLSCREEN_VIDEO) {
            lparams = new FrameLayout.LayoutParams(btnAdLabPlayBigWidth, btnAdLabPlayBigHeigth, Gravity.TOP | Gravity.RIGHT);
            lparams.gravity = Gravity.TOP | Gravity.RIGHT;
        } else if (bannerType == BannerType.FULLSCREEN_IMAGE || bannerType == BannerType.FULLSCREEN_LIST) {
            lparams = new FrameLayout.LayoutParams(btnAdLabPlayBigWidth, btnAdLabPlayBigHeigth, Gravity.BOTTOM | Gravity.LEFT);
            lparams.gravity = Gravity.BOTTOM | Gravity.LEFT;
        } else {
            lparams = new FrameLayout.LayoutParams(btnAdLabPlaySmallWidth, btnAdLabPlaySmallHeigth, Gravity.BOTTOM| Gravity.RIGHT);
        }
        Button btnAdLab = (Button) inflater.inflate(R.layout.layout_btn_adlab_logo, null);
        btnAdLab.setOnClickListener(new FirstAdLabClickListener(bannerType));
        addView(btnAdLab, lparams);
    }

    /**
     * The first tap on the logo button enlarges it to the full logo and swaps in
     * SecondAdLabClickListener. The button then alternates between the two listeners on each tap.
     */
    private class FirstAdLabClickListener implements OnClickListener {

        private BannerType bannerType;

        public FirstAdLabClickListener(BannerType bannerType) {
            this.bannerType = bannerType;
        }

        @Override
        public void onClick(View v) {
            FrameLayout.LayoutParams lparams;
            if (bannerType == BannerType.FULLSCREEN_VIDEO) {
                lparams = new FrameLayout.LayoutParams(btnAdLabBigWidth, btnAdLabBigHeigth, Gravity.TOP | Gravity.RIGHT);
            } else if (bannerType == BannerType.FULLSCREEN_IMAGE) {
                lparams = new FrameLayout.LayoutParams(btnAdLabBigWidth, btnAdLabBigHeigth, Gravity.BOTTOM | Gravity.LEFT);
            } else if (bannerType == BannerType.FULLSCREEN_LIST) {
                lparams = new FrameLayout.LayoutParams(btnAdLabBigWidth, btnAdLabBigHeigth, Gravity.BOTTOM | Gravity.LEFT);
                // Only the list layout adds this top margin to the enlarged logo.
                lparams.topMargin = res.getDimensionPixelSize(R.dimen.btn_adlabs_marhin_top);
            } else {
                lparams = new FrameLayout.LayoutParams(btnAdLabSmallWidth, btnAdLabSmallHeigth, Gravity.BOTTOM| Gravity.RIGHT);
            }
            v.setLayoutParams(lparams);
            v.setBackgroundResource(R.drawable.logo_1136x640);
            v.setOnClickListener(new SecondAdLabClickListener(bannerType));
        }

    }

    /**
     * Opens the site, shrinks the button back to the play icon and reinstalls the first listener.
     */
    private class SecondAdLabClickListener implements OnClickListener {

        private BannerType bannerType;

        public SecondAdLabClickListener(BannerType bannerType) {
            this.bannerType = bannerType;
        }

        @Override
        public void onClick(View v) {
            CommonUtils.openSite(getContext(), "http://m.ad-sdk.example/");
            // Starts as a square of the small play height. The video case keeps that square, and
            // the other cases overwrite width and height below.
            FrameLayout.LayoutParams lparams = generateLayoutParams(btnAdLabPlaySmallHeigth);
            if (bannerType == BannerType.FULLSCREEN_VIDEO) {
                lparams.gravity = Gravity.TOP | Gravity.RIGHT;
            } else if (bannerType == BannerType.FULLSCREEN_IMAGE) {
                lparams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                lparams.width = btnAdLabPlayBigWidth;
                lparams.height = btnAdLabPlayBigHeigth;
            } else if (bannerType == BannerType.FULLSCREEN_LIST) {
                // On the way back, the list case moves the button to top-right with a top margin,
                // while addAdLabsButton first placed it bottom-left.
                lparams.gravity = Gravity.TOP | Gravity.RIGHT;
                int topMargin = res.getDimensionPixelSize(R.dimen.btn_adlabs_marhin_top);
                lparams.width = btnAdLabPlayBigWidth;
                lparams.height = btnAdLabPlayBigHeigth;
                lparams.topMargin = topMargin;
            } else {
                lparams.width = btnAdLabPlaySmallWidth;
                lparams.height = btnAdLabPlaySmallHeigth;
                lparams.gravity = Gravity.BOTTOM| Gravity.RIGHT;
            }
            v.setLayoutParams(lparams);
            v.setBackgroundResource(R.drawable.btn_adlab_play);
            v.setOnClickListener(new FirstAdLabClickListener(bannerType));
        }

    }

    /**
     * Hides the view, clears the children and the queued request, and notifies the listener. For
     * fullscreen types it finishes the host, which requires the context to be an Activity.
     */
    private class BtnCloseListener implements OnClickListener {

        private BannerType bannerType;

        public BtnCloseListener(BannerType bannerType) {
            this.bannerType = bannerType;
        }

        @Override
        public void onClick(View v) {
            setVisibility(GONE);
            cancel();
            if(adListener!=null){
                adListener.onAdClose();
            }
            if (isFullScreenBanner(bannerType)) {
                ((Activity) (getContext())).finish();
            }
        }

    }

    /**
     * The overlay field keeps its reference after the view is removed.
     */
    private void removeOverlay() {
        if (overlay != null) {
            removeView(overlay);
        }
    }

    private FrameLayout.LayoutParams generateLayoutParams(int size) {
        return new FrameLayout.LayoutParams(size, size);
    }

    /**
     * Picks the overlay layout by type: video, small banners, or the vertical layout for
     * fullscreen image and list. Its close button undoes ConfirmClickListener, and its goto button
     * opens the url with ACTION_VIEW.
     */
    private View createOverlay(Context context, final String url, final BannerType bannerType) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View overlay=null;
        if(bannerType == BannerType.FULLSCREEN_VIDEO){
        	overlay = inflater.inflate(R.layout.layout_overlay, null);	
        }else if(bannerType==BannerType.IMAGE||bannerType==BannerType.IMAGE_WITH_TEXT){
        	overlay = inflater.inflate(R.layout.layout_small_overlay, null);	
        }else{
        	overlay = inflater.inflate(R.layout.layout_overlay_vertical, null);
        }
        
        Button btnClose = overlay.findViewById(R.id.btnClose);
        btnClose.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (!isFullScreenBanner(bannerType)) {
                    // Restarts the refresh right away for small banners, because
                    // ConfirmClickListener removed the queued callback when it showed this
                    // overlay.
                    AdView.this.run();
                }
                removeOverlay();
                // Reinstalls confirmation so the next tap on the banner shows a fresh overlay.
                setOnClickListener(new ConfirmClickListener(url, bannerType));
            }
        });
        Button btnGoto = overlay.findViewById(R.id.btnGoto);
        btnGoto.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                getContext().startActivity(intent);
            }
        });
        return overlay;
    }

    /**
     * Reports the click first and then opens the banner url.
     */
    private class DirectClickListener implements View.OnClickListener {

        protected String url;

        public DirectClickListener(String url) {
            this.url = url;
        }

        @Override
        public void onClick(View v) {
        	if(adListener!=null){
        		adListener.onAdClick();
        	}
            CommonUtils.openSite(getContext(), url);
        }
    }

    /**
     * Instead of opening the url, the first tap shows an overlay and clears the view's own click
     * listener, so further taps cannot stack overlays. Only the overlay's close button restores
     * it.
     */
    private class ConfirmClickListener extends DirectClickListener {

        private BannerType bannerType;

        public ConfirmClickListener(String url, BannerType bannerType) {
            super(url);
            this.bannerType = bannerType;
        }

        @Override
        public void onClick(View v) {
            if (!isFullScreenBanner(bannerType)) {
                // Refresh is paused while the overlay is shown, so a new banner cannot replace it;
                // fullscreen types have no refresh to pause.
                handler.removeCallbacks(callback);
            }
            FrameLayout.LayoutParams layoutParams;
            if (bannerType != BannerType.IMAGE && bannerType != BannerType.IMAGE_WITH_TEXT) {
                overlay = createOverlay(getContext(), url, bannerType);
                addView(overlay);
            } else {
                int height = BannerSizeUtils.getBannerHeight(getContext());
                int width = BannerSizeUtils.getBannerWidth(getContext());
                // In portrait the overlay spans the parent width; in landscape it matches the
                // computed banner width. In both cases it is anchored bottom-left with the banner
                // height.
                if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    width = FrameLayout.LayoutParams.FILL_PARENT;
                }
                layoutParams = new FrameLayout.LayoutParams(width, height);
                layoutParams.gravity = Gravity.BOTTOM | Gravity.LEFT;
                overlay = createOverlay(getContext(), url, bannerType);
                addView(overlay, layoutParams);
            }
            setOnClickListener(null);
        	if(adListener!=null){
        		adListener.onAdClick();
        	}
        }

    }

    private FrameLayout.LayoutParams genFullScreenLayoutParams() {
        FrameLayout.LayoutParams lparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.FILL_PARENT,
                FrameLayout.LayoutParams.FILL_PARENT);
        lparams.gravity = Gravity.CENTER_HORIZONTAL;
        return lparams;
    }

    /**
     * Small banner types get the screen width in portrait or the computed banner width in
     * landscape, with the computed banner height. Every other type fills the parent.
     */
    private LayoutParams generateLayoutParams(Banner banner) {
        LayoutParams lparams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        if (banner.bannerType == BannerType.IMAGE_WITH_TEXT || banner.bannerType == BannerType.IMAGE) {
            if (config.orientation == Configuration.ORIENTATION_PORTRAIT) {
                lparams.width = metrics.widthPixels;
            } else {
                lparams.width = BannerSizeUtils.getBannerWidth(getContext());
            }
            lparams.height = BannerSizeUtils.getBannerHeight(getContext());
        }
        return lparams;
    }

    private void cancel() {
        cancelFullScreen();
        handler.removeCallbacks(callback);
    }

    /**
     * Removes every child, whatever the banner type, including buttons and overlays.
     */
    private void cancelFullScreen() {
        removeAllViews();
    }

    /**
     * Clears the children but leaves any queued request in place and schedules none. The logo and
     * close buttons are added after the list so FrameLayout draws them on top of it.
     */
    private void createListBanners(ArrayList<Banner> result) {
    	cancelFullScreen();
        FullscreenListBanners flb = new FullscreenListBanners(getContext());
        flb.setAdView(this);
        flb.setBanners(result);
        addView(flb.getView(), genFullScreenLayoutParams());
        addAdLabsButton(BannerType.FULLSCREEN_LIST);
        addCloseButton(BannerType.FULLSCREEN_LIST);
    }

    /**
     * Only the first banner is used. cancel clears the old views and the queued request before the
     * new one is built.
     */
    private void createOneBanner(ArrayList<Banner> result) {
        cancel();
        boolean isVideo=false;
        Banner banner = result.get(0);
        if (banner.bannerType == BannerType.IMAGE_WITH_TEXT) {
            TextImageBannerView smallBannerView = new TextImageBannerView(getContext());
            smallBannerView.setBanner(banner);
            addView(smallBannerView.getView(), generateLayoutParams(banner));
        } else if (banner.bannerType == BannerType.IMAGE) {
            ImageBanner imageBanner = new ImageBanner(getContext());
            imageBanner.setBanner(banner);
            addView(imageBanner.getView(), generateLayoutParams(banner));
        } else if (banner.bannerType == ResponseParser.BannerType.FULLSCREEN_VIDEO) {
            // Video plays in its own activity and the host Activity is finished. isVideo then
            // skips buttons, listeners and refresh for this result.
            Intent intent = new Intent(getContext(), AdLabVideoActivity.class);
            getContext().startActivity(intent);
            ((Activity)getContext()).finish();
            isVideo=true;
        } else if(banner.bannerType==BannerType.FULLSCREEN_IMAGE){
        	ImageBanner imageBanner = new ImageBanner(getContext());
            imageBanner.setBanner(banner);
            // The plain addView gives FrameLayout's default params, which fill the parent in both
            // directions.
            addView(imageBanner.getView());
        }
        if(!isVideo){
        	addAdLabsButton(banner.bannerType);
        	// A clickConfirmation of 1 shows an overlay first and 0 opens the url directly. Any
        	// other value sets no listener here, so the view's click listener stays as it was.
        	if (banner.clickConfirmation == 1 && banner.bannerType!=BannerType.FULLSCREEN_VIDEO) {
                setOnClickListener(new ConfirmClickListener(banner.url, banner.bannerType));
            } else if (banner.clickConfirmation == 0 && banner.bannerType!=BannerType.FULLSCREEN_VIDEO) {
                setOnClickListener(new DirectClickListener(banner.url));
            }
            // A zero color leaves the current background unchanged.
            if (banner.backgroundColor != 0) {
                setBackgroundColor(banner.backgroundColor);
            }
            if (banner.bannerType!=BannerType.FULLSCREEN_VIDEO) {
                addCloseButton(banner.bannerType);
            }
            // Only small banners outside mediation refresh. For example, an IMAGE banner with the
            // default delay posts its next request 10,000 ms later, and that result replaces this
            // banner through createOneBanner.
            if (!isFullScreenBanner(banner.bannerType) && !isMediation) {
                runDelayed();
            }
        }
    }

    private boolean isFullScreenBanner(BannerType bannerType) {
        return bannerType == BannerType.FULLSCREEN_IMAGE || bannerType == BannerType.FULLSCREEN_VIDEO || bannerType==BannerType.FULLSCREEN_LIST;
    }
}
