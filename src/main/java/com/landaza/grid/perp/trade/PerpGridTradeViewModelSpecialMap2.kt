/*
 * Keeps only the sub-account strategies from each result, and a failed result yields an empty
 * list.
 */
package com.landaza.grid.perp.trade

import app.grid.data.GridStrategy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun Flow<Result<List<GridStrategy>>>.subAccountFlow(): Flow<List<GridStrategy>> = map {
    (it.getOrNull() ?: emptyList()).filter { s -> s.isSubAccountModel }
}
