package com.landaza.grid.perp.account

/** An item of the perp grid account lists; serves androidx/compose/foundation/gestures/e_2.java kind 14, which reads its name. */
class PerpAccountItem(@JvmField val name: Any?)
