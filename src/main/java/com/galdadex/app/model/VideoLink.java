/*
 * Holds one playable link with its name, base, translation, quality and URL.
 */
package com.galdadex.app.model;

public class VideoLink {
    public String name;
    public String base;
    public String translation;
    public String quality;
    public String url;

    /**
     * The argument order puts quality before translation, unlike the field order, so callers must
     * pass them in this order.
     */
    public VideoLink(String name, String base, String quality, String translation, String url) {
        this.name = name;
        this.base = base;
        this.translation = translation;
        this.quality = quality;
        this.url = url;
    }
}
