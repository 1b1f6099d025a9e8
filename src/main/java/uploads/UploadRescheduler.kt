package uploads

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkScheduler
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore

/** The store and scheduler DispatchAdapter.execute reschedules every active context with (app/wrappers/DispatchAdapter.kt). */
interface UploadRescheduler {
    val eventStore: EventStore
    val workScheduler: WorkScheduler
}
