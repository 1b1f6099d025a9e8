// Stand-in for SQLDelight's prepared statement (app.cash.sqldelight.db.SqlPreparedStatement) under its R8 name
// `y3.e_2`, with the short-named binders the decompiled code calls; it is the same statement as
// statement.ListEditor, and booleans are bound as 1 or 0, as SQLite stores them.
package y3;

import statement.ListEditor;

public interface e_2 extends ListEditor {

    /** Binds a string (bindString). */
    default void y(int index, String value) {
        setString(index, value);
    }

    /** Binds a boolean as 1 or 0 (bindBoolean). */
    default void e(int index, Boolean value) {
        setLong(index, value == null ? null : (value ? 1L : 0L));
    }
}
