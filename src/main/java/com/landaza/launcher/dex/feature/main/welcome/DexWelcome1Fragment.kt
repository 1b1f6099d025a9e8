/*
 * Supplies the first welcome page, a fragment that only inflates its layout and does no view setup
 * or data loading.
 */
package com.landaza.launcher.dex.feature.main.welcome

import android.os.Bundle
import android.view.View
import com.landaza.base.fragment.BaseAppFragment
import com.landaza.launcher.R

class DexWelcome1Fragment : BaseAppFragment() {
    override fun getLayoutId(): Int = R.layout.dex_fragment_welcome1

    override fun setUpViews(
        view: View,
        savedInstanceState: Bundle?
    ) {
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

}
