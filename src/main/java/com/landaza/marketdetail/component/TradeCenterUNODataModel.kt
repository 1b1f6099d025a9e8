package com.landaza.marketdetail.component

/**
 * One entry of the trade center's pair list, as KlineComponentFragment.getPairType hands the list to
 * [KlineViewModel.updatePairs]; no member of it is read.
 */
class TradeCenterUNODataModel
