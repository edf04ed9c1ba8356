/*
 * Checks the launch counting that makes MainActivity start RatingPopupActivity, and what each way
 * out of the popup stores in MyApplication.prefs. launchOpensPopup builds one MainActivity per
 * call, so each call counts one launch, and it scans every activity that launch started for the
 * popup.
 */
package com.draritro.smartnavbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.RatingBar;

import app.ui.styles.AppLinks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rating popup: opened by MainActivity's launch count, then a rating or close. */
@RunWith(RobolectricTestRunner.class)
public class RatingPopupTest {

    private static boolean launchOpensPopup() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The loop drains all started intents, since the popup may not be the first activity
        // MainActivity starts.
        for (Intent i; (i = shadowOf(main).getNextStartedActivity()) != null; )
            if (RatingPopupActivity.class.getName().equals(i.getComponent().getClassName())) return true;
        return false;
    }

    @Test
    public void popupOpensAfterEnoughLaunchesUntilRated() {
        // Launches 1 to LAUNCHES_UNTIL_RATING − 1 open nothing; the next opens the popup, and
        // launch_count then equals the threshold.
        for (int n = 1; n < AppLinks.LAUNCHES_UNTIL_RATING; n++) assertFalse(launchOpensPopup());
        assertTrue(launchOpensPopup());
        assertEquals(AppLinks.LAUNCHES_UNTIL_RATING, MyApplication.prefs.getLong("launch_count", 0));
        // Once rated, a launch past the threshold opens no popup.
        MyApplication.prefs.edit().putBoolean("isRateclicked", true).commit();
        assertFalse(launchOpensPopup());
    }

    @Test
    public void ratingOrCloseEndsPopup() {
        RatingPopupActivity good = Robolectric.buildActivity(RatingPopupActivity.class).setup().get();
        RatingBar bar = good.findViewById(R.id.ratingBar);
        // The listener is called directly with fromUser true; 4 stars opens the store page, 2
        // stars below starts nothing, and both finish the popup.
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, 4f, true);
        assertEquals("market://details?id=com.draritro.smartnavbar", shadowOf(good).getNextStartedActivity().getDataString());
        assertTrue(good.isFinishing());
        assertTrue(MyApplication.prefs.getBoolean("isRateclicked", false));

        RatingPopupActivity poor = Robolectric.buildActivity(RatingPopupActivity.class).setup().get();
        bar = poor.findViewById(R.id.ratingBar);
        bar.getOnRatingBarChangeListener().onRatingChanged(bar, 2f, true);
        assertNull(shadowOf(poor).getNextStartedActivity());
        assertTrue(poor.isFinishing());

        RatingPopupActivity closed = Robolectric.buildActivity(RatingPopupActivity.class).setup().get();
        // launch_count is set to 7 first, so the close button's reset to 0 can be seen.
        MyApplication.prefs.edit().putLong("launch_count", 7).commit();
        closed.findViewById(R.id.close).performClick();
        assertEquals(0, MyApplication.prefs.getLong("launch_count", -1));
        assertTrue(closed.isFinishing());
    }
}
