package app.settings;

import static app.settings.SlideshowPageTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.draritro.smartnavbar.MainActivity;
import com.draritro.smartnavbar.ManageNotesActivity;
import com.draritro.smartnavbar.MyApplication;
import com.draritro.smartnavbar.R;
import com.draritro.smartnavbar.TextAnimationListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

/**
 * The pager's text page (1), battery bar page (2) and animation catalogue (3); the pages' colour
 * rows are in ColourPickerTest.
 */
@RunWith(RobolectricTestRunner.class)
public class PagerPagesTest {

    @Test
    public void textPageStoresBarsRadiosAndOpensRows() {
        MainActivity activity = open(R.id.TEXT_submenu);
        TextSlideSettingsFragment page = find(activity, TextSlideSettingsFragment.class);
        drag(page, R.id.slide_txt_dur, 1234);
        drag(page, R.id.animation_speed, 2345);
        drag(page, R.id.text_size, 30);
        SeekBar x = page.getView().findViewById(R.id.text_position_h);
        assertEquals(x.getMax() / 2, x.getProgress());
        drag(page, R.id.text_position_h, x.getMax() / 2 - 300);
        drag(page, R.id.text_position_y, 58);
        touch(page, R.id.slide_txt_dur);
        assertEquals(1234, MyApplication.prefs.getInt("text_slide_duration", -1));
        assertEquals(2345, MyApplication.prefs.getInt("anim_text_speed", -1));
        assertEquals(30, MyApplication.prefs.getInt("text_size", -1));
        assertEquals(-300, MyApplication.prefs.getInt("text_X", 0));
        assertEquals(10, MyApplication.prefs.getInt("text_Y", 0));

        for (boolean on : new boolean[] {true, false}) {
            click(page, on ? R.id.slide_settings_enable_animation : R.id.slide_settings_disable_animation);
            assertEquals(on, MyApplication.prefs.getBoolean("isTextSlideShowOn", !on));
            assertEquals(on, checked(page, R.id.slide_settings_enable_animation));
            assertEquals(!on, checked(page, R.id.slide_settings_disable_animation));
        }

        click(page, R.id.lay_manage_notes);
        assertEquals(ManageNotesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        click(page, R.id.lay_change_animation);
        assertEquals(TextAnimationListActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void barPageSwitchesAndPercentageRows() {
        BarSettingsFragment page = find(open(R.id.BATTERY_submenu), BarSettingsFragment.class);
        View size = page.getView().findViewById(R.id.percentageLayout2);
        View charging = page.getView().findViewById(R.id.charging_roww);
        // a new user has no percentage (as the service): switch off, rows hidden; a row tap flips both
        assertFalse(checked(page, R.id.switch_percentage));
        // its colour preview shows the default white inside the swatch's grey outline
        GradientDrawable preview = (GradientDrawable) ((ImageView) page.getView().findViewById(R.id.circlePreview2)).getDrawable();
        assertEquals(Color.WHITE, preview.getColor().getDefaultColor());
        assertTrue((int) ReflectionHelpers.getField(preview.getConstantState(), "mStrokeWidth") > 0);
        assertEquals(View.GONE, size.getVisibility());
        for (boolean on : new boolean[] {true, false}) {
            click(page, R.id.percentage_roww);
            assertEquals(on, MyApplication.prefs.getBoolean("isShowPercentage", !on));
            assertEquals(on, checked(page, R.id.switch_percentage));
            assertEquals(on ? View.VISIBLE : View.GONE, size.getVisibility());
            assertEquals(on ? View.VISIBLE : View.GONE, charging.getVisibility());
        }
        click(page, R.id.switch_percentage);
        assertTrue(MyApplication.prefs.getBoolean("isShowPercentage", false));
        assertEquals(View.VISIBLE, size.getVisibility());

        assertTrue(checked(page, R.id.switch_charging_status));
        click(page, R.id.charging_roww);
        assertFalse(checked(page, R.id.switch_charging_status));
        assertFalse(MyApplication.prefs.getBoolean("isShowCharingStatus", true));
        click(page, R.id.switch_charging_status);
        assertTrue(MyApplication.prefs.getBoolean("isShowCharingStatus", false));
    }

    @Test
    public void barPageStoresTypesAndBars() {
        // a stored 0 is the centre, so the thumb opens at the midpoint
        MyApplication.prefs.edit().putInt("percentageTextPositionY", 0).commit();
        BarSettingsFragment page = find(open(R.id.BATTERY_submenu), BarSettingsFragment.class);
        SeekBar y = page.getView().findViewById(R.id.percentageTextPosYSeekBar);
        assertEquals(y.getMax() / 2, y.getProgress());
        int[] types = {R.id.default_bars, R.id.bar_type_1, R.id.bar_type_2, R.id.bar_type_3};
        for (int type : new int[] {3, 1, 0, 2}) {
            click(page, types[type]);
            assertEquals(type, MyApplication.prefs.getInt("barType", -1));
            assertEquals(type != 3, MyApplication.prefs.getBoolean("isShowBattery", type == 3));
            for (int i = 0; i < 4; i++) {
                assertEquals(i == type, checked(page, types[i]));
            }
        }

        SeekBar x = page.getView().findViewById(R.id.percentageTextPosXSeekBar);
        drag(page, R.id.percentageTextPosXSeekBar, x.getMax() / 2 + 200);
        drag(page, R.id.percentageTextPosYSeekBar, 0);
        drag(page, R.id.percentageTextSizeSeekBar, 20);
        drag(page, R.id.barThickNessSeekBar, 7);
        drag(page, R.id.barTransparencySeekBar, 40);
        touch(page, R.id.percentageTextSizeSeekBar);
        assertEquals(200, MyApplication.prefs.getInt("percentageTextPositionX", 0));
        assertEquals(-48, MyApplication.prefs.getInt("percentageTextPositionY", 0));
        assertEquals(20, MyApplication.prefs.getInt("percentageTextSize", 0));
        assertEquals(7, MyApplication.prefs.getInt("barThickNess", 0));
        assertEquals(40, MyApplication.prefs.getInt("barTransparency", 0));
    }

    @Test
    public void animationRowTapStoresItsAnimation() {
        IntroFragment page = find(open(R.id.ANIMATION_submenu), IntroFragment.class);
        RecyclerView list = page.getView().findViewById(R.id.recyclerView);
        assertEquals(33, list.getAdapter().getItemCount());
        assertOnlyChecked(list, 0);
        tap(list, 2);
        assertEquals("https://i.imgur.com/73AvUvD.png", MyApplication.prefs.getString("animationAssetName", null));
        assertEquals(2, MyApplication.prefs.getInt("animationIndex", -1));
        assertOnlyChecked(list, 2);
        tap(list, 0);
        assertEquals("disable", MyApplication.prefs.getString("animationAssetName", null));
        assertEquals(0, MyApplication.prefs.getInt("animationIndex", -1));
        assertOnlyChecked(list, 0);
    }

    private static void tap(RecyclerView list, int row) {
        list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.relative_layout).performClick();
        idle();
    }

    private static void assertOnlyChecked(RecyclerView list, int row) {
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            RadioButton radio = holder.itemView.findViewById(R.id.animationSelectCheckBox);
            assertEquals(holder.getAdapterPosition() == row, radio.isChecked());
        }
    }
}
