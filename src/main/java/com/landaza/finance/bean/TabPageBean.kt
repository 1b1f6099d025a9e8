package com.landaza.finance.bean

/**
 * 统一Tab分页数据实体
 */
data class TabPageBean(
    val titleRes:Int,
    val tag:String,
    val fragment: androidx.fragment.app.Fragment? = null
)
