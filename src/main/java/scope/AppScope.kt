/*
 * Process-wide scope on the IO dispatcher; the SupervisorJob keeps one failed child from
 * cancelling the others.
 */
package scope

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object AppScope {
    val job: CompletableJob = SupervisorJob()
    val scope: CoroutineScope = CoroutineScope(job + Dispatchers.IO)
}
