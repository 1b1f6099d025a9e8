// Stand-in for a SQLDelight generated query under its R8 package `l30`: jx.CallbackAdapter (kind 2, which
// nothing builds) binds the value of its one parameter at index 0; only that value is held.
package l30;

public class Request {

    /** The query's parameter: the value its binder writes into the statement. */
    public static class Param {
        public final String value;

        public Param(String value) {
            this.value = value;
        }
    }
}
