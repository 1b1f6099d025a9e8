/*
 * Builds a select-one bottom sheet with Compose. showSelectOneBottomSheet opens a dialog that
 * holds a full-screen scrim and a sheet with rounded top corners. The other functions here draw
 * the sheet's drag handle, header, optional subheader, optional footer and option list.
 * showOptions lays the options out either as an eager column or as a height-capped lazy list, and
 * showOptionRow draws each row with a remembered click action built from onSelect, the item and
 * onDismiss. One Animatable offset is remembered inside the dialog content and shared by the
 * sheet's size-change callback and the header's drag handler. Every function folds each
 * parameter's change state into a dirty bit mask, may skip its body when the mask shows nothing
 * changed, and installs a restart block carrying its original arguments.
 */
package com.landaza.ui.components.dialog;

import android.content.res.Configuration;
import android.view.View;

import androidx.compose.animation.core.Animatable;
import androidx.compose.animation.w_2;
import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.b0_2;
import androidx.compose.foundation.gestures.k0_2;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.i2_2;
import androidx.compose.foundation.layout.k3_2;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.q1_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.u1_2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.material.f0_2;
import androidx.compose.material.g0_2;
import androidx.compose.material.o1_2;
import androidx.compose.material.w2_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.a0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.h2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.r0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.h0_2;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.e0_2;
import androidx.compose.ui.text.v0_2;
import androidx.compose.ui.window.AndroidDialog_androidKt;

import colors.AppColors;
import com.landaza.dex.walletconnect.di.WalletActionHandler;
import com.landaza.dexasset.deposit.viewmodel.DepositContentLambda;
import com.landaza.settings.FeedbackLambda;
import com.landaza.spot.grid.trade.dialog.TradeDialogCallback;
import app.icons.CheckmarkIcons;
import theme.ThemeLocals;
import typography.AppTypography;

import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Top-level composable functions plus shared size constants; the class holds no mutable state, and
 * every remembered value lives in the composition through the composer passed in.
 */
public final class SelectOneBottomSheetKt {
    /**
     * Top padding above the option list in showOptions, used only when there is no footer; with a
     * footer that padding becomes 0.
     */
    public static final float ItemSpacing = 12;
    /**
     * Upper height bound for the lazy option list; the eager column branch in showOptions has no
     * such bound but is only taken for at most ten items without a footer.
     */
    public static final float MaxListHeight = 480;
    /**
     * Converted to pixels with the current density inside the dialog content and handed to
     * DragGestureHandler as its peek height, together with the screen height in pixels.
     */
    public static final float SheetPeekHeight = 100;

