package com.landaza.widget.tablayout

/** A layout describer built from the tab width mode and the fill flag (see [XTabLayout.LayoutDescriber]). */
open class TabLayoutDescriber(widthSpec: Int, itemWidth: Int) : XTabLayout.LayoutDescriber(widthSpec, itemWidth)
