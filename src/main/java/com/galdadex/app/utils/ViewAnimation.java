/*
 * Opens and closes a view by animating its layout height frame by frame: each frame writes a new
 * height into the view's LayoutParams and requests layout, so the views around it move along. Both
 * animations last one millisecond per dp of the height they cover.
 */
package com.galdadex.app.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Height animations that open and close a view, for expandable rows.
 */
public class ViewAnimation {

    /**
     * Makes the view visible and grows its height from 0 to its measured height.
     */
    public static void expand(final View view) {
        // Measured at the parent's exact width with unbounded height to find its natural height;
        // the cast needs the parent to be a View.
        int parentWidth = ((View) view.getParent()).getWidth();
        view.measure(View.MeasureSpec.makeMeasureSpec(parentWidth, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();

        // Height goes to 0 before the view is made visible so it never shows at full height for a
        // frame.
        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // The last frame sets WRAP_CONTENT instead of a pixel height, so the open view can
                // still resize when its content changes.
                view.getLayoutParams().height = interpolatedTime == 1
                        ? ViewGroup.LayoutParams.WRAP_CONTENT
                        : (int) (targetHeight * interpolatedTime);
                view.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(duration(view, targetHeight));
        view.startAnimation(animation);
    }

    /**
     * Shrinks the view's height to 0, then hides it.
     */
    public static void collapse(final View view) {
        // Starts from the last measured height; a view never measured has 0 and the animation then
        // lasts 0 ms.
        final int initialHeight = view.getMeasuredHeight();

        Animation animation = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // On the last frame the view is hidden and its height stays at the previous
                // frame's value.
                if (interpolatedTime == 1) {
                    view.setVisibility(View.GONE);
                } else {
                    view.getLayoutParams().height = initialHeight - (int) (initialHeight * interpolatedTime);
                    view.requestLayout();
                }
            }

            @Override
            public boolean willChangeBounds() {
                return true;
            }
        };
        animation.setDuration(duration(view, initialHeight));
        view.startAnimation(animation);
    }

    // One millisecond per dp of height
    private static long duration(View view, int height) {
        // Pixels divided by density, truncated: 300 px at density 2.0 lasts 150 ms.
        return (long) (height / view.getContext().getResources().getDisplayMetrics().density);
    }
}
