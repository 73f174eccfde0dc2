/*
 * Builds a banner view that shows ad text next to an image, inflated from a default layout or from
 * one the caller supplies, which must contain ivAdImage and tvAdText. setBanner applies the text
 * and colors, then loads the image through the shared Universal Image Loader, initialising it only
 * if that has not happened yet.
 */
package ad.labs.sdk.banners;

import ad.labs.sdk.R;
import ad.labs.sdk.models.Banner;
import ad.labs.sdk.utils.ImageLoaderUtils;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class TextImageBannerView {

	private Context context;

	private View bannerView;

	private TextView tvAdText;
	private ImageView ivAdImage;

	private int layoutId = R.layout.layout_text_image_banner;

	public TextImageBannerView(Context context) {
		this.context = context;
		init();
	}

	/**
	 * Lets a caller such as the full-screen list inflate a different layout with the same view
	 * ids.
	 */
	public TextImageBannerView(Context context, int layoutId) {
		this.context = context;
		this.layoutId = layoutId;
		init();
	}

	private void init() {
		bannerView = LayoutInflater.from(context).inflate(layoutId, null);
		ivAdImage = bannerView.findViewById(R.id.ivAdImage);
		tvAdText = bannerView.findViewById(R.id.tvAdText);
	}

	public View getView() {
		return bannerView;
	}

	public void setBanner(Banner banner) {
		tvAdText.setText(banner.article);

		// -1 means no font color was given and falls back to white; any other value is used as an
		// ARGB color.
		if (banner.fontColor != -1) {
			tvAdText.setTextColor(banner.fontColor);
		} else {
			tvAdText.setTextColor(Color.WHITE);
		}

		// Only -1 keeps the layout's own background; a missing background_color parses as 0 and is
		// applied, which is transparent.
		if (banner.backgroundColor != -1) {
			bannerView.setBackgroundColor(banner.backgroundColor);
		}

		ImageLoader imageLoader = ImageLoader.getInstance();
		// The loader is a process-wide singleton, so it is configured only by whichever caller
		// reaches it first.
		if (!imageLoader.isInited()) {
			imageLoader.init(ImageLoaderUtils.createUILConfig(context));
		}
		imageLoader.displayImage(banner.getBitmapUrl(), ivAdImage, ImageLoaderUtils.createUILDisplayOpts(context));
	}
}
