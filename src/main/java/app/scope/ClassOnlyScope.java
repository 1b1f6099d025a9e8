/*
 * Narrows an inner scope to its classes: classifier lookups keep only class and type alias
 * descriptors, and descriptor listings ask only for class kinds and keep only classifiers with
 * type parameters. The three name sets are passed through from the inner scope unchanged, so they
 * can still hold function and variable names.
 */
package app.scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters;
import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ClassOnlyScope extends ScopeWrapper {
    @NotNull
    public final Scope2 inner;

    /**
     * The inner scope is stored as given and answers every lookup this class makes.
     */
    public ClassOnlyScope(@NotNull Scope2 scope2) {
        this.inner = scope2;
    }

    @Override
    @NotNull
    public final String toString() {
        return "Classes from " + this.inner;
    }

    @Override
    @Nullable
    public final Set<Name> getClassifierNames() {
        return this.inner.getClassifierNames();
    }

    @Override
    @NotNull
    public final Set<Name> getFunctionNames() {
        return this.inner.getFunctionNames();
    }

    @Override
    @NotNull
    public final Set<Name> getVariableNames() {
        return this.inner.getVariableNames();
    }

    @Override
    @Nullable
    public final ClassifierDescriptor getContributedClassifier(@NotNull Name name, @NotNull LookupLocation lookupLocation) {
        ClassifierDescriptor contributedClassifier = this.inner.getContributedClassifier(name, lookupLocation);
        if (contributedClassifier == null) {
            return null;
        }
        // A ClassDescriptor is returned first, a TypeAliasDescriptor next, and any other
        // classifier the inner scope finds becomes null, the same result as when it finds nothing.
        ClassDescriptor classDescriptor = contributedClassifier instanceof ClassDescriptor ? (ClassDescriptor) contributedClassifier : null;
        if (classDescriptor != null) {
            return classDescriptor;
        }
        if (contributedClassifier instanceof TypeAliasDescriptor) {
            return (TypeAliasDescriptor) contributedClassifier;
        }
        return null;
    }

    @Override
    public final Collection getContributedDescriptors(DescriptorKindFilter descriptorKindFilter, Function1 function) {
        // The requested kind mask is intersected with the classes mask while excludes carry over;
        // a filter asking only for functions leaves zero bits and returns an empty list without
        // querying the inner scope at all.
        int i = descriptorKindFilter.kindMask & DescriptorKindFilter.CLASSES_MASK;
        DescriptorKindFilter descriptorKindFilter2 = i == 0 ? null : new DescriptorKindFilter(i, descriptorKindFilter.excludes);
        if (descriptorKindFilter2 == null) {
            return EmptyList.INSTANCE;
        }
        Collection<DeclarationDescriptor> contributedDescriptors = this.inner.getContributedDescriptors(descriptorKindFilter2, function);
        // The kept descriptors go into a new list, so the inner scope's collection is left
        // untouched.
        ArrayList arrayList = new ArrayList();
        // Only ClassifierDescriptorWithTypeParameters instances are kept from what the inner scope returns.
        for (Object obj : contributedDescriptors) {
            if (obj instanceof ClassifierDescriptorWithTypeParameters) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }
}
