/*
 * Function object returning a new RxJava `CompositeDisposable` on every invocation.
 */
package com.tellerio.hydrogen.captcha.dialog

import io.reactivex.disposables.CompositeDisposable

internal object CaptchaDialogDisposeManagerFactory : () -> CompositeDisposable {
    override fun invoke() = CompositeDisposable()
}
