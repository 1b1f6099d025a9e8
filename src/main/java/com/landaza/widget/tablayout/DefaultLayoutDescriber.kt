package com.landaza.widget.tablayout

/** The describer the tab adapters hold by default: mode and fill flag as in [XTabLayout.LayoutDescriber]. */
open class DefaultLayoutDescriber(mode: Int, flag: Int) : XTabLayout.LayoutDescriber(mode, flag)
