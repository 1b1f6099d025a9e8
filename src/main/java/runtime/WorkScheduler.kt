package runtime

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore

/** The scheduler whose event store CallbackAdapter's critical section cleans up. */
interface WorkScheduler {
    val eventStore: EventStore
}
