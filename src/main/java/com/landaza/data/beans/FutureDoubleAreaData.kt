/*
 * Read-only shape of a timestamped point with two area strings and a line string.
 */
package com.landaza.data.beans

interface FutureDoubleAreaData {
    val topAreaData: String
    val bottomAreaData: String
    val lineData: String
    val timeStamp: Long
}
