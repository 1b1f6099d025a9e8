// Stand-in for the WalletConnect verify server's result (not rebuilt): the verify server is not part of
// this build, and no member of the result is read (KlineActionHandler.kt kind 3 only hands it on).
package com.valtatix.android.verify.domain

class VerifyResult
