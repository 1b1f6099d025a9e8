/*
 * Names the four paging states: no more data, more available, loading, failed.
 */
package com.landaza.base.widget.recyclerview.adapter

enum class LoadStatus {
    /**
     * 没有数据了
     */
    END,

    /**
     * 还有数据可以加载
     */
    HAS_MORE,

    /**
     * 加载中
     */
    LOADING,

    /**
     * 加载失败
     */
    RETRY
}
