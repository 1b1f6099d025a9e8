package app.api

import com.brivadex.qrscan.api.pojo.ScanContentModel
import response.Response2
import typetoken.TypeTokenBase

/**
 * The named subclass keeps Response2<ScanContentModel> in its superclass signature for reflection.
 */
class ScanContentResponse : TypeTokenBase<Response2<ScanContentModel>>()
