package com.tellerio.hydrogen.captcha

import io.reactivex.disposables.a_2

/**
 * Each call builds a new instance, so no two callers ever share one.
 */
internal object CaptchaDisposeManagerFactory : () -> a_2 {
    override fun invoke() = a_2()
}
