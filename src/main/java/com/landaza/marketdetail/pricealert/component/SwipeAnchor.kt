/*
 * Names the two positions, Closed and Open, that the swipe state holds.
 */
package com.landaza.marketdetail.pricealert.component

internal enum class SwipeAnchor { Closed, Open }
