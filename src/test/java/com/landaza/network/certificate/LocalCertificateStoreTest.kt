package com.landaza.network.certificate

import com.landaza.util.JsonUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The certificates the user chose to trust: one entry per host and certificate hash, a second choice for the same
 * pair replaces the first in place, and the whole list is kept in storage for the next start.
 */
@RunWith(RobolectricTestRunner::class)
class LocalCertificateStoreTest {
    @Before
    fun empty() = LocalCertificateStore.getCertificates().clear()

    @Test
    fun aChoiceForTheSameHostAndHashReplacesTheOldOneAndAllAreStored() {
        val store = LocalCertificateStore
        store.saveCertificate(LocalCertificate("api.example.test", "hashA", true, 1L, 1L))
        store.saveCertificate(LocalCertificate("api.example.test", "hashB", true, 2L, 2L))
        store.saveCertificate(LocalCertificate("api.example.test", "hashA", false, 3L, 3L))

        val list = store.getCertificates()
        assertEquals(listOf("hashA", "hashB"), list.map { it.hash })
        assertFalse(list[0].enabled)
        assertEquals(3L, list[0].createTime)
        assertTrue(list[0].editTime > 3L) // stamped when replaced

        val stored = store.kvStore.store!!.getStringSet("bnc_user_certificate_store_key", null)!!
            .map { JsonUtils.fromJson(LocalCertificate::class.java, it) }
            .toSet()
        assertEquals(list.toSet(), stored)
    }
}
