/*
 * Drives the colour picker dialog from the text and bar settings rows. A row click shows the
 * dialog under its tag, a preset tap and the positive button deliver the colour, and the activity
 * stores it under the key mapped to the dialog id and shows the pager at that setting's page. It
 * reuses open, find, click and idle from SlideshowPageTest. Each pick replaces the fragment in
 * R.id.container, so every later find looks up a page in the new pager.
 */
package com.draritro.smartnavbar;

import static app.settings.SlideshowPageTest.*;
import static org.junit.Assert.*;

import android.app.DialogFragment;
import android.content.DialogInterface;
import android.widget.GridView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import app.settings.BarSettingsFragment;
import app.settings.TextSlideSettingsFragment;

import com.jrummyapps.android.colorpicker.ColorPanelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A colour picked in the real picker dialog is stored under its dialog's key and opens its page. */
@RunWith(RobolectricTestRunner.class)
public class ColourPickerTest {

    private MainActivity activity;

    private Fragment shownPage() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** Opens the row's picker, taps a preset, presses Select; returns the preset's colour. */
    private int pick(Fragment page, int row, int dialogId, int preset, int pagerPage) {
        Fragment before = shownPage();
        click(page, row);
        // The picker lives in the activity's platform fragment manager, not the support one, and
        // its id argument tells which row opened it.
        DialogFragment picker = (DialogFragment) activity.getFragmentManager().findFragmentByTag("color-picker-dialog");
        assertEquals(dialogId, picker.getArguments().getInt("id"));
        AlertDialog dialog = (AlertDialog) picker.getDialog();
        GridView presets = dialog.findViewById(com.jrummyapps.android.colorpicker.R.id.gridView);
        // The preset view is built from the grid's adapter at the preset index, and tapping its
        // colour panel selects that colour before Select is pressed.
        ColorPanelView colour = presets.getAdapter().getView(preset, null, presets)
                .findViewById(com.jrummyapps.android.colorpicker.R.id.cpv_color_panel_view);
        colour.performClick();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertNotSame(before, shownPage());
        assertEquals(pagerPage, ((ViewPager) shownPage().getView().findViewById(R.id.pager)).getCurrentItem());
        return colour.getColor();
    }

    @Test
    public void pickedColourIsStoredAndOpensItsPage() {
        activity = open(R.id.TEXT_submenu);
        // Dialog 1004 is the text colour on pager page 1; 1001 bar colour and 1002 percentage text
        // colour both open page 2.
        int text = pick(find(activity, TextSlideSettingsFragment.class), R.id.color_picker_layout, 1004, 3, 1);
        assertEquals(text, MyApplication.prefs.getInt("text_color", 0));
        int bar = pick(find(activity, BarSettingsFragment.class), R.id.bar_color_roww, 1001, 5, 2);
        assertEquals(bar, MyApplication.prefs.getInt("barColor", 0));
        int percentage = pick(find(activity, BarSettingsFragment.class), R.id.percentage_text_color_roww, 1002, 7, 2);
        assertEquals(percentage, MyApplication.prefs.getInt("percentageTextColor", 0));

        // other dialog ids (as the listener gets them) store nothing and keep the page
        Fragment before = shownPage();
        // The key count before the calls shows afterwards that no new key was written.
        int keys = MyApplication.prefs.getAll().size();
        for (int id : new int[] {0, 1003, 1005}) {
            // These ids are passed straight to the activity's listener without any dialog.
            activity.onColorSelected(id, 0xFF123456);
        }
        idle();
        // The same page and unchanged values show that these ids neither navigate nor store
        // anything.
        assertSame(before, shownPage());
        assertEquals(keys, MyApplication.prefs.getAll().size());
        assertEquals(text, MyApplication.prefs.getInt("text_color", 0));
        assertEquals(bar, MyApplication.prefs.getInt("barColor", 0));
    }
}
