package com.welrimex.library.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.welrimex.library.commons.BlankPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Opens the current game database, named "BLANK <name>.db" in the app's database folder. The
 * current name is kept in the app's preferences, so a switch takes effect on the next helper.
 */
public abstract class BlankBaseDaoManager extends SQLiteOpenHelper {

	private static final String CURRENT_DATABASE_NAME = "BLANK_CURRENT_DATABASE_NAME";
	private static final String PREFIX = "BLANK ";
	private static final String SUFFIX = ".db";

	protected Context context;

	public BlankBaseDaoManager(Context context, int version) {
		// Before any name is saved the name is null, and SQLiteOpenHelper then opens an in-memory
		// database.
		super(context, getCurrentDatabaseName(context), null, version);
		this.context = context;
	}

	/**
	 * One object per table.
	 */
	protected abstract List<BlankBaseDaoObject> getAllTableObjects();

	@Override
	public void onCreate(SQLiteDatabase db) {
		for (BlankBaseDaoObject daoObject : getAllTableObjects()) {
			db.execSQL(BlankDao.getQueryCreate(daoObject));
		}
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// An upgrade runs every table's delete query and then onCreate; no rows are carried over.
		for (BlankBaseDaoObject daoObject : getAllTableObjects()) {
			db.execSQL(BlankDao.getQueryDelete(daoObject));
		}
		onCreate(db);
	}

	/**
	 * A name already in file form (as import hands back) stays as it is.
	 */
	public static String formatDatabaseName(String name) {
		// "Season" becomes "BLANK Season.db", "BLANK Season.db" stays as it is, and null stays
		// null.
		if (name == null || (name.startsWith(PREFIX) && name.endsWith(SUFFIX))) {
			return name;
		}
		return PREFIX + name + SUFFIX;
	}

	public static String getCurrentDatabaseName(Context context) {
		return BlankPreferences.getString(context, CURRENT_DATABASE_NAME, null);
	}

	public static void setCurrentDatabaseName(Context context, String name) {
		// Stored in file form, so the helper and the database list use the same name.
		BlankPreferences.setString(context, CURRENT_DATABASE_NAME, formatDatabaseName(name));
	}

	/**
	 * The game databases of the app's database folder, by name.
	 */
	public static List<String> getDatabaseList(Context context) {
		List<String> list = new ArrayList<String>();
		for (String name : context.databaseList()) {
			// Other databases of the app are left out.
			if (name.startsWith(PREFIX) && name.endsWith(SUFFIX)) {
				list.add(name);
			}
		}
		// Sorted as strings, case-sensitive.
		Collections.sort(list);
		return list;
	}

	public static void deleteDatabase(Context context, String name) {
		// Takes the plain name or the file name.
		context.deleteDatabase(formatDatabaseName(name));
	}
}
