package app.market.favorite2

import com.google.gson.reflect.TypeToken

/**
 * 字符串列表 TypeToken
 */
class StringListToken : TypeToken<ArrayList<String>>()
