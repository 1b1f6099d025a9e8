// Stand-in: datatransport's SynchronizationGuard under its R8 name; `a_3` is its CriticalSection, which the
// served guard (runCriticalSection) runs.
package n8;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public interface a_2 {
    interface a_3 extends SynchronizationGuard.CriticalSection<Object> {
    }
}
