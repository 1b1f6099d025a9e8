/*
 * Function object returning a new RxJava `CompositeDisposable` on every invocation.
 */
package com.tellerio.hydrogen.captcha

import io.reactivex.disposables.CompositeDisposable

internal object CaptchaDisposeManagerFactory : () -> CompositeDisposable {
    override fun invoke() = CompositeDisposable()
}
