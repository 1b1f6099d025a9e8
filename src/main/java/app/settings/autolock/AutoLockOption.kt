/*
 * Pairs a displayed auto-lock label with its duration in seconds.
 */
package app.settings.autolock

data class AutoLockOption(
    @JvmField val label: String,
    @JvmField val durationSeconds: Int,
)
