package com.landaza.launcher.dex.feature.main.welcome

import android.os.Bundle
import android.view.View
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.launcher.R

class DexWelcome1Fragment : BaseAppFragment() {
    override val layoutId: Int
        get() = R.layout.dex_fragment_welcome1

    override fun initView(
        view: View,
        savedInstanceState: Bundle?
    ) {
    }

    override fun onCreateContent(savedInstanceState: Bundle?) {

    }

}
