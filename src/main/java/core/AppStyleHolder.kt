package core

import app.core2.ColorStyleViewModel

/** The app's colour style, shared by the history lists; created from the application on first use. */
object AppStyleHolder {
    @JvmStatic
    var liveData: ColorStyleViewModel? = null
}
