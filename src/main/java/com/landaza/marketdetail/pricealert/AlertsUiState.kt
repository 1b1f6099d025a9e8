/*
 * Immutable snapshot of the alert list screen.
 */
package com.landaza.marketdetail.pricealert

/** 总 UI 状态快照。 */
internal data class AlertsUiState(
    val groups: List<AlertGroupUi> = emptyList(),
    val editMode: Boolean = false,
    val selectedIds: Set<String> = emptySet(),
    val notificationsEnabled: Boolean = true,
    val loading: Boolean = false,
) {
    /**
     * Ids come in group then item order; the LinkedHashSet keeps the first of any duplicate ids.
     */
    fun collectItemIds(): LinkedHashSet<String> =
        groups.flatMapTo(LinkedHashSet()) { g -> g.items.map { it.id } }
}
