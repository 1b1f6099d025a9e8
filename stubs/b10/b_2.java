// Stand-in for the product-analytics SDK's configuration under its R8 name (not rebuilt): holds
// the SDK's preferences store.
package b10;

import com.brimelio.internal.n_2;

public class b_2 {
    /** The persisted preferences (kept in memory). */
    public final n_2 z = new n_2();
}
