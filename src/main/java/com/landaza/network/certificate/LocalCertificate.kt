/*
 * Records a certificate hash for a hostname, with an enabled flag and create and edit timestamps.
 */
package com.landaza.network.certificate

import androidx.annotation.Keep

@Keep
data class LocalCertificate(
    val hostname: String,
    val hash: String,
    val enabled: Boolean,
    val createTime: Long,
    val editTime: Long
){
    companion object {

    }
}
