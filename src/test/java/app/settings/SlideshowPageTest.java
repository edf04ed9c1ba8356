/*
 * Exercises the slideshow settings page and supplies helpers that other test classes import
 * statically. open builds MainActivity with both permissions and the first-time flag cleared, then
 * jumps to a drawer page. find walks the activity's fragments and their child managers to the
 * single attached instance of a class. click, drag and touch drive rows and seek bars the way a
 * user would, and click idles the looper for 500 ms afterwards. The tests cover adding a photo
 * through the permission request, picker and crop screen, deleting it, storing order, duration and
 * scroll choices, the rows that open the pager at a page, and the whole intro tour. Native
 * graphics mode makes bitmaps really encode and decode, which the crop size check relies on.
 */
package app.settings;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import app.ui.styles.ImageSource;

import com.draritro.smartnavbar.MainActivity;
import com.draritro.smartnavbar.MyApplication;
import com.draritro.smartnavbar.R;
import com.draritro.smartnavbar.cropper.CropImageActivity;
import com.wooplr.spotlight.SpotlightView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.util.ReflectionHelpers;

/** The slideshow page (pager page 0): photos, order, duration, scroll effect, page rows, intro tour. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SlideshowPageTest {

    /** MainActivity with both permissions, past the first visit, then showPage(menuId). */
    public static MainActivity open(int menuId) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        ShadowSettings.setCanDrawOverlays(true);
        // The first-time flag is committed before the activity is built, so its startup already
        // reads false.
        MyApplication.prefs.edit().putBoolean("isFirstTime", false).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // showPage takes a drawer menu id, such as R.id.SLIDESHOW_submenu or R.id.intro_submenu.
        activity.showPage(menuId);
        idle();
        return activity;
    }

    public static void idle() {
        // idleFor moves the main looper's clock ahead by 500 ms. This runs delayed posts due
        // within that span as well as pending ones, such as a spotlight shown after a delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The one fragment of that class on screen (pager pages sit in the pager's child manager). */
    public static <T extends Fragment> T find(MainActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    /**
     * Recurses into each fragment's child manager, so pages nested at any depth are reached. Only
     * fragments whose view is attached to the window count.
     */
    private static <T extends Fragment> T find(FragmentManager manager, Class<T> type) {
        T found = null;
        for (Fragment f : manager.getFragments()) {
            // Each fragment is paired with the match from its own child manager. That inner result
            // is null when there is none, and isInstance(null) is false, so the null never reaches
            // getView.
            for (Fragment g : new Fragment[] {f, find(f.getChildFragmentManager(), type)}) {
                if (type.isInstance(g) && g.getView().isAttachedToWindow()) {
                    // A second attached match fails the test rather than silently picking one.
                    assertNull(found);
                    found = type.cast(g);
                }
            }
        }
        // Null when no attached fragment of the type exists.
        return found;
    }

    public static void click(Fragment page, int id) {
        page.getView().findViewById(id).performClick();
        idle();
    }

    /** A user's touch on the page's bar, a drag to progress, then its release. */
    static void drag(Fragment page, int id, int progress) {
        // The page itself is cast to the listener, so it must implement OnSeekBarChangeListener.
        // The callbacks are called by hand so that the page sees a start, a change with fromUser
        // true, and a stop.
        SeekBar bar = page.getView().findViewById(id);
        ((SeekBar.OnSeekBarChangeListener) page).onStartTrackingTouch(bar);
        bar.setProgress(progress);
        ((SeekBar.OnSeekBarChangeListener) page).onProgressChanged(bar, progress, true);
        ((SeekBar.OnSeekBarChangeListener) page).onStopTrackingTouch(bar);
    }

    /** A touch on the page's bar that ends where the thumb already was. */
    static void touch(Fragment page, int id) {
        // With no change in between, the stop callback sees the bar's current progress, which
        // checks the value stored from its initial position.
        SeekBar bar = page.getView().findViewById(id);
        ((SeekBar.OnSeekBarChangeListener) page).onStartTrackingTouch(bar);
        ((SeekBar.OnSeekBarChangeListener) page).onStopTrackingTouch(bar);
    }

    static boolean checked(Fragment page, int id) {
        return ((CompoundButton) page.getView().findViewById(id)).isChecked();
    }

    @Test
    public void addCropAndDeletePhoto() throws Exception {
        MainActivity activity = open(R.id.SLIDESHOW_submenu);
        SlideshowFragment page = find(activity, SlideshowFragment.class);
        ViewGroup photos = page.getView().findViewById(R.id.photoContainer);
        // The photo strip is hidden while no photos are stored.
        assertEquals(View.GONE, photos.getVisibility());

        // Denying storage first makes the add button ask for it instead of opening the picker.
        shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        click(page, R.id.add_photos_button);
        // the fragment's own request (101) goes out through the activity and its answer comes back
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertArrayEquals(new String[] {Manifest.permission.READ_MEDIA_IMAGES}, request.requestedPermissions);
        // Clears earlier starts so that the next started activity is the one caused by the grant.
        shadowOf(activity).clearNextStartedActivities();
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The answer goes to the activity under the request's own code, and the picker opening
        // shows that the activity routes it on to the fragment.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[] {PackageManager.PERMISSION_GRANTED});
        idle();
        // The picker is wrapped in a chooser, so the GET_CONTENT intent is the chooser's
        // EXTRA_INTENT.
        Intent pick = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        assertEquals("image/*", pick.getType());

        // A real 100x50 PNG is written to the cache dir, so the crop screen has a decodable file
        // behind the picked URI.
        File png = new File(activity.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Request code 1 is handled as the picker's answer, and the page reacts by starting
        // CropImageActivity for the file.
        page.onActivityResult(1, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        Intent crop = shadowOf(activity).getNextStartedActivity();
        assertEquals(CropImageActivity.class.getName(), crop.getComponent().getClassName());
        // its confirm button is the second child of its content root
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        ((ViewGroup) ((ViewGroup) cropper.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        // The confirm click sets RESULT_OK and a result intent, which go back to the page as
        // request code 203.
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).getResultCode());
        page.onActivityResult(203, Activity.RESULT_OK, shadowOf(cropper).getResultIntent());
        idle();

        List<ImageSource> rows = ImageSource.getAll();
        // One crop must leave exactly one stored photo row.
        assertEquals(1, rows.size());
        // the crop screen's result: a new file with the inner 80% of the picture
        Bitmap cropped;
        try (FileInputStream in = new FileInputStream(rows.get(0).getImagePath())) {
            cropped = BitmapFactory.decodeStream(in);
        }
        // 80 by 40 follows from 100 by 50 scaled by 0.8 on each axis.
        assertEquals(80, cropped.getWidth());
        assertEquals(40, cropped.getHeight());
        // pref_image_changes becomes nonzero once a photo is added.
        assertNotEquals(0L, MyApplication.prefs.getLong("pref_image_changes", 0));
        assertEquals(View.VISIBLE, photos.getVisibility());
        assertEquals(1, photos.getChildCount());

        // Deletion needs no idle: the stored row, the child view and the strip's visibility all
        // change during the click.
        photos.getChildAt(0).findViewById(R.id.set_item_delete_button).performClick();
        assertEquals(0, ImageSource.getAll().size());
        assertEquals(0, photos.getChildCount());
        assertEquals(View.GONE, photos.getVisibility());

        // before API 33 the storage permission that the permission page asks for opens the picker
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is changed through reflection, and the finally block restores it so the rest of
        // the run sees the configured level again.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        try {
            // With READ_MEDIA_IMAGES denied and WRITE_EXTERNAL_STORAGE granted, the picker opening
            // shows that level 32 is checked against the older permission.
            shadowOf(activity.getApplication()).denyPermissions(Manifest.permission.READ_MEDIA_IMAGES);
            shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            click(page, R.id.add_photos_button);
            pick = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }

    @Test
    public void orderDurationAndScrollAreStored() {
        SlideshowFragment page = find(open(R.id.SLIDESHOW_submenu), SlideshowFragment.class);
        // radios[i] is the button for order value i, so the stored preference must equal the
        // clicked index.
        int[] radios = {R.id.order_default_radio, R.id.order_radio1, R.id.order_radio2};
        // Going 2, 1, 0 clicks each button while another one is checked, and the inner loop checks
        // that only the clicked button stays checked.
        for (int order : new int[] {2, 1, 0}) {
            click(page, radios[order]);
            assertEquals(order, MyApplication.prefs.getInt("pref_slideshow_order", -1));
            for (int i = 0; i < 3; i++) {
                assertEquals(i == order, checked(page, radios[i]));
            }
        }
        // a touch that leaves the thumb stores the value it shows
        touch(page, R.id.sound_seekBar);
        // 10000 is what the bar shows before any change, and a touch alone stores it.
        assertEquals(10000, MyApplication.prefs.getInt("photo_slide_duration", -1));
        drag(page, R.id.sound_seekBar, 4321);
        // The dragged progress is stored as given, with no scaling.
        assertEquals(4321, MyApplication.prefs.getInt("photo_slide_duration", -1));

        // The scroll effect starts on, and each row click flips both the switch and the stored
        // value.
        assertTrue(checked(page, R.id.scrollPhotoswitch));
        click(page, R.id.scrollPhoto_layout);
        assertFalse(checked(page, R.id.scrollPhotoswitch));
        assertFalse(MyApplication.prefs.getBoolean("photo_scroll_effect", true));
        click(page, R.id.scrollPhoto_layout);
        assertTrue(MyApplication.prefs.getBoolean("photo_scroll_effect", false));
    }

    @Test
    public void pageRowsOpenThePagerAtTheirPage() {
        int[] rows = {R.id.order_layout1, R.id.order_layout2, R.id.order_layout3};
        for (int i = 0; i < 3; i++) {
            // A fresh activity is built each time because the click replaces the slideshow page.
            SlideshowFragment page = find(open(R.id.SLIDESHOW_submenu), SlideshowFragment.class);
            click(page, rows[i]);
            // Row i opens the pager at page i + 1, so order_layout1 opens page 1 and order_layout3
            // opens page 3.
            Fragment opened = page.getParentFragmentManager().findFragmentById(R.id.main_container);
            // The parent's id confirms that the opened view really sits in main_container.
            assertEquals(R.id.main_container, ((View) opened.getView().getParent()).getId());
            assertEquals(i + 1, ((ViewPager) opened.getView().findViewById(R.id.pager)).getCurrentItem());
        }
    }

    @Test
    public void introTourRunsThroughAllPages() {
        MainActivity activity = open(R.id.intro_submenu);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Each step holds the expected page class, the id of the container its view sits in, and
        // then the headings of its spotlights in order. The last step has no headings and only
        // checks that the tour ends on a slideshow page in R.id.frame.
        Object[][] steps = {
            {SlideshowFragment.class, R.id.container, R.string.tour_slide_show_slaad_title,
                R.string.tour_slide_show_order_title, R.string.tour_slide_show_spotNext_title},
            {TextSlideSettingsFragment.class, R.id.main_container, R.string.intro_text, R.string.intro_text_two},
            {BarSettingsFragment.class, R.id.main_fragment_container, R.string.tour_bar_type_title,
                R.string.tour_percentage_title},
            {IntroFragment.class, R.id.overlay_permission_container, R.string.title_spotlight_intro_animation,
                R.string.title_spotlight_auto_update},
            {SlideshowFragment.class, R.id.frame}};
        for (Object[] step : steps) {
            // the page opens inside the previous page's root
            Fragment page = activity.getSupportFragmentManager().getFragments()
                    .get(activity.getSupportFragmentManager().getFragments().size() - 1);
            // The newest fragment in the activity's manager is taken as the current page.
            assertEquals(step[0], page.getClass());
            assertEquals(step[1], ((View) page.getView().getParent()).getId());
            for (int i = 2; i < step.length; i++) {
                // The shown spotlight is the decor view's last child, and its heading is the first
                // child of that view's first child.
                View top = decor.getChildAt(decor.getChildCount() - 1);
                TextView heading = (TextView) ((ViewGroup) ((ViewGroup) top).getChildAt(0)).getChildAt(0);
                assertEquals(activity.getString((Integer) step[i]), heading.getText().toString());
                top.performClick();
                // A click removes the spotlight at once; the idle after it lets the next spotlight
                // or page appear.
                assertFalse(top.isAttachedToWindow());
                idle();
            }
        }
        // After the last step, no spotlight remains on top.
        assertFalse(decor.getChildAt(decor.getChildCount() - 1) instanceof SpotlightView);
        // All four tour flags end false, so replaying the tour requires setting them true again.
        for (String key : new String[] {"key_intro_slideshow", "key_intro_text", "key_intro_battery", "key_intro_ANIMATION"}) {
            assertFalse(key, MyApplication.prefs.getBoolean(key, true));
        }
    }
}
