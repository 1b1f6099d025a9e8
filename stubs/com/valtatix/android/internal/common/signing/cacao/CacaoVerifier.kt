// Stand-in for the WalletConnect core's CACAO signature verifier (not rebuilt): only the type the
// sign module's Koin definitions register and look up; nothing verifies a signature in this build.
package com.valtatix.android.internal.common.signing.cacao

class CacaoVerifier
