/** Stand-in for an outside library's R8-named class `p50.d_2` (no served library has it under this name): the holder of the CompletableJob that com.landaza.shield.dialog.ShieldDialogLambda's default kind completes, normally or with the cause it is handed. */
package p50

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class d_2(@JvmField val job: CompletableJob = Job())
