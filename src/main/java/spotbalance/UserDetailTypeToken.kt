package spotbalance

import com.landaza.data.beans.SpotUserInfo
import response.Response2
import typetoken.TypeTokenBase

/** The response type of the spot user-detail request (get-user-detail), read by SpotUserInfoObserver. */
class UserDetailTypeToken : TypeTokenBase<Response2<SpotUserInfo>>()
