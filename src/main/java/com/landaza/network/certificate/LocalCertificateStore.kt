/*
 * Keeps local certificates in an in-memory list and, on each save, writes the whole list to the
 * key-value store as a set of JSON strings.
 */
package com.landaza.network.certificate

import com.landaza.util.JsonUtils
import app.settings2.KeyValueStore
import app.settings2.StorageManager

object LocalCertificateStore {

    val kvStore: KeyValueStore = StorageManager.getInstance().kvStore

    private val certificates: MutableList<LocalCertificate> = mutableListOf()

    fun getCertificates(): MutableList<LocalCertificate> {
        return certificates
    }

    @Synchronized
    fun saveCertificate(localCertificate: LocalCertificate) {
        // An entry matches only on both hostname and hash, so a known host with a new hash is
        // added as a separate entry.
        val index = getCertificates().indexOfFirst {
            it.hostname == localCertificate.hostname && it.hash == localCertificate.hash
        }
        if (index != -1) {
            getCertificates().removeAt(index)
            // The replacement keeps its list position and gets the current time as editTime; new
            // entries keep the times they were given.
            getCertificates().add(
                index,
                localCertificate.copy(editTime = System.currentTimeMillis())
            )
        } else {
            getCertificates().add(localCertificate)
        }
        // store is nullable; when it is null the change stays in memory only.
        kvStore.store?.putStringSet(
            "bnc_user_certificate_store_key",
            getCertificates().map { JsonUtils.toJson(it) }.toSet()
        )
    }

}
