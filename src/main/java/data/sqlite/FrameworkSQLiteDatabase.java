/*
 * Adapts the framework SQLiteDatabase to the SupportSQLiteDatabase interface by forwarding calls
 * to the wrapped instance. Compiled statements come back wrapped as FrameworkSQLiteStatement.
 * Queries supply their arguments through a cursor factory that binds them with a
 * FrameworkSQLiteProgram when the framework creates the cursor.
 */
package data.sqlite;

import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;
import android.os.CancellationSignal;
import android.util.Pair;

import db.SimpleSQLiteQuery;
import db.SupportSQLiteDatabase;
import db.SupportSQLiteQuery;
import db.SupportSQLiteStatement;

import java.io.IOException;
import java.util.List;

/**
 * An SQLite database implementation that delegates to the framework SQLiteDatabase.
 */
class FrameworkSQLiteDatabase implements SupportSQLiteDatabase {
    /**
     * Shared empty argument array passed to rawQueryWithFactory, so the framework binds nothing
     * itself and every value comes from the query's bindTo.
     */
    private static final String[] NO_ARGS = new String[0];
    private final SQLiteDatabase database;

    FrameworkSQLiteDatabase(SQLiteDatabase database) {
        this.database = database;
    }

    @Override
    public SupportSQLiteStatement compileStatement(String sql) {
        return new FrameworkSQLiteStatement(database.compileStatement(sql));
    }

    @Override
    public void beginTransaction() {
        // Framework rules apply: changes commit at endTransaction only if setTransactionSuccessful
        // was called after this begin.
        database.beginTransaction();
    }

    @Override
    public void endTransaction() {
        database.endTransaction();
    }

    @Override
    public void setTransactionSuccessful() {
        database.setTransactionSuccessful();
    }

    @Override
    public boolean inTransaction() {
        return database.inTransaction();
    }

    @Override
    public boolean isOpen() {
        return database.isOpen();
    }

    // Package accessible
    boolean isSameDatabase(SQLiteDatabase database) {
        // Compares references, so two separately opened SQLiteDatabase objects for the same file
        // are not treated as the same.
        return this.database == database;
    }

    @Override
    public void execSQL(String sql) throws SQLException {
        database.execSQL(sql);
    }

    @Override
    public void execSQL(String sql, Object[] bindArgs) throws SQLException {
        database.execSQL(sql, bindArgs);
    }

    @Override
    public Cursor query(SupportSQLiteQuery query) {
        // The factory runs when the framework builds the cursor. bindTo then writes the query's
        // arguments into the compiled SQLiteQuery, and a plain SQLiteCursor is returned over it.
        return database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(
                    SQLiteDatabase db, SQLiteCursorDriver masterQuery,
                    String editTable, SQLiteQuery sqLiteQuery) {
                query.bindTo(new FrameworkSQLiteProgram(sqLiteQuery));
                return new SQLiteCursor(masterQuery, editTable, sqLiteQuery);
            }
        }, query.getSql(), NO_ARGS, null);
    }

    @Override
    public Cursor query(String query) {
        // Wrapped in SimpleSQLiteQuery so plain SQL strings take the same factory path as typed
        // queries.
        return query(new SimpleSQLiteQuery(query));
    }

    @Override
    public Cursor query(final SupportSQLiteQuery query, CancellationSignal signal) {
        // Same binding path as the other query overload, with the signal handed to the framework
        // so a running query can be cancelled.
        return database.rawQueryWithFactory(new SQLiteDatabase.CursorFactory() {
            @Override
            public Cursor newCursor(
                    SQLiteDatabase db, SQLiteCursorDriver masterQuery,
                    String editTable, SQLiteQuery sqLiteQuery) {
                query.bindTo(new FrameworkSQLiteProgram(sqLiteQuery));
                return new SQLiteCursor(masterQuery, editTable, sqLiteQuery);
            }
        }, query.getSql(), NO_ARGS, null, signal);
    }

    @Override
    public List<Pair<String, String>> getAttachedDbs() {
        return database.getAttachedDbs();
    }

    @Override
    public String getPath() {
        return database.getPath();
    }

    @Override
    public void close() throws IOException {
        database.close();
    }
}
