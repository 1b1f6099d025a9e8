package com.landaza.base.activity

import android.os.Bundle
import com.landaza.util.model.BaseViewModel

abstract class BaseMvvmActivity : BaseAppActivity() {

    override fun initData(savedInstanceState: Bundle?) {
    }

    /**
     * Bound to this activity's lifecycle. A true loading value shows the dialog and false hides
     * it.
     */
    fun observeViewModel(vm: BaseViewModel){
        vm.loading.observe(this) {
            if (it) {
                showLoading()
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
