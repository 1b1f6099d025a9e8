package app.futures.api4

import app.futures.bean.FutureOrderConfirmationModel
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping FutureOrderConfirmationModel, kept by subclassing the generic base.
 */
class FutureOrderConfirmationResult : TypeTokenBase<Response2<FutureOrderConfirmationModel>>()
