package app.settings.autolock

/**
 * One auto-lock choice; selection stores and compares durationSeconds, not label.
 */
data class AutoLockOption(
    val label: String,
    val durationSeconds: Int,
)
