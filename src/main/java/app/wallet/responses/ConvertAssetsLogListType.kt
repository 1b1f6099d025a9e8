package app.wallet.responses

import com.landaza.wallet.api.pojo.ConvertAssetsLog
import response.Response2
import token.TypeTokenBase

/**
 * Subclassing keeps the full generic type in this class's superclass signature, so it survives
 * erasure.
 */
class ConvertAssetsLogListType : TypeTokenBase<Response2<List<ConvertAssetsLog>>>()
