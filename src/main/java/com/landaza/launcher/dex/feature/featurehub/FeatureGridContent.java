/*
 * Row content for one feature category. For each feature, in order, it emits a FeatureItemCard of
 * weight 1 in the given row scope, then adds weighted spacers to fill out the last row of four. In
 * edit mode a remembered FeatureToggleAction handles each click; otherwise a remembered
 * FeatureCallbackAction reports the item and its position to onItemClick. A remembered action is
 * rebuilt only when one of its inputs changes.
 */
package com.landaza.launcher.dex.feature.featurehub;

import androidx.compose.foundation.layout.s2_2;
import androidx.compose.foundation.layout.x0_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem;

import functions.TriFunction;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeatureGridContent implements TriFunction {
    public final Function1<FeatureItem, Unit> onToggle;
    public final List<FeatureItem> features;
    public final Function2<FeatureItem, Integer, Unit> onItemClick;
    public final boolean editMode;
    public final List<FeatureItem> selectedItems;

    public FeatureGridContent(List<? extends FeatureItem> features, List<? extends FeatureItem> selectedItems,
            boolean editMode, Function1<? super FeatureItem, Unit> onToggle,
            Function2<? super FeatureItem, ? super Integer, Unit> onItemClick) {
        this.onToggle = (Function1<FeatureItem, Unit>) onToggle;
        this.features = (List<FeatureItem>) features;
        this.onItemClick = (Function2<FeatureItem, Integer, Unit>) onItemClick;
        this.editMode = editMode;
        this.selectedItems = (List<FeatureItem>) selectedItems;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        s2_2 scope = (x0_2) p0;
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // If the caller's changed bits for the scope are zero, they are first computed from
        // composer.K(scope). The body is skipped through D() only when the masked result is 18 and
        // composer.i() returns true.
        if ((((changed & 6) == 0 ? changed | (composer.K(scope) ? 4 : 2) : changed) & 0x13) != 18 || !composer.i()) {
            composer.L(-570634820);
            Iterator<FeatureItem> it = this.features.iterator();
            int padded = 0;
            int index = 0;
            while (true) {
                Function1<FeatureItem, Unit> onToggle = this.onToggle;
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                int nextIndex = index + 1;
                // A negative index means the counter wrapped past Integer.MAX_VALUE, so the code
                // throws rather than report a wrong position.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                FeatureItem featureItem = (FeatureItem) next;
                boolean selected = this.selectedItems.contains(featureItem);
                Composer.a_2.a empty = Composer.a_2.a;
                if (this.editMode) {
                    composer.L(-957987664);
                    composer.L(2047310130);
                    // A change to selected, onToggle or the item creates a new
                    // FeatureToggleAction. Without selected among these keys, a toggled card would
                    // keep the action built with its old selection state.
                    boolean invalid = composer.a(selected) | composer.K(onToggle) | composer.K(featureItem);
                    Object remembered = composer.w();
                    if (invalid || remembered == empty) {
                        remembered = new FeatureToggleAction(selected, onToggle, featureItem);
                        composer.p(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.F();
                    Modifier.a_2 companion = Modifier.a_2.a;
                    // Selected cards get no trailing content; unselected ones get
                    // AddIconComposables.INSTANCE.
                    FeatureHubKt2.FeatureItemCard(featureItem, onClick, scope.a(companion, 1.0f, true), false, selected, !selected ? AddIconComposables.INSTANCE : null, (androidx.compose.runtime.k_2) composer, 0, 8);
                    composer.F();
                } else {
                    composer.L(-956982830);
                    composer.L(2047343242);
                    Function2<FeatureItem, Integer, Unit> onItemClick = this.onItemClick;
                    boolean invalid = composer.K(onItemClick) | composer.K(featureItem);
                    // The index is one of the keys, so a card that moves gets an action reporting
                    // its new position. Example: removing the first of three features makes the
                    // old second card report 0 instead of 1.
                    boolean invalidIndex = composer.d(index) | invalid;
                    Object remembered = composer.w();
                    if (invalidIndex || remembered == empty) {
                        remembered = new FeatureCallbackAction(onItemClick, featureItem, index);
                        composer.p(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    composer.F();
                    FeatureHubKt2.FeatureItemCard(featureItem, onClick, scope.a(Modifier.a_2.a, 1.0f, true), false, false, null, (androidx.compose.runtime.k_2) composer, 0, 56);
                    composer.F();
                }
                index = nextIndex;
            }
            // Each L call in this method is closed by a later F, both the outer one and those in
            // each branch; keep them balanced when changing branches.
            composer.F();
            // Fill the last row of four with empty weighted spacers.
            int size = 4 - (this.features.size() % 4);
            // With 6 features, size is 4 - 2 = 2, so two spacers are added. With 8 features, size
            // is 4, which fails the range check, so none are added; an empty list behaves the same
            // way.
            if (1 <= size && size < 4) {
                for (; padded < size; padded++) {
                    x2_2.a(composer, scope.a(Modifier.a_2.a, 1.0f, true));
                }
            }
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
