/*
 * Value object for one drop-down row: a divider flag, true by default, and an optional list of
 * widget beans. Equality and hashing delegate to the list, so rows match when their widgets match
 * element by element.
 */
package app.market3

class DropDownItemBean(val dividerVisible: Boolean = true, val itemWidgets: List<DropDownWidgetBean>? = null) {
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DropDownItemBean) return false
		
		if (dividerVisible != other.dividerVisible) return false
		if (itemWidgets != other.itemWidgets) return false
		
		return true
	}
	
	override fun hashCode(): Int {
		var result = dividerVisible.hashCode()
		// A null widget list hashes as 0.
		result = 31 * result + (itemWidgets?.hashCode() ?: 0)
		return result
	}
	
	override fun toString(): String {
		return "DropDownItemBean(dividerVisible=$dividerVisible, itemWidgets=$itemWidgets)"
	}
	
}
