/*
 * Computes lower and upper approximations of a type by recursion. When J0 yields an x_2, the parts
 * from a0_2.a and a0_2.d are each approximated and then recombined. A CapturedTypeConstructor is
 * replaced by its projection's type. In all other cases every argument becomes a
 * TypeParamSubstitution that is approximated again, and approximateProjections turns both argument
 * lists back into types.
 */
package app.types.approx

import app.builtins.BuiltInsBase
import app.types.captured.CapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.a0_2
import kotlin.reflect.jvm.internal.impl.types.e0_2
import kotlin.reflect.jvm.internal.impl.types.g0_2
import kotlin.reflect.jvm.internal.impl.types.h1_2
import kotlin.reflect.jvm.internal.impl.types.k1_2
import kotlin.reflect.jvm.internal.impl.types.m1_2
import kotlin.reflect.jvm.internal.impl.types.o1_2
import kotlin.reflect.jvm.internal.impl.types.x_2
import kotlin.reflect.jvm.internal.impl.types.checker.e_2

/**
 * Computes the lower and upper bounds of [type] with respect to the captured types it contains.
 */
fun approximateBounds(type: e0_2): ApproximationBounds<e0_2> {
    val capType = type.J0()

    // The lower result joins the lower approximations of both parts, and the upper result joins
    // their upper approximations; each goes through g0_2.a, then through o1_2.b with o1_2.a(type).
    if (capType is x_2) {
        val lowerLower = approximateBounds(a0_2.a(type))
        val upperUpper = approximateBounds(a0_2.d(type))

        val lower = o1_2.b(
            g0_2.a(a0_2.a(lowerLower.lower), a0_2.d(upperUpper.lower)),
            o1_2.a(type)
        )

        val upper = o1_2.b(
            g0_2.a(a0_2.a(lowerLower.upper), a0_2.d(upperUpper.upper)),
            o1_2.a(type)
        )

        return ApproximationBounds(lower, upper)
    }

    val typeConstructor = type.G0()
    if (typeConstructor is CapturedTypeConstructor) {
        val typeProjection = typeConstructor.projection

        val type2 = m1_2.i(typeProjection.getType(), type.H0())
        // A captured in-projection gives (its type, nullable Any) and an out-projection gives
        // (Nothing, its type), with the projection type and Nothing first passed through m1_2.i
        // with H0(). For example, a captured in String yields (String, Any?).
        return when (typeProjection.b()) {
            Variance.IN_VARIANCE -> ApproximationBounds(type2, type.G0().k().nullableAnyType)
            Variance.OUT_VARIANCE -> ApproximationBounds(m1_2.i(type.G0().k().nothingType, type.H0()), type2)
            else -> throw AssertionError("Only nontrivial projections should have been captured, not: $typeProjection")
        }
    }

    val arguments = type.E0()
    // A type with no arguments, or with an argument count that differs from its parameter count,
    // comes back unchanged as both bounds. This keeps the lists' sizes in line with the assert in
    // approximateProjections.
    if (arguments.isEmpty() || arguments.size != typeConstructor.getParameters().size) {
        return ApproximationBounds(type, type)
    }

    val lowerArguments = ArrayList<TypeParamSubstitution>()
    val upperArguments = ArrayList<TypeParamSubstitution>()

    for ((typeProjection, typeParameter) in arguments.zip(typeConstructor.getParameters())) {
        val howThisTypeIsUsed = typeParameter.j()
        // star projections behave as "out" projections
        val projectionKind = if (typeProjection.a()) {
            Variance.OUT_VARIANCE
        } else {
            TypeSubstitutor.b(howThisTypeIsUsed, typeProjection.b())
        }
        // The kind sets the substitution's range: an invariant argument T gives (T, T), in gives
        // (T, nullable Any), and out or star gives (Nothing, T). For example, out Int becomes
        // (Nothing, Int).
        val newProjection = when (projectionKind) {
            Variance.INVARIANT -> {
                TypeParamSubstitution(
                    typeParameter,
                    typeProjection.getType(),
                    typeProjection.getType()
                )
            }
            Variance.IN_VARIANCE -> {
                TypeParamSubstitution(
                    typeParameter,
                    typeProjection.getType(),
                    DescriptorUtilsKt.e(typeParameter).nullableAnyType
                )
            }
            Variance.OUT_VARIANCE -> {
                TypeParamSubstitution(
                    typeParameter,
                    DescriptorUtilsKt.e(typeParameter).nothingType,
                    typeProjection.getType()
                )
            }
        }

        // Star projections go into both lists unchanged. Other arguments have both ends
        // approximated again. The lower list takes the narrowest range, from the upper result for
        // the lower end to the lower result for the upper end. The upper list takes the widest
        // range, so only the lower list's ranges can become inconsistent, as the check below
        // tests.
        if (typeProjection.a()) {
            lowerArguments.add(newProjection)
            upperArguments.add(newProjection)
        } else {
            val lower = approximateBounds(newProjection.lower)
            val upper = approximateBounds(newProjection.upper)
            lowerArguments.add(
                TypeParamSubstitution(
                    newProjection.typeParameter,
                    lower.upper,
                    upper.lower
                )
            )
            upperArguments.add(
                TypeParamSubstitution(
                    newProjection.typeParameter,
                    lower.lower,
                    upper.upper
                )
            )
        }
    }

    val lowerType: e0_2
    // the lower bound collapses to Nothing when some argument's bounds are inconsistent
    if (lowerArguments.any { !e_2.a.d(it.lower, it.upper) }) {
        lowerType = type.G0().k().nothingType
    } else {
        // Reached only when every lower substitution passes e_2.a.d, which approximateProjections
        // asserts for each entry.
        lowerType = approximateProjections(type, lowerArguments)
    }

    return ApproximationBounds(
        lowerType,
        approximateProjections(type, upperArguments),
    )
}

