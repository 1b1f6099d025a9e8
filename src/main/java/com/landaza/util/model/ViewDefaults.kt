package com.landaza.util.model

/** Default-argument forms of [MvpView] calls made by Kotlin screens; see [MvpView.ViewDefaults]. */
object ViewDefaults {
    @JvmStatic
    fun showToast(view: MvpView, message: String?) {
        MvpView.ViewDefaults.showToastDefault(view, message, false, 0)
    }
}
