/*
 * Exposes the PhotoMaster table of the NotesDbHelper database through content URIs, in the same
 * way as the notes provider. Each URI maps to either the whole table (300) or one row by numeric
 * id (310). query, update and delete pick their target from the match code and add an _id term
 * from the last path segment for the row form; insert accepts only the table form. onCreate must
 * run before any operation because each reads dbHelper. Writes notify observers of the request
 * URI, and query registers its cursor there.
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

public class PhotosContentProvider extends ContentProvider {

	private NotesDbHelper dbHelper;
	/**
	 * "photos/#" needs a numeric last segment; anything else matches nothing and hits the default
	 * branches.
	 */
	private static final UriMatcher uriMatcher = new UriMatcher(
			UriMatcher.NO_MATCH);
	static {
		uriMatcher.addURI("com.draritro.smartnavbar.data.PhotosContentProvider",
				"photos", 300);
		uriMatcher.addURI("com.draritro.smartnavbar.data.PhotosContentProvider",
				"photos/#", 310);
	}

	/**
	 * Table-level URI; insert appends the new row id to it to build the returned URI.
	 */
	public static final Uri contentUri = Uri
			.parse("content://com.draritro.smartnavbar.data.PhotosContentProvider/photos");

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		final int match = uriMatcher.match(uri);
		final SQLiteDatabase db = dbHelper.getWritableDatabase();
		int rowsAffected;
		switch (match) {
		// For .../photos/3 the caller's selection, if any, is wrapped and ANDed with _id=3, so
		// only that row can be removed.
		case 310:
			String mId = uri.getLastPathSegment();
			if (TextUtils.isEmpty(selection))
				rowsAffected = db.delete("PhotoMaster", "_id=" + mId,
						null);
			else
				rowsAffected = db.delete("PhotoMaster", "(" + selection
						+ ") and _id=" + mId, selectionArgs);
			break;
		case 300:
			rowsAffected = db.delete("PhotoMaster", selection,
					selectionArgs);
			break;
		default:
			throw new IllegalArgumentException("Unknown or Invalid URI " + uri);
		}
		// Notifies even when nothing was deleted.
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsAffected;
	}

	@Override
	public String getType(Uri uri) {
		final int match = uriMatcher.match(uri);
		switch (match) {
		case 300:
			return "vnd.android.cursor.dir/mt-photos";
		case 310:
			return "vnd.android.cursor.item/mt-photo";
		default:
			// Unknown URIs give null here rather than an exception.
			return null;
		}
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		final int match = uriMatcher.match(uri);
		final SQLiteDatabase db = dbHelper.getWritableDatabase();
		long row = 0;
		Uri newUri;
		// Without a case for 310 or unknown URIs, row stays 0 and the SQLException below is
		// thrown; a -1 failure result from insert is caught the same way.
		switch (match) {
		case 300:
			row = db.insert("PhotoMaster", null, values);
			break;
		}
		if (row > 0) {
			newUri = ContentUris.withAppendedId(uri, row);
			// Notifies the table URI, which observers of the whole table receive.
			getContext().getContentResolver().notifyChange(uri, null);
		} else
			throw new SQLException("Failed to insert row into " + uri);
		return newUri;
	}

	@Override
	public boolean onCreate() {
		// Shares the NotesDbHelper class with the notes provider; each provider creates its own
		// helper instance.
		dbHelper = new NotesDbHelper(getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		SQLiteQueryBuilder builder = new SQLiteQueryBuilder();
		final int match = uriMatcher.match(uri);
		switch (match) {
		case 310:
			builder.setTables("PhotoMaster");
			// The id term is ANDed with the caller's selection when the builder runs the query.
			builder.appendWhere("_id=" + uri.getLastPathSegment());
			break;
		case 300:
			builder.setTables("PhotoMaster");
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
		case 310:
			String mId = uri.getLastPathSegment();
			// .../photos/3 with selection "album=?" becomes "_id=3 AND (album=?)".
			StringBuilder builder = new StringBuilder("_id=" + mId);
			if (!TextUtils.isEmpty(selection))
				builder.append(" AND (" + selection + ")");
			rowsAffected = db.update("PhotoMaster", values,
					builder.toString(), selectionArgs);
			break;
		case 300:
			rowsAffected = db.update("PhotoMaster", values, selection,
					selectionArgs);

			break;
		default:
			throw new IllegalArgumentException("Unknown URI");
		}
		getContext().getContentResolver().notifyChange(uri, null);
		return rowsAffected;
	}

}
