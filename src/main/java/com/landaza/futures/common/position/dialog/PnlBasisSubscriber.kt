/*
 * Handles the result of a basis change started by FuturePnlPriceBasisDialog. Only a true result
 * shows a success toast, stores the basis in PnlPriceBasisBlock and dismisses the dialog; false or
 * null leaves the dialog open. Failures go to ErrorDispatcher unless their code is on the ignore
 * list.
 */
package com.landaza.futures.common.position.dialog

import app.observer2.ResultObserver
import com.teltevo.exception.AquariusNetworkException
import com.data.datacentral.DataCentral
import com.velnenor.android.uikit.toast.KitToast
import com.landaza.common.R
import com.landaza.util.model.MvpView
import app.block.PnlPriceBasisBlock
import error.ErrorDispatcher

class PnlBasisSubscriber(
    val dialog: FuturePnlPriceBasisDialog,
    val basis: String
) : ResultObserver<Boolean>() {
    override fun onResult(value: Boolean?) {
        if (value != true) return
        dialog.context?.let {
                    KitToast.show(
                        it,
                        dialog.getString(R.string.success)
                    )
                }
                DataCentral
                    .getService(PnlPriceBasisBlock::class.java, true)
                    ?.update(basis)
                dialog.dismissDialog()
    }

    override fun onFailure(throwable: Throwable) {
        val view = dialog.activity as? MvpView ?: return
        val e = throwable as? AquariusNetworkException
        // Errors with these codes are not reported
        if (e != null && arrayOf("051002", "128003", "024034", "024055")
                .indexOf((e.errorCode ?: "").split(",").first().split(":").first().trim()) >= 0) {
            return
        }
        ErrorDispatcher.configLazy
        ErrorDispatcher.dispatch(view, e)
    }
}
