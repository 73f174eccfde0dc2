/*
 * Shows one UnifiedNativeAd as a small row. The constructors inflate the template layout into this
 * frame and keep its child views, setStyles recolours the background, and setNativeAd fills the
 * views and registers each view it fills with the UnifiedNativeAdView before handing it the ad.
 * The second line holds either a star rating or a text, never both, and the icon is hidden when
 * the ad has none.
 */
package com.galdadex.app.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.galdadex.app.R;

/**
 * A small native ad row in the style of Google's native templates (layout gnt_small_template_view):
 * icon, headline, a second line (rating or advertiser/body) and a call-to-action button.
 */
public class TemplateView extends FrameLayout {

    private NativeTemplateStyle styles;
    private UnifiedNativeAdView nativeAdView;
    private TextView primaryView;
    private TextView secondaryView;
    private RatingBar ratingBar;
    private ImageView iconView;
    private Button callToActionView;
    private ConstraintLayout background;

    public TemplateView(Context context) {
        super(context);
        initView(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        // Inflated with this frame as the root, so the template's views become its children and
        // the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.gnt_small_template_view, this);
        nativeAdView = findViewById(R.id.native_ad_view);
        primaryView = findViewById(R.id.primary);
        secondaryView = findViewById(R.id.secondary);
        ratingBar = findViewById(R.id.rating_bar);
        iconView = findViewById(R.id.icon);
        callToActionView = findViewById(R.id.cta);
        background = findViewById(R.id.background);
    }

    /**
     * With no background colour in the style, the layout's inflated background stays.
     */
    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
        applyStyles();
    }

    private void applyStyles() {
        ColorDrawable mainBackground = styles.getMainBackgroundColor();
        if (mainBackground != null) {
            background.setBackground(mainBackground);
        }
    }

    /**
     * Asset views are registered on nativeAdView first and nativeAdView.setNativeAd comes last, as
     * the Google Mobile Ads native API expects, so the SDK ties clicks and impressions to the
     * views that show the ad's data.
     */
    public void setNativeAd(UnifiedNativeAd nativeAd) {
        String headline = nativeAd.getHeadline();
        String body = nativeAd.getBody();
        String advertiser = nativeAd.getAdvertiser();
        String store = nativeAd.getStore();
        String cta = nativeAd.getCallToAction();
        Double starRating = nativeAd.getStarRating();
        NativeAd.Image icon = nativeAd.getIcon();

        nativeAdView.setHeadlineView(primaryView);
        nativeAdView.setCallToActionView(callToActionView);
        primaryView.setText(headline);
        callToActionView.setText(cta);

        // The second line shows the rating when there is one, otherwise the advertiser, the store
        // or the body text, whichever the ad has.
        if (starRating != null && starRating > 0) {
            // A rating of 4.5 hides the text line and shows 4.5 stars; a rating of 0 counts as
            // none and goes to the text branch.
            secondaryView.setVisibility(View.GONE);
            ratingBar.setVisibility(View.VISIBLE);
            ratingBar.setRating(starRating.floatValue());
            nativeAdView.setStarRatingView(ratingBar);
        } else {
            ratingBar.setVisibility(View.GONE);
            String secondary;
            // Only the view holding the chosen text is registered, under the asset it came from;
            // the body is the last resort and is taken even when empty.
            if (!TextUtils.isEmpty(advertiser)) {
                secondary = advertiser;
                nativeAdView.setAdvertiserView(secondaryView);
            } else if (!TextUtils.isEmpty(store)) {
                secondary = store;
                nativeAdView.setStoreView(secondaryView);
            } else {
                secondary = body;
                nativeAdView.setBodyView(secondaryView);
            }
            secondaryView.setVisibility(View.VISIBLE);
            secondaryView.setText(secondary);
        }

        if (icon != null) {
            // The icon view is registered only when the ad has an icon; otherwise it is hidden and
            // left unregistered.
            iconView.setVisibility(View.VISIBLE);
            iconView.setImageDrawable(icon.getDrawable());
            nativeAdView.setIconView(iconView);
        } else {
            iconView.setVisibility(View.GONE);
        }

        nativeAdView.setNativeAd(nativeAd);
    }
}
