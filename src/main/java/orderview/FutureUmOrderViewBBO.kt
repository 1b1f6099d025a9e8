package orderview

/** The BBO price that TradeDepositActionHandler kind 0 puts into the order view model. */
class FutureUmOrderViewBBO(val BBO: String?)
