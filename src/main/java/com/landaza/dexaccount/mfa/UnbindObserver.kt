package com.landaza.dexaccount.mfa

import app.observer2.ResultObserver

/**
 * The authenticator unbind request's answer: success or the failure goes to the view model's
 * result, and both outcomes hide the loading state.
 */
class UnbindObserver(private val viewModel: VerifyCodeViewModel) : ResultObserver<Boolean?>() {

    override fun onFailure(e: Throwable) {
        viewModel.resultLiveData.value = Result.failure(e)
        viewModel.hideLoading()
    }

    override fun onResult(result: Boolean?) {
        // The request answers with no body when it succeeds, so a missing value counts as done.
        viewModel.resultLiveData.value = Result.success(result ?: true)
        viewModel.hideLoading()
    }
}
