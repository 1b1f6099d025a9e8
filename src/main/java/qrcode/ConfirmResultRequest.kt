package qrcode

import com.brivadex.qrscan.api.pojo.ConfirmResult
import response.Response2
import typetoken.TypeTokenBase

/**
 * Carries the Response2<ConfirmResult> type used to parse a response.
 */
class ConfirmResultRequest : TypeTokenBase<Response2<ConfirmResult>>()
