// Stand-in for SQLDelight's cursor (app.cash.sqldelight.db.SqlCursor) under the name `db.SqlCursor`: the same
// cursor as y3.c and statement.RowCursor; row mappers read the current row's columns by zero-based index.
package db;

public interface SqlCursor extends y3.c {
}
