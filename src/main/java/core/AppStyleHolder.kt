package core

import app.core2.ColorStyleViewModel

/**
 * The app's colour style, shared by the history lists; created from the application on first use. It
 * reads and writes the one slot of colorstyle.ColorStyleHolder, so the lists share the model the
 * other screens hold.
 */
object AppStyleHolder {
    @JvmStatic
    var liveData: ColorStyleViewModel?
        get() = colorstyle.ColorStyleHolder.styleState
        set(value) {
            colorstyle.ColorStyleHolder.styleState = value
        }
}
