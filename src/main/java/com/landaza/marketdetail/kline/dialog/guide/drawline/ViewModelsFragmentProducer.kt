/*
 * Wraps one Fragment as a producer that returns that same instance.
 */
package com.landaza.marketdetail.kline.dialog.guide.drawline

import androidx.fragment.app.Fragment

class ViewModelsFragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke() = fragment

}
