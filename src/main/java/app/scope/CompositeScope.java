/*
 * Joins an ordered array of scopes into one scope that answers each lookup from all of them. Name
 * sets are unions, classifier lookup prefers the first match that is not an expected declaration,
 * and function, variable and descriptor lookups combine every scope's results in array order. The
 * nested factory flattens nested composites, drops empty scopes and skips wrapping when zero or
 * one scope remains.
 */
package app.scope;

import common.ScopeList;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.z_2;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.MemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptorWithTypeParameters;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.reflect.jvm.internal.impl.util.collectionUtils.ScopeUtilsKt;

public final class CompositeScope implements Scope2 {
    @NotNull
    public final String debugName;
    @NotNull
    public final Scope2[] scopes;

    public CompositeScope(String str, Scope2[] scope2Arr) {
        this.debugName = str;
        this.scopes = scope2Arr;
    }

    @Override
    @Nullable
    public final Set<Name> getClassifierNames() {
        Scope2[] scope2Arr = this.scopes;
        // An empty array is passed as an empty list; otherwise the array is wrapped and handed to
        // ScopeSetUtils.union, whose result is returned directly.
        return ScopeSetUtils.union(scope2Arr.length == 0 ? EmptyList.INSTANCE : new kotlin.collections.q_2(scope2Arr));
    }

