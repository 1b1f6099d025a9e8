/*
 * Receives positional bind values; BoundSqliteQuery calls these with indexes starting at 1, one
 * per argument.
 */
package data.sqlite;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {
   void bindBlob(int index, byte[] value);

   void bindDouble(int index, double value);

   void bindLong(int index, long value);

   void bindNull(int index);

   void bindString(int index, String value);
}
