package colorstyle

import app.core2.ColorStyleViewModel

/**
 * The app-wide color-style (up/down color) model, created on first use and shared by the screens
 * that read it. [styleState] and [liveData] are the same holder slot.
 */
object ColorStyleHolder {
    @JvmStatic
    var styleState: ColorStyleViewModel? = null

    @JvmStatic
    var liveData: ColorStyleViewModel?
        get() = styleState
        set(value) {
            styleState = value
        }
}
