// Stand-in for SQLDelight's cursor (app.cash.sqldelight.db.SqlCursor) under the name `sqldb.SqlCursor`:
// the same cursor as db.SqlCursor.
package sqldb

typealias SqlCursor = db.SqlCursor
