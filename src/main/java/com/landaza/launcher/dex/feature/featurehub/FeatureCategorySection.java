/*
 * Renders one feature category as a column. It narrows the category's feature list using two
 * feature flags and the hideEarnItems argument, then emits the localized label, a spacer, and an
 * inner block whose row content is a FeatureGridContent built from the narrowed list, followed by
 * a second spacer and a themed call using the primary background colour. Edit mode, the selected
 * items and both callbacks pass straight through to that grid content. On both branches a
 * FeatureGroupContent holding the same arguments is stored for restart.
 */
package com.landaza.launcher.dex.feature.featurehub;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.material.r0_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import colors.AppColorScheme;

import com.landaza.launcher.dex.feature.featurehub.model.FeatureCategory;
import com.landaza.launcher.dex.feature.featurehub.model.FeatureItem;

import nodes.NodeUpdates;

import featureflag.GridEntranceDisableFlag;
import featureflag.H5FeaturesEntranceFlag;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import resources.StringResources;
import theme.ThemeProviders;
import typography.AppTypography;

public final class FeatureCategorySection {
    /**
     * Items removed from every category whenever the H5 entrance flag is off.
     */
    @NotNull
    public static final Set<FeatureItem> hiddenItems = kotlin.collections.ArraysKt.toSet(new FeatureItem[] {FeatureItem.EARN, FeatureItem.TRADE_AND_EARN, FeatureItem.AIRDROP});
    /**
     * Items removed when the caller passes hideEarnItems. Every entry is also in hiddenItems, so
     * when the H5 flag is off this pass removes nothing more.
     */
    @NotNull
    public static final Set<FeatureItem> disabledItems = kotlin.collections.ArraysKt.toSet(new FeatureItem[] {FeatureItem.EARN, FeatureItem.TRADE_AND_EARN});

