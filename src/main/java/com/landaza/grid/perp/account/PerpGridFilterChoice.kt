/*
 * Wraps a single nullable filter value of any type, with data-class equality.
 */
package com.landaza.grid.perp.account

public final data class PerpGridFilterChoice<T>(
  public final val value: T?,
)
