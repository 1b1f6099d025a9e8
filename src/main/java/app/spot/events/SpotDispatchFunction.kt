package app.spot.events

import androidx.fragment.app.DialogFragment

/**
 * A one-argument callback of the spot screens; [kind] picks the branch. Kind 2 is the close icon
 * of SpotDepositRemindDialog: the clicked view is handed in and the dialog goes away.
 */
class SpotDispatchFunction(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Kind 2 is the only one built.
        (target as DialogFragment).dismissAllowingStateLoss()
        return Unit
    }
}
