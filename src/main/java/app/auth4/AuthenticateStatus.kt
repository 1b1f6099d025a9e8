/*
 * Holds two boolean flags, both false by default and marked with JsonField; equals, hashCode and
 * toString all depend on exactly these two flags, so equal instances always hash alike.
 */
package app.auth4

import json.JsonField
import sc.c

class AuthenticateStatus {
	
	@c("authenticateStatus")
	@JsonField
	val authenticateStatus = false
	
	@c("canAuthenticate")
	@JsonField
	val canAuthenticate = false
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is AuthenticateStatus) return false
		
		if (authenticateStatus != other.authenticateStatus) return false
		if (canAuthenticate != other.canAuthenticate) return false
		
		return true
	}
	
	/**
	 * Combines the flags as 31 * h(authenticateStatus) + h(canAuthenticate); for true and false
	 * that is 31 * 1231 + 1237 = 39398.
	 */
	override fun hashCode(): Int {
		var result = authenticateStatus.hashCode()
		result = 31 * result + canAuthenticate.hashCode()
		return result
	}
	
	override fun toString(): String {
		return "AuthenticateStatus(authenticateStatus=$authenticateStatus, canAuthenticate=$canAuthenticate)"
	}
	
}
