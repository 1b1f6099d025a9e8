/*
 * Converts between plain strings, symbol maps and SymbolFilterBean lists. A null input gives an
 * empty result rather than null. The string-based conversions leave first and second empty, so
 * parseSymbolFilterList gives back the strings passed to convertSymbolFilterList.
 */
@file:JvmName("SymbolFilterBeanKt")

package com.landaza.finance.bean

import com.landaza.data.beans.Symbol

fun convertSymbolFilterBean(value: String?): SymbolFilterBean {
    return SymbolFilterBean(value ?: "", "", "")
}

fun parseSymbolFilterList(list: List<SymbolFilterBean>?): List<String> {
    if (list != null) {
        val r = ArrayList<String>(list.size)
        for (one in list) {
            r.add(one.content)
        }
        return r
    }
    return ArrayList()
}

fun convertSymbolFilterList(list: List<String>?): List<SymbolFilterBean> {
    if (list != null) {
        val r = ArrayList<SymbolFilterBean>(list.size)
        for (one in list) {
            r.add(SymbolFilterBean(one, "", ""))
        }
        return r
    }
    return ArrayList()
}

fun convertSymbolFilterMap2List(map: Map<String, Symbol>?):List<SymbolFilterBean>{
    if (map != null){
        val r = java.util.ArrayList<SymbolFilterBean>(map.size)
        for (e in map){
            // Each map key becomes content, with the symbol's baseAsset and quoteAsset as first
            // and second, or empty strings when those are absent.
            r.add(SymbolFilterBean(e?.key ?: "", e?.value?.baseAsset ?: "", e?.value?.quoteAsset ?: ""))
        }
        return r
    }
    return ArrayList()
}