    @Override
    @NotNull
    public final Set<Name> getFunctionNames() {
        // A LinkedHashSet gives insertion order and no duplicate names; each scope's function
        // names are passed to z_2.r with this set, one scope at a time in array order.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Scope2 scope2 : this.scopes) {
            z_2.r((Iterable) scope2.getFunctionNames(), linkedHashSet);
        }
        return linkedHashSet;
    }

    @Override
    @NotNull
    public final Set<Name> getVariableNames() {
        // Same pattern as getFunctionNames, applied to variable names.
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (Scope2 scope2 : this.scopes) {
            z_2.r((Iterable) scope2.getVariableNames(), linkedHashSet);
        }
        return linkedHashSet;
    }

    @Override
    @NotNull
    public final String toString() {
        return this.debugName;
    }

    @Override
    @Nullable
    public final ClassifierDescriptor getContributedClassifier(@NotNull Name name, @NotNull LookupLocation lookupLocation) {
        Scope2[] scope2Arr = this.scopes;
        ClassifierDescriptor classifierDescriptor = null;
        // Scopes are searched in order, and the first suitable classifier returns immediately.
        // Only a ClassifierDescriptorWithTypeParameters that reports isExpect is held back, and the earliest of those is kept.
        for (Scope2 scope2 : scope2Arr) {
            ClassifierDescriptor contributedClassifier = scope2.getContributedClassifier(name, lookupLocation);
            if (contributedClassifier != null) {
                // An expected declaration is only used when no other scope contributes a classifier
                if (!(contributedClassifier instanceof ClassifierDescriptorWithTypeParameters)
                        || !((MemberDescriptor) contributedClassifier).isExpect()) {
                    return contributedClassifier;
                }
                if (classifierDescriptor == null) {
                    classifierDescriptor = contributedClassifier;
                }
            }
        }
        // Null when no scope has the name; for example scopes [A: expected X, B: nothing, C:
        // expected Y] give X, while [A: expected X, B: plain Z] give Z.
        return classifierDescriptor;
    }

    @Override
    @NotNull
    public final Collection<SimpleFunctionDescriptor> getContributedFunctions(@NotNull Name name, @NotNull LookupLocation lookupLocation) {
        Collection emptySet;
        Scope2[] scope2Arr = this.scopes;
        int length = scope2Arr.length;
        // Three cases by size: no scopes give an empty list, a single scope's result is returned
        // directly without copying, and two or more are folded with ScopeUtilsKt.concat.
        if (length != 0) {
            int i = 0;
            if (length != 1) {
                Scope2[] scope2Arr2 = this.scopes;
                int length2 = scope2Arr2.length;
                Collection collection = null;
                while (i < length2) {
                    // The fold starts from null and combines each scope's result into the running
                    // collection in array order.
                    collection = ScopeUtilsKt.concat(collection, scope2Arr2[i].getContributedFunctions(name, lookupLocation));
                    i++;
                }
                // A fold that ends as null becomes EmptySet, so no branch returns null; note that
                // zero scopes give EmptyList instead.
                if (collection != null) {
                    return collection;
                }
                emptySet = EmptySet.INSTANCE;
            } else {
                return (Collection<SimpleFunctionDescriptor>) scope2Arr[0].getContributedFunctions(name, lookupLocation);
            }
        } else {
            emptySet = EmptyList.INSTANCE;
        }
        return emptySet;
    }

    @Override
    @NotNull
    public final Collection<DeclarationDescriptor> getContributedDescriptors(@NotNull DescriptorKindFilter descriptorKindFilter,
            @NotNull Function1<? super Name, Boolean> function1) {
        Collection emptySet;
        Scope2[] scope2Arr = this.scopes;
        int length = scope2Arr.length;
        if (length != 0) {
            int i = 0;
            if (length != 1) {
                Scope2[] scope2Arr2 = this.scopes;
                int length2 = scope2Arr2.length;
                Collection collection = null;
                while (i < length2) {
                    // Every scope receives the same kind filter and name predicate, and the
                    // results are combined exactly as in getContributedFunctions.
                    collection = ScopeUtilsKt.concat(collection, scope2Arr2[i].getContributedDescriptors(descriptorKindFilter, function1));
                    i++;
                }
                if (collection != null) {
                    return collection;
                }
                emptySet = EmptySet.INSTANCE;
            } else {
                return scope2Arr[0].getContributedDescriptors(descriptorKindFilter, function1);
            }
        } else {
            emptySet = EmptyList.INSTANCE;
        }
        return emptySet;
    }

    @Override
    @NotNull
    public final Collection<PropertyDescriptor> getContributedVariables(@NotNull Name name, @NotNull LookupLocation lookupLocation) {
        Collection emptySet;
        Scope2[] scope2Arr = this.scopes;
        int length = scope2Arr.length;
        if (length != 0) {
            int i = 0;
            if (length != 1) {
                Scope2[] scope2Arr2 = this.scopes;
                int length2 = scope2Arr2.length;
                Collection collection = null;
                while (i < length2) {
                    // Same three-case fold as getContributedFunctions, over each scope's
                    // variables.
                    collection = ScopeUtilsKt.concat(collection, scope2Arr2[i].getContributedVariables(name, lookupLocation));
                    i++;
                }
                if (collection != null) {
                    return collection;
                }
                emptySet = EmptySet.INSTANCE;
            } else {
                return (Collection<PropertyDescriptor>) scope2Arr[0].getContributedVariables(name, lookupLocation);
            }
        } else {
            emptySet = EmptyList.INSTANCE;
        }
        return emptySet;
    }

    public static final class CompositeScopeFactory {
        @NotNull
        public static Scope2 create(@NotNull String str, @NotNull List list) {
            // Scope2.Empty entries are skipped. A CompositeScope is not added as one entry; its
            // scopes array goes to CollectionsKt.addAll with the list instead.
            ScopeList scopeList = new ScopeList();
            Iterator it = list.iterator();
            while (it.hasNext()) {
                Scope2 scope2 = (Scope2) it.next();
                if (scope2 != Scope2.Empty.INSTANCE) {
                    if (scope2 instanceof CompositeScope) {
                        // Only one level is flattened; that is enough when each nested composite
                        // was also built by this factory, since its array then holds no composites
                        // or empty scopes.
                        CollectionsKt.addAll(scopeList, ((CompositeScope) scope2).scopes);
                    } else {
                        scopeList.add(scope2);
                    }
                }
            }
            // For example [Empty, A, composite of B and C] becomes [A, B, C] and a new composite
            // named str; one remaining scope is returned itself, so str is not used, and none left
            // gives Scope2.Empty.
            int i = scopeList.size;
            if (i != 0) {
                if (i != 1) {
                    // Passing a zero-length Scope2 array makes toArray return a Scope2[] that the
                    // constructor can take.
                    Object[] array = scopeList.toArray(new Scope2[0]);
                    return new CompositeScope(str, (Scope2[]) array);
                }
                return (Scope2) scopeList.get(0);
            }
            return Scope2.Empty.INSTANCE;
        }
    }
}
