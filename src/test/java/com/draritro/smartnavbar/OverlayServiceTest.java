/*
 * Starts SmartNavBarServiceNew through Robolectric and inspects the bar view it adds as a window,
 * taken from the shadow WindowManager's view list. Each test first writes MyApplication.prefs and
 * ImageSource rows. start() then creates the service, sends a start command and drains the main
 * looper before expecting exactly one window. Later pref commits are followed by idling so the
 * service's rebuild has run, which is why tests fetch overlays() again instead of keeping the
 * first view. Photo loads are compared through the request Glide stores as a tag on the kenBurns
 * view.
 */
package com.draritro.smartnavbar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.BatteryManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import app.ui.Note;
import app.ui.styles.ImageSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/** The overlay service and the bar window it adds (found through the WindowManager shadow). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // 720 px wide
public class OverlayServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private SmartNavBarServiceNew service;

    @Before
    public void overlayAllowedAndBatteryKnown() {
        // Without the overlay permission granted the service would have no window to add, and
        // every test expects one.
        ShadowSettings.setCanDrawOverlays(true);
        // the bar reads the sticky battery broadcast while it is built, as a phone always has one
        app.sendStickyBroadcast(battery(40, BatteryManager.BATTERY_STATUS_DISCHARGING, 0));
    }

    @Test
    public void barWithPhotoTextAndBattery() throws Exception {
        // barType 1 and barThickNess 7 show up below as BOTTOM gravity and a 7 px height in the
        // bar container's layout params.
        MyApplication.prefs.edit().putBoolean("isTextSlideShowOn", true).putBoolean("isShowPercentage", true)
                .putInt("barType", 1).putInt("barThickNess", 7).commit();
        Note note = new Note("hello");
        note.setAppDomainName("hello");
        // The saved note supplies the text slide; "hello" is the text expected in slideText.
        Note.saveNote(note);
        String photo = photo("one");

        View bar = start();
        assertEquals(95432, shadowOf(service).getLastForegroundNotificationId());
        assertNotNull(shadowOf(service).getLastForegroundNotification());
        View kenBurns = bar.findViewById(R.id.kenBurns);
        assertEquals(View.VISIBLE, kenBurns.getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.singleImage).getVisibility());
        // The string form of the request contains the file path being loaded, which is how the
        // photo is matched.
        Object request = glideRequest(kenBurns);
        assertTrue(String.valueOf(request), String.valueOf(request).contains(photo));
        assertEquals(View.VISIBLE, bar.findViewById(R.id.textContainer).getVisibility());
        assertEquals("hello", text(bar, R.id.slideText));
        FrameLayout.LayoutParams barParams = (FrameLayout.LayoutParams) bar.findViewById(R.id.barContainer).getLayoutParams();
        assertEquals(Gravity.BOTTOM, barParams.gravity);
        assertEquals(7, barParams.height);
        assertEquals(View.VISIBLE, bar.findViewById(R.id.percentageText).getVisibility());
        // At 40% of the 720 px width the level bar is 0.4 × 720 = 288 px and the empty part 720 −
        // 288 = 432 px; discharging adds no suffix.
        assertBattery(bar, "40%", 288, 432);
        // one photo is loaded once: no slideshow replaces its request
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        assertSame(request, glideRequest(kenBurns));

        // The new sticky broadcast reaches the service's receiver; the expected widths match each
        // share of 720 truncated on its own, 720·57/100 = 410 and 720·43/100 = 309, which sum to
        // 719, and USB charging adds " usb" to the text.
        app.sendStickyBroadcast(battery(57, BatteryManager.BATTERY_STATUS_CHARGING, BatteryManager.BATTERY_PLUGGED_USB));
        shadowOf(Looper.getMainLooper()).idle();
        assertBattery(bar, "57% usb", 410, 309);
        // A plain, non-sticky broadcast is handled too: full on AC fills all 720 px and leaves the
        // empty part at 0.
        app.sendBroadcast(battery(100, BatteryManager.BATTERY_STATUS_FULL, BatteryManager.BATTERY_PLUGGED_AC));
        shadowOf(Looper.getMainLooper()).idle();
        assertBattery(bar, "100% ac", 720, 0);

        // a watched preference rebuilds the bar: a new view replaces the old one, also when two
        // commits rebuild it before its first layout, as a bar-type radio does
        MyApplication.prefs.edit().putInt("barType", 0).commit();
        MyApplication.prefs.edit().putBoolean("isShowBattery", true).commit();
        shadowOf(Looper.getMainLooper()).idle();
        // Exactly one window after two rebuilds means the earlier bars were removed, not left
        // stacked.
        List<View> views = overlays();
        assertEquals(1, views.size());
        assertNotSame(bar, views.get(0));
        barParams = (FrameLayout.LayoutParams) views.get(0).findViewById(R.id.barContainer).getLayoutParams();
        // barType 0 moved the bar to the top.
        assertEquals(Gravity.TOP, barParams.gravity);
    }

    @Test
    public void slideshowThenAnimation() throws Exception {
        // 3000 ms is the step each idleFor below advances, so every step should bring the next
        // photo.
        MyApplication.prefs.edit().putInt("photo_slide_duration", 3000).commit();
        String first = photo("first");
        String second = photo("second");
        View bar = start();
        View kenBurns = bar.findViewById(R.id.kenBurns);
        assertTrue(String.valueOf(glideRequest(kenBurns)).contains(first));
        assertEquals(View.GONE, bar.findViewById(R.id.percentageText).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(String.valueOf(glideRequest(kenBurns)).contains(second));
        // Two photos in forward order wrap around: first, second, then first again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(String.valueOf(glideRequest(kenBurns)).contains(first));
        // This step brings the slideshow to "second", the last of the two photos.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        // backward, switched on right after forward showed the last photo, goes on from there
        MyApplication.prefs.edit().putInt("pref_slideshow_order", 2).commit();
        shadowOf(Looper.getMainLooper()).idle();
        // Changing pref_slideshow_order rebuilds the bar, so the kenBurns view is taken from the
        // new window.
        kenBurns = overlays().get(0).findViewById(R.id.kenBurns);
        assertTrue(String.valueOf(glideRequest(kenBurns)).contains(second));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertTrue(String.valueOf(glideRequest(kenBurns)).contains(first));
        // and forward again, right after backward showed the first one
        MyApplication.prefs.edit().putInt("pref_slideshow_order", 0).commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(String.valueOf(glideRequest(overlays().get(0).findViewById(R.id.kenBurns))).contains(first));

        // An animation asset with animationIndex 2 switches the rebuilt bar from the photo view to
        // the single image view.
        MyApplication.prefs.edit().putString("animationAssetName", "file:///android_asset/a.gif")
                .putInt("animationIndex", 2).commit();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, overlays().size());
        bar = overlays().get(0);
        assertEquals(View.GONE, bar.findViewById(R.id.kenBurns).getVisibility());
        assertEquals(View.VISIBLE, bar.findViewById(R.id.singleImage).getVisibility());
    }

    @Test
    public void defaultsWithoutNotesAndSwitchedOff() {
        MyApplication.prefs.edit().putBoolean("isTextSlideShowOn", true).putBoolean("isShowBattery", false).commit();
        View bar = start();
        // With no saved notes the text slide shows this placeholder.
        assertEquals("Add your text !!", text(bar, R.id.slideText));
        // isShowBattery false hides the whole bar container along with the percentage.
        assertEquals(View.GONE, bar.findViewById(R.id.barContainer).getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.percentageText).getVisibility());
        // no photos: the photo view is hidden
        assertEquals(View.GONE, bar.findViewById(R.id.kenBurns).getVisibility());

        // switched off, the rebuild that the watched isShowBattery starts adds no window
        MyApplication.prefs.edit().putBoolean("isAppOn", false).putBoolean("isShowBattery", true).commit();
        shadowOf(Looper.getMainLooper()).idle();
        // With isAppOn false the rebuild ends with no window at all.
        assertEquals(0, overlays().size());
    }

    @Test
    public void stoppedServiceLeavesNoWindowAndDrawsNothing() throws Exception {
        photo("first");
        photo("second");
        View kenBurns = start().findViewById(R.id.kenBurns);
        Object request = glideRequest(kenBurns);
        // onDestroy is called on the service object directly; it must remove the window and
        // unregister BatteryReceiver, which the loop over registered receivers checks.
        service.onDestroy();
        assertEquals(0, overlays().size());
        for (ShadowApplication.Wrapper receiver : shadowOf(app).getRegisteredReceivers())
            assertFalse(receiver.broadcastReceiver instanceof SmartNavBarServiceNew.BatteryReceiver);

        // neither a watched change nor the slideshow's next run draws for the stopped service
        MyApplication.prefs.edit().putInt("text_size", 20).commit();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(25));
        assertEquals(0, overlays().size());
        // The same request object on the old kenBurns view means no new photo load was started
        // after destroy.
        assertSame(request, glideRequest(kenBurns));
    }

    private View start() {
        // create() then startCommand(flags 0, startId 1) runs onCreate and onStartCommand; idle()
        // runs what they posted before the window list is read.
        service = Robolectric.buildService(SmartNavBarServiceNew.class).create().startCommand(0, 1).get();
        shadowOf(Looper.getMainLooper()).idle();
        List<View> views = overlays();
        assertEquals(1, views.size());
        return views.get(0);
    }

    private List<View> overlays() {
        // Shadow.extract returns the Robolectric shadow of the WindowManager, whose getViews lists
        // the views currently added as windows.
        ShadowWindowManagerImpl windowManager = Shadow.extract(app.getSystemService(WindowManager.class));
        return windowManager.getViews();
    }

    private void assertBattery(View bar, String text, int levelWidth, int emptyWidth) {
        assertEquals(text, text(bar, R.id.percentageText));
        assertEquals(levelWidth, bar.findViewById(R.id.levelBar).getLayoutParams().width);
        assertEquals(emptyWidth, bar.findViewById(R.id.emptyBar).getLayoutParams().width);
    }

    private static String text(View bar, int id) {
        return ((TextView) bar.findViewById(id)).getText().toString();
    }

    private static Object glideRequest(View view) {
        // Glide keeps a custom view target's request in this tag on the view.
        return view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
    }

    /**
     * Only level, status and plugged are set, with no EXTRA_SCALE; the expected texts and widths
     * treat level as a percentage.
     */
    private static Intent battery(int level, int status, int plugged) {
        return new Intent(Intent.ACTION_BATTERY_CHANGED).putExtra(BatteryManager.EXTRA_LEVEL, level)
                .putExtra(BatteryManager.EXTRA_STATUS, status).putExtra(BatteryManager.EXTRA_PLUGGED, plugged);
    }

    /**
     * Writes a real 4x4 PNG into the files directory, registers it with ImageSource.insert and
     * returns its path for matching inside request strings.
     */
    private String photo(String name) throws Exception {
        File file = new File(app.getFilesDir(), name + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageSource source = new ImageSource();
        source.setImagePath(file.getPath());
        source.setTimestamp(System.currentTimeMillis());
        source.setName(name);
        ImageSource.insert(source);
        return file.getPath();
    }
}
