// Stand-in for the WalletConnect core's project id type (not rebuilt): only the type the AppKit engine's
// lazy value is read as (androidx/compose/animation/core/k1_2.kt kind 8); nothing reads its value.
package com.valtatix.android.internal.common.model

class ProjectId
