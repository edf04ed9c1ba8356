/*
 * Runs the notes and photos providers through one table-driven loop. Each pass inserts two rows
 * and checks both MIME types. It then reads, updates and deletes through the table URI and through
 * an item URI, and ends with URIs the provider must refuse. Reads sort by _id, so expected strings
 * follow insertion order. Each pass leaves its table empty before the error checks.
 */
package com.draritro.smartnavbar.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Both providers through the application's ContentResolver: one loop, one pass per provider. */
@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    @Test
    public void tableAndItemUrisThenUnknownOnes() {
        // table URI, column, dir type, item type
        Object[][] cases = {
                {NotesContentProvider.contentUri, "notetitle", "vnd.android.cursor.dir/mt-notes", "vnd.android.cursor.item/mt-note"},
                {PhotosContentProvider.contentUri, "photourl", "vnd.android.cursor.dir/mt-photos", "vnd.android.cursor.item/mt-photo"}};
        for (Object[] c : cases) {
            Uri table = (Uri) c[0];
            String column = (String) c[1];
            // The first row's URI is kept for the item-scoped update and delete below. The second
            // row's URI is used for the item type and the single-row read.
            Uri first = resolver.insert(table, values(column, "a"));
            Uri second = resolver.insert(table, values(column, "b"));
            assertEquals(c[2], resolver.getType(table));
            assertEquals(c[3], resolver.getType(second));

            assertEquals("[a, b]", read(table, column));
            // An item URI limits the query to its own row, so only "b" comes back.
            assertEquals("[b]", read(second, column));
            // The item id and the selection both match row b, so exactly one row changes.
            assertEquals(1, resolver.update(second, values(column, "c"), column + "=?", new String[]{"b"}));
            assertEquals("[a, c]", read(table, column));
            // an item URI with a selection that excludes its row changes nothing, an OR in it too
            assertEquals(0, resolver.update(first, values(column, "x"), column + "='zzz' OR " + column + "=?", new String[]{"c"}));
            // A result of 0 shows the item id still bounds the whole selection. If it were joined
            // without grouping, the OR branch would match the "c" row and count 1.
            assertEquals(0, resolver.delete(first, column + "=? OR " + column + "='zzz'", new String[]{"c"}));
            assertEquals("[a, c]", read(table, column));
            // A null selection on the table URI updates every row, which is two here.
            assertEquals(2, resolver.update(table, values(column, "d"), null, null));
            // The first row now holds "d", but it is deleted by id alone.
            assertEquals(1, resolver.delete(first, null, null));
            assertEquals("[d]", read(table, column));
            assertEquals(1, resolver.delete(table, column + "=?", new String[]{"d"}));
            assertEquals("[]", read(table, column));

            // Two extra path segments fit neither the table pattern nor the item pattern, so
            // getType returns null.
            Uri unknown = table.buildUpon().appendPath("x").appendPath("y").build();
            assertNull(resolver.getType(unknown));
            try {
                // Inserting needs the table URI. Inserting on item id 7 must raise SQLException.
                resolver.insert(ContentUris.withAppendedId(table, 7), values(column, "e"));
                fail("insert on an item URI");
            } catch (SQLException expected) {
            }
            // Each operation must throw IllegalArgumentException. fail() raises an AssertionError,
            // which this catch does not take, so an operation that succeeds fails the test.
            for (int op = 0; op < 3; op++) {
                try {
                    if (op == 0) resolver.query(unknown, null, null, null, null);
                    if (op == 1) resolver.update(unknown, values(column, "e"), null, null);
                    if (op == 2) resolver.delete(unknown, null, null);
                    fail("operation " + op + " on " + unknown);
                } catch (IllegalArgumentException expected) {
                }
            }
        }
    }

    /**
     * Builds a single-column ContentValues for insert and update.
     */
    private static ContentValues values(String column, String value) {
        ContentValues v = new ContentValues();
        v.put(column, value);
        return v;
    }

    /**
     * Joins the column's values in _id order as "[a, b]" and returns "[]" when no row matches. The
     * cursor is closed by try-with-resources.
     */
    private String read(Uri uri, String column) {
        StringBuilder out = new StringBuilder();
        try (Cursor cursor = resolver.query(uri, new String[]{column}, null, null, "_id")) {
            while (cursor.moveToNext()) {
                out.append(out.length() == 0 ? "" : ", ").append(cursor.getString(0));
            }
        }
        return "[" + out + "]";
    }
}
