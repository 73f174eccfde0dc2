package ad.labs.sdk.models;

import ad.labs.sdk.api.ResponseParser;

/**
 * Plain data holder filled by the response parser; fields are public and the getters add no
 * checks, so any field may be null, zero or (fontColor) -1 if the response omitted it.
 */
public class Banner {
	public String bitmapUrl;
	public ResponseParser.BannerType bannerType;
	public String url;
	public String article;
	public int backgroundColor;
	public String videoUrl;
	public int videoDuration;
	public int fontColor;

	public int getFontColor() {
		return fontColor;
	}

	public ResponseParser.BannerType getBannerType() {
		return bannerType;
	}

	public String getVideoUrl() {
		return videoUrl;
	}

	public int getVideoDuration() {
		return videoDuration;
	}

	public int getClickConfirmation() {
		return clickConfirmation;
	}

	public int getDelay() {
		return delay;
	}

	public int clickConfirmation;
	public int delay;

	public String getBitmapUrl() {
		return bitmapUrl;
	}

	public String getArticle() {
		return article;
	}

	/**
	 * Returns the url field; there is no separate destination field.
	 */
	public String getDestinationUrl() {
		return url;
	}

	public int getBackgroundColor() {
		return backgroundColor;
	}

	@Override
	public String toString() {
		return bannerType + " " + article + " " + bitmapUrl;
	}
}
