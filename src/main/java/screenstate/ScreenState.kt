package screenstate

/** Whether a screen's part should show; serves androidx/compose/foundation/o0_2.kt's kind 26. */
class ScreenState(val shouldShow: Boolean)
