package com.landaza.util.model

import androidx.appcompat.widget.x_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import app.log.LoganLogger
import app.state.SessionStateHolder

/**
 * Base ViewModel with disposable handling and common UI state
 */
abstract class BaseViewModel() : ViewModel() {
    val compositeDisposable: CompositeDisposable by
        lazy { CompositeDisposable() }

    /**
     * Map for keyed disposables. A new disposable is only created for a key
     * when no disposable is stored under it or the stored one is already disposed.
     */
    val keyedDisposables = HashMap<String, Disposable>()

    /**
     * Observable Loading State
     */
    val loading: MutableLiveData<Boolean>

    /**
     * Observable Error State
     */
    val error: MutableLiveData<Throwable>

    /**
     * Observable Message
     */
    val message: MutableLiveData<String>

    init {
        // drop(1) skips the value present at subscription, and distinctUntilChanged skips repeats.
        // For example, true, true, false, false calls onHidden once.
        viewModelScope.launch {
            try {
                SessionStateHolder.state
                    .map { it.loggedIn }
                    .distinctUntilChanged()
                    .drop(1)
                    .collect { isShown ->
                        if (!isShown) {
                            onHidden()
                        }
                    }
            } catch (t: Throwable) {
                // After a failure here the flow is no longer watched, and onHidden is not called
                // again.
                LoganLogger.logNonFatal("BaseViewModel", t)
            }
        }
        loading = MutableLiveData()
        error = MutableLiveData()
        MutableLiveData<Any?>()
        message = MutableLiveData()
    }

    open fun onHidden() {
        // no-op by default; called when the state flag turns false
    }

    /**
     * to add the Disposable to Owner Composite Disposable
     */
    fun addLazyDisposable(disposableFactory: () -> Disposable?) {
        disposableFactory.invoke()?.let {
            compositeDisposable.add(it)
        }
    }

    /**
     * Starts a request: runs [request] at once and, when it hands back the subscription (a
     * Disposable), keeps it with the others so clearing the ViewModel disposes it.
     */
    fun launchRequest(request: () -> Any?) {
        (request.invoke() as? Disposable)?.let {
            compositeDisposable.add(it)
        }
    }

    /**
     * Add a disposable by key. A new one is only created when no disposable is stored
     * under the key or the stored one is already disposed.
     * The new disposable is stored in [keyedDisposables].
     *
     * @param key unique identifier for this disposable slot
     * @param disposableFactory factory that creates the disposable
     */
    fun addKeyedDisposable(key: String, disposableFactory: () -> Disposable?) {
        val existing = keyedDisposables[key]
        // When the factory returns null, nothing is stored, so the next call with this key tries
        // again.
        if (existing == null || existing.isDisposed) {
            // Create the new disposable
            disposableFactory.invoke()?.let {
                // Also added to the composite, so clearing the ViewModel disposes it even when the
                // map is not consulted.
                compositeDisposable.add(it)
                keyedDisposables[key] = it
            }
        }
    }

    /**
     * to add the Disposable to Owner Composite Disposable
     */
    fun addDisposable(disposable: Disposable) {
        compositeDisposable.add(disposable)
    }

    /**
     * Build TAG
     *
     */
    fun buildTag(tag: String): String {
        return x_2.p(
            this.javaClass.canonicalName,
            ".",
            tag
        )
    }

    /**
     * Sets Error
     */
    fun setError(mError: Throwable?) {
        // LiveData.value must be set on the main thread, unlike the postValue used for loading.
        error.value = mError
    }

    /**
     * Hide Loading
     *
     */
    fun hideLoading() {
        // Safe from any thread; several posts before the main thread runs deliver only the last
        // one.
        loading.postValue(false)
    }

    /**
     * Set Message
     */
    fun setMessage(mError: String) {
        message.value = mError
    }

    /**
     * Show Loading
     *
     */
    fun showLoading() {
        loading.postValue(true)
    }

    /** Runs [action] once the view model is not loading: at once, or when [loading] next turns false. */
    fun whenReady(action: () -> Unit) {
        if (loading.value != true) return action()
        loading.observeForever(object : Observer<Boolean> {
            override fun onChanged(value: Boolean) {
                if (!value) {
                    loading.removeObserver(this)
                    action()
                }
            }
        })
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
        // Also dispose all keyed disposables
        keyedDisposables.values.forEach { it.dispose() }
        // Emptied so the map holds no references after clearing.
        keyedDisposables.clear()
    }
}
