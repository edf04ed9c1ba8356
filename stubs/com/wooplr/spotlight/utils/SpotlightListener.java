/*
 * Stand-in for com.wooplr.spotlight, written for this app from its callers
 * (app.settings IntroFragment, SlideshowFragment, TextSlideSettingsFragment, BarSettingsFragment).
 * It is not the original library and holds only what those pages use.
 */
package com.wooplr.spotlight.utils;

/** Told when the user taps a spotlight away. */
public interface SpotlightListener {

    /** @param usageId the id the spotlight was built with */
    void onUserClicked(String usageId);
}
