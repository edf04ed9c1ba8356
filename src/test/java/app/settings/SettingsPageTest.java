/*
 * Checks each row of the settings page reached through the drawer. Switches write booleans to
 * MyApplication.prefs, link rows start view, send or mail intents, and the intro row resets tour
 * flags and shows the slideshow page in intro mode. Both permissions are granted before the
 * activity is built so that it goes past the permission page. The click helper idles the looper
 * and then takes the next started activity, so each row's intent is read right after its click.
 * Starts recorded during setup are cleared first so that they are not taken for a row's intent.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.draritro.smartnavbar.MainActivity;
import com.draritro.smartnavbar.MyApplication;
import com.draritro.smartnavbar.R;
import com.draritro.smartnavbar.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** The settings page, opened from the drawer: its switches, links and the intro replay. */
@RunWith(RobolectricTestRunner.class)
public class SettingsPageTest {
    /**
     * Must be assigned before click is used, since click reads both views and started activities
     * from it.
     */
    private MainActivity main;

    /**
     * Returns null when the click started no activity, as for the plain switch rows;
     * getNextStartedActivity removes the intent it returns.
     */
    private Intent click(int id) {
        main.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void rowsStoreSettingsAndOpenLinks() {
        // Granting storage and overlay up front lets MainActivity skip the permission page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ShadowSettings.setCanDrawOverlays(true);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Calls the drawer's selection handler directly with a menu item that carries the settings
        // id.
        main.onNavigationItemSelected(new org.robolectric.fakes.RoboMenuItem(R.id.settings_submenu));
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity shadowMain = shadowOf(main);
        // Starts queued while the activity was built are dropped, so the first click's intent is
        // the first one read.
        shadowMain.clearNextStartedActivities();

        // dark theme: row and switch store the switch's state and restart from the launcher
        Intent restart = click(R.id.darktheme_layout);
        assertTrue(((CompoundButton) main.findViewById(R.id.dark_themeswitch)).isChecked());
        assertTrue(MyApplication.prefs.getBoolean("isDarkTheme", false));
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP,
                restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // Clicking the switch itself turns it back off; the restart intent it starts is not
        // checked here.
        click(R.id.dark_themeswitch);
        assertFalse(MyApplication.prefs.getBoolean("isDarkTheme", true));

        // splash: on by default, the row turns it off, the switch back on
        assertTrue(((CompoundButton) main.findViewById(R.id.slaspn_switch)).isChecked());
        click(R.id.splash_layout);
        assertFalse(MyApplication.prefs.getBoolean("isShowSplash", true));
        click(R.id.slaspn_switch);
        assertTrue(MyApplication.prefs.getBoolean("isShowSplash", false));

        // The about row starts no activity; it shows a dialog instead.
        click(R.id.about_layout);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // Share goes through a chooser that wraps an ACTION_SEND whose text is the app's details
        // link.
        Intent chooser = click(R.id.share_layout);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.draritro.smartnavbar",
                share.getStringExtra(Intent.EXTRA_TEXT));

        // Rating opens a market details link and also records isRateclicked as true.
        assertEquals("market://details?id=com.draritro.smartnavbar", click(R.id.rate_layout).getDataString());
        assertTrue(MyApplication.prefs.getBoolean("isRateclicked", false));
        Intent mail = click(R.id.feedback_layout);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // The mail intent carries a bare mailto: with no recipient in its data.
        assertEquals("mailto:", mail.getDataString());
        Intent web = click(R.id.website_text);
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.developer.example", web.getDataString());
        // These two rows open market details pages for other packages.
        assertEquals("market://details?id=com.example.knobbyfree", click(R.id.knobby_layout).getDataString());
        assertEquals("market://details?id=com.example.shotonlogofree", click(R.id.shotOn_layout).getDataString());

        // intro replay: the tour flags and the slideshow page inside the settings page (its tour
        // starts at once and consumes key_intro_slideshow again)
        MyApplication.prefs.edit().putBoolean("key_intro_text", false)
                .putBoolean("key_intro_battery", false).putBoolean("key_intro_ANIMATION", false).commit();
        // The three keys were written false just before, so the loop proves that the click set
        // each of them back to true.
        click(R.id.intro_layout);
        for (String key : new String[] {"key_intro_text", "key_intro_battery", "key_intro_ANIMATION"})
            assertTrue(key, MyApplication.prefs.getBoolean(key, false));
        // The intro page is placed in main_container, and it carries isforintro=true in its
        // arguments.
        Fragment intro = main.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertTrue(intro instanceof SlideshowFragment);
        assertTrue(intro.getArguments().getBoolean("isforintro"));
        assertEquals("Version 1.0", ((TextView) main.findViewById(R.id.version_text)).getText().toString());
    }
}
