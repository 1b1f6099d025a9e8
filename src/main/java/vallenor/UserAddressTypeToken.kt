package vallenor

import com.landaza.dexasset.deposit.model.UserAddressVO
import response.Response2
import typetoken.TypeTokenBase

/**
 * Subclassing keeps Response2<UserAddressVO> available at runtime despite erasure.
 */
class UserAddressTypeToken : TypeTokenBase<Response2<UserAddressVO>>()
