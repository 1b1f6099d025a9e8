// Stand-in for SQLDelight's prepared statement (app.cash.sqldelight.db.SqlPreparedStatement) under its R8 name
// `y3.e_2`, with the short-named binders the decompiled code calls, on the served statement; booleans are
// bound as 1 or 0, as SQLite stores them.
package y3;

import app.cash.sqldelight.db.SqlPreparedStatement;

public interface e_2 extends SqlPreparedStatement {

    /** Binds a string (bindString). */
    default void y(int index, String value) {
        bindString(index, value);
    }

    /** Binds a boolean as 1 or 0 (bindBoolean). */
    default void e(int index, Boolean value) {
        bindLong(index, value == null ? null : (value ? 1L : 0L));
    }
}
