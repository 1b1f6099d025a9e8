/*
 * Override strategy that appends each fake override to a caller-supplied list and throws as soon
 * as any conflict is reported, naming the owner's scope in the message.
 */
package app.scope;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

import kotlin.reflect.jvm.internal.impl.resolve.NonReportingOverrideStrategy;

public final class OverrideCollector extends NonReportingOverrideStrategy {
    public final ArrayList<DeclarationDescriptor> members;
    /**
     * Read only for its scopeName, which labels conflict messages.
     */
    public final ScopeOwner owner;

    public OverrideCollector(ArrayList<DeclarationDescriptor> members, ScopeOwner owner) {
        this.members = members;
        this.owner = owner;
    }

    @Override
    public final void addFakeOverride(CallableMemberDescriptor cDescriptor) {
        // OverridingUtil.r gets the descriptor and null before the descriptor joins the shared
        // members list, which the caller keeps and reads.
        OverridingUtil.r(cDescriptor, null);
        this.members.add(cDescriptor);
    }

    @Override
    public final void conflict(CallableMemberDescriptor aDescriptor, CallableMemberDescriptor cDescriptor2) {
        StringBuilder sb = new StringBuilder("Conflict in scope of ");
        sb.append(this.owner.scopeName);
        sb.append(": ");
        sb.append(aDescriptor);
        sb.append(" vs ");
        sb.append(cDescriptor2);
        // A conflict aborts the whole pass, for example with the message "Conflict in scope of
        // Foo: a vs b".
        throw new IllegalStateException(sb.toString().toString());
    }
}
