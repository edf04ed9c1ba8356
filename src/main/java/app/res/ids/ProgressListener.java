package app.res.ids;

import com.jrummyapps.android.colorpicker.ColorPickerDialogListener;

/**
 * The colour picker's listener: a picked colour arrives with the dialog's id, and a closed dialog
 * reports its id.
 */
public interface ProgressListener extends ColorPickerDialogListener {
    void onColorSelected(int dialogId, int color);
    void onDialogDismissed(int dialogId);
}
