/*
 * Inflates a translucent overlay for an AdView with a close button and a button that opens a URL.
 * The overlay field holds the last inflated view: createOverlay sets it and returns it unattached,
 * and removeOverlay detaches it from the AdView and clears it.
 */
package ad.labs.sdk.utils;

import ad.labs.sdk.AdView;
import ad.labs.sdk.R;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

public class OverlayUtils {
	private Context context;
	private AdView adView;
	private LayoutInflater inflater;
	private View overlay;

	public OverlayUtils(Context context, AdView adView) {
		this.context = context;
		this.adView = adView;

		this.inflater = LayoutInflater.from(context);
	}

	public View createOverlay(final String url) {
		overlay = inflater.inflate(R.layout.layout_overlay_vertical, null);

		final Button btnClose = overlay.findViewById(R.id.btnClose);
		btnClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				removeOverlay();

				// Replaces this button's listener so later clicks re-add the overlay field's view,
				// but only while that field is non-null.
				v.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (null != overlay)
						{
							adView.addView(overlay);
						}
					}
				});
			}
		});

		final Button btnGo = overlay.findViewById(R.id.btnGoto);
		btnGo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CommonUtils.openSite(context, url);
			}
		});

		// Alpha 180 of 255 gives about 70% opaque black.
		overlay.setBackgroundColor(Color.argb(180, 0, 0, 0));
		return overlay;
	}

	private void removeOverlay() {
		if (null != overlay) {
			adView.removeView(overlay);

			overlay = null;
		}
	}
}
