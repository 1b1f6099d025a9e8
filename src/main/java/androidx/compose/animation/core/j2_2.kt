/*
 * Implements a family of one-argument function objects in one class: the integer tag fixed at
 * construction picks which conversion or side effect invoke performs on its argument. Each branch
 * casts the untyped argument to the type it expects, so a mismatched tag and argument fails with a
 * cast exception rather than giving a wrong result. Branches range from building animation vectors
 * and packed points to running a locked list of callbacks, updating agent bindings, declaring Koin
 * singletons, setting number rounding and logging scheduler errors. Tags above 15, and negative
 * ones, all fall through to the error-handler branch.
 */
package androidx.compose.animation.core

import agentstate.AgentState
import android.content.Context

import androidx.compose.foundation.gestures.v_2
import androidx.compose.foundation.gestures.w_2
import androidx.compose.runtime.snapshots.n_2
import androidx.compose.runtime.x_2
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import com.landaza.data.beans.MarketSortData
import com.landaza.dexaccount.devrive.AgentApproveManager
import com.landaza.dexaccount.devrive.model.AgentPo
import com.landaza.launcher.activities.main.components.ComponentTask
import com.cloud.hydrogen.utils.TaskRunner
import com.valtatix.android.internal.common.model.type.RelayJsonRpcInteractorInterface
import com.valtatix.android.internal.common.signing.cacao.CacaoVerifier
import com.valtatix.sign.engine.use_case.calls.GetPendingAuthenticateRequestUseCaseInterface

import connection.CurrentConnectBlock
import datahub.DataHub
import errors.ErrorHandler
import geometry.PackedPoint
import logging.AppLogger
import signsdk.SignService
import signsdk.SignStore

import java.math.RoundingMode
import java.text.DecimalFormat

import kotlin.Pair
import kotlin.Unit

import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.module

import retrofit2.Response

/**
 * The tag a is read on every call and never changed, so one instance always runs the same branch;
 * for example j2_2(12) only ever sets HALF_UP rounding on the format it is given.
 */
