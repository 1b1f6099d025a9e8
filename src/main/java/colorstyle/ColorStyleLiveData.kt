package colorstyle

/** The app's color-style model under the name these callers use: the same class as [app.core2.ColorStyleViewModel]. */
typealias ColorStyleLiveData = app.core2.ColorStyleViewModel
