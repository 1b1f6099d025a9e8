// Stand-in: datatransport's Uploader under its R8 name (not rebuilt: the served library uploads). `c` is its
// event store, the served EventStore (the served Uploader keeps its own private).
package l8;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class j_2 {
    public final EventStore c;

    public j_2(EventStore eventStore) {
        this.c = eventStore;
    }
}
