/*
 * Builds a black, vertically stacked list of tappable banners for a full-screen ad. The
 * constructor inflates the list layout and reads the banner sizes from resources. setBanners then
 * builds one view per image-with-text or image banner and appends it to the llBanners container. A
 * tap either opens the banner URL directly or, when clickConfirmation is nonzero, adds a
 * confirmation overlay to the AdView given through setAdView, which must be set before such a tap.
 * The overlay field is shared by the listeners, so at most one overlay is shown at a time.
 */
package ad.labs.sdk.banners;

import ad.labs.sdk.AdView;
import ad.labs.sdk.R;
import ad.labs.sdk.api.ResponseParser;
import ad.labs.sdk.models.Banner;
import ad.labs.sdk.utils.CommonUtils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

public class FullscreenListBanners {

	private int bannerWidth;
	private int bannerHeigth;
	private int bannersVerticalPadding;
	
	private LinearLayout containerLayout;
	/**
	 * Root view handed out by getView; containerLayout is found inside it.
	 */
	private View bannerLayout;
	
	/**
	 * The confirmation overlay currently attached to adView, or null when none is shown; while it
	 * is non-null, further confirmation taps are ignored.
	 */
	private View overlay;
	
	private Context context;
	
	/**
	 * Parent that overlays are added to and removed from; it is dereferenced on the first
	 * confirmation tap, so it must be set by then.
	 */
	private AdView adView;
	
	private Resources res;

	public FullscreenListBanners(Context context) {
		this.context = context;
		init();
	}
	
	private void init() {
		res = context.getResources();
		
		bannerWidth = res.getDimensionPixelSize(R.dimen.fs_image_banner_w);
		bannerHeigth = res.getDimensionPixelSize(R.dimen.fs_image_banner_h);
		bannersVerticalPadding = res.getDimensionPixelSize(R.dimen.banners_vertical_margin);
		
		// Inflated without a parent, so the caller places the returned view wherever getView's
		// result is attached.
		bannerLayout = LayoutInflater.from(context).inflate(R.layout.layout_fullscreen_list_banners, null);
		bannerLayout.setBackgroundColor(Color.BLACK);
		
		containerLayout = bannerLayout.findViewById(R.id.llBanners);
	}
	
	public View getView() {
		return bannerLayout;
	}
	
	public void setAdView(AdView adView) {
		this.adView = adView;
	}

	/**
	 * Appends to the container and never clears it, so calling twice shows both sets; banners of
	 * any other type are skipped without a view.
	 */
	public void setBanners(ArrayList<Banner> banners) {
		for (Banner banner : banners) {
			// genParams only contributes the bottom margin here; its MATCH_PARENT size is
			// overwritten by the fixed width and height just below.
			LinearLayout.LayoutParams params = genParams(LinearLayout.LayoutParams.MATCH_PARENT);
			params.width = bannerWidth;
			params.height = bannerHeigth;
			if (banner.bannerType == ResponseParser.BannerType.IMAGE_WITH_TEXT) {
				TextImageBannerView textImageBanner = new TextImageBannerView(context, R.layout.layout_fullscreen_list_text_img_banner);
				textImageBanner.setBanner(banner);
				View bannerLayout = textImageBanner.getView();
				// Zero opens the site on the first tap; any other value, negatives included, asks
				// for confirmation through the overlay first.
				if (banner.clickConfirmation == 0) {
					bannerLayout.setOnClickListener(new GotoSiteClickListener(banner.url));
				} else {
					bannerLayout.setOnClickListener(new OverlayCreateClickListener(banner.url));
				}
				bannerLayout.setBackgroundColor(Color.WHITE);
				// Overrides the font color that setBanner applied, so the text stays readable on
				// the white background forced above.
				TextView tvAdText = bannerLayout.findViewById(R.id.tvAdText);
				tvAdText.setTextColor(Color.BLACK);
				containerLayout.addView(bannerLayout, params);
			} else if (banner.bannerType == ResponseParser.BannerType.IMAGE) {
				ImageBanner imageBanner = new ImageBanner(context);
				imageBanner.setBanner(banner);
				View bannerLayout = imageBanner.getView();
				if (banner.clickConfirmation == 0) {
					bannerLayout.setOnClickListener(new GotoSiteClickListener(banner.url));
				} else {
					bannerLayout.setOnClickListener(new OverlayCreateClickListener(banner.url));
				}
				bannerLayout.setBackgroundColor(Color.WHITE);
				containerLayout.addView(bannerLayout, params);
			}
		}
	}
	
	/**
	 * Uses size for both width and height and spaces consecutive banners by the vertical margin
	 * dimension.
	 */
	private LinearLayout.LayoutParams genParams(int size) {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
		params.bottomMargin = bannersVerticalPadding;
		return params;
	}
	
	/**
	 * Clearing the field lets OverlayCreateClickListener show the overlay again on the next tap.
	 */
	private void removeOverlay() {
		if (overlay != null) {
			adView.removeView(overlay);
			overlay = null;
		}
	}
	
	/**
	 * The close button detaches the overlay; the go-to button opens the URL but leaves the overlay
	 * in place. The background is black at alpha 180 of 255, so the list shows through dimmed.
	 */
	private View createOverlay(final Context context, final String url) {
		View overlay = LayoutInflater.from(context).inflate(R.layout.layout_overlay_vertical, null);
		Button btnClose = overlay.findViewById(R.id.btnClose);
		btnClose.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				removeOverlay();
				v.setOnClickListener(new OverlayCreateClickListener(url));
			}
		});
		Button btnGotoSite = overlay.findViewById(R.id.btnGoto);
		btnGotoSite.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				CommonUtils.openSite(context, url);
			}
		});
		overlay.setBackgroundColor(Color.argb(180, 0, 0, 0));
		return overlay;
	}
	
	/**
	 * An inner class, so it reads and sets the enclosing overlay field; a tap while an overlay is
	 * already shown does nothing.
	 */
	class OverlayCreateClickListener implements View.OnClickListener {

		private String url;
		
		public OverlayCreateClickListener(String url) {
			this.url = url;
		}
		
		@Override
		public void onClick(View v) {
			if (overlay == null) {
				overlay = createOverlay(context, url);
				adView.addView(overlay);
			}
		}
		
	}
	
	class GotoSiteClickListener implements View.OnClickListener {

		private String url;
		
		public GotoSiteClickListener(String url) {
			this.url = url;
		}
		
		@Override
		public void onClick(View v) {
			CommonUtils.openSite(context, url);
		}	
		
	}

}
