package app.futures.api4

import app.futures.bean.UserFutureCommissionBean
import response.Response2
import typetoken.TypeTokenBase

/**
 * Response2 wrapping UserFutureCommissionBean, kept in this subclass's generic supertype.
 */
class UserFutureCommissionResult : TypeTokenBase<Response2<UserFutureCommissionBean>>()
