/*
 * Captures Response2<UserAddressVO> as a runtime generic type for Gson.
 */
package vallenor

import com.google.gson.reflect.TypeToken
import com.landaza.dexasset.deposit.model.UserAddressVO
import response.Response2

class UserAddressTypeToken : TypeToken<Response2<UserAddressVO>>()