    /**
     * Draws the header text in a full-width box, with the theme's title style and primary text
     * color. The text is its only parameter, so dirty holds a single slot: 4 when the composer
     * reports the text as changed and 2 otherwise, ORed into the caller's changed flags.
     */
    public static final void showDescription(String description, Composer composer, int changed) {
        ComposerImpl restartComposer = composer.h(-938741603);
        int dirty = changed | (restartComposer.K(description) ? 4 : 2);
        // (dirty & 3) == 2 needs bit 0 clear and the unchanged code 2 in the text slot; for
        // example, changed = 0 with an unchanged text gives 0 | 2 = 2. Only then, and only if
        // restartComposer.i() also agrees, is the body not run.
        if ((dirty & 3) == 2 && restartComposer.i()) {
            restartComposer.D();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion.a;
            Modifier boxModifier = d2.f(SizeKt.c(modifierCompanion, 1.0F), 16);
            n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
            // Node sequence used throughout this class: either construct a new ComposeUiNode or
            // reuse the current one, chosen by restartComposer.S, then write the measure policy,
            // local map, key hash, attach callback and materialized modifier in this order.
            int hashCode = Long.hashCode(restartComposer.T);
            b2_2 localMap = restartComposer.Q();
            Modifier materialized = ComposedModifierKt.c(restartComposer, boxModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(constructor);
            } else {
                restartComposer.n();
            }
            x3_2.d(restartComposer, boxPolicy, ComposeUiNode.Companion.f);
            x3_2.d(restartComposer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(restartComposer, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(restartComposer, ComposeUiNode.Companion.h);
            x3_2.d(restartComposer, materialized, ComposeUiNode.Companion.d);
            // Style and color are read from ThemeLocals, so the header follows the surrounding
            // theme instead of fixed values.
            v0_2 titleTextStyle = ((AppTypography) restartComposer.M(ThemeLocals.typographyLocal)).titleTextStyle;
            long textPrimaryColor = ((AppColors) restartComposer.M(ThemeLocals.colorsLocal)).textColors.textPrimaryColor;
            // dirty & 0xe passes the text slot through as the flags of the first argument, and
            // 0x30 sets both bits of the second slot, which holds the full-width modifier.
            x6_2.b(description, SizeKt.c(modifierCompanion, 1.0F), textPrimaryColor, 0L, null, 0L, new i1.g_2(3), 0L, 0,
                    false, 0, 0, null, titleTextStyle, restartComposer, dirty & 0xe | 0x30, 0, 65016);
            restartComposer.V(true);
        }
        // The restart block is installed only when a scope comes back non-null.
        k2_2 recomposeScope = restartComposer.X();
        if (recomposeScope != null) {
            // The restart block re-runs showDescription with the same text.
            recomposeScope.d = (Function2<Composer, Integer, Unit>) (restartComposer2, ignored) -> {
                showDescription(description, restartComposer2, com.google.firebase.b_2.p(changed | 1));
                return Unit.INSTANCE;
            };
        }
    }

    /**
     * Draws one option as a full-width clickable row. A content box hands the item to itemContent
     * with the primary text color provided, and a checkmark follows when the option is selected.
     * Five parameter slots are packed into dirty three bits apart, at 0x6, 0x30, 0x180, 0xc00 and
     * 0x6000. When the caller has already set a slot in changed, that value is kept and the
     * composer is not asked again.
     */
    public static final <T> void showOptionRow(T item, boolean selected, Function1<? super T, Unit> onSelect,
            Function0<Unit> onDismiss,
            functions.TriFunction<? super T, ? super Composer, ? super Integer, Unit> itemContent,
            Composer composer, int changed) {
        ComposerImpl restartComposer = composer.h(1768717976);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed chooses between restartComposer.K and restartComposer.y for
            // comparing item; the result is 4 when item changed and 2 when it did not.
            dirty = (((changed & 8) == 0 ? restartComposer.K(item) : restartComposer.y(item)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.a(selected) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.y(onSelect) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.y(onDismiss) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.y(itemContent) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 plus the low bit of each slot. 9362 is 0x2492 = 2 + 16 + 128 + 1024 +
        // 8192, the unchanged codes of all five slots. If every argument is unchanged and bit 0 is
        // clear, the masked value is exactly 9362 and the body may be skipped.
        if ((dirty & 0x2493) == 9362 && restartComposer.i()) {
            restartComposer.D();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion.a;
            // The row is clipped to a shape of radius 12 before its background is applied, so the
            // selected color follows the same outline.
            Modifier clipped = androidx.compose.ui.draw.h_2.a(SizeKt.c(modifierCompanion, 1.0F), v.i_2.b(12));
            restartComposer.L(-1502659634);
            long backgroundColor;
            // Only a selected row reads selectedItemBackground from the theme; an unselected row
            // uses h0_2.f, so selection is the only thing that changes the background.
            if (selected) {
                backgroundColor = ((AppColors) restartComposer.M(ThemeLocals.colorsLocal)).backgroundColors.selectedItemBackground;
            } else {
                backgroundColor = h0_2.f;
            }
            restartComposer.V(false);
            Modifier withBackground = BackgroundKt.b(clipped, backgroundColor, k1_2.a);
            restartComposer.L(-1502655026);
            // The click action is rebuilt when onSelect changed (0x380 slot equals 256), when item
            // changed (slot code 4, or bit 8 set and y reporting a change) or when onDismiss
            // changed (0x1c00 slot equals 2048). selected and itemContent are not checked because
            // the action is not built from them.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0)
                    | ((dirty & 0xe) != 4 && ((dirty & 8) == 0 || !restartComposer.y(item)) ? 0 : 1)
                    | ((dirty & 0x1c00) == 2048 ? 1 : 0);
            Object rememberedClick = restartComposer.w();
            if (invalid != 0 || rememberedClick == Composer.Companion.a) {
                // The remembered action holds onSelect, item and onDismiss, so each row's action
                // is tied to its own item.
                rememberedClick = new androidx.compose.foundation.relocation.f_2(onSelect, 4, item, onDismiss);
                restartComposer.p(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            restartComposer.V(false);
            Modifier rowModifier = d2.f(b0_2.d(15, (androidx.compose.ui.j_2) withBackground, null, onClick, false), 16);
            r2_2 rowPolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(8), androidx.compose.ui.d_2.a_2.k,
                    restartComposer, 54);
            int hashCode = Long.hashCode(restartComposer.T);
            b2_2 localMap = restartComposer.Q();
            Modifier materialized = ComposedModifierKt.c(restartComposer, rowModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(constructor);
            } else {
                restartComposer.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(restartComposer, rowPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(restartComposer, localMap, setLocals);
            Integer keyHash = hashCode;
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
            x3_2.a(restartComposer, keyHash, setKeyHash);
            Function1<ComposeUiNode, Unit> onAttach = ComposeUiNode.Companion.h;
            x3_2.c(restartComposer, onAttach);
            Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(restartComposer, materialized, setModifier);
            if ((1.0F > 0.0 ? 1 : 0) == 0) {
                u.a_2.a("invalid weight; must be greater than zero");
            }
            q1_2 weight = new q1_2(1.0F, true);
            n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a, false);
            int boxHashCode = Long.hashCode(restartComposer.T);
            b2_2 boxLocalMap = restartComposer.Q();
            Modifier boxMaterialized = ComposedModifierKt.c(restartComposer, weight);
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(constructor);
            } else {
                restartComposer.n();
            }
            x3_2.d(restartComposer, boxPolicy, setMeasurePolicy);
            x3_2.d(restartComposer, boxLocalMap, setLocals);
            ou.e_2.g(boxHashCode, restartComposer, setKeyHash, restartComposer, onAttach);
            x3_2.d(restartComposer, boxMaterialized, setModifier);
            // item content is drawn with the primary text color at full alpha
            h2_2[] providedValues = new h2_2[2];
            p0_2 contentColorLocal = g0_2.a_7;
            p0_2 colorsLocal = ThemeLocals.colorsLocal;
            long textPrimaryColor = ((AppColors) restartComposer.M(colorsLocal)).textColors.textPrimaryColor;
            providedValues[0] = contentColorLocal.a(new h0_2(textPrimaryColor));
            providedValues[1] = f0_2.a.a(1.0F);
            // dirty is reassigned above, so it is not effectively final and the anonymous
            // Function2 below could not capture it; this copy can be captured.
            int rowDirty = dirty;
            a0_2.b(providedValues, androidx.compose.runtime.internal.l_2.c(215447618, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    // The inner block may skip on the same rule as showDescription: bit 0 clear
                    // and 2 in the lowest slot of its own changed value.
                    if ((((Number) changedArg).intValue() & 3) == 2 && innerComposer.i()) {
                        innerComposer.D();
                    } else {
                        // Only bit 8 of the row's flags is forwarded to itemContent. The item slot
                        // therefore reaches itemContent as 0, and only the bit that chose the
                        // comparison method is kept.
                        Integer contentChanged = rowDirty & 8;
                        itemContent.invoke(item, innerComposer, contentChanged);
                    }
                    return Unit.INSTANCE;
                }
            }, restartComposer), restartComposer, 56);
            restartComposer.V(true);
            // Both branches use a 24 size modifier for the trailing element; only the selected
            // branch draws the checkmark, tinted with primaryColors.defaultColor.
            if (selected) {
                restartComposer.L(1678944702);
                androidx.compose.ui.graphics.vector.c checkmark = CheckmarkIcons.getCheckmark();
                long tint = ((AppColors) restartComposer.M(colorsLocal)).primaryColors.defaultColor;
                o1_2.b(checkmark, null, SizeKt.j(modifierCompanion, 24), tint, restartComposer, 432, 0);
                restartComposer.V(false);
            } else {
                restartComposer.L(1679199584);
                x2_2.a(restartComposer, SizeKt.j(modifierCompanion, 24));
                restartComposer.V(false);
            }
            restartComposer.V(true);
        }
        k2_2 recomposeScope = restartComposer.X();
        if (recomposeScope != null) {
            // The restart object carries the caller's changed flags rather than dirty, together
            // with every argument.
            recomposeScope.d = new ConfirmDialogUpdater(item, selected, onSelect, onDismiss, itemContent, changed);
        }
    }

    /**
     * Opens the sheet as a dialog whose dismiss callback is onDismiss. subheader, dividerBefore
     * and footer are optional: bits 0x40, 0x80 and 0x100 of defaults mark parameters 6, 7 and 8 as
     * not supplied. Nine three-bit slots cover all parameters, from header at 0x6 up to footer at
     * 0x6000000.
     */
    public static final <T> void showSelectOneBottomSheet(@NotNull String header, @NotNull List<? extends T> items,
            @NotNull Function1<? super T, Boolean> isSelected, @NotNull Function1<? super T, Unit> onSelect,
            @NotNull Function0<Unit> onDismiss,
            @NotNull functions.TriFunction<? super T, ? super Composer, ? super Integer, Unit> itemContent,
            @Nullable String subheader, @Nullable Function1<? super T, Boolean> dividerBefore,
            @Nullable Function2<? super Composer, ? super Integer, Unit> footer,
            @Nullable Composer composer, int changed, int defaults) {
        ComposerImpl restartComposer = composer.h(-144373784);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.K(header) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= restartComposer.y(items) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= restartComposer.y(isSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.y(onSelect) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.y(onDismiss) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= restartComposer.y(itemContent) ? 131072 : 65536;
        }
        // When subheader is omitted, both bits of its slot are set (0x180000). That includes the
        // 0x80000 bit the skip check expects, so an omitted argument never blocks skipping. The
        // value itself is replaced by null only inside the body.
        int subheaderDefault = defaults & 0x40;
        String resolvedSubheader;
        if (subheaderDefault != 0) {
            dirty |= 0x180000;
            resolvedSubheader = subheader;
        } else if ((0x180000 & changed) == 0) {
            resolvedSubheader = subheader;
            dirty |= restartComposer.K(subheader) ? 1048576 : 524288;
        } else {
            resolvedSubheader = subheader;
        }
        // dividerBefore is handled the same way, with its whole 0xc00000 slot filled when it is
        // omitted.
        int dividerDefault = defaults & 0x80;
        Function1 resolvedDivider;
        if (dividerDefault != 0) {
            dirty |= 0xc00000;
            resolvedDivider = dividerBefore;
        } else if ((0xc00000 & changed) == 0) {
            resolvedDivider = dividerBefore;
            dirty |= restartComposer.y(dividerBefore) ? 8388608 : 4194304;
        } else {
            resolvedDivider = dividerBefore;
        }
        // footer is handled the same way, with its whole 0x6000000 slot filled when it is omitted.
        int footerDefault = defaults & 0x100;
        Function2 resolvedFooter;
        if (footerDefault != 0) {
            dirty |= 0x6000000;
            resolvedFooter = footer;
        } else if ((0x6000000 & changed) == 0) {
            resolvedFooter = footer;
            dirty |= restartComposer.y(footer) ? 67108864 : 33554432;
        } else {
            resolvedFooter = footer;
        }
        // 38347922 is 0x2492492, the unchanged codes of all nine slots added up (2 + 16 + 128 +
        // ... + 33554432) with bit 0 clear. Any changed argument records 4, or its shifted
        // equivalent, instead of 2, which clears the checked bit, so the sum no longer matches.
        if ((dirty & 0x2492493) == 38347922 && restartComposer.i()) {
            restartComposer.D();
        } else {
            // Omitted optional arguments become null only here, on the path that runs the body, so
            // the dialog content sees null for every argument flagged in defaults.
            if (subheaderDefault != 0) {
                resolvedSubheader = null;
            }
            if (dividerDefault != 0) {
                resolvedDivider = null;
            }
            if (footerDefault != 0) {
                resolvedFooter = null;
            }
            androidx.compose.ui.window.g_2 dialogProperties = new androidx.compose.ui.window.g_2(true, true, false);
            // These locals are never reassigned, so the anonymous Function2 below can capture
            // them; the resolved variables themselves are reassigned and could not be captured.
            String subheaderText = resolvedSubheader;
            Function2 footerContent = resolvedFooter;
            Function1 dividerCheck = resolvedDivider;
            // dirty >> 12 & 0xe moves the onDismiss slot (0x6000) down into the first slot,
            // because onDismiss is the dialog's first argument; an unchanged onDismiss gives 8192
            // >> 12 = 2. 0x1b0 sets both bits of the second and third slots.
            AndroidDialog_androidKt.a(onDismiss, dialogProperties, androidx.compose.runtime.internal.l_2.c(-172192065, new Function2() {
                @Override
                public final Object invoke(Object composerArg, Object changedArg) {
                    Composer innerComposer = (Composer) composerArg;
                    if ((((Number) changedArg).intValue() & 3) == 2 && innerComposer.i()) {
                        innerComposer.D();
                    } else {
                        innerComposer.L(-541916989);
                        // Two interaction sources are remembered, one for the scrim click and one
                        // for the sheet click, so the two clickables keep separate interaction
                        // state across recompositions.
                        Object rememberedScrimSource = innerComposer.w();
                        Object empty = Composer.Companion.a;
                        androidx.compose.foundation.interaction.j_2 scrimInteraction = (androidx.compose.foundation.interaction.j_2) (rememberedScrimSource
                                == empty ? w_2.h(innerComposer) : rememberedScrimSource);
                        Object rememberedSheetSource = android.support.v4.media.session.b_2.f(innerComposer, -541914717);
                        androidx.compose.foundation.interaction.j_2 sheetInteraction = (androidx.compose.foundation.interaction.j_2) (rememberedSheetSource
                                == empty ? w_2.h(innerComposer) : rememberedSheetSource);
                        innerComposer.F();
                        // The coroutine scope is created once and then reused. The scope is part
                        // of the drag handler's change check below, so a new scope on each pass
                        // would rebuild the handler every time.
                        Object rememberedScope = innerComposer.w();
                        if (rememberedScope == empty) {
                            rememberedScope = r0_2.h(EmptyCoroutineContext.INSTANCE, innerComposer);
                            innerComposer.p(rememberedScope);
                        }
                        CoroutineScope coroutineScope = (CoroutineScope) rememberedScope;
                        j1.d_2 density = (j1.d_2) innerComposer.M(CompositionLocalsKt.h);
                        Configuration configuration = innerComposer.M(AndroidCompositionLocals_androidKt.a);
                        // Both heights are converted to pixels with the current density.
                        // screenHeightDp comes from the current Android Configuration, so a
                        // different screen height gives a new value and rebuilds the drag handler.
                        float peekHeightPx = density.A1(SelectOneBottomSheetKt.SheetPeekHeight);
                        float screenHeightPx = density.A1(configuration.screenHeightDp);
                        innerComposer.L(-541903017);
                        // The offset Animatable starts at 0.0 and is created once. The size-change
                        // callback and the drag handler both receive this same instance, so they
                        // work on one shared offset.
                        Object rememberedOffset = innerComposer.w();
                        if (rememberedOffset == empty) {
                            rememberedOffset = androidx.compose.animation.core.b_2.a(0.0F);
                            innerComposer.p(rememberedOffset);
                        }
                        Animatable sheetOffset = (Animatable) rememberedOffset;
                        innerComposer.F();
                        // full-screen scrim: tapping outside the sheet dismisses it
                        Modifier scrimModifier = b0_2.b(SizeKt.c, scrimInteraction, null, false, null, onDismiss, 28);
                        n0_2 scrimPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.h, false);
                        int scrimHashCode = Long.hashCode(innerComposer.k());
                        b2_2 scrimLocalMap = innerComposer.m();
                        Modifier scrimMaterialized = ComposedModifierKt.c(innerComposer, scrimModifier);
                        ComposeUiNode.P.getClass();
                        Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                        if (innerComposer.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        innerComposer.B();
                        if (innerComposer.f()) {
                            innerComposer.C(constructor);
                        } else {
                            innerComposer.n();
                        }
                        Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
                        x3_2.d(innerComposer, scrimPolicy, setMeasurePolicy);
                        Function2<ComposeUiNode, androidx.compose.runtime.b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
                        x3_2.d(innerComposer, scrimLocalMap, setLocals);
                        Integer scrimKeyHash = scrimHashCode;
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
                        x3_2.a(innerComposer, scrimKeyHash, setKeyHash);
                        Function1<ComposeUiNode, Unit> onAttach = ComposeUiNode.Companion.h;
                        x3_2.c(innerComposer, onAttach);
                        Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.d;
                        x3_2.d(innerComposer, scrimMaterialized, setModifier);
                        Modifier.Companion modifierCompanion = Modifier.Companion.a;
                        Modifier fillWidth = SizeKt.c(modifierCompanion, 1.0F);
                        innerComposer.L(1067453191);
                        // The size-change callback wraps sheetOffset, passed together with 2, and
                        // is rebuilt only when the composer reports sheetOffset as different from
                        // the last pass.
                        boolean offsetChanged = innerComposer.y(sheetOffset);
                        Object rememberedSizeCallback = innerComposer.w();
                        if (offsetChanged || rememberedSizeCallback == empty) {
                            rememberedSizeCallback = new TradeDialogCallback(sheetOffset, 2);
                            innerComposer.p(rememberedSizeCallback);
                        }
                        Function1 onSizeChanged = (Function1) rememberedSizeCallback;
                        innerComposer.F();
                        Modifier sized = u1_2.a(fillWidth, onSizeChanged);
                        // Radius 32 applies to the two top corners and the bottom corners get 0.
                        // The same shape is used for clipping and for the 0.5 border, so
                        // background and border follow one outline.
                        float cornerRadius = 32;
                        Modifier clipped = androidx.compose.ui.draw.h_2.a(sized,
                                v.i_2.c(cornerRadius, cornerRadius, 0.0F, 0.0F, 12));
                        p0_2 colorsLocal = ThemeLocals.colorsLocal;
                        Modifier withBackground = BackgroundKt.b(clipped,
                                ((AppColors) innerComposer.M(colorsLocal)).backgroundColors.defaultColor, k1_2.a);
                        Modifier bordered = androidx.compose.foundation.n_2.a((float) 0.5,
                                h0_2.b(0.5F, ((AppColors) innerComposer.M(colorsLocal)).backgroundColors.disabledItemBackground),
                                withBackground, v.i_2.c(cornerRadius, cornerRadius, 0.0F, 0.0F, 12));
                        innerComposer.L(1067474461);
                        // The sheet's own click action is built from no inputs, so it is created
                        // once and has no change check.
                        Object rememberedSheetClick = innerComposer.w();
                        if (rememberedSheetClick == empty) {
                            rememberedSheetClick = new k0_2(14);
                            innerComposer.p(rememberedSheetClick);
                        }
                        Function0 consumeClick = (Function0) rememberedSheetClick;
                        innerComposer.F();
                        // clicks on the sheet itself are consumed so they don't reach the scrim
                        Modifier sheetModifier = b0_2.b(bordered, sheetInteraction, null, false, null, consumeClick, 28);
                        WeakHashMap<View, k3_2> insetsHolders = k3_2.v;
                        Modifier insetsPadded = androidx.compose.foundation.layout.h_2.d(sheetModifier, k3_2.a_2.c(innerComposer).e);
                        // The sheet is a column with top arrangement and start alignment. The
                        // header column, subheader, footer, options box and closing element are
                        // placed in this order.
                        androidx.compose.foundation.layout.f_2.k topArrangement = androidx.compose.foundation.layout.f_2.b;
                        androidx.compose.ui.f_2.a_2 startAlignment = androidx.compose.ui.d_2.a_2.m;
                        z_2 sheetPolicy = x_2.a(topArrangement, startAlignment, innerComposer, 0);
                        int sheetHashCode = Long.hashCode(innerComposer.k());
                        b2_2 sheetLocalMap = innerComposer.m();
                        Modifier sheetMaterialized = ComposedModifierKt.c(innerComposer, insetsPadded);
                        if (innerComposer.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        innerComposer.B();
                        if (innerComposer.f()) {
                            innerComposer.C(constructor);
                        } else {
                            innerComposer.n();
                        }
                        x3_2.d(innerComposer, sheetPolicy, setMeasurePolicy);
                        x3_2.d(innerComposer, sheetLocalMap, setLocals);
                        androidx.core.view.e_2.r(sheetHashCode, innerComposer, setKeyHash, innerComposer, onAttach);
                        x3_2.d(innerComposer, sheetMaterialized, setModifier);
                        Unit dragKey = Unit.INSTANCE;
                        innerComposer.L(-85586674);
                        // The drag handler is recreated when the scope, the offset, either pixel
                        // height or onDismiss changes, so it always holds the current values of
                        // all five.
                        boolean handlerChanged = innerComposer.y(coroutineScope) | innerComposer.y(sheetOffset)
                                | innerComposer.c(peekHeightPx) | innerComposer.c(screenHeightPx);
                        Function0<Unit> dismiss = onDismiss;
                        boolean handlerInvalid = handlerChanged | innerComposer.K(dismiss);
                        Object rememberedHandler = innerComposer.w();
                        if (handlerInvalid || rememberedHandler == empty) {
                            rememberedHandler = new DragGestureHandler(
                                    coroutineScope, sheetOffset, peekHeightPx, screenHeightPx, dismiss);
                            innerComposer.p(rememberedHandler);
                        }
                        PointerInputEventHandler dragHandler = (PointerInputEventHandler) rememberedHandler;
                        innerComposer.F();
                        // header area handles the drag gesture of the sheet
                        Modifier dragModifier = androidx.compose.ui.input.pointer.h0_2.b(modifierCompanion, dragKey, dragHandler);
                        z_2 headerPolicy = x_2.a(topArrangement, startAlignment, innerComposer, 0);
                        int headerHashCode = Long.hashCode(innerComposer.k());
                        b2_2 headerLocalMap = innerComposer.m();
                        Modifier headerMaterialized = ComposedModifierKt.c(innerComposer, dragModifier);
                        if (innerComposer.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        innerComposer.B();
                        if (innerComposer.f()) {
                            innerComposer.C(constructor);
                        } else {
                            innerComposer.n();
                        }
                        x3_2.d(innerComposer, headerPolicy, setMeasurePolicy);
                        x3_2.d(innerComposer, headerLocalMap, setLocals);
                        androidx.core.view.e_2.r(headerHashCode, innerComposer, setKeyHash, innerComposer, onAttach);
                        x3_2.d(innerComposer, headerMaterialized, setModifier);
                        SelectOneBottomSheetKt.showDragHandle(innerComposer, 0);
                        SelectOneBottomSheetKt.showDescription(header, innerComposer, 0);
                        innerComposer.q();
                        innerComposer.L(-85542698);
                        String text = subheaderText;
                        // The subheader is drawn only when it is non-null, which includes every
                        // call that omits it through defaults.
                        if (text != null) {
                            SelectOneBottomSheetKt.showTitle(text, innerComposer, 0);
                        }
                        innerComposer.F();
                        innerComposer.L(-85541022);
                        Function2<Composer, Integer, Unit> footerSlot = footerContent;
                        // The footer is invoked before the options box is emitted, so it sits
                        // above the options in the column.
                        if (footerSlot != null) {
                            footerSlot.invoke(innerComposer, 0);
                        }
                        innerComposer.F();
                        boolean defaultHasFooter;
                        Modifier optionsModifier;
                        // With a footer, the options box gets q1_2(1.0F, false); without one, it
                        // keeps the plain modifier. defaultHasFooter is false on both paths, so
                        // hasFooter below equals footerSlot != null.
                        if (footerSlot != null) {
                            if (!(1.0F > 0.0)) {
                                u.a_2.a("invalid weight; must be greater than zero");
                            }
                            defaultHasFooter = false;
                            optionsModifier = new q1_2(1.0F, false);
                        } else {
                            defaultHasFooter = false;
                            optionsModifier = modifierCompanion;
                        }
                        n0_2 optionsPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.a, false);
                        int optionsHashCode = Long.hashCode(innerComposer.k());
                        b2_2 optionsLocalMap = innerComposer.m();
                        Modifier optionsMaterialized = ComposedModifierKt.c(innerComposer, optionsModifier);
                        if (innerComposer.j() == null) {
                            z2_2.a();
                            throw null;
                        }
                        innerComposer.B();
                        if (innerComposer.f()) {
                            innerComposer.C(constructor);
                        } else {
                            innerComposer.n();
                        }
                        x3_2.d(innerComposer, optionsPolicy, setMeasurePolicy);
                        x3_2.d(innerComposer, optionsLocalMap, setLocals);
                        androidx.core.view.e_2.r(optionsHashCode, innerComposer, setKeyHash, innerComposer, onAttach);
                        x3_2.d(innerComposer, optionsMaterialized, setModifier);
                        boolean hasFooter = footerSlot != null ? true : defaultHasFooter;
                        // showOptions receives 0 for changed, so it compares every one of its
                        // arguments through the composer itself.
                        SelectOneBottomSheetKt.showOptions(items, isSelected, onSelect, dismiss, itemContent, dividerCheck,
                                hasFooter, innerComposer, 0);
                        innerComposer.q();
                        // A fixed element of size 48 closes the sheet after the options box.
                        x2_2.a(innerComposer, SizeKt.d(modifierCompanion, 48));
                        innerComposer.q();
                        innerComposer.q();
                    }
                    return Unit.INSTANCE;
                }
            }, restartComposer), restartComposer, dirty >> 12 & 0xe | 0x1b0, 0);
            // The possibly nulled value is written back, so the restart block below receives null
            // for omitted arguments together with the same defaults bits.
            resolvedSubheader = subheaderText;
        }
        k2_2 recomposeScope = restartComposer.X();
        if (recomposeScope != null) {
            // The restart object receives changed and defaults unchanged, so a restart applies the
            // same defaulting again.
            recomposeScope.d = new SelectionDialogUpdater(header, items, isSelected, onSelect, onDismiss, itemContent,
                    resolvedSubheader, resolvedDivider, resolvedFooter, changed, defaults);
        }
    }

    /**
     * Draws the grab bar: a full-width box of size 32 around a 40 by 4 shape of radius 12, filled
     * with lineColors.radius12 from the theme. It has no parameters of its own, so changed == 0 is
     * the only flag condition for skipping.
     */
    public static final void showDragHandle(Composer composer, int changed) {
        ComposerImpl restartComposer = composer.h(1370027412);
        if (changed == 0 && restartComposer.i()) {
            restartComposer.D();
        } else {
            Modifier.Companion modifierCompanion = Modifier.Companion.a;
            Modifier boxModifier = SizeKt.d(SizeKt.c(modifierCompanion, 1.0F), 32);
            n0_2 boxPolicy = androidx.compose.foundation.layout.m_2.d(androidx.compose.ui.d_2.a_2.e, false);
            int hashCode = Long.hashCode(restartComposer.T);
            b2_2 localMap = restartComposer.Q();
            Modifier materialized = ComposedModifierKt.c(restartComposer, boxModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
            restartComposer.B();
            if (restartComposer.S) {
                restartComposer.C(constructor);
            } else {
                restartComposer.n();
            }
            x3_2.d(restartComposer, boxPolicy, ComposeUiNode.Companion.f);
            x3_2.d(restartComposer, localMap, ComposeUiNode.Companion.e);
            x3_2.a(restartComposer, hashCode, ComposeUiNode.Companion.g);
            x3_2.c(restartComposer, ComposeUiNode.Companion.h);
            x3_2.d(restartComposer, materialized, ComposeUiNode.Companion.d);
            androidx.compose.foundation.layout.m_2.a(BackgroundKt.b(androidx.compose.ui.draw.h_2.a(
                    SizeKt.k(modifierCompanion, 40, 4), v.i_2.b(12)),
                    ((AppColors) restartComposer.M(ThemeLocals.colorsLocal)).lineColors.radius12, k1_2.a), restartComposer, 0);
            restartComposer.V(true);
        }
        k2_2 recomposeScope = restartComposer.X();
        if (recomposeScope != null) {
            recomposeScope.d = new w2_2(changed, 8);
        }
    }

    /**
     * Draws a full-width bar of size 1 in the theme's lineColors.divider. Like showDragHandle, it
     * may skip only when changed is 0.
     */
    public static final void showDivider(Composer composer, int changed) {
        ComposerImpl restartComposer = composer.h(-506570980);
        if (changed == 0 && restartComposer.i()) {
            restartComposer.D();
        } else {
            androidx.compose.foundation.layout.m_2.a(BackgroundKt.b(SizeKt.d(SizeKt.c(Modifier.Companion.a, 1.0F), 1),
                    ((AppColors) restartComposer.M(ThemeLocals.colorsLocal)).lineColors.divider, k1_2.a), restartComposer, 0);
        }
        k2_2 recomposeScope = restartComposer.X();
        if (recomposeScope != null) {
            recomposeScope.d = new e0_2(changed, 8);
        }
    }

    /**
     * Draws the subheader text in the caption style and primary text color on a full-width
     * modifier, with the values 16, 12, 16 and 0 passed along. Its single text slot and skip rule
     * work as in showDescription, and it forwards dirty & 0xe as the text's flags.
     */
    public static final void showTitle(String text, Composer composer, int changed) {
        ComposerImpl restartComposer = composer.h(-948058111);
        int dirty = changed | (restartComposer.K(text) ? 4 : 2);
        if ((dirty & 3) == 2 && restartComposer.i()) {
            restartComposer.D();
        } else {
            v0_2 captionTextStyle = ((AppTypography) restartComposer.M(ThemeLocals.typographyLocal)).captionTextStyle;
            long textPrimaryColor = ((AppColors) restartComposer.M(ThemeLocals.colorsLocal)).textColors.textPrimaryColor;
            Modifier fillWidth = SizeKt.c(Modifier.Companion.a, 1.0F);
            float horizontalPadding = 16;
            x6_2.b(text, d2.j(fillWidth, horizontalPadding, 12, horizontalPadding, 0.0F, 8), textPrimaryColor, 0L, null,
                    0L, null, 0L, 0, false, 0, 0, null, captionTextStyle, restartComposer, dirty & 0xe, 0, 65528);
        }
        k2_2 recomposeScope = restartComposer.X();
        if (recomposeScope != null) {
            recomposeScope.d = new WalletActionHandler(text, changed, 1);
        }
    }

    /**
     * Lays out the option rows eagerly or lazily and inserts dividers where dividerBefore returns
     * true. Unlike the other functions, it never relies on slots from changed: each of its seven
     * arguments is always compared by the composer and ORed in.
     */
    public static final void showOptions(List list, Function1 isSelected, Function1 onSelect, Function0 onDismiss,
            functions.TriFunction itemContent, Function1 dividerBefore, boolean hasFooter, Composer composer, int changed) {
        ComposerImpl restartComposer = composer.h(-1878707460);
        int dirty = changed | (restartComposer.y(list) ? 4 : 2) | (restartComposer.y(isSelected) ? 32 : 16)
                | (restartComposer.y(onSelect) ? 256 : 128) | (restartComposer.y(onDismiss) ? 2048 : 1024)
                | (restartComposer.y(itemContent) ? 16384 : 8192) | (restartComposer.y(dividerBefore) ? 131072 : 65536)
                | (restartComposer.a(hasFooter) ? 1048576 : 524288);
        // 599186 is 0x92492, the seven unchanged codes from 2 up to 524288. An unchanged hasFooter
        // gives 524288; a changed one gives 1048576, which leaves the checked 0x80000 bit clear
        // and forces the body to run.
        if ((0x92493 & dirty) == 599186 && restartComposer.i()) {
            restartComposer.D();
        } else {
            float horizontalPadding = 16;
            // The second value is ItemSpacing (12) when there is no footer and 0 when there is
            // one, placed between two 16s. The same contentPadding serves both branches below.
            i2_2 contentPadding = d2.b(horizontalPadding, hasFooter ? 0 : ItemSpacing, horizontalPadding, 0.0F, 8);
            Modifier.Companion modifierCompanion = Modifier.Companion.a;
            // short lists without a footer are laid out eagerly, others lazily with a height cap
            if (!hasFooter && list.size() <= 10) {
                // For example, 10 options without a footer take this branch, while 11 options, or
                // any count with a footer, take the lazy branch.
                restartComposer.L(1800451160);
                Modifier padded = d2.e(modifierCompanion, contentPadding);
                z_2 columnPolicy = x_2.a(androidx.compose.foundation.layout.f_2.b, androidx.compose.ui.d_2.a_2.m,
                        restartComposer, 0);
                int hashCode = Long.hashCode(restartComposer.T);
                b2_2 localMap = restartComposer.Q();
                Modifier materialized = ComposedModifierKt.c(restartComposer, padded);
                ComposeUiNode.P.getClass();
                Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                restartComposer.B();
                if (restartComposer.S) {
                    restartComposer.C(constructor);
                } else {
                    restartComposer.n();
                }
                x3_2.d(restartComposer, columnPolicy, ComposeUiNode.Companion.f);
                x3_2.d(restartComposer, localMap, ComposeUiNode.Companion.e);
                x3_2.a(restartComposer, hashCode, ComposeUiNode.Companion.g);
                x3_2.c(restartComposer, ComposeUiNode.Companion.h);
                Iterator iterator = androidx.appcompat.widget.w_2.u(restartComposer, materialized,
                        ComposeUiNode.Companion.d, 600085998, list);
                int index = 0;
                while (iterator.hasNext()) {
                    Object option = iterator.next();
                    int nextIndex = index + 1;
                    // index starts at 0 and goes negative only through int overflow;
                    // throwIndexOverflow reports that case.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    restartComposer.L(600087387);
                    // No divider ever precedes the first row, whatever dividerBefore returns, and
                    // a null dividerBefore means no dividers at all.
                    if (index > 0 && dividerBefore != null && (Boolean) dividerBefore.invoke(option)) {
                        showDivider(restartComposer, 0);
                    }
                    restartComposer.V(false);
                    // 0xff80 & dirty keeps bits 7 to 15: the onSelect, onDismiss and itemContent
                    // slots. These sit at the same positions (0x180, 0xc00, 0x6000) in
                    // showOptionRow, while the row's item and selected slots arrive as 0 and are
                    // compared there.
                    showOptionRow(option, (Boolean) isSelected.invoke(option), onSelect, onDismiss, itemContent,
                            restartComposer, 0xff80 & dirty);
                    index = nextIndex;
                }
                ab.ComposerGroupEnds.u(restartComposer, false, true, false);
            } else {
                restartComposer.L(1800767081);
                // Lazy branch: the list modifier receives 0.0 and MaxListHeight (480) as its
                // bounds.
                Modifier heightLimited = SizeKt.f(modifierCompanion, 0.0F, MaxListHeight, 1);
                restartComposer.L(473735436);
                // The remembered lazy content is rebuilt when the list itself differs, or when the
                // slot of dividerBefore (0x70000 == 131072), isSelected (0x70 == 32), onSelect,
                // onDismiss or itemContent reports a change. hasFooter is not checked because
                // FeedbackLambda is not built from it.
                boolean invalid = restartComposer.y(list) | (0x70000 & dirty) == 131072 | (dirty & 0x70) == 32
                        | (dirty & 0x380) == 256 | (dirty & 0x1c00) == 2048 | (dirty & 0xe000) == 16384;
                Object rememberedContent = restartComposer.w();
                if (invalid || rememberedContent == Composer.Companion.a) {
                    FeedbackLambda listContent = new FeedbackLambda(list, dividerBefore, isSelected, onSelect,
                            onDismiss, itemContent);
                    restartComposer.p(listContent);
                    rememberedContent = listContent;
                }
                Function1 lazyContent = (Function1) rememberedContent;
                restartComposer.V(false);
                androidx.compose.foundation.lazy.f_2.a(heightLimited, null, contentPadding, false, null, null, null,
                        false, null, lazyContent, restartComposer, 6, 506);
                restartComposer.V(false);
            }
        }
        k2_2 recomposeScope = restartComposer.X();
        if (recomposeScope != null) {
            // hasFooter and the caller's changed flags are stored with the other arguments, so a
            // restart receives exactly the inputs of this call.
            recomposeScope.d = new ListDialogUpdater(list, isSelected, onSelect, onDismiss, itemContent, dividerBefore,
                    hasFooter, changed);
        }
    }
}
