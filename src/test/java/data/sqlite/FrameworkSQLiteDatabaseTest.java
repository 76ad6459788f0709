/*
 * Checks FrameworkSQLiteDatabase over an in-memory SQLiteDatabase. Compiled insert and update
 * statements are reused with fresh bindings and report row ids and affected-row counts, and
 * SimpleSQLiteQuery reads the values back.
 */
package data.sqlite;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import db.SimpleSQLiteQuery;
import db.SupportSQLiteStatement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrameworkSQLiteDatabaseTest {

    /**
     * Returns the runs of the first row matching name; with no match, moveToFirst is false and
     * getLong throws. try-with-resources closes the cursor.
     */
    private static long runsOf(FrameworkSQLiteDatabase db, String name) {
        try (Cursor cursor = db.query(new SimpleSQLiteQuery("SELECT runs FROM score WHERE name = ?", new Object[] {name}))) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    @Test
    public void insertsQueriesAndUpdatesThroughTheWrappers() throws Exception {
        // A null path makes SQLiteDatabase.create open an in-memory database.
        FrameworkSQLiteDatabase db = new FrameworkSQLiteDatabase(SQLiteDatabase.create(null));
        db.execSQL("CREATE TABLE score (name TEXT, runs INTEGER)");

        SupportSQLiteStatement insert = db.compileStatement("INSERT INTO score (name, runs) VALUES (?, ?)");
        insert.bindString(1, "Openers");
        insert.bindLong(2, 54);
        // In an empty table the first two inserts get row ids 1 and 2.
        assertEquals(1, insert.executeInsert());
        // Rebinding the same compiled statement replaces the earlier bindings before the second
        // insert.
        insert.bindString(1, "Tail");
        insert.bindLong(2, 12);
        assertEquals(2, insert.executeInsert());
        assertEquals(54, runsOf(db, "Openers"));

        SupportSQLiteStatement update = db.compileStatement("UPDATE score SET runs = runs + ? WHERE name = ?");
        update.bindLong(1, 6);
        update.bindString(2, "Tail");
        // Only the "Tail" row matches, so one row changes: 12 + 6 = 18, while "Openers" stays at
        // 54.
        assertEquals(1, update.executeUpdateDelete());
        assertEquals(18, runsOf(db, "Tail"));
        assertEquals(54, runsOf(db, "Openers"));
        db.close();
    }
}
