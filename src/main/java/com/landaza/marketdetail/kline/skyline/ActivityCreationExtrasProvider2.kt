/*
 * Supplies CreationExtras for a view model lookup, taking them from the given producer or else
 * from the host activity's defaults.
 */
package com.landaza.marketdetail.kline.skyline

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

internal class ActivityCreationExtrasProvider2(
	val extrasProducer: Function0<CreationExtras>?,
	val fragment: Fragment
) : Function0<CreationExtras> {
	/**
	 * The fallback is used only when no producer was given, and requireActivity throws if the
	 * fragment is detached.
	 */
	override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
