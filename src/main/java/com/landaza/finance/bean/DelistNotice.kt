package com.landaza.finance.bean

class DelistNotice(private val msg: CharSequence?, val url: String? = null) : SlideMsg() {

    /**
     * Fixed at 1 for every instance; url may stay null.
     */
    private val priority = 1

    override fun getMsg(): CharSequence? {
        return msg
    }

    override fun getPriority(): Int {
        return priority
    }
}
