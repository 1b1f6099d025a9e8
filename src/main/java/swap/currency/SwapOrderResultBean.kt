package swap.currency

/** The result of a placed coin swap order; the app only needs to know that the order went through. */
class SwapOrderResultBean
