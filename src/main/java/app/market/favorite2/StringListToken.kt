package app.market.favorite2

import token.TypeTokenBase

/**
 * 字符串列表 TypeToken
 */
class StringListToken : TypeTokenBase<ArrayList<String>>()
