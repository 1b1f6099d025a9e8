package sharedata

/** PositionShareData under the name these callers import: the same type as [com.landaza.futures.common.share.PositionShareData]. */
typealias PositionShareData = com.landaza.futures.common.share.PositionShareData
