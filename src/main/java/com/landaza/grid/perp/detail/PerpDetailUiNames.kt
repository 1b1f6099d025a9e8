/*
 * Each alias is only another name for its target, so values pass between an alias and its target
 * with no conversion.
 */
package com.landaza.grid.perp.detail

// The detail screen's UI models under the shorter names some callers use.

typealias PerpEditAdvancedUi = PerpGridEditAdvancedUi

typealias PerpDetailsTabUi = PerpGridDetailsTabUi

typealias PerpOrderHistoryUi = PerpGridOrderHistoryUi

typealias PerpOrderDetailUi = PerpGridOrderDetailUi

typealias PerpSummaryUi = PerpGridDetailSummaryUi

typealias PerpPositionUi = PerpGridDetailPositionUi

typealias PerpPendingLevelUi = PerpGridPendingLevelUi

/**
 * Points at the same type as PerpSummaryUi, so both names mean one type.
 */
typealias PerpGridHeaderUi = PerpGridDetailSummaryUi

/**
 * Points at the same type as PerpOrderDetailUi.
 */
typealias PerpGridDetailUi = PerpGridOrderDetailUi

typealias PerpGridActionsUi = PerpGridDetailActions

typealias PerpEditStopBounds = PerpGridEditStopBounds
