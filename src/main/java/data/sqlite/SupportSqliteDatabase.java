/*
 * Database operations used by this code: transactions, compiled statements, raw SQL and cursor
 * queries, including ones whose SqliteQuery binds its own arguments.
 */
package data.sqlite;

import android.database.Cursor;
import android.database.SQLException;
import android.os.CancellationSignal;

import java.io.Closeable;

public interface SupportSqliteDatabase extends Closeable {
   void beginTransaction();

   SqliteStatement compileStatement(String sql);

   void endTransaction();

   void execSql(String sql) throws SQLException;

   void execSql(String sql, Object[] bindArgs) throws SQLException;

   /**
    * Unless an implementation overrides it, this always throws UnsupportedOperationException.
    */
   default void execSqlWithArgsDefault(String sql, Object[] bindArgs) {
      throw new UnsupportedOperationException();
   }

   Cursor query(String sql);

   Cursor query(SqliteQuery query);

   Cursor query(SqliteQuery query, CancellationSignal cancellationSignal);

   Cursor rawQueryWithArgs(String sql, Object[] bindArgs);

   void setTransactionSuccessful();
}
