// Stand-in for Compose material: the modal bottom sheet's semantics under their R8 names (animation/core/v1_2
// kind 4): `o2_2` the sheet's semantics holder (`c_3` its state), and its accessibility actions, each moving the
// sheet in the scope and answering true: dismiss (`b2_2`), expand (`c2_2` kind 0), collapse to half (`d2`).
package androidx.compose.material

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class o2_2(@JvmField val c_3: ModalBottomSheetState)

class b2_2(private val sheet: o2_2, private val scope: CoroutineScope) : () -> Boolean {
    override fun invoke(): Boolean {
        scope.launch { sheet.c_3.hide() }
        return true
    }
}

class c2_2(private val kind: Int, private val sheet: o2_2, private val scope: CoroutineScope) : () -> Boolean {
    override fun invoke(): Boolean {
        scope.launch { sheet.c_3.expand() }
        return true
    }
}

class d2(private val sheet: o2_2, private val scope: CoroutineScope) : () -> Boolean {
    override fun invoke(): Boolean {
        scope.launch { sheet.c_3.halfExpand() }
        return true
    }
}
