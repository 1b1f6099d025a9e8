/*
 * SQL text plus a step that binds its arguments onto a program.
 */
package data.sqlite;

public interface SqliteQuery {
   void bindTo(SqliteProgram program);

   String getSql();
}
