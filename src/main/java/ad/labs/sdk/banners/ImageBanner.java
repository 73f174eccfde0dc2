/*
 * Shows a banner's image in an ImageView inflated from its own layout. setBanner initialises the
 * shared Universal Image Loader singleton with the SDK configuration and then loads the banner's
 * bitmapUrl into that view with the SDK display options.
 */
package ad.labs.sdk.banners;

import ad.labs.sdk.R;
import ad.labs.sdk.models.Banner;
import ad.labs.sdk.utils.ImageLoaderUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageBanner {
	
	private Context context;
	
	private ImageView bannerView;
	
	public ImageBanner(Context context) {
		this.context = context;
		init();
	}
	
	private void init() {
		// The cast requires the layout's root element to be an ImageView.
		bannerView = (ImageView) LayoutInflater.from(context).inflate(R.layout.layout_image_banner, null);
	}
	
	public View getView() {
		return bannerView;
	}
	
	public void setBanner(Banner banner) {
		ImageLoader imageLoader = ImageLoader.getInstance();
		imageLoader.isInited();
		imageLoader.init(ImageLoaderUtils.createUILConfig(context));
		imageLoader.displayImage(banner.bitmapUrl, bannerView, ImageLoaderUtils.createUILDisplayOpts(context));
	}

}
