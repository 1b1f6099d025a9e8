package qrcode

import com.brivadex.qrscan.api.pojo.ScanContentModel
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response type for the friendly get-content request in QrScanPresenter.respond.
 */
class ScanContentRetryRequest : TypeTokenBase<Response2<ScanContentModel>>()
