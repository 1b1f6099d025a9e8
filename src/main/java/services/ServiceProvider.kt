package services

import io.reactivex.Observable

/** The provider ActionThunk kind 0 is handed: [api] issues the two requests that the kind zips into one result. */
interface ServiceProvider {
    fun api(): Requests

    /** The primary and the secondary request of the pair. */
    interface Requests {
        fun requestPrimary(): Observable<Any>

        fun requestSecondary(): Observable<Any>
    }
}
