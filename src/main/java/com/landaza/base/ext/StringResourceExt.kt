package com.landaza.base.ext

/** The text of a string resource in the app's language; "" when the id names no string. */
fun getStringOrEmpty(rid: Int): String = ViewExt.getStringOrEmpty(rid)
