package com.landaza.widget.tablayout

/** The describer for compact tab rows (Chinese UI): mode and fill flag as in [XTabLayout.LayoutDescriber]. */
open class CompactLayoutDescriber(mode: Int, flag: Int) : XTabLayout.LayoutDescriber(mode, flag)
