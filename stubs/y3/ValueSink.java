// Stand-in for SQLDelight's prepared statement (SqlPreparedStatement) under the name jx.CallbackAdapter
// (kind 2) gives it: the same statement as y3.e_2; put binds a string by zero-based index (bindString).
package y3;

public interface ValueSink extends e_2 {

    /** Binds a string (bindString). */
    default void put(int index, String value) {
        bindString(index, value);
    }
}
