/*
 * Four-argument lambda whose behavior is fixed by the kind given at construction.
 */
package com.landaza.base.ext;

import com.valtatix.android.internal.common.model.Namespace;

import functions.ComposableLambda4;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

public final class NamespaceProposalFunction implements ComposableLambda4 {
    public final int kind;

    public NamespaceProposalFunction(int kind) {
        this.kind = kind;
    }

    // Kind 0 ignores its text-change arguments; any other kind pairs a key with a namespace proposal.
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        switch (kind) {
            case 0:
                // The casts and unboxing still run, so a wrong type or a null count throws even
                // though none of the values are used.
                CharSequence sequence = (CharSequence) p1;
                ((Integer) p2).intValue();
                ((Integer) p3).intValue();
                ((Integer) p4).intValue();
                return Unit.INSTANCE;
            default:
                String p1n = (String) p1;
                List p2a = (List) p2;
                List p3m = (List) p3;
                List p4e = (List) p4;
                // Proposal receives the arguments in a different order than they arrive: the third
                // list, then the second, then the fourth; the string becomes the pair's first
                // element.
                Namespace.Proposal p = new Namespace.Proposal(p3m, p2a, p4e);
                return new Pair(p1n, p);
        }
    }
}
