/*
 * Wraps a FuturePositionItemVO as a list item for the delegating adapter. It supplies the identity
 * and content checks used when diffing, and the um_item_future_position layout as its view type.
 */
package com.landaza.futures.position

import com.landaza.futures.R
import app.list.ListItem
import futures.position.FuturePositionItemVO

class PositionListItem(@JvmField val item: FuturePositionItemVO) : ListItem {
    
    override fun isSameItem(other: ListItem?): Boolean {
        if (other !is PositionListItem) {
            return false
        }
        // Counting as the same item needs an equal entity and also an equal whole item, so any
        // changed field makes it a different item.
        if (other.item.entity == this.item.entity) {
            if (other.item != this.item) {
                return false
            }
            return true
        }
        return false
    }

    override fun isSameContent(other: ListItem?): Boolean {
        if (other !is PositionListItem) {
            return false
        }
        // Content is judged by entity id alone, so two items with the same id count as the same
        // content even when other fields differ.
        if (other.item.entity.id != this.item.entity.id) {
            return false
        }
        return true
    }

    override fun getViewType() = R.layout.um_item_future_position
}
