/*
 * Returns the CurrencyViewModel scoped to this owner, reusing the instance already held in its
 * store.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.landaza.market.net.viewmodel.CurrencyViewModel

fun ViewModelStoreOwner.obtainViewModel(): CurrencyViewModel {
    return ViewModelProvider(this).get(CurrencyViewModel::class.java)
}
