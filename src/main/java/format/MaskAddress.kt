package format

import util.address.AddressUtils

/** The address shortened to its first 6 and last [keepEnd] characters around "..."; see [AddressUtils.maskAddress]. */
fun MaskAddress(keepEnd: Int, address: String?): String = AddressUtils.maskAddress(keepEnd, address)
