/*
 * Drives MainActivity under Robolectric with the images permission and overlay drawing granted
 * before each test, so showPage opens the requested page rather than the permission page.
 * Navigation goes through the NavigationView menu's performIdentifierAction followed by draining
 * the main looper. Pages are then read back from the fragment container, and the ViewPager's
 * current item is checked for each slideshow submenu. The switch test watches the shadow
 * application's started and stopped service queues and the shared MyApplication.prefs to see what
 * each toggle stores and does.
 */
package com.draritro.smartnavbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;

import java.time.Duration;

import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.settings.OverlayPermissionFragment;
import app.settings.SettingsFragment;
import app.settings.SlideShowPagerFragment;
import app.settings.SlideshowFragment;

import com.google.android.material.navigation.NavigationView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

/** The drawer's pages, the permission gate in showPage and the toolbar's on/off switch. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void start() {
        // MainActivity.currentFragmentName is static and outlives the previous test's activity.
        ReflectionHelpers.setStaticField(MainActivity.class, "currentFragmentName", "");
        // Both grants must be in place before the activity is built, or showPage sends the first
        // page to OverlayPermissionFragment; the tests revoke them near their ends to reach the
        // refusal branches.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ShadowSettings.setCanDrawOverlays(true);
        // setup() runs create, start, resume and visible, so onCreate's first page is already
        // placed; idle() then runs whatever those callbacks posted.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
    }

    /**
     * Runs every task due now on the main looper; fragment commits and menu actions finish there,
     * so each assertion about pages comes after it.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * The fragment now in R.id.container, or null when none is attached.
     */
    private Fragment page() {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private void select(int itemId) {
        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // performIdentifierAction is false when no item has that id or nothing handled it, so a
        // wrong menu id fails here rather than later.
        assertTrue(menu.performIdentifierAction(itemId, 0));
        idle();
    }

    /**
     * The four slideshow submenus all land on the same pager fragment; index is the page it must
     * show, e.g. TEXT_submenu gives 1, BATTERY_submenu 2.
     */
    private void assertPager(int index) {
        assertTrue(page() instanceof SlideShowPagerFragment);
        assertEquals(index, ((ViewPager) page().getView().findViewById(R.id.pager)).getCurrentItem());
    }

    @Test
    public void drawerOpensEachPageAndBackReturnsToPager() {
        // first slideshow visit (from onCreate): the intro flags and the slideshow page
        assertFalse(MyApplication.prefs.getBoolean("isFirstTime", true));
        // Each getBoolean default is the opposite of the expected value, so a key that was never
        // written fails the check.
        for (String key : new String[] {"key_intro_slideshow", "key_intro_text", "key_intro_battery", "key_intro_ANIMATION"})
            assertTrue(key, MyApplication.prefs.getBoolean(key, false));
        assertTrue(page() instanceof SlideshowFragment);

        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // Opening with animate false puts the drawer open at once, so the select below runs from
        // an open drawer.
        drawer.openDrawer(GravityCompat.START, false);
        select(R.id.TEXT_submenu);
        assertPager(1);
        // the drawer slides shut as it is drawn (computeScroll): let the time pass, draw, idle
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A 1x1 bitmap is enough as the target, since only the draw pass matters and not its
        // pixels.
        main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        idle();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        select(R.id.BATTERY_submenu);
        assertPager(2);
        select(R.id.ANIMATION_submenu);
        assertPager(3);
        select(R.id.SLIDESHOW_submenu);
        assertPager(0);

        select(R.id.settings_submenu);
        assertTrue(page() instanceof SettingsFragment);
        // Back from settings returns to the pager, still on page 0.
        main.onBackPressed();
        idle();
        assertPager(0);

        select(R.id.intro_submenu);
        assertTrue(page() instanceof SlideshowFragment);
        assertTrue(page().getArguments().getBoolean("isforintro"));
        // android.R.id.home is the toolbar's up button; from the intro slideshow (isforintro true)
        // it leads back to the pager at page 0.
        main.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        idle();
        assertPager(0);

        // Clears intents started earlier, so each getNextStartedActivity below returns the one
        // that menu item sent.
        shadowOf(main).clearNextStartedActivities();
        select(R.id.moreapps_submenu);
        assertEquals("market://search?q=pub:draritro", shadowOf(main).getNextStartedActivity().getDataString());
        select(R.id.report_submenu);
        assertEquals("market://details?id=com.draritro.smartnavbar", shadowOf(main).getNextStartedActivity().getDataString());

        // a permission lost while the app runs sends any page to the permission page
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Any page item would do; with the permission present TEXT_submenu gives the pager at
        // index 1.
        select(R.id.TEXT_submenu);
        assertTrue(page() instanceof OverlayPermissionFragment);
    }

    @Test
    public void toolbarSwitchStartsAndStopsTheService() {
        Toolbar toolbar = main.findViewById(R.id.toolbar);
        // The switch is the action view of the myswitch item, so it has to be looked up again
        // whenever the toolbar menu is inflated anew, as below.
        SwitchCompat onOff = (SwitchCompat) toolbar.getMenu().findItem(R.id.myswitch).getActionView();
        ShadowApplication shadowApp = shadowOf(app);
        // "isAppOn" defaults to true: the menu's first sync turned the bar on
        assertTrue(onOff.isChecked());
        // getNextStartedService removes the intent it returns, so this empty loop drains the queue
        // and later checks see only starts caused by the click under test.
        while (shadowApp.getNextStartedService() != null) { }

        // A nonzero animationIndex is stored first, so the check below shows that switching off
        // resets it to 0.
        MyApplication.prefs.edit().putInt("animationIndex", 5).commit();
        onOff.performClick();
        assertFalse(onOff.isChecked());
        assertFalse(MyApplication.prefs.getBoolean("isAppOn", true));
        assertEquals(0, MyApplication.prefs.getInt("animationIndex", -1));
        // Only the component's class name is compared for the stopped service.
        assertEquals(SmartNavBarServiceNew.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());

        onOff.performClick();
        assertTrue(onOff.isChecked());
        assertTrue(MyApplication.prefs.getBoolean("isAppOn", false));
        Intent started = shadowApp.getNextStartedService();
        assertEquals(SmartNavBarServiceNew.class.getName(), started.getComponent().getClassName());

        // the settings page inflates the menu again: its new switch is synced and wired too
        select(R.id.settings_submenu);
        // Drains any start made by the new menu's sync, so the stop below is checked on its own.
        while (shadowApp.getNextStartedService() != null) { }
        onOff = (SwitchCompat) toolbar.getMenu().findItem(R.id.myswitch).getActionView();
        assertTrue(onOff.isChecked());
        onOff.performClick();
        assertFalse(MyApplication.prefs.getBoolean("isAppOn", true));
        assertEquals(SmartNavBarServiceNew.class.getName(), shadowApp.getNextStoppedService().getComponent().getClassName());

        // refused without permissions: the switch goes back off, nothing is stored or started
        MyApplication.prefs.edit().putBoolean("isAppOn", false).commit();
        onOff.setChecked(false);
        ShadowSettings.setCanDrawOverlays(false);
        onOff.performClick();
        idle();
        assertFalse(onOff.isChecked());
        // snackbar_text is the text view inside a shown Snackbar, so finding it shows the refusal
        // was announced.
        assertNotNull(main.findViewById(R.id.snackbar_text));
        // Now the images permission is refused as well; a second click must again leave the
        // switch, isAppOn and the service queue untouched.
        shadowOf(app).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        onOff.performClick();
        assertFalse(onOff.isChecked());
        assertFalse(MyApplication.prefs.getBoolean("isAppOn", true));
        assertNull(shadowApp.getNextStartedService());
    }
}
