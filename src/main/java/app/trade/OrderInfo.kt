package app.trade

/**
 * The figures of an order that the server refused, handed with the error to the place-order error
 * handler: the order's price and quantity and the maximum quantity the form allowed.
 */
class OrderInfo(
    val price: String,
    val orderQty: String,
    val maxQty: String?,
)
