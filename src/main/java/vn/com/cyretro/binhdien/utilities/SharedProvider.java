/*
 * A content provider that exposes the LoginObject table of the ACT_DEBT SQLite database under the
 * cte path of its authority. onCreate registers the URI patterns and column map, then opens a
 * writable database that every other method shares. Query, insert, update and delete all target
 * that one table and notify resolver observers. The matcher and the projection map are static, so
 * every instance of this class shares them.
 */
package vn.com.cyretro.binhdien.utilities;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;

import java.util.HashMap;

public final class SharedProvider extends ContentProvider {
    private static final String DATABASE_NAME = "ACT_DEBT";
    private static final int DATABASE_VERSION = 1;
    private static final String AUTHORITY = "vn.com.cyretro.binhdien.SharedProvider";
    private static final String URL = "content://" + AUTHORITY + "/cte";

    public static final Uri CONTENT_URI = Uri.parse(URL);

    /**
     * Used with a strict query builder, so a query that asks for a column not listed here fails
     * instead of passing the column name through.
     */
    public static HashMap<String, String> projectionMap = new HashMap<>();

    private static final int CTE = 1;

    public static UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);

    public SQLiteDatabase database;

    @Override
    public boolean onCreate() {
        // Both the bare path and cte/<segment> map to CTE, so row URIs returned by insert, such as
        // cte/7, match as well.
        uriMatcher.addURI(AUTHORITY, "cte", CTE);
        uriMatcher.addURI(AUTHORITY, "cte/*", CTE);
        projectionMap.put("ID", "ID");
        projectionMap.put("LoginAccount", "LoginAccount");
        Context context = getContext();
        // Without a context the database stays null and onCreate returns false; insert, update and
        // delete then do no work.
        DatabaseHelper dbHelper = context != null ? new DatabaseHelper(context) : null;
        database = dbHelper != null ? dbHelper.getWritableDatabase() : null;
        return database != null;
    }

    @Override
    public String getType(Uri uri) {
        try {
            // Matched URIs report a directory MIME type; anything else reports an empty string.
            switch (uriMatcher.match(uri)) {
                case CTE:
                    return "vnd.android.cursor.dir/cte";
                default:
                    return "";
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();

        qb.setTables("LoginObject");
        qb.setStrict(true);
        try {
            switch (uriMatcher.match(uri)) {
                case CTE:
                    // The projection map is applied only to matched URIs; for other URIs the query
                    // runs against the same table without it.
                    qb.setProjectionMap(projectionMap);
                    break;
                default:
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        // The caller's selection, arguments and sort order are passed through unchanged, with no
        // grouping.
        Cursor c = qb.query(database, projection, selection, selectionArgs, null, null, sortOrder);

        // Cursors returned here refresh when notifyChange is raised for this URI.
        c.setNotificationUri(getContext().getContentResolver(), uri);
        return c;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        try {
            // The table is fixed and the URI is ignored; id is null only when there is no
            // database, which falls through to the SQLException.
            Long id = database != null ? database.insert("LoginObject", "", values) : null;
            if (id != null) {
                Uri rowUri = ContentUris.withAppendedId(CONTENT_URI, id);
                getContext().getContentResolver().notifyChange(rowUri, null);
                return rowUri;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        throw new SQLException("Failed to add a record into " + uri);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        int count = 0;
        if (database != null) {
            switch (uriMatcher.match(uri)) {
                case CTE:
                    // The caller's selection is not used. The single-quoted 'data' is a string
                    // literal that equals the bound "data", so the clause matches every row.
                    count = database.update(
                            "LoginObject",
                            values,
                            " 'data' = ?",
                            new String[]{"data"}
                    );
                    break;
                default:
                    // An unmatched URI throws to the caller here, because update has no catch.
                    throw new IllegalArgumentException("Unknown URI " + uri);
            }
            // Observers are notified even when no row changed.
            getContext().getContentResolver().notifyChange(uri, null);
        }
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        int count = 0;
        if (database != null) {
            try {
                switch (uriMatcher.match(uri)) {
                    case CTE:
                        // delete all the records of the table
                        count = database.delete("LoginObject", " 'data' = ?", new String[]{"data"});
                        break;
                    default:
                        // This exception is caught below, so delete returns 0 for an unknown URI
                        // instead of throwing.
                        throw new IllegalArgumentException("Unknown URI " + uri);
                }
                getContext().getContentResolver().notifyChange(uri, null);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return count;
    }

    public static final class DatabaseHelper extends SQLiteOpenHelper {
        public DatabaseHelper(Context context) {
            super(context, DATABASE_NAME, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            if (db != null) {
                // ID is assigned automatically; LoginAccount is required, so an insert without it
                // fails the NOT NULL constraint.
                db.execSQL(" CREATE TABLE LoginObject (ID INTEGER PRIMARY KEY AUTOINCREMENT,  LoginAccount TEXT NOT NULL);");
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            if (db != null) {
                // An upgrade discards all stored rows before the table is recreated.
                db.execSQL("DROP TABLE IF EXISTS LoginObject");
            }
            onCreate(db);
        }
    }
}
