package com.landaza.network.certificate

import app.settings2.KeyValueStore
import app.settings2.StorageManager

/** Where the certificates that replace a host's pinned ones are kept, as JSON strings. */
object CertificateCache {
    @JvmField
    val store: KeyValueStore = StorageManager.getInstance().kvStore
}
