// Stand-in for SQLDelight's prepared statement (app.cash.sqldelight.db.SqlPreparedStatement) under the name
// `sqldb.SqlStatement`: the same statement as db.SqlStatement.
package sqldb

typealias SqlStatement = db.SqlStatement
