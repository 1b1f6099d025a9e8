/*
 * Marks objects that expose one nullable msg value of any type.
 */
package com.landaza.finance.bean

interface DisplayedObject {
  val msg: Any?
}
