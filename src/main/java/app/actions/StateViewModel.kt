package app.actions

import androidx.lifecycle.MutableLiveData
import app.settings.drag.FutNotifyConfigBean
import com.landaza.util.model.BaseViewModel
import io.reactivex.disposables.Disposable

/**
 * The futures notification preferences screen (and its funding-fee dialog): the settings as the
 * server last gave them, and the requests that change them. Each request is a factory of its
 * subscription (ToggleRequest, SubmitRequest, ...), kept until the view model is cleared.
 */
class StateViewModel : BaseViewModel() {

    /** The preferences shown; null until the first answer. */
    @JvmField
    val uiState = MutableLiveData<FutNotifyConfigBean>()

    /** True once a funding-fee trigger was saved; the dialog resets it to null. */
    @JvmField
    val isLoading = MutableLiveData<Boolean?>()

    /** Starts [request] and keeps its subscription. */
    fun submit(request: () -> Disposable?) = addLazyDisposable(request)

    fun launch(request: () -> Disposable?) = addLazyDisposable(request)
}
