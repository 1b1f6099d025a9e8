// Stand-in for the wallet kit's (AppKit) account-entry trailing state (not rebuilt): the row leads
// on to a next screen.
package com.valtatix.appkit.ui.components.internal.commons.entry

enum class AccountEntryState { NEXT }
