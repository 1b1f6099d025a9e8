/*
 * Deletes a database file through SQLiteDatabase.deleteDatabase, discarding its boolean result.
 */
package data.sqlite;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class SqliteFiles {
   public static final void deleteDatabase(@NotNull File file) {
      SQLiteDatabase.deleteDatabase(file);
   }
}
