// Stand-in for Compose's HapticFeedback (the value of LocalHapticFeedback, CompositionLocalsKt.l)
// under the R8 name the compiled code uses: perform(type) plays a haptic of the given type, whose
// numbers are android.view.HapticFeedbackConstants' (0 long press, 9 text handle move).
package feedback

interface FeedbackPerformer {
    fun perform(type: Int)
}
