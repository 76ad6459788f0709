package db;

/**
 * A compiled statement that changes rows.
 */
public interface SupportSQLiteStatement extends SupportSQLiteProgram {
    /** Returns the number of rows changed. */
    int executeUpdateDelete();

    /** Returns the new row id, or -1 if the insert failed. */
    long executeInsert();
}
