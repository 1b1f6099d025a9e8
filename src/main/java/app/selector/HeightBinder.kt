/*
 * Copies one view's laid-out height into another view's layout params. bindHeight attaches a
 * listener to the target view and gives it a step that copies the height and then runs the
 * caller's callback. It also copies the height once straight away.
 */
package app.selector

import android.view.View
import androidx.core.view.updateLayoutParams

internal class HeightBinder(val heightReferenceView: View, val targetView: View) {
    fun bindHeight(heightChangeAction: () -> Unit) {
        val syncHeight = {
            heightReferenceView.updateLayoutParams { height = targetView.height }
            heightChangeAction()
        }
        
        targetView.addOnLayoutChangeListener(LayoutHeightSyncListener(this, syncHeight))
        
        // Ensure initial height is set
        heightReferenceView.updateLayoutParams {
            // This first copy does not run heightChangeAction. Before the target's first layout
            // its height is still 0.
            height = targetView.height
        }
    }
}
