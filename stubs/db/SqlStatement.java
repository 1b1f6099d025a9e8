// Stand-in for SQLDelight's prepared statement (app.cash.sqldelight.db.SqlPreparedStatement) under the name
// `db.SqlStatement`: the same statement as y3.e_2 and statement.ListEditor, with the real-named binder the
// decompiled queries call (zero-based index).
package db;

public interface SqlStatement extends y3.e_2 {

    default void bindString(int index, String value) {
        setString(index, value);
    }
}
