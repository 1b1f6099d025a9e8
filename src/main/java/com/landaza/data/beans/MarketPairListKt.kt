/*
 * Default starting capacity for a new MarketPairList's backing list.
 */
package com.landaza.data.beans

const val INITIAL_PAIR_CAPACITY = 1024
