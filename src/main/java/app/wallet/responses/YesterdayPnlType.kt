package app.wallet.responses

import com.landaza.wallet.pojo.YesterdayPNL
import response.Response2
import token.TypeTokenBase

/**
 * The wrapped payload is one YesterdayPNL object, not a list.
 */
class YesterdayPnlType : TypeTokenBase<Response2<YesterdayPNL>>()
