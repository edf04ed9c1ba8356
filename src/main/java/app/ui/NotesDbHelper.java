/*
 * Creates the version 1 SQLite database behind the notes store, with NotesMaster for notes and
 * PhotoMaster for photos. It also publishes the column lists that callers use as query
 * projections.
 */
package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class NotesDbHelper extends SQLiteOpenHelper {
    /**
     * Projection used by Note.loadNotes. Each name must be a NotesMaster column, but the order
     * here need not match the table's order, since readers look columns up by name.
     */
    public static final String[] noteColumns = new String[]{"_id", "notetitle", "description", "appDomainName", "flag", "iscompleted", "createdon", "dateinmili"};
    public static final String[] photoColumns = new String[]{"_id", "photourl", "flag", "createdon"};
    private Context context;

    public NotesDbHelper(Context context) {
        super(context, "SmartNavBarDB", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // createdon is declared DATE, which SQLite handles through type affinity; Note writes it
        // as a long.
        db.execSQL("CREATE TABLE NotesMaster(_id INTEGER PRIMARY KEY,notetitle TEXT,description TEXT,appDomainName TEXT,dateinmili INTEGER,iscompleted INTEGER,createdon DATE,flag TEXT)");
        db.execSQL("CREATE TABLE PhotoMaster(_id INTEGER PRIMARY KEY,photourl TEXT,createdon DATE,flag TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
