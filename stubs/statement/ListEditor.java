// Stand-in for SQLDelight's prepared statement (SqlPreparedStatement) under the name the decompiled DAO code
// uses: the generated queries bind their arguments through it by zero-based index; the SQL driver implements it.
package statement;

public interface ListEditor {
    void setLong(int index, Long value);

    void setString(int index, String value);
}
