/*
 * Two constants naming the position mode, Single or Dual.
 */
package com.landaza.marketdetail.navigationbar.futures

enum class PositionMode {
    Single,
    Dual;
}
