package com.galdadex.app.utils;

import android.graphics.drawable.ColorDrawable;

/**
 * Colours a {@link TemplateView} applies to the native ad it shows. Built with {@link Builder}.
 */
public class NativeTemplateStyle {

    private ColorDrawable mainBackgroundColor;

    public ColorDrawable getMainBackgroundColor() {
        return mainBackgroundColor;
    }

    public static class Builder {

        /**
         * The builder keeps one instance and build returns it itself, so a later with-call on the
         * same builder also changes a style already built.
         */
        private final NativeTemplateStyle styles = new NativeTemplateStyle();

        public Builder withMainBackgroundColor(ColorDrawable mainBackgroundColor) {
            styles.mainBackgroundColor = mainBackgroundColor;
            return this;
        }

        public NativeTemplateStyle build() {
            return styles;
        }
    }
}
