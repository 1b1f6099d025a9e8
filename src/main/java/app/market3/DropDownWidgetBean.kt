/*
 * Value object for one drop-down entry: optional title, image resource and decoration, a flag for
 * a new tag, and a click action that receives the View. Every field, the action included, takes
 * part in equals, hashCode and toString.
 */
package app.market3

import android.view.View

class DropDownWidgetBean(val title: String? = "", val imgRes: Int? = 0, val showNewTag: Boolean = false, val decorate: Int? = null, val interactiveAction: (View) -> kotlin.Unit = {})
{
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is DropDownWidgetBean) return false
		
		if (title != other.title) return false
		if (imgRes != other.imgRes) return false
		if (showNewTag != other.showNewTag) return false
		if (decorate != other.decorate) return false
		// The action is compared through its own equals; for lambda objects that is generally
		// identity, so separately created lambdas make otherwise equal beans unequal.
		if (interactiveAction != other.interactiveAction) return false
		
		return true
	}
	
	override fun hashCode(): Int {
		// title, imgRes and decorate may be null; Kotlin's Any?.hashCode() returns 0 for null, so
		// no explicit check is needed.
		var result = title.hashCode()
		result = 31 * result + imgRes.hashCode()
		result = 31 * result + showNewTag.hashCode()
		result = 31 * result + decorate.hashCode()
		result = 31 * result + interactiveAction.hashCode()
		return result
	}
	
	override fun toString(): String {
		return "DropDownWidgetBean(title=$title, imgRes=$imgRes, showNewTag=$showNewTag, decorate=$decorate, interactiveAction=$interactiveAction)"
	}
	
}
