package resolvers

import com.landaza.base.activity.BaseAppActivity
import com.therouter.router.a_2

/** Reads a routed screen's injected field: the extra under [key]'s name as [extraType], or null. */
interface ExtraResolver {
    fun resolve(extraType: String, curAct: BaseAppActivity, key: a_2): Any?
}
