package spotbalance

import com.google.gson.reflect.TypeToken
import com.landaza.data.beans.SpotUserInfo
import response.Response2

/** The response type of the spot user-detail request (get-user-detail), read by SpotUserInfoObserver. */
class UserDetailTypeToken : TypeToken<Response2<SpotUserInfo>>()
