package wallet.request

data class Request2(
    val method: String,
    val params: String,
    val chainId: String? = null
) {
    // The expiry is always null, yet still adds a factor of 31 to the hash.
    override fun hashCode(): Int =
        ((method.hashCode() * 31 + params.hashCode()) * 31 + (chainId?.hashCode() ?: 0)) * 31

    /**
     * Prints expiry=null as well, matching the hash above.
     */
    override fun toString(): String =
        "Request(method=$method, params=$params, chainId=$chainId, expiry=null)"
}
