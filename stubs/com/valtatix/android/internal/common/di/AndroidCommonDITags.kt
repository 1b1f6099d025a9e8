// Stand-in for the WalletConnect core's Koin qualifiers (not rebuilt): the tags the app's definitions name their
// lookups by (named(tag)). The core's modules register nothing under them here, so such a lookup fails as Koin does.
package com.valtatix.android.internal.common.di

enum class AndroidCommonDITags {
    LOGGER,
    CLIENT_ID,
    ENABLE_AUTHENTICATE,
    ENABLE_WEB_3_MODAL_ANALYTICS,
}
