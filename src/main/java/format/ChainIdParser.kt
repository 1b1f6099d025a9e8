package format

/** Reads a chain id given as decimal text. */
object ChainIdParser {
    /** The chain id as a number; missing or invalid text gives 0. */
    @JvmStatic
    fun parse(chainId: String?): Long = chainId?.trim()?.toLongOrNull() ?: 0L
}
