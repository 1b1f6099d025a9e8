// Stand-in: a session whose listener hears of each result, as HomeActionCallback's last kind hands its
// item on (no caller builds that kind, and no file tells which library's session it is): the listener only.
package session

class Http2Session(val listener: Listener) {
    fun interface Listener {
        fun onResult(item: ResultItem)
    }
}

/** The item a [Http2Session]'s listener is handed (a type only). */
open class ResultItem