/**
 * Replaces the arguments of [type] with projections built from the given substitutions.
 */
fun approximateProjections(type: e0_2, arguments: ArrayList<TypeParamSubstitution>): e0_2 {
    // Callers must pass exactly one substitution per argument of the type, in argument order.
    assert(type.E0().size == arguments.size)

    val approximatedArguments = ArrayList<h1_2>(arguments.size)
    for (substitution in arguments) {
        val upper = substitution.upper
        val lower = substitution.lower
        val typeParameter = substitution.typeParameter
        assert(e_2.a.d(lower, upper))

        // Equal bounds, or a j() of IN_VARIANCE, give a plain projection of the lower type. An Any
        // upper end with H0() true gives the lower type projected as in. Otherwise the upper type
        // is projected as out, or as invariant when j() is OUT_VARIANCE; for example, (Nothing,
        // String) with j() INVARIANT yields out String.
        val projection = if (lower == upper || typeParameter.j() == Variance.IN_VARIANCE) {
            h1_2(lower)
        } else if (BuiltInsBase.isNothing(lower) && typeParameter.j() != Variance.IN_VARIANCE) {
            h1_2(
                upper,
                if (typeParameter.j() == Variance.OUT_VARIANCE) Variance.INVARIANT else Variance.OUT_VARIANCE
            )
        } else if (BuiltInsBase.isAny(upper) && upper.H0()) {
            h1_2(
                lower,
                if (typeParameter.j() == Variance.IN_VARIANCE) Variance.INVARIANT else Variance.IN_VARIANCE
            )
        } else {
            h1_2(
                upper,
                if (typeParameter.j() == Variance.OUT_VARIANCE) Variance.INVARIANT else Variance.OUT_VARIANCE
            )
        }
        approximatedArguments.add(projection)
    }

    return k1_2.c(type, approximatedArguments, null, 6)
}
