package app.remote

import com.landaza.finance.bean.LeveragedTokenItem
import response.Response2
import typetoken.TypeTokenBase

/**
 * A LeveragedTokenItem list inside Response2, with the type argument kept at runtime.
 */
class LeveragedTokenListResultTask :
    TypeTokenBase<Response2<List<LeveragedTokenItem>>>() {
}
