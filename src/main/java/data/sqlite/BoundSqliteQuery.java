/*
 * Pairs SQL text with positional arguments and binds them onto a SqliteProgram by runtime type
 * when bindTo runs. The array reference is stored as given, so later changes to its elements show
 * up at bind time.
 */
package data.sqlite;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BoundSqliteQuery implements SqliteQuery {
   @NotNull
   public final String sql;
   @Nullable
   public final Object[] bindArgs;

   public BoundSqliteQuery(@NotNull String sql, @Nullable Object[] bindArgs) {
      this.sql = sql;
      this.bindArgs = bindArgs;
   }

   @Override
   @NotNull
   public String getSql() {
      return this.sql;
   }

   @Override
   public void bindTo(@NotNull SqliteProgram program) {
      Object[] args = this.bindArgs;
      // A null array binds nothing.
      if(args != null) {
         int length = args.length;

         for(int i = 0; i < length; ++i) {
            Object arg = args[i];
            // bind indexes start at 1
            int index = i + 1;
            if(arg == null) {
               program.bindNull(index);
            } else if(arg instanceof byte[]) {
               program.bindBlob(index, (byte[]) arg);
            } else if(arg instanceof Float) {
               program.bindDouble(index, ((Number)arg).floatValue());
            } else if(arg instanceof Double) {
               program.bindDouble(index, ((Number)arg).doubleValue());
            } else if(arg instanceof Long) {
               program.bindLong(index, ((Number)arg).longValue());
            } else if(arg instanceof Integer) {
               program.bindLong(index, (long)((Number)arg).intValue());
            } else if(arg instanceof Short) {
               program.bindLong(index, (long)((Number)arg).shortValue());
            } else if(arg instanceof Byte) {
               program.bindLong(index, (long)((Number)arg).byteValue());
            } else if(arg instanceof String) {
               program.bindString(index, (String)arg);
            } else {
               // Any type outside the list, such as a Character, throws; arguments before it have
               // already been bound on the program.
               if(!(arg instanceof Boolean)) {
                  StringBuilder message = new StringBuilder();
                  message.append("Cannot bind ");
                  message.append(arg);
                  message.append(" at index ");
                  message.append(index);
                  message.append(" Supported types: Null, ByteArray, Float, Double, Long, Int, Short, Byte, String");
                  throw new IllegalArgumentException(message.toString());
               }

               // Boolean is accepted though not named in the message: true binds 1 and false binds
               // 0.
               long value;
               if(((Boolean)arg).booleanValue()) {
                  value = 1L;
               } else {
                  value = 0L;
               }

               program.bindLong(index, value);
            }
         }
      }
   }
}
