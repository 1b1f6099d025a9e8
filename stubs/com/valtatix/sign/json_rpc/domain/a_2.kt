// Stand-in for one of the WalletConnect sign SDK's JSON-RPC components under its R8 name (not rebuilt):
// only the type the sign module's Koin body registers (androidx.compose.animation.core.j2_2, kind 11)
// and the sign use cases look up; no member is called.
package com.valtatix.sign.json_rpc.domain

interface a_2
