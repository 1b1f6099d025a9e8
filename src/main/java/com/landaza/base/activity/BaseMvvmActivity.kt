package com.landaza.base.activity

import android.os.Bundle
import com.landaza.util.model.BaseViewModel

abstract class BaseMvvmActivity : BaseAppActivity() {

    override fun initData(savedInstanceState: Bundle?) {
    }

    /** Whether a true loading value shows the loading dialog; screens with their own indicator return false. */
    open fun autoShowLoading(): Boolean = true

    /**
     * Bound to this activity's lifecycle. A true loading value shows the dialog (when
     * autoShowLoading allows) and false hides it.
     */
    fun observeViewModel(vm: BaseViewModel){
        vm.loading.observe(this) {
            if (it) {
                if (autoShowLoading()) showLoading()
            } else {
                hideLoading()
            }
        }
        vm.message.observe(this) {
            showMessage(it)
        }
        vm.error.observe(this) {
            showError(it)
        }
    }
}
