package app.ui.styles;

import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;

import com.draritro.smartnavbar.MyApplication;
import com.draritro.smartnavbar.data.PhotosContentProvider;

import app.ui.NotesDbHelper;

import java.util.ArrayList;

/**
 * One slideshow photo, a row of PhotosContentProvider's PhotoMaster table: the image path in
 * photourl, the time it was added in createdon and a name in flag.
 */
public class ImageSource {
    private int id;
    private String imagePath;
    private long timestamp;
    private String name;

    public static void insert(ImageSource source) {
        ContentValues values = new ContentValues();
        values.put("photourl", source.imagePath);
        values.put("createdon", source.timestamp);
        values.put("flag", source.name);
        MyApplication.appContext.getContentResolver().insert(PhotosContentProvider.contentUri, values);
    }

    /**
     * Every photo, oldest first; null when the provider gives no cursor.
     */
    public static ArrayList<ImageSource> getAll() {
        Cursor c = MyApplication.appContext.getContentResolver().query(PhotosContentProvider.contentUri,
                NotesDbHelper.photoColumns, null, null, "_id ASC");
        if (c == null) {
            return null;
        }
        ArrayList<ImageSource> sources = new ArrayList<>();
        while (c.moveToNext()) {
            ImageSource source = new ImageSource();
            source.id = c.getInt(c.getColumnIndexOrThrow("_id"));
            source.imagePath = c.getString(c.getColumnIndexOrThrow("photourl"));
            source.timestamp = c.getLong(c.getColumnIndexOrThrow("createdon"));
            source.name = c.getString(c.getColumnIndexOrThrow("flag"));
            sources.add(source);
        }
        c.close();
        return sources;
    }

    public static void delete(int id) {
        MyApplication.appContext.getContentResolver().delete(
                ContentUris.withAppendedId(PhotosContentProvider.contentUri, id), null, null);
    }

    public int getId() {
        return id;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setName(String name) {
        this.name = name;
    }
}
