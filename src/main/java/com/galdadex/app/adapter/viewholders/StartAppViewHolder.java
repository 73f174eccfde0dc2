/*
 * Shows one StartApp native ad in a RecyclerView row. The constructor binds seven views through
 * ButterKnife. bindView then copies the ad item's title, icon, rating, installs and category into
 * them, hides each view whose value the item lacks, and finally registers the row container with
 * the item. bindView needs the bound fields, so it must follow construction.
 */
package com.galdadex.app.adapter.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.startapp.sdk.ads.nativead.NativeAdDetails;
import com.galdadex.app.R;

public class StartAppViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.ad_headline)
    TextView adTitle;

    @BindView(R.id.ad_body)
    TextView adDescription;

    @BindView(R.id.ad_stars)
    RatingBar adRating;

    @BindView(R.id.ad_icon)
    ImageView adIcon;

    @BindView(R.id.ad_advertiser)
    TextView adCategory;

    @BindView(R.id.ad_price)
    TextView adInstalls;

    @BindView(R.id.ad_view)
    RelativeLayout adView;

    public StartAppViewHolder(View view) {
        super(view);
        ButterKnife.bind(this,view);
    }

    /**
     * Each field is set to VISIBLE as well as INVISIBLE, because a reused holder may still show
     * the hidden state left by the previous ad. INVISIBLE keeps the view's space, so the row
     * layout does not shift.
     */
    public void bindView(NativeAdDetails item){

        // INSERT TITLE
        if (item.getTitle() == null) {
            adTitle.setVisibility(View.INVISIBLE);
        } else {
            adTitle.setVisibility(View.VISIBLE);
            adTitle.setText(item.getTitle());
        }

        // INSERT ICON
        if (item.getImageBitmap() == null) {
            adIcon.setVisibility(View.INVISIBLE);
        } else {
            adIcon.setVisibility(View.VISIBLE);
            adIcon.setImageBitmap(item.getImageBitmap());
        }

        // INSERT RATING
        if (item.getRating() <= 0) {
            adRating.setVisibility(View.INVISIBLE);
        } else {
            adRating.setVisibility(View.VISIBLE);
            adRating.setRating(item.getRating());
        }

        // INSERT INSTALLS
        if (item.getInstalls() == null) {
            adInstalls.setVisibility(View.INVISIBLE);
        } else {
            adInstalls.setVisibility(View.VISIBLE);
            // The installs text goes into the view bound to ad_price.
            adInstalls.setText(item.getInstalls());
        }

        // HIDE DESCRIPTION
        adDescription.setVisibility(View.GONE);

        // INSERT CATEGORY
        if (item.getCategory() == null) {
            adCategory.setVisibility(View.INVISIBLE);
        } else {
            adCategory.setVisibility(View.VISIBLE);
            adCategory.setText(item.getCategory());
        }

        // register ad view.
        item.registerViewForInteraction(adView);
    }
}
