/*
 * Holds the topics list as LiveData and loads items through the looked-up service, fetching on the
 * io scheduler and delivering on the main thread.
 */
package app.adapters

import androidx.compose.animation.core.u1_2
import androidx.lifecycle.MutableLiveData
import app.markets.source.ServiceLookup
import app.vip.FutureVipData
import com.landaza.util.model.BaseViewModel
import dispatch.LambdaDispatcher
import io.ActionConsumer

class TopicsViewModel : BaseViewModel() {
    val topics = MutableLiveData<List<FutureVipData>>()

    fun loadTopics() {
        // If no service is found the chain is skipped. Success goes to CallbackHandler code 0,
        // which invokes the u1_2 delegate, errors go to the ActionConsumer, and the subscription
        // is added to the view model's disposables.
        ServiceLookup.getService()?.fetchItems()
            ?.subscribeOn(io.reactivex.schedulers.Schedulers.io())
            ?.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            ?.doOnSubscribe(ActionConsumer(androidx.compose.foundation.text.d_2(this, 11), 16))
            ?.subscribe(CallbackHandler(u1_2(this, 6), 0), ActionConsumer(LambdaDispatcher(this, 8), 17))
            ?.let { addDisposable(it) }
    }
}
