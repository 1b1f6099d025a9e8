package androidx.compose.foundation.text

import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.b_2
import com.landaza.growth.airdrop.AirdropRewardsViewModel
import com.landaza.growth.api.bean.AirdropReward
import kotlin.jvm.internal.Ref

/**
 * One-argument lambdas with three captured values, merged under one class: [kind] picks the body.
 * Each kind is the lambda of the file that constructs it.
 */
class x2_2(@JvmField val a: Any?, @JvmField val kind: Int, @JvmField val c: Any?, @JvmField val d: Any?) :
    Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? = when (kind) {
        // A link's restyle (b4_2's annotator): the first style range over exactly the link's range
        // takes the link's style for its state (a plain style when it has none); every other range
        // stays. [a] notes that the range was found, so a second range over the same text stays.
        0 -> {
            val found = a as Ref.BooleanRef
            val linkRange = c as b_2.c<*>
            val newStyle = d as SpanStyle?
            val range = p1 as b_2.c<*>
            if (!found.element && range.a is SpanStyle && range.b == linkRange.b && range.c == linkRange.c) {
                found.element = true
                b_2.c(newStyle ?: SpanStyle(), range.b, range.c, range.d)
            } else {
                range
            }
        }
        // The airdrop claim's approve request was sent (DappApproveHandler): the reward waits under
        // the request's id for the wallet's answer, which AirdropRewardsActivity matches to it
        // (an id that is not known stays under 0, the key the error answer clears).
        2 -> {
            val viewModel = a as AirdropRewardsViewModel
            val reward = c as AirdropReward
            val requestId = (p1 as? Number)?.toLong() ?: 0L
            viewModel.claimedRewards[requestId] = reward.id
            Unit
        }
        else -> throw IllegalArgumentException("x2_2 has no kind $kind")
    }
}
