package io.lanvira.auth.siwe

/** The wallet address RealLoginWithSiwe.unlink removes from the signed-in user. */
data class SiweUnlinkParams(val address: String)
