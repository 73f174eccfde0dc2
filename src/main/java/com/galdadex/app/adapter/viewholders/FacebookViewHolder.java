/*
 * Holds the views of a native ad row built with the com.facebook.ads SDK: the NativeAdLayout
 * container, the title, media, social-context, body and sponsored-label texts, the AdChoices
 * container, the call-to-action button and the icon. ButterKnife.bind fills all nine fields from
 * the item view during construction, so they are ready when an adapter populates the ad.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAdLayout;
import com.galdadex.app.R;

public class FacebookViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.native_ad_container)
    public NativeAdLayout nativeAdLayout;

    @BindView(R.id.native_ad_title)
    public TextView nativeAdTitle;

    @BindView(R.id.native_ad_media)
    public MediaView nativeAdMedia;

    @BindView(R.id.native_ad_social_context)
    public TextView nativeAdSocialContext;

    @BindView(R.id.native_ad_body)
    public TextView nativeAdBody;

    /**
     * An empty LinearLayout slot for the AdChoices view, which is added at bind time.
     */
    @BindView(R.id.ad_choices_container)
    public LinearLayout adChoicesContainer;

    @BindView(R.id.native_ad_call_to_action)
    public Button nativeAdCallToAction;

    @BindView(R.id.native_ad_sponsored_label)
    public TextView sponsoredLabel;

    @BindView(R.id.native_ad_icon)
    public AdIconView nativeAdIcon;

    public FacebookViewHolder(View itemView) {
        super(itemView);
        // Binding fails during construction if the layout is missing any of the nine ids or one of
        // them has the wrong view class.
        ButterKnife.bind(this, itemView);
    }
}
