/*
 * Extends the program adapter so a statement's parameters are bound through the inherited methods,
 * and forwards the two execute calls on the same SQLiteStatement.
 */
package data.sqlite;

import android.database.sqlite.SQLiteStatement;

import db.SupportSQLiteStatement;

class FrameworkSQLiteStatement extends FrameworkSQLiteProgram implements SupportSQLiteStatement {
    private final SQLiteStatement statement;

    FrameworkSQLiteStatement(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        // Returns the new row ID, or -1 when the framework reports that no row was inserted.
        return statement.executeInsert();
    }
}
