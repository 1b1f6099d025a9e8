package com.landaza.futures.history

/** Maps the futures page's contract type to the contractType the history requests send. */
object FutureUrlMapper {

    /** A blank type is the perpetual contract; any other is sent upper-cased, as the server names it. */
    fun getContractType(type: String?): String =
        if (type.isNullOrBlank()) "PERPETUAL" else type.uppercase()
}
