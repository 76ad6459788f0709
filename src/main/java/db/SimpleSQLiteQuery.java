/*
 * Pairs a SQL string with an optional array of arguments. When bindTo is called, each argument
 * goes to the compiled program through the bind method that matches its Java type. With no
 * arguments, nothing is bound.
 */
package db;

/**
 * A query of plain SQL whose arguments are bound in order, each by its type.
 */
public final class SimpleSQLiteQuery implements SupportSQLiteQuery {
    private final String query;
    private final Object[] bindArgs;

    public SimpleSQLiteQuery(String query, Object[] bindArgs) {
        this.query = query;
        this.bindArgs = bindArgs;
    }

    public SimpleSQLiteQuery(String query) {
        this(query, null);
    }

    @Override
    public String getSql() {
        return query;
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        if (bindArgs == null) {
            return;
        }
        // Positions are 1-based, so bindArgs[0] fills the first ? in the SQL.
        for (int i = 0; i < bindArgs.length; i++) {
            Object arg = bindArgs[i];
            int index = i + 1;
            if (arg == null) {
                statement.bindNull(index);
            } else if (arg instanceof byte[]) {
                statement.bindBlob(index, (byte[]) arg);
            } else if (arg instanceof Float || arg instanceof Double) {
                statement.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Number) {
                statement.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof Boolean) {
                statement.bindLong(index, (Boolean) arg ? 1 : 0);
            } else {
                statement.bindString(index, arg.toString());
            }
        }
    }
}
