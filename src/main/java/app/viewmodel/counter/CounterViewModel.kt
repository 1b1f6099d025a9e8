/*
 * Holds an integer counter starting at 0 in _count, with count as its read-only StateFlow view.
 */
package app.viewmodel.counter

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CounterViewModel : ViewModel() {
  val _count = MutableStateFlow(0)
  val count: StateFlow<Int> = _count.asStateFlow()
}
