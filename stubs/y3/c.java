// Stand-in for SQLDelight's cursor (app.cash.sqldelight.db.SqlCursor) under its R8 name `y3.c`: the served
// cursor itself.
package y3;

import app.cash.sqldelight.db.SqlCursor;

public interface c extends SqlCursor {
}
