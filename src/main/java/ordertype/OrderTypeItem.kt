package ordertype

/** One entry of the spot order-type picker: the order type sent to the server and its label. */
data class OrderTypeItem(
    @JvmField val type: String,
    @JvmField val name: String,
)
