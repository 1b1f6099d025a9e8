package app.ipstate

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Whether the futures IP check found this device's IP blocked, as [app.block2.CommonIpCheckBlock]
 * publishes it after each answer; false until the first answer.
 */
object IpBlockState {
    @JvmField
    val blocked = MutableStateFlow(false)
}
