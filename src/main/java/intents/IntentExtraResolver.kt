/*
 * Fetches the intent extra named by key.a() from the activity's intent and returns it when it fits
 * the requested type name extraType, otherwise null. The checks run in order and the first one
 * that passes decides the result.
 */
package intents

import android.os.Parcelable
import androidx.compose.foundation.text.input.internal.e1_2
import com.landaza.base.activity.BaseAppActivity
import com.therouter.router.a_2
import resolvers.ExtraResolver
import java.io.Serializable

//extra 是传入的参数,extraType 准备转化的类型
// key 参数的key
class IntentExtraResolver : ExtraResolver {
    override fun resolve(extraType: String, curAct: BaseAppActivity, key: a_2): Any? {
        val intent = curAct.intent
        var extra = intent?.extras?.get(key.a())
        // An absent extra, or an activity with no intent or no extras, gives null.
        if (extra == null) return null
        if (e1_2.h(extra.javaClass.name, extraType)) {
            return extra;
        }
        if (extra.javaClass.name == "java.lang.String" || extra.javaClass.name == "kotlin.String") {
            try {
                return e1_2.o(extraType, extra.toString())
            } catch (_: NumberFormatException) {
            }
        }
        // A String whose conversion above threw NumberFormatException is still returned here
        // unchanged, since String is Serializable.
        if (extra is Serializable || extra is Parcelable) {
            return extra
        }
        //类名含 $ 时:类名相同或是其子类则直接返回
        if (extra.javaClass.name.contains("\$")) {
            if (e1_2.g(extraType)?.name == extra.javaClass.name) {
                return extra;
            }
            if (e1_2.g(extraType)?.isAssignableFrom(extra.javaClass) == true) {
                return extra;
            }
        }
        // Only values that are neither Serializable nor Parcelable and passed no check above reach
        // this point.
        return null
    }
}
