/*
 * Carries market and issuance data for one symbol as strings, plus a list of Detail entries and an
 * isTrade flag. Nine fields are public with a Value suffix; the nine private ones are read only by
 * equals, hashCode and toString, which together cover all eighteen.
 */
package app.response

import sc.a_2
import sc.c

class SymbolInfo {
    @c("alias")
    @a_2
    private val alias: String? = ""

    @c("circulatingSupply")
    @a_2
    val circulatingSupplyValue: String? = ""

    /**
     * The only field defaulting to null; the other strings default to "" and isTrade to false.
     */
    @c("details")
    @a_2
    val detailsValue: List<Detail>? = null

    /**
     * Unlike most fields here, explorerUrlsValue, issueDateValue, issuePriceUsdValue and
     * issuePrice are declared non-nullable String.
     */
    @c("explorerUrls")
    @a_2
    val explorerUrlsValue: String = ""

    @c("imageUrl")
    @a_2
    private val imageUrl: String? = ""

    /**
     * Being a nullable Boolean, isTrade has three distinct states for equals: null, false and
     * true.
     */
    @c("isTrade")
    @a_2
    private val isTrade: Boolean? = false

    @c("issueDate")
    @a_2
    val issueDateValue: String = ""

    @c("marketCap")
    @a_2
    val marketCapValue: String? = ""

    @c("maxSupply")
    @a_2
    val maxSupplyValue: String? = ""

    @c("rank")
    @a_2
    val rankValue: String? = ""

    @c("symbol")
    @a_2
    private val symbol: String? = ""

    @c("totalSupply")
    @a_2
    val totalSupplyValue: String? = ""

    @c("url")
    @a_2
    private val url: String? = ""

    @c("volumeGlobal")
    @a_2
    private val volumeGlobal: String? = ""

    @c("volumeGlobalBitcoin")
    @a_2
    private val volumeGlobalBitcoin: String? = ""

    @c("website")
    @a_2
    private val website: String? = ""

    @c("issuePriceUsd")
    @a_2
    val issuePriceUsdValue: String = ""

    @c("issuePrice")
    @a_2
    private val issuePrice: String = ""

    // region ================================= 方法区 =================================

    override fun equals(other: Any?): Boolean {
        // Every one of the eighteen fields, private ones included, must match, so two infos
        // differing only in website are unequal.
        if (this === other) {
            return true
        }
        if (other !is SymbolInfo) {
            return false
        }

        if (alias != other.alias) {
            return false
        }
        if (circulatingSupplyValue != other.circulatingSupplyValue) {
            return false
        }
        // Detail lists compare element by element in order, using Detail.equals.
        if (detailsValue != other.detailsValue) {
            return false
        }
        if (explorerUrlsValue != other.explorerUrlsValue) {
            return false
        }
        if (imageUrl != other.imageUrl) {
            return false
        }
        if (isTrade != other.isTrade) {
            return false
        }
        if (issueDateValue != other.issueDateValue) {
            return false
        }
        if (marketCapValue != other.marketCapValue) {
            return false
        }
        if (maxSupplyValue != other.maxSupplyValue) {
            return false
        }
        if (rankValue != other.rankValue) {
            return false
        }
        if (symbol != other.symbol) {
            return false
        }
        if (totalSupplyValue != other.totalSupplyValue) {
            return false
        }
        if (url != other.url) {
            return false
        }
        if (volumeGlobal != other.volumeGlobal) {
            return false
        }
        if (volumeGlobalBitcoin != other.volumeGlobalBitcoin) {
            return false
        }
        if (website != other.website) {
            return false
        }
        if (issuePriceUsdValue != other.issuePriceUsdValue) {
            return false
        }
        if (issuePrice != other.issuePrice) {
            return false
        }

        return true
    }

    /**
     * Each step multiplies by 31 with Int overflow; nulls and empty strings add 0 and false adds
     * 1237, so with the default values only isTrade counts: 1237, then multiplied by 31 twelve
     * more times, once per later field.
     */
    override fun hashCode(): Int {
        var result = alias.hashCode()
        result = 31 * result + circulatingSupplyValue.hashCode()
        result = 31 * result + detailsValue.hashCode()
        result = 31 * result + explorerUrlsValue.hashCode()
        result = 31 * result + imageUrl.hashCode()
        result = 31 * result + isTrade.hashCode()
        result = 31 * result + issueDateValue.hashCode()
        result = 31 * result + marketCapValue.hashCode()
        result = 31 * result + maxSupplyValue.hashCode()
        result = 31 * result + rankValue.hashCode()
        result = 31 * result + symbol.hashCode()
        result = 31 * result + totalSupplyValue.hashCode()
        result = 31 * result + url.hashCode()
        result = 31 * result + volumeGlobal.hashCode()
        result = 31 * result + volumeGlobalBitcoin.hashCode()
        result = 31 * result + website.hashCode()
        result = 31 * result + issuePriceUsdValue.hashCode()
        result = 31 * result + issuePrice.hashCode()
        return result
    }

    override fun toString(): String {
        return "SymbolInfo(" +
                "alias=$alias, " +
                "circulatingSupply=$circulatingSupplyValue, " +
                "details=$detailsValue, " +
                "explorerUrls=$explorerUrlsValue, " +
                "imageUrl=$imageUrl, " +
                "isTrade=$isTrade, " +
                "issueDate=$issueDateValue, " +
                "marketCap=$marketCapValue, " +
                "maxSupply=$maxSupplyValue, " +
                "rank=$rankValue, " +
                "symbol=$symbol, " +
                "totalSupply=$totalSupplyValue, " +
                "url=$url, " +
                "volumeGlobal=$volumeGlobal, " +
                "volumeGlobalBitcoin=$volumeGlobalBitcoin, " +
                "website=$website, " +
                "issuePriceUsd=$issuePriceUsdValue, " +
                "issuePrice=$issuePrice" +
                ")"
    }

    // endregion
}
