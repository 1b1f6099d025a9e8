// Stand-in for the WalletConnect telemetry (pulse) event-insert use case (not rebuilt): only the type
// the sign module's Koin definitions look up; PulseModuleKt's definition fails, so none is made.
package com.valtatix.android.pulse.domain

interface InsertEventUseCase
