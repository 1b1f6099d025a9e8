package app.flow

import kotlinx.coroutines.flow.MutableStateFlow

/** Holds one Int value as a state flow, starting at the value it is built with. */
class FlowHolder(initial: Int) {
    val flow = MutableStateFlow(initial)
}
