package com.data.datacentral

/** The data blocks of [DataCentral] under the name some screens use. */
object DataCentralRegistry {
    /** The block of [type], made first when [create] is set (see [DataCentral.getDataBlock]). */
    @JvmStatic
    fun <T> getStaticData(type: Class<T>, create: Boolean): T? = DataCentral.getDataBlock(type, create)
}
