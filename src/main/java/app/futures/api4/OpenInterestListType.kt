package app.futures.api4

import com.landaza.futures.api.po.OpenInterestPo
import typetoken.TypeTokenBase

/**
 * Unwrapped read-only List of OpenInterestPo, unlike the MutableList types here.
 */
class OpenInterestListType : TypeTokenBase<List<OpenInterestPo>>()
