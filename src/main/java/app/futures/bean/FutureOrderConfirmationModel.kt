/*
 * Wraps an optional OrderConfirmation parsed from JSON and exposes it only through a getter;
 * equality delegates to OrderConfirmation's own equals.
 */
package app.futures.bean

import com.google.gson.annotations.SerializedName
import com.google.gson.annotations.Expose

import com.landaza.futures.api.bean.OrderConfirmation

class FutureOrderConfirmationModel {
  @Expose
  @SerializedName("orderConfirmation")
  private val orderConfirmation: OrderConfirmation? = null

  fun getOrderConfirmation(): OrderConfirmation? = orderConfirmation

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is FutureOrderConfirmationModel) return false
    if (orderConfirmation != other.orderConfirmation) return false
    return true
  }

  override fun hashCode(): Int {
    // A missing confirmation hashes to 0, which agrees with equals treating two empty wrappers as
    // equal.
    return orderConfirmation?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "FutureOrderConfirmationModel(orderConfirmation=$orderConfirmation)"
  }

}
