// Stand-in: datatransport's Uploader under its R8 name (not rebuilt: the served library uploads). `c` is its
// event store, handing on to the served EventStore; `n1` loads the batch of events pending for a context.
package l8;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;

public final class j_2 {
    public final Store c;

    public j_2(EventStore eventStore) {
        this.c = new Store(eventStore);
    }

    public static final class Store {
        private final EventStore eventStore;

        Store(EventStore eventStore) {
            this.eventStore = eventStore;
        }

        public Iterable<PersistedEvent> n1(com.google.android.datatransport.runtime.j_2 context) {
            return eventStore.loadBatch(context.a);
        }
    }
}
