package app.remote

import com.landaza.finance.bean.OpenOrder
import response.Response2
import typetoken.TypeTokenBase

/**
 * Subclassing records a Response2 of an OpenOrder list in class metadata.
 */
class OpenOrderListResultTask : TypeTokenBase<Response2<List<OpenOrder>>>() {}
