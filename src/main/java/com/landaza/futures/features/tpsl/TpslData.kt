package com.landaza.futures.features.tpsl

/** The TP/SL data whose [Item] lanvira/CallbackAdapter.java's kind 6 maps each value to. */
class TpslData {
    class Item
}
