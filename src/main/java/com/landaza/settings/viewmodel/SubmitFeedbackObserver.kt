/*
 * Posts the feedback submission's outcome to the view model's result. On success it posts a new
 * placeholder Any instead of the response and clears title and content.
 */
package com.landaza.settings.viewmodel

import app.observer2.ResultObserver

class SubmitFeedbackObserver(
    private val viewModel: FeedbackViewModel
) : ResultObserver<Any>() {
    override fun onFailure(throwable: Throwable) {
        viewModel.result.postValue(Result.failure(throwable))
    }

    override fun onSuccess(any: Any) {
        viewModel.result.postValue(Result.success(Any()))
        viewModel.title.value = ""
        viewModel.content.value = ""
    }
}
