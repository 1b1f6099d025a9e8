/*
 * Empty open class that declares no members, so subclasses inherit nothing from it.
 */
package com.landaza.data.beans

open class FutureHistoryDataBean {
}
