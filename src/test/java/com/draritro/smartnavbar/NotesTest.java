/*
 * Exercises ManageNotesActivity through its views and checks each result against both the
 * RecyclerView and NotesContentProvider. rows() joins the titles of the laid-out list children in
 * order. stored() joins the notetitle column newest _id first. insert() writes rows through the
 * content resolver before any activity exists.
 */
package com.draritro.smartnavbar;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.draritro.smartnavbar.data.NotesContentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The notes screen: adding, ignoring empty input, deleting, and the pending-before-completed order. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    @Test
    public void addTwoIgnoreEmptyDeleteOne() {
        ManageNotesActivity activity = Robolectric.buildActivity(ManageNotesActivity.class).setup().get();
        EditText input = activity.findViewById(R.id.newNoteText);
        RecyclerView list = activity.findViewById(R.id.notesList);
        // The empty third entry must be rejected: afterwards the list and the provider still hold
        // only the two real notes.
        for (String text : new String[]{"first", "second", ""}) {
            input.setText(text);
            activity.findViewById(R.id.addBtn).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("", input.getText().toString());
        // Newest first: "second" was added last, so it heads both the list and the _id DESC query.
        assertEquals("second, first", rows(list));
        assertEquals("second, first", stored());

        // Child 0 is "second", so its delete button leaves only "first" on screen and in the
        // provider.
        list.getChildAt(0).findViewById(R.id.note_delete).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("first", rows(list));
        assertEquals("first", stored());
    }

    @Test
    public void pendingNotesBeforeCompletedOnes() {
        // Written straight to the provider before the activity starts, so the activity must load
        // them; both pending (0) notes come newest first, ahead of "done" (1) even though "done"
        // is newer than "old pending".
        insert("old pending", 0);
        insert("done", 1);
        insert("new pending", 0);
        ManageNotesActivity activity = Robolectric.buildActivity(ManageNotesActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("new pending, old pending, done", rows(activity.findViewById(R.id.notesList)));
    }

    /**
     * Reads only the child views the RecyclerView has laid out, in screen order.
     */
    private static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.textview_animText);
            out.append(i == 0 ? "" : ", ").append(title.getText());
        }
        return out.toString();
    }

    /**
     * Reads the provider directly, ordered by _id DESC, so expected strings list the newest insert
     * first; try-with-resources closes the cursor.
     */
    private static String stored() {
        StringBuilder out = new StringBuilder();
        try (Cursor c = MyApplication.appContext.getContentResolver().query(NotesContentProvider.contentUri,
                new String[]{"notetitle"}, null, null, "_id DESC")) {
            while (c.moveToNext()) {
                out.append(out.length() == 0 ? "" : ", ").append(c.getString(0));
            }
        }
        return out.toString();
    }

    private static void insert(String title, int completed) {
        ContentValues values = new ContentValues();
        values.put("notetitle", title);
        values.put("iscompleted", completed);
        MyApplication.appContext.getContentResolver().insert(NotesContentProvider.contentUri, values);
    }
}