    public static final void RenderCategory(@NotNull FeatureCategory category, boolean editMode, @NotNull List<? extends FeatureItem> selectedItems, @NotNull Function2<? super FeatureItem, ? super Integer, Unit> onItemClick, @NotNull Function1<? super FeatureItem, Unit> onToggle, boolean hideEarnItems, @Nullable Modifier modifier, @Nullable Composer composer, int changed) {
        List features;
        Modifier restartModifier;
        // composer must be non-null, because h() is called on it immediately.
        ComposerImpl composerImpl = composer.h(977145352);
        // Every parameter is compared on each call; the modifier slot is always treated as defaulted.
        int dirty = changed | (composerImpl.K(category) ? 4 : 2) | (composerImpl.a(editMode) ? 32 : 16)
                | (composerImpl.y(selectedItems) ? 256 : 128) | (composerImpl.y(onItemClick) ? 2048 : 1024)
                | (composerImpl.y(onToggle) ? 16384 : 8192) | (composerImpl.a(hideEarnItems) ? 131072 : 65536)
                | 0x180000;
        Modifier.a_2 companion = Modifier.a_2.a;
        // The body is rebuilt when the masked dirty bits are not exactly 599186, or when
        // composerImpl.i() returns false. Otherwise the else branch calls D() and keeps the
        // caller's modifier for the restart lambda.
        if ((599187 & dirty) != 599186 || !composerImpl.i()) {
            // Three filtering passes each build a new list, and they only read
            // category.getFeatures(). Example: with features [EARN, AIRDROP, GRID], the H5 flag
            // on, isDisabled() false and hideEarnItems true, the first pass keeps all three, the
            // GRID pass gives [EARN, AIRDROP], and the last pass leaves [AIRDROP].
            if (H5FeaturesEntranceFlag.INSTANCE.isEnabled()) {
                features = category.getFeatures();
            } else {
                Iterable<FeatureItem> categoryFeatures = category.getFeatures();
                ArrayList visible = new ArrayList();
                for (FeatureItem featureItem : categoryFeatures) {
                    if (!hiddenItems.contains(featureItem)) {
                        visible.add(featureItem);
                    }
                }
                features = visible;
            }
            boolean gridDisabled = GridEntranceDisableFlag.INSTANCE.isDisabled();
            List list = features;
            // GRID is kept only when isDisabled() returns true; any other result strips it.
            if (!gridDisabled) {
                ArrayList withoutGrid = new ArrayList();
                for (Object feature : features) {
                    if (((FeatureItem) feature) != FeatureItem.GRID) {
                        withoutGrid.add(feature);
                    }
                }
                list = withoutGrid;
            }
            if (hideEarnItems) {
                ArrayList enabled = new ArrayList();
                for (Object feature : list) {
                    if (!disabledItems.contains((FeatureItem) feature)) {
                        enabled.add(feature);
                    }
                }
                list = enabled;
            }
            Modifier columnModifier = d2.j(SizeKt.c(companion, 1.0f), 0.0f, 18, 0.0f, 16, 5);
            androidx.compose.foundation.layout.z_2 measurePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.T);
            b2_2 localMap = composerImpl.Q();
            Modifier materialized = ComposedModifierKt.c(composerImpl, columnModifier);
            ComposeUiNode.P.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.b;
            // From here to the modifier setter is the node setup sequence. S chooses between
            // C(nodeFactory) and n(), then the measure policy, local map, key hash and
            // materialized modifier are written in that order. The inner block repeats this with
            // its own values.
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(nodeFactory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, measurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, localMap, ComposeUiNode.Companion.e);
            Function2 keyHashSetter = ComposeUiNode.Companion.g;
            x3_2.a(composerImpl, Integer.valueOf(hashCode), keyHashSetter);
            Function1 nodeCallback = ComposeUiNode.Companion.h;
            x3_2.c(composerImpl, nodeCallback);
            Function2 modifierSetter = ComposeUiNode.Companion.d;
            x3_2.d(composerImpl, materialized, modifierSetter);
            // The label string comes from the category's resource id and is passed on with the
            // theme's sectionTitle style and primary text colour.
            String label = StringResources.stringResource(composerImpl, category.getLabelResId());
            TextStyle labelStyle = ((AppTypography) composerImpl.M(ThemeProviders.typographyLocal)).sectionTitle;
            long labelColor = ((AppColorScheme) composerImpl.M(ThemeProviders.colorsLocal)).textColors.primary;
            x6_2.b(label, d2.h(companion, 24, 0.0f, 2), labelColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, labelStyle, composerImpl, 48, 0, 65528);
            x2_2.a(composerImpl, SizeKt.d(companion, 8));
            Modifier gridModifier = d2.h(SizeKt.c(companion, 1.0f), 16, 0.0f, 2);
            androidx.compose.foundation.layout.z_2 gridMeasurePolicy = androidx.compose.foundation.layout.x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m, composerImpl, 0);
            int gridHashCode = Long.hashCode(composerImpl.T);
            b2_2 gridLocalMap = composerImpl.Q();
            Modifier gridMaterialized = ComposedModifierKt.c(composerImpl, gridModifier);
            composerImpl.B();
            if (composerImpl.S) {
                composerImpl.C(nodeFactory);
            } else {
                composerImpl.n();
            }
            x3_2.d(composerImpl, gridMeasurePolicy, ComposeUiNode.Companion.f);
            x3_2.d(composerImpl, gridLocalMap, ComposeUiNode.Companion.e);
            // This is the same key-hash step as in the outer block, done through the NodeUpdates
            // helper with the setters captured above.
            NodeUpdates.setCompositeKeyHash(gridHashCode, composerImpl, keyHashSetter, composerImpl, nodeCallback);
            x3_2.d(composerImpl, gridMaterialized, modifierSetter);
            // The grid receives the filtered list, not category.getFeatures(). Any change to
            // filtering therefore changes which cards exist and which indexes reach onItemClick.
            androidx.compose.foundation.layout.p0_2.b(SizeKt.c(companion, 1.0f), null, null, null, 4, 0, androidx.compose.runtime.internal.l_2.c(-1625020519, new FeatureGridContent(list, selectedItems, editMode, onToggle, onItemClick), composerImpl), composerImpl, 1597446, 46);
            // This matches the inner block's B() call; the second V(true) below matches the outer
            // column's.
            composerImpl.V(true);
            x2_2.a(composerImpl, SizeKt.d(companion, 16));
            r0_2.a(null, ((AppColorScheme) composerImpl.M(ThemeProviders.colorsLocal)).backgroundColors.primary, 1, 0.0f, composerImpl, 384, 9);
            composerImpl.V(true);
            // In the rebuild branch the restart lambda carries the plain companion modifier, not
            // the one that was passed in.
            restartModifier = companion;
        } else {
            composerImpl.D();
            restartModifier = modifier;
        }
        // When X() returns a scope, its d field gets a FeatureGroupContent with the same arguments
        // and the caller's original changed value, not the computed dirty bits.
        k2_2 restartScope = composerImpl.X();
        if (restartScope != null) {
            restartScope.d = new FeatureGroupContent(category, editMode, selectedItems, onItemClick, onToggle, hideEarnItems, (androidx.compose.ui.j_2) restartModifier, changed);
        }
    }
}
