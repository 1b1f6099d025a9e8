/*
 * Function1 whose behavior depends on id. For 0, it applies the arg0 k_2 to the arg1 list element
 * at the given index. For 1, it builds a kotlin-reflect enum entry class descriptor for a Name,
 * reading two fields of arg0 by reflection. For any other id, it declares one function's parameter
 * and return qualifiers on a SignatureBuilder scope, using arg0 and arg1 as type strings. The id
 * decides how arg0 and arg1 are cast, so a mismatched pair fails with ClassCastException.
 */
package com.landaza.dexaccount.conncet.step;

import androidx.compose.foundation.gestures.k_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.name.f_2;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations;

import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import signature.SignatureBuilder;
import signature.TypeQualifiers;

public final class DispatchLambda implements Function1 {
    public final Object arg0;
    public final Object arg1;
    public final int id;

    public DispatchLambda(int i, Object obj, Object obj2) {
        this.id = i;
        this.arg0 = obj;
        this.arg1 = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                int index = ((Number) obj).intValue();
                // The index must lie within the arg1 list, or List.get throws.
                return ((k_2) this.arg0).invoke(((List) this.arg1).get(index));
            case 1:
                Object $this$runLenientR0 = this.arg0; // kotlin-reflect's non-public EnumEntryClassDescriptors
                DeserializedClassDescriptor this$0 = (DeserializedClassDescriptor) this.arg1;
                kotlin.reflect.jvm.internal.impl.name.Name name = (kotlin.reflect.jvm.internal.impl.name.Name) obj;
                kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry protoBuf$EnumEntry = (kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf.EnumEntry) ((java.util.Map) privateField($this$runLenientR0, "enumEntryProtos")).get(name);
                // A Name missing from the enumEntryProtos map yields null instead of a descriptor.
                if (protoBuf$EnumEntry == null) {
                    return null;
                }
                // The storage manager comes from this$0's context. Annotations are built through
                // DeferredAction(1, this$0, proto), and enumMemberNames is read from arg0 as the
                // lazy value.
                return EnumEntrySyntheticClassDescriptor.create(this$0.getC().getStorageManager(), this$0, name, (kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue) privateField($this$runLenientR0, "enumMemberNames"), new DeserializedAnnotations(this$0.getC().getStorageManager(), new com.landaza.dexasset.deposit.DeferredAction(1, this$0, protoBuf$EnumEntry)), SourceElement.NO_SOURCE);
        }
        // Declares the qualifiers of the parameters and of the return type
        String firstType = (String) this.arg0;
        String secondType = (String) this.arg1;
        SignatureBuilder.ClassScope.FunctionScope function = (SignatureBuilder.ClassScope.FunctionScope) obj;
        // combined ends up as [OUTER, INNER, INNER, PLAIN]: OUTER from the first parameter, INNER
        // twice, and PLAIN set before the third parameter receives the whole array.
        JavaTypeQualifiers[] combined = new JavaTypeQualifiers[4];
        JavaTypeQualifiers[] firstQualifiers = new JavaTypeQualifiers[1];
        combined[0] = firstQualifiers[0] = TypeQualifiers.OUTER;
        // Three parameters are declared in order: firstType with OUTER, firstType again with
        // INNER, then secondType with all four qualifiers; the return is firstType with PLAIN.
        function.parameter(firstType, firstQualifiers);
        JavaTypeQualifiers[] secondQualifiers = new JavaTypeQualifiers[1];
        JavaTypeQualifiers inner = TypeQualifiers.INNER;
        secondQualifiers[0] = inner;
        combined[1] = inner;
        combined[2] = inner;
        function.parameter(firstType, secondQualifiers);
        JavaTypeQualifiers plain = combined[3] = TypeQualifiers.PLAIN;
        function.parameter(secondType, combined);
        function.returns(firstType, plain);
        return Unit.INSTANCE;
    }

    // Reads a field of the served kotlin-reflect class that has no public accessor.
    private static Object privateField(Object owner, String name) {
        try {
            // getDeclaredField looks only at the runtime class itself, not its superclasses, so a
            // field declared higher up raises NoSuchFieldException.
            java.lang.reflect.Field field = owner.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return field.get(owner);
        } catch (ReflectiveOperationException e) {
            // A failed lookup or access is rethrown unchecked, keeping the original as the cause.
            throw new IllegalStateException(e);
        }
    }
}
