// Stand-in for the wallet kit's (AppKit) wallet-list loading state (not rebuilt): the one state the app names.
package com.valtatix.modal.ui.model

/** The wallet list's loading state; serves com/landaza/growth/referral/ThunkDispatcher.kt's kind 24 (REFRESH). */
enum class LoadingState {
    REFRESH,
}
