/*
 * A compiled statement that takes bindings like a program, then runs.
 */
package data.sqlite;

public interface SqliteStatement extends SqliteProgram {
   void execute();

   long executeInsert();

   int executeUpdateDelete();

   String simpleQueryForString();

   long simpleQueryForLong();
}