class j2_2(@JvmField val a: Int) :
    (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (a) {
            0 -> {
                // Throws when the argument is not a non-null Int; otherwise widens it, so 3
                // becomes a one-dimensional vector holding 3.0f.
                val input = value as Int
                return AnimationVector1D(input.toFloat())
            }

            1 -> {
                val input = value as AnimationVector2D
                // Packs both floats into one long: the first in the high 32 bits, the second in the low 32 bits.
                val packed = (input.v1.toRawBits().toLong() shl 32) or
                    (input.v2.toRawBits().toLong() and 0xffffffffL)
                // The mask stops a negative second float from sign-extending: -1.0f has raw bits
                // 0xBF800000, which toLong widens to 0xFFFFFFFFBF800000, and without the mask
                // those high ones would overwrite the first float's bits.
                return PackedPoint(packed)
            }

            2 -> {
                val input = value as x_2
                val context = input.q(AndroidCompositionLocals_androidKt.b) as Context
                // Android television devices report the leanback system feature, so they get w_2.b
                // and every other device gets v_2.a_2.c.
                return if (context.packageManager.hasSystemFeature("android.software.leanback")) {
                    w_2.b
                } else {
                    v_2.a_2.c
                }
            }

            3 -> {
                // Only checks the argument's type; the result is always null, and a non-Int or
                // null argument throws.
                value as Int
                return null
            }

            4 -> {
                // Tags 4 and 5 behave identically: a type check on the argument, then Unit.
                value as androidx.compose.ui.layout.k1_2.a_2
                return Unit
            }

            5 -> {
                value as androidx.compose.ui.layout.k1_2.a_2
                return Unit
            }

            6 -> {
                // The lock is held across the whole loop, so every callback runs while holding it;
                // the size is read once before iterating.
                synchronized(n_2.c) {
                    val observers = n_2.i as List<*>
                    val size = observers.size
                    for (index in 0 until size) {
                        (observers[index] as Function1<Any?, Any?>).invoke(value)
                    }
                }
                return Unit
            }

            7 -> {
                val input = value as Response<*>
                // Retrofit's body() is null for unsuccessful responses, so the first element may
                // be null while the headers always come from the underlying raw response.
                return Pair(input.body(), input.raw().headers)
            }

            8 -> {
                val input = value as List<*>
                return MarketSortData.fromList(input)
            }

            9 -> {
                // The list may be null and is passed on as is; nothing happens unless the
                // connection block, its value and its address are all present.
                val input = value as List<*>?
                val block = DataHub.find(CurrentConnectBlock::class.java)
                if (block != null) {
                    val connection = block.value
                    if (connection != null) {
                        val address = connection.address
                        if (address != null) {
                            AgentApproveManager.updateAgentBind(address, input as List<AgentPo>?)
                            // Runs after the update so the flag reflects whether the manager holds
                            // an agent after this binding.
                            AgentState.setHasAgent(AgentApproveManager.agent != null)
                            return Unit
                        }
                    }
                }
                return Unit
            }

            10 -> {
                val input = value as Boolean

                // False schedules nothing.
                if (input) {
                    TaskRunner.run(ComponentTask(0))
                }
                return Unit
            }

            11 -> {
                val input = value as Module
                // The three included modules are merged in first; each single then binds one type
                // to a definition whose instance Koin creates on first request and reuses
                // afterwards.
                input.includes(
                    module(moduleDeclaration = k2_2(9) as Module.() -> Unit),
                    module(moduleDeclaration = o2_2(14) as Module.() -> Unit),
                    module(moduleDeclaration = p2_2(14) as Module.() -> Unit),
                )
                input.single<com.valtatix.sign.engine.model.tvf.a_2>(
                    definition = androidx.compose.foundation.lazy.layout.n1_2(20)
                        as Definition<com.valtatix.sign.engine.model.tvf.a_2>
                )
                input.single<com.valtatix.sign.json_rpc.domain.d_2>(
                    definition = androidx.compose.foundation.layout.e_2(14)
                        as Definition<com.valtatix.sign.json_rpc.domain.d_2>
                )
                input.single<GetPendingAuthenticateRequestUseCaseInterface>(
                    definition = androidx.compose.foundation.pager.b_2(18)
                        as Definition<GetPendingAuthenticateRequestUseCaseInterface>
                )
                input.single<com.valtatix.sign.json_rpc.domain.a_2>(
                    definition = androidx.compose.material.y_2(15, 0.toByte())
                        as Definition<com.valtatix.sign.json_rpc.domain.a_2>
                )
                input.single<com.valtatix.sign.json_rpc.domain.b_2>(
                    definition = com.valtatix.sign.di.a_2(4)
                        as Definition<com.valtatix.sign.json_rpc.domain.b_2>
                )
                input.single<com.valtatix.sign.json_rpc.domain.f_2>(
                    definition = androidx.compose.material.a0_2(19)
                        as Definition<com.valtatix.sign.json_rpc.domain.f_2>
                )
                input.single<com.valtatix.sign.json_rpc.domain.c>(
                    definition = androidx.compose.foundation.pager.b_2(17)
                        as Definition<com.valtatix.sign.json_rpc.domain.c>
                )
                input.single<com.valtatix.sign.json_rpc.domain.e_2>(
                    definition = androidx.compose.material.y_2(14, 0.toByte())
                        as Definition<com.valtatix.sign.json_rpc.domain.e_2>
                )
                input.single<CacaoVerifier>(
                    definition = com.valtatix.sign.di.a_2(3) as Definition<CacaoVerifier>
                )
                input.single<SignService>(
                    definition = androidx.compose.material.a0_2(18) as Definition<SignService>
                )
                input.single<com.valtatix.sign.engine.use_case.calls.z_2<*, *>>(
                    definition = androidx.compose.foundation.f2_2(20)
                        as Definition<com.valtatix.sign.engine.use_case.calls.z_2<*, *>>
                )
                input.single<SignStore>(
                    definition = androidx.compose.material.w_2(19) as Definition<SignStore>
                )
                input.single<com.valtatix.sign.engine.domain.d_2>(
                    definition = androidx.compose.runtime.h_2(16)
                        as Definition<com.valtatix.sign.engine.domain.d_2>
                )
                return Unit
            }

            12 -> {
                val input = value as DecimalFormat
                // Changes the passed format in place; with two fraction digits, 0.125 formats as
                // 0.13 instead of 0.12 under the default half-even mode.
                input.roundingMode = RoundingMode.HALF_UP
                return Unit
            }

            13 -> {
                val input = value as List<*>
                return RelayJsonRpcInteractorInterface.a(input)
            }

            14 -> {
                val input = value as Throwable
                // A Throwable with no message logs the text null in place of the message.
                AppLogger.log("an error has occurred in SCHEDULER_IO callBack, ${input.message}")
                return Unit
            }

            15 -> {
                val input = value as Throwable
                AppLogger.log("an error has occurred in SCHEDULER_NEW_THREAD callBack, ${input.message}")
                return Unit
            }

            else -> {
                val input = value as Throwable
                // Catch-all for every other tag: the argument must be a Throwable, and the
                // handler's result is returned.
                return ErrorHandler.handle(input)
            }
        }


    }


}
