/*
 * Declares what a caller can do with an open SQLite database. It can compile statements, run raw
 * SQL with or without arguments, and query through plain strings or SupportSQLiteQuery objects. It
 * can also group work between beginTransaction and endTransaction.
 */
package db;

import android.database.Cursor;
import android.database.SQLException;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

/**
 * An SQLite database that runs statements and queries.
 */
public interface SupportSQLiteDatabase extends Closeable {
    SupportSQLiteStatement compileStatement(String sql);

    void beginTransaction();

    void endTransaction();

    void setTransactionSuccessful();

    boolean inTransaction();

    boolean isOpen();

    void execSQL(String sql) throws SQLException;

    void execSQL(String sql, Object[] bindArgs) throws SQLException;

    Cursor query(SupportSQLiteQuery query);

    Cursor query(String query);

    Cursor query(SupportSQLiteQuery query, CancellationSignal signal);

    List<Pair<String, String>> getAttachedDbs();

    String getPath();
}
