/*
 * Describes one set of endpoints by name: API, webview, CDN, public CDN and websocket hosts plus
 * an optional ddr value. Equality and hashing cover every field, so two Domains with identical
 * strings act as one key in sets and maps.
 */
package app.domain

class Domain(val name: String, val apiHost: String, val webviewHost: String, val cdnUrl: String, val cdnUrlPub: String, val wssUrl: String, val ddr: String?)
{
	/**
	 * Set to the same value for every instance, so it never makes two Domains differ in equals or
	 * hashCode.
	 */
	val certHash = ""
	
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Domain) return false
		
		if (name != other.name) return false
		if (apiHost != other.apiHost) return false
		if (webviewHost != other.webviewHost) return false
		if (certHash != other.certHash) return false
		if (cdnUrl != other.cdnUrl) return false
		if (cdnUrlPub != other.cdnUrlPub) return false
		if (wssUrl != other.wssUrl) return false
		if (ddr != other.ddr) return false
		
		return true
	}
	
	override fun hashCode(): Int {
		var result = name.hashCode()
		result = 31 * result + apiHost.hashCode()
		result = 31 * result + webviewHost.hashCode()
		result = 31 * result + certHash.hashCode()
		result = 31 * result + cdnUrl.hashCode()
		result = 31 * result + cdnUrlPub.hashCode()
		result = 31 * result + wssUrl.hashCode()
		// A null ddr contributes 0, so null and non-null ddr values still hash without a null
		// pointer error.
		result = 31 * result + (ddr?.hashCode() ?: 0)
		return result
	}
	
	override fun toString(): String {
		return "Domain(name=$name, apiHost=${apiHost}, webviewHost=${webviewHost}, certHash=${certHash}, cdnUrl=${cdnUrl}, cdnUrlPub=${cdnUrlPub}, wssUrl=${wssUrl}, ddr=${ddr})"
	}
}
