package app.api

import com.brivadex.qrscan.api.pojo.ScanContentModel
import response.Response2
import typetoken.TypeTokenBase

/**
 * Same type argument as ScanContentResponse; both yield ScanContentModel data.
 */
class ScanContentResponseAlt : TypeTokenBase<Response2<ScanContentModel>>()
