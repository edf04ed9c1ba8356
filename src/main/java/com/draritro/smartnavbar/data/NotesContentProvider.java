/*
 * Exposes the NotesMaster table of the NotesDbHelper database through content URIs. Each URI maps
 * either to the whole table or to one row by numeric id. query, update and delete choose their SQL
 * target from the match code, and for the single-row form they add an _id condition taken from the
 * last path segment; insert accepts only the table form. onCreate must run first because every
 * operation reads dbHelper. Writes notify observers of the request URI, and query registers its
 * cursor on that URI, so open cursors learn of later changes.
 */
package com.draritro.smartnavbar.data;

import app.ui.NotesDbHelper;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.text.TextUtils;

public class NotesContentProvider extends ContentProvider {

	private NotesDbHelper dbHelper;
	/**
	 * Maps the table URI to 100 and a row URI to 110; "#" matches only a numeric segment, so a
	 * path like notes/abc gets NO_MATCH and falls to the default branches.
	 */
	private static final UriMatcher uriMatcher = new UriMatcher(
			UriMatcher.NO_MATCH);
	static {
		uriMatcher.addURI("com.draritro.smartnavbar.data.NotesContentProvider",
				"notes", 100);
		uriMatcher.addURI("com.draritro.smartnavbar.data.NotesContentProvider",
				"notes/#", 110);
	}

	/**
	 * Table-level URI; appending a row id to it, as insert does, gives the form matched as 110.
	 */
	public static final Uri contentUri = Uri
			.parse("content://com.draritro.smartnavbar.data.NotesContentProvider/notes");

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		final int match = uriMatcher.match(uri);
		final SQLiteDatabase db = dbHelper.getWritableDatabase();
		int rowsAffected;
		switch (match) {
		// For .../notes/7 the id 7 comes from the last segment; a caller's selection is
		// parenthesised and ANDed, so it can only narrow the delete within that row.
		case 110:
			String mId = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection))
				rowsAffected = db.delete("NotesMaster", "_id=" + mId,
						null);
			else
				rowsAffected = db.delete("NotesMaster", "(" + selection
						+ ") and _id=" + mId, selectionArgs);
			break;
		case 100:
			rowsAffected = db.delete("NotesMaster", selection,
					selectionArgs);
			break;
		default:
			throw new IllegalArgumentException("Unknown or Invalid URI " + uri);
		}
		// Sent after every successful match, even when rowsAffected is 0.
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsAffected;
	}

	@Override
	public String getType(Uri uri) {
		final int match = uriMatcher.match(uri);
		switch (match) {
		case 100:
			return "vnd.android.cursor.dir/mt-notes";
		case 110:
			return "vnd.android.cursor.item/mt-note";
		default:
			// Unmatched URIs report no MIME type instead of throwing, unlike the other operations.
			return null;
		}
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		final int match = uriMatcher.match(uri);
		final SQLiteDatabase db = dbHelper.getWritableDatabase();
		long row = 0;
		Uri newUri;
		// Only the table URI is handled; any other URI leaves row at 0, so the check below throws.
		// SQLiteDatabase.insert returns -1 on failure, which row > 0 also rejects.
		switch (match) {
		case 100:
			row = db.insert("NotesMaster", null, values);
			break;
		}
		if (row > 0) {
			newUri = ContentUris.withAppendedId(uri, row);
			// Observers of the table URI are notified, not the new row's URI.
			getContext().getContentResolver().notifyChange(uri, null);
		} else
			throw new SQLException("Failed to insert row into " + uri);
		return newUri;
	}

	@Override
	public boolean onCreate() {
		dbHelper = new NotesDbHelper(getContext());
		// The database is opened lazily by the get...Database calls in each operation, not here.
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
		final int match = uriMatcher.match(uri);
		switch (match) {
		case 110:
			builder.setTables("NotesMaster");
			// The builder ANDs this id term with the caller's selection, whose placeholders alone
			// are bound by selectionArgs.
			builder.appendWhere("_id=" + uri.getLastPathSegment());
			break;
		case 100:
			builder.setTables("NotesMaster");
			break;
		default:
			throw new IllegalArgumentException("Unknown URI");
		}

		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor cursor = builder
				.query(db, projection, selection, selectionArgs, null,
						null, sortOrder);
		cursor.setNotificationUri(getContext().getContentResolver(), uri);
		return cursor;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		final int match = uriMatcher.match(uri);
		final SQLiteDatabase db = dbHelper.getWritableDatabase();
		int rowsAffected = 0;
		switch (match) {
		case 110:
			String mId = uri.getLastPathSegment();
			// Here the id term comes first; .../notes/7 with selection "title=?" gives "_id=7 AND
			// (title=?)".
			StringBuilder builder = new StringBuilder("_id=" + mId);
			if (!TextUtils.isEmpty(selection))
				builder.append(" AND (" + selection + ")");
			rowsAffected = db.update("NotesMaster", values,
					builder.toString(), selectionArgs);
			break;
		case 100:
			rowsAffected = db.update("NotesMaster", values, selection,
					selectionArgs);
			break;
		default:
			throw new IllegalArgumentException("Unknown URI");
		}
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsAffected;
	}

}
