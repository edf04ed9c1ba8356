/*
 * Note model plus static helpers that store, list and delete notes through NotesContentProvider
 * using the application context. saveNote maps the fields to NotesMaster column names and stores
 * the id returned by the insert back on the note. loadNotes reads every row with
 * NotesDbHelper.noteColumns and splits the rows into pending and completed lists. deleteNote
 * removes one row by id. The column names in these methods must match those created by
 * NotesDbHelper.
 */
package app.ui;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;

import com.draritro.smartnavbar.MyApplication;
import com.draritro.smartnavbar.data.NotesContentProvider;

import java.util.ArrayList;

public class Note {
    private String appDomainName;
    private boolean completed;
    private long createdOn;
    private long dateInMillis;
    private String description;
    private String flag;
    private int noteId;
    private String title;

    public Note(String title) {
        this.title = title;
    }

    /**
     * Returns the same instance it was given. If the insert or the id parsing throws, the
     * exception is dropped and noteId keeps its previous value.
     */
    public static Note saveNote(Note note) {
        try {
            ContentValues values = new ContentValues();
            values.put("createdon", note.getCreatedOn());
            values.put("dateinmili", note.getDateInMillis());
            values.put("description", note.getDescription());
            values.put("flag", note.getFlag());
            // loadNotes reads this column back as an integer and treats only the value 1 as
            // completed.
            values.put("iscompleted", note.isCompleted());
            // The title is saved in notetitle, and loadNotes reads notetitle back into both
            // title and appDomainName, so the value survives a round trip.
            values.put("notetitle", note.getTitle());
            // appDomainName is stored empty, while the readable text lives in notetitle.
            values.put("appDomainName", "");
            // ContentUris.parseId takes the numeric last path segment of the returned URI, which
            // is narrowed here to int.
            note.setNoteId((int) ContentUris.parseId(MyApplication.appContext.getContentResolver().insert(NotesContentProvider.contentUri, values)));
        } catch (Exception e) {
        }
        return note;
    }

    // Pending notes first, completed notes after them
    public static ArrayList loadNotes() {
        // Rows come back with the highest _id first, and each list keeps that order. For example,
        // ids 5 (completed), 4 (pending) and 3 (completed) end as [4, 5, 3].
        ArrayList pendingNotes = new ArrayList();
        ArrayList completedNotes = new ArrayList();
        Cursor c = MyApplication.appContext.getContentResolver().query(NotesContentProvider.contentUri, NotesDbHelper.noteColumns, null, null, "_id DESC ");
        // An empty result leaves both lists empty, so an empty list is returned.
        if (c.moveToFirst()) {
            do {
                Note note = new Note(c.getString(c.getColumnIndex("notetitle")));
                // Any stored value other than 1 counts as pending.
                note.setCompleted(c.getInt(c.getColumnIndex("iscompleted")) == 1);
                note.setDescription(c.getString(c.getColumnIndex("description")));
                note.setNoteId(c.getInt(c.getColumnIndex("_id")));
                note.setFlag(c.getString(c.getColumnIndex("flag")));
                note.setTitle(c.getString(c.getColumnIndex("notetitle")));
                note.setDateInMillis(c.getLong(c.getColumnIndex("dateinmili")));
                note.setAppDomainName(c.getString(c.getColumnIndex("notetitle")));
                note.setCreatedOn(c.getLong(c.getColumnIndex("createdon")));
                if (note.isCompleted()) {
                    completedNotes.add(note);
                } else {
                    pendingNotes.add(note);
                }
            } while (c.moveToNext());
        }
        c.close();
        // Appending the completed notes after the pending ones gives the final order.
        pendingNotes.addAll(completedNotes);
        return pendingNotes;
    }

    /**
     * Returns the title unchanged.
     */
    public String getDisplayTitle() {
        return getTitle();
    }

    public static void deleteNote(int id) {
        // The id is concatenated into the selection, so at most the one row whose primary key
        // equals it is deleted.
        MyApplication.appContext.getContentResolver().delete(NotesContentProvider.contentUri, "_id=" + id, null);
    }

    public long getCreatedOn() {
        return this.createdOn;
    }

    public String getDescription() {
        return this.description;
    }

    public String getFlag() {
        return this.flag;
    }

    public int getNoteId() {
        return this.noteId;
    }

    public String getTitle() {
        return this.title;
    }

    public long getDateInMillis() {
        return this.dateInMillis;
    }

    public String getAppDomainName() {
        return this.appDomainName;
    }

    public boolean isCompleted() {
        return this.completed;
    }

    public void setCompleted(boolean completed) {
        this.completed = completed;
    }

    public void setCreatedOn(long createdOn) {
        this.createdOn = createdOn;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setNoteId(int noteId) {
        this.noteId = noteId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDateInMillis(long dateInMillis) {
        this.dateInMillis = dateInMillis;
    }

    public void setAppDomainName(String appDomainName) {
        this.appDomainName = appDomainName;
    }
}
