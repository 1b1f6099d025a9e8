/*
 * Shows the success step of email login inside the login activity's container. The layout is
 * inflated lazily through view binding and its root is returned as the content view. The only
 * behaviour is the button, whose click is handled by DexEmailLoginSuccessClickListener.
 */
package com.landaza.dexaccount.emaillogin

import android.os.Bundle
import android.view.View
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.dexaccount.R
import databinding.DexFragmentEmailLoginSuccessBinding

class DexEmailLoginSuccessFragment : BaseAppFragment() {

    override val logTag: String = "DexEmailLoginSuccessFragment"

    override fun getScreenName(): String = "connect_email_success_screen"

    // 视图绑定，延迟初始化
    private val binding by lazy {
        DexFragmentEmailLoginSuccessBinding.inflate(layoutInflater)
    }

    override fun getLayoutId(): Int = R.layout.dex_fragment_email_login_success

    override fun createContentView(): View {
        return binding.root
    }

    override fun initViews(contentView: View, savedInstanceState: Bundle?) {
        // The listener receives this fragment, so it can reach the host activity and its view
        // models.
        binding.button.setOnClickListener(DexEmailLoginSuccessClickListener(this))
    }

    override fun initData(savedInstanceState: Bundle?) {
    }
}
