/*
 * Stand-in for com.wooplr.spotlight, written for this app from its callers
 * (app.settings IntroFragment, SlideshowFragment, TextSlideSettingsFragment, BarSettingsFragment).
 * It is not the original library and holds only what those pages use.
 */
package com.wooplr.spotlight;

/** Look and behaviour of a {@link SpotlightView}. Durations are in milliseconds, sizes in sp. */
public class SpotlightConfig {
    long introAnimationDuration;
    boolean revealAnimationEnabled;
    boolean performClick;
    long fadingTextDuration;
    int headingTvColor;
    int headingTvSize;
    int subHeadingTvColor;
    int subHeadingTvSize;
    int maskColor;
    long lineAnimationDuration;
    int lineAndArcColor;
    boolean dismissOnTouch;

    /** How long the whole spotlight takes to fade in when the reveal animation is enabled. */
    public void setIntroAnimationDuration(long duration) {
        introAnimationDuration = duration;
    }

    public void setRevealAnimationEnabled(boolean enabled) {
        revealAnimationEnabled = enabled;
    }

    /** Whether a tap that dismisses the spotlight also clicks the target. */
    public void setPerformClick(boolean performClick) {
        this.performClick = performClick;
    }

    public void setFadingTextDuration(long duration) {
        fadingTextDuration = duration;
    }

    public void setHeadingTvColor(int color) {
        headingTvColor = color;
    }

    public void setHeadingTvSize(int size) {
        headingTvSize = size;
    }

    public void setSubHeadingTvColor(int color) {
        subHeadingTvColor = color;
    }

    public void setSubHeadingTvSize(int size) {
        subHeadingTvSize = size;
    }

    public void setMaskColor(int color) {
        maskColor = color;
    }

    public void setLineAnimationDuration(long duration) {
        lineAnimationDuration = duration;
    }

    public void setLineAndArcColor(int color) {
        lineAndArcColor = color;
    }

    public void setDismissOnTouch(boolean dismiss) {
        dismissOnTouch = dismiss;
    }
}
