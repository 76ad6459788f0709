package db;

/**
 * A query's SQL and the arguments it binds to the compiled program.
 */
public interface SupportSQLiteQuery {
    String getSql();

    void bindTo(SupportSQLiteProgram statement);
}
