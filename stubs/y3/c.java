// Stand-in for SQLDelight's cursor (app.cash.sqldelight.db.SqlCursor) under its R8 name `y3.c`: the same
// cursor as statement.RowCursor.
package y3;

import statement.RowCursor;

public interface c extends RowCursor {
}
