/*
 * Abstract FragmentComponent subclass that bounds D to r3_2 and VM to BaseViewModel, passing
 * layoutId straight to the superclass.
 */
package com.landaza.marketdetail.toolbar.common.view

import androidx.annotation.LayoutRes
import androidx.compose.runtime.r3_2

import com.landaza.base.component.FragmentComponent
import com.landaza.util.model.BaseViewModel

abstract class ToolBarFragment<D : r3_2, VM : BaseViewModel>(@LayoutRes layoutId: Int) :
    FragmentComponent<D, VM>(layoutId)
