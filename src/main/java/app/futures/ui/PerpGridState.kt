/*
 * List load states; the item-free ones are typed Nothing, so covariance lets them stand for any
 * PerpGridState<T>.
 */
package app.futures.ui

sealed interface PerpGridState<out T> {
    data object Loading : PerpGridState<Nothing>
    data class Empty(val filtered: Boolean) : PerpGridState<Nothing>
    data class Content<out T>(val items: List<T>) : PerpGridState<T>
    data class Error(val message: String?) : PerpGridState<Nothing>
}
