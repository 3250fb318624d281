// Stand-in for the B4A runtime's SQL library, written from the app's callers: one SQLite
// database file opened with android.database.sqlite, queries returned as CursorWrapper.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import anywheresoftware.b4a.AbsObjectWrapper;

public class SQL {
	private SQLiteDatabase db;

	// NO_LOCALIZED_COLLATORS: no android_metadata table is added to the file.
	public void Initialize(String dir, String name, boolean createIfNecessary) {
		int flags = SQLiteDatabase.OPEN_READWRITE | SQLiteDatabase.NO_LOCALIZED_COLLATORS;
		if (createIfNecessary)
			flags |= SQLiteDatabase.CREATE_IF_NECESSARY;
		db = SQLiteDatabase.openDatabase(new java.io.File(dir, name).getPath(), null, flags);
	}

	public boolean IsInitialized() {
		return db != null;
	}

	public CursorWrapper ExecQuery(String sql) {
		return ExecQuery2(sql, null);
	}

	public CursorWrapper ExecQuery2(String sql, String[] args) {
		CursorWrapper c = new CursorWrapper();
		c.setObject(db.rawQuery(sql, args));
		return c;
	}

	public void Close() {
		db.close();
	}

	/**
	 * Reads only strings by column name here; the library's Cursor also has GetInt, GetLong,
	 * GetDouble, GetBlob and column access by index.
	 */
	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		public int getRowCount() {
			return getObject().getCount();
		}

		public void setPosition(int row) {
			getObject().moveToPosition(row);
		}

		// An unknown column throws IllegalArgumentException.
		public String GetString(String column) {
			return getObject().getString(getObject().getColumnIndexOrThrow(column));
		}

		public void Close() {
			getObject().close();
		}
	}
}
