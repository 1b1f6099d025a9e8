package encoding

/** The bytes of hex text, two digits a byte, with or without a "0x" prefix; odd or non-hex text throws. */
fun String.decodeHex(): ByteArray {
    val hex = removePrefix("0x").removePrefix("0X")
    require(hex.length % 2 == 0) { "Hex text must have an even length" }
    return ByteArray(hex.length / 2) { i ->
        val hi = Character.digit(hex[2 * i], 16)
        val lo = Character.digit(hex[2 * i + 1], 16)
        require(hi >= 0 && lo >= 0) { "Not a hex digit at ${2 * i}" }
        ((hi shl 4) or lo).toByte()
    }
}
