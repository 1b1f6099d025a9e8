// Stand-in for the product-analytics SDK's configuration under its R8 name (not rebuilt): holds
// the SDK's preferences store and what its legacy queue flush reads.
package b10;

import com.brimelio.android.internal.f_2;
import com.brimelio.internal.e0_2;
import com.brimelio.internal.n_2;

public class b_2 {
    /** The persisted preferences (kept in memory). */
    public final n_2 z = new n_2();
    /** The instance name; the legacy queue file is "<a>.tmp". */
    public String a = "default";
    /** The most events sent in one batch. */
    public int k = 50;
    /** The logger. */
    public Logger r = message -> android.util.Log.d("BrimeLio", message);
    /** The directory of the legacy queue file, or null when there is none. */
    public String w;
    /** The batch and snapshot queues, sent on a flush. */
    public String x;
    public String y;
    /** The network state, or null when it is not watched (counts as connected). */
    public f_2 A;

    private final e0_2 serializer = new e0_2();

    /** The serializer of the stored events. */
    public e0_2 b() {
        return serializer;
    }

    /** The SDK's log. */
    public interface Logger {
        void log(String message);
    }
}
