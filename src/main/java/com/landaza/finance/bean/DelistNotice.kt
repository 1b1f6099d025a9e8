/*
 * A SlideMsg that carries a message and an optional url, and sets priority to 1.
 */
package com.landaza.finance.bean

class DelistNotice(override val msg: CharSequence?, val url: String? = null) : SlideMsg() {

    override val priority = 1
}
