/*
 * Holds an account's address, a list of Model.c entries and an optional Identity.
 */
package wallet

import com.valtatix.appkit.client.Modal.Model

data class AccountData(
    @JvmField val address: String,
    val chains: List<Model.c>,
    val identity: Identity?
)
