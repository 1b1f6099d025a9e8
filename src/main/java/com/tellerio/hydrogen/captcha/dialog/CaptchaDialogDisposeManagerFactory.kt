package com.tellerio.hydrogen.captcha.dialog

import io.reactivex.disposables.a_2

/**
 * Each call builds a new instance, so no two callers ever share one.
 */
internal object CaptchaDialogDisposeManagerFactory : () -> a_2 {
    override fun invoke() = a_2()
}
