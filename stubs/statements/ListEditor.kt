// Stand-in for SQLDelight's prepared statement (SqlPreparedStatement) under the name `statements.ListEditor`:
// the same statement as statement.ListEditor.
package statements

typealias ListEditor = statement.ListEditor
