// Stand-in for SQLDelight's cursor (app.cash.sqldelight.db.SqlCursor) under the name `db.QueryCursor`: the same
// cursor as db.SqlCursor, y3.c and statement.RowCursor.
package db;

public interface QueryCursor extends SqlCursor {
}
