package ad.labs.sdk.api;

import ad.labs.sdk.models.Banner;

import android.graphics.Color;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the ad server's plainJson answer into banners. The keys (the stand-in ad server,
 * stubs/server/java/stubserver/AdServer.java, writes exactly these):
 * <pre>
 * {"secret": "...",
 *  "banners": [{"type": "IMAGE" | "IMAGE_WITH_TEXT" | "FULLSCREEN_IMAGE" | "FULLSCREEN_VIDEO",
 *               "bitmap_url": "...", "url": "...", "article": "...", "video_url": "...",
 *               "background_color": "#RRGGBB", "font_color": "#RRGGBB",
 *               "video_duration": 15, "click_confirmation": 0, "delay": 5}]}
 * </pre>
 * A missing string is null, a missing number 0, a missing background_color 0 and a missing
 * font_color -1; an unknown type leaves bannerType null.
 */
public class ResponseParser {
	public enum BannerType {IMAGE, IMAGE_WITH_TEXT, FULLSCREEN_IMAGE, FULLSCREEN_VIDEO, FULLSCREEN_LIST}

	/**
	 * Static, so every parse overwrites it and getSecret returns the secret of the most recent
	 * response, even one with no banners. A response without "secret" sets it to null.
	 */
	private static String secret;

	private ArrayList<Banner> banners = new ArrayList<Banner>();

	/**
	 * Invalid JSON is only printed. The parser then has no banners, and the secret keeps the value
	 * from the previous parse.
	 */
	public ResponseParser(String response) {
		try {
			parse(new JSONObject(response));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public ResponseParser(JSONObject response) {
		parse(response);
	}

	public static String getSecret() {
		return secret;
	}

	public ArrayList<Banner> getBanners() {
		return banners;
	}

	private void parse(JSONObject response) {
		secret = optString(response, "secret");
		// A missing or non-array "banners" leaves the list empty, but only after the secret has
		// been set.
		JSONArray list = response.optJSONArray("banners");
		if (list == null) {
			return;
		}
		for (int i = 0; i < list.length(); i++) {
			JSONObject item = list.optJSONObject(i);
			if (item == null) {
				// Entries that are not objects are skipped, so the banner list can be shorter than
				// the array.
				continue;
			}
			Banner banner = new Banner();
			banner.bannerType = optType(item, "type");
			banner.bitmapUrl = optString(item, "bitmap_url");
			banner.url = optString(item, "url");
			banner.article = optString(item, "article");
			banner.videoUrl = optString(item, "video_url");
			banner.backgroundColor = optColor(item, "background_color", 0);
			banner.fontColor = optColor(item, "font_color", -1);
			banner.videoDuration = item.optInt("video_duration");
			banner.clickConfirmation = item.optInt("click_confirmation");
			banner.delay = item.optInt("delay");
			banners.add(banner);
		}
	}

	private static String optString(JSONObject json, String key) {
		// isNull is true both for an absent key and for a JSON null, so neither becomes the text
		// "null".
		return json.isNull(key) ? null : json.optString(key);
	}

	private static BannerType optType(JSONObject json, String key) {
		try {
			// valueOf is case-sensitive, so "image" maps to null. A missing key also fails the
			// lookup and yields null.
			return BannerType.valueOf(json.optString(key));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	private static int optColor(JSONObject json, String key, int fallback) {
		try {
			// An unparseable colour is caught and gives the fallback. The font fallback -1 is
			// 0xFFFFFFFF, opaque white; the background fallback 0 is fully transparent.
			return json.isNull(key) ? fallback : Color.parseColor(json.optString(key));
		} catch (IllegalArgumentException e) {
			return fallback;
		}
	}
}
