// Stand-in for SQLDelight's cursor (SqlCursor) under the name the decompiled DAO code uses: the row mappers
// read the current row's columns through it by zero-based index; the SQL driver implements it.
package statement;

public interface RowCursor {
    Long getLong(int index);

    String getString(int index);

    Boolean getBoolean(int index);
}
