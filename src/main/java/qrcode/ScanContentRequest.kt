package qrcode

import com.brivadex.qrscan.api.pojo.ScanContentModel
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response type passed to the get_content request in QrScanPresenter.respond.
 */
class ScanContentRequest : TypeTokenBase<Response2<ScanContentModel>>()
