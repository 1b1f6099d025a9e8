package auth

/**
 * Process-wide state of the biometric prompt: BiometricAuthCallback reports every outcome through
 * [Companion.onFinished], which records that the prompt has finished.
 */
class PromptState {
    companion object {
        @Volatile
        var finished: Boolean = false
            private set

        fun onFinished() {
            finished = true
        }
    }
}
