// Stand-in for the WalletConnect core's message signature verifier (not rebuilt): only what the AppKit
// engine's lazy value makes it from (androidx/compose/animation/core/k1_2.kt kind 8); nothing calls it.
package com.valtatix.android.internal.common.signing.message

import com.valtatix.android.internal.common.model.ProjectId

class MessageSignatureVerifier(projectId: ProjectId)
