package style

import app.core2.ColorStyleViewModel

// The app-wide color-style (up/down color) model under the names these callers use: each holder
// below reads and writes the one slot of colorstyle.ColorStyleHolder, so every screen shares the
// model that the first one created.

/** The color style a screen reads: the same type as [app.core2.AppStyle]. */
typealias ColorStyle = app.core2.AppStyle

object ColorStyleHolder {
    @JvmStatic
    var styleLiveData: ColorStyleViewModel?
        get() = colorstyle.ColorStyleHolder.styleState
        set(value) {
            colorstyle.ColorStyleHolder.styleState = value
        }

    @JvmStatic
    var styleData: ColorStyleViewModel?
        get() = styleLiveData
        set(value) {
            styleLiveData = value
        }
}

object AppStyleHolder {
    @JvmStatic
    var appStyle: ColorStyleViewModel?
        get() = ColorStyleHolder.styleLiveData
        set(value) {
            ColorStyleHolder.styleLiveData = value
        }
}

object AppStyleStore {
    @JvmStatic
    var styleSource: ColorStyleViewModel?
        get() = ColorStyleHolder.styleLiveData
        set(value) {
            ColorStyleHolder.styleLiveData = value
        }
}

object ColorStyleStore {
    @JvmStatic
    var styleState: ColorStyleViewModel?
        get() = ColorStyleHolder.styleLiveData
        set(value) {
            ColorStyleHolder.styleLiveData = value
        }
}
