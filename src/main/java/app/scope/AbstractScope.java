/*
 * Base for scopes that forward lookups to a worker scope chosen by the subclass through
 * getWorkerScope. The name sets, classifier lookup and descriptor listing are final pass-throughs,
 * while function and variable lookups may be overridden. unwrap walks down chains of AbstractScope
 * workers to the first worker that is not one.
 */
package app.scope;

import java.util.Collection;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

import kotlin.reflect.jvm.internal.impl.incremental.components.LookupLocation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AbstractScope implements Scope2 {
    @NotNull
    public final Scope2 unwrap() {
        // Each level recurses into its worker, so for A wrapping B wrapping a plain scope C the
        // result is C; getWorkerScope is called again at every step.
        if (getWorkerScope() instanceof AbstractScope) {
            return ((AbstractScope) getWorkerScope()).unwrap();
        }
        return getWorkerScope();
    }

    @Override
    @Nullable
    public final Set<Name> getClassifierNames() {
        return getWorkerScope().getClassifierNames();
    }

    @Override
    @NotNull
    public final Set<Name> getFunctionNames() {
        return getWorkerScope().getFunctionNames();
    }

    @Override
    @NotNull
    public final Set<Name> getVariableNames() {
        return getWorkerScope().getVariableNames();
    }

    @Override
    @Nullable
    public final ClassifierDescriptor getContributedClassifier(@NotNull Name name, @NotNull LookupLocation lookupLocation) {
        return getWorkerScope().getContributedClassifier(name, lookupLocation);
    }

    @Override
    @NotNull
    public Collection<SimpleFunctionDescriptor> getContributedFunctions(@NotNull Name name, @NotNull LookupLocation lookupLocation) {
        // The worker's collection is cast unchecked to the narrower element type; its elements are
        // neither checked nor copied.
        return (Collection<SimpleFunctionDescriptor>) getWorkerScope().getContributedFunctions(name, lookupLocation);
    }

    @Override
    @NotNull
    public Collection<PropertyDescriptor> getContributedVariables(@NotNull Name name, @NotNull LookupLocation lookupLocation) {
        return (Collection<PropertyDescriptor>) getWorkerScope().getContributedVariables(name, lookupLocation);
    }

    @Override
    @NotNull
    public Collection<DeclarationDescriptor> getContributedDescriptors(@NotNull DescriptorKindFilter descriptorKindFilter,
            @NotNull Function1<? super Name, Boolean> name) {
        return getWorkerScope().getContributedDescriptors(descriptorKindFilter, name);
    }

    /**
     * Every forwarded call asks this method afresh, so the subclass alone decides which scope
     * answers each lookup.
     */
    @NotNull
    public abstract Scope2 getWorkerScope();
}
