/*
 * ViewModel that collects Rx subscriptions in a lazily made CompositeDisposable and disposes them
 * after the base cleanup.
 */
package viewmodel

import com.landaza.util.model.ActiveGatedLiveData
import com.landaza.util.model.BaseViewModel
import io.reactivex.disposables.CompositeDisposable

/**
 * 带 RxJava 订阅管理的 ViewModel，销毁时统一 dispose。
 */
class DisposableViewModel : BaseViewModel() {

    @JvmField val disposables: Lazy<CompositeDisposable> = lazy { CompositeDisposable() }

    val tickSignal: ActiveGatedLiveData<Long> = ActiveGatedLiveData()
    val errorSignal: ActiveGatedLiveData<Throwable> = ActiveGatedLiveData()

    public override fun onCleared() {
        super.onCleared()
        // Once disposed, the container at once disposes any Disposable added later.
        disposables.value.dispose()
    }
}
