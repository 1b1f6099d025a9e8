/*
 * Draws a grid tag card and its parts with Jetpack Compose: a remote icon loaded by Coil, a
 * four-bar rating row, and the card that combines them with a title, a TagList chip row, detail
 * text, a share icon and a status tag. tagCard calls remoteIcon, ratingDots and
 * GridTagMapper.TagList, and hands each the slice of its own flag bits that belongs to the
 * forwarded argument. Each composable ends by storing, in the scope returned by X(), an object
 * that can call it again. For tagCard and remoteIcon these objects are TagCardUpdate and
 * TagIconUpdate.
 */
package app.futures.ui;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.p2_2;
import androidx.compose.foundation.layout.r2_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.foundation.x0_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.k2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.graphics.z0_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.text.v0_2;

import app.theme2.AsterSpacing;
import app.theme2.AsterThemeProviders;
import app.theme3.AsterColorScheme;
import app.typography.AsterTypography;

import coil.compose.AsyncImagePainter;

import com.landaza.common.R;
import com.landaza.notification.NotificationRestartLambda;
import com.landaza.ui.components.AsterTagKt;
import com.landaza.ui.components.AsterTagSize;
import com.landaza.ui.components.AsterTagType;

import groups.GroupHelpers;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import nodes.NodeUpdates;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TagComposables {
	// Remote-icon render size ([remoteIcon] default).
	public final static float defaultIconSize;
	// Share action icon size.
	public final static float shareIconSize;
	/**
	 * Clip shape for the remote icon.
	 */
	@NotNull
	public final static v.h_2 tagShape;
	/**
	 * Packed pair built by z0_2.a(3, 10). ratingDots reads its two parts with j1.i_2.b and
	 * j1.i_2.a to size each bar.
	 */
	public final static long spacerSize;
	/**
	 * Used twice: as the gap between rating bars and as the argument that builds rowShape, the
	 * clip shape of each bar.
	 */
	public final static float rowWeight;
	@NotNull
	public final static v.h_2 rowShape;

	static {
		defaultIconSize = 20;
		shareIconSize = 24;
		tagShape = v.i_2.a;
		spacerSize = z0_2.a(3, 10);
		rowWeight = 1;
		rowShape = v.i_2.b(rowWeight);
	}

	// ── Rating dots: four bars, the first `level` tinted by the level's colour ──
	public static final void ratingDots(int level, int changed, @Nullable androidx.compose.runtime.k_2 composer,
			@Nullable androidx.compose.ui.j_2 modifier) {
		androidx.compose.runtime.m_2 dotsComposer = composer.h(1264643939);
		// Only level's slot (bits 1-3) is computed, from d(level) as 4 or 2; 0x30 forces
		// modifier's slot. The 0x13 mask then needs bit 1 set and bit 0 clear to skip. Example:
		// changed 0 with d false gives 0x32, which masks to 18, so only D() runs when i() is true.
		if ((((dotsComposer.d(level) ? 4 : 2) | changed | 0x30) & 0x13) == 18 && dotsComposer.i()) {
			dotsComposer.D();
		} else {
			long activeColor;
			// Thresholds are checked from high to low: a level of 4 and above uses the sell
			// colour, and 2 or 3 the warning colour. Anything lower, including 0 and negatives,
			// uses the buy colour. Each branch brackets its read with its own L key and V(false).
			if (level >= 4) {
				dotsComposer.L(-802218148);
				activeColor = dotsComposer.M(AsterThemeProviders.LocalColors).textColors.getSell();
				dotsComposer.V(false);
			} else if (level >= 2) {
				dotsComposer.L(-802215714);
				activeColor = dotsComposer.M(AsterThemeProviders.LocalColors).textColors.getWarning();
				dotsComposer.V(false);
			} else {
				dotsComposer.L(-802213858);
				activeColor = dotsComposer.M(AsterThemeProviders.LocalColors).textColors.getBuy();
				dotsComposer.V(false);
			}
			long inactiveColor = dotsComposer.M(AsterThemeProviders.LocalColors).textColors.getSecondary();
			androidx.compose.foundation.layout.f_2.j arrangement = androidx.compose.foundation.layout.f_2.a;
			r2_2 rowMeasurePolicy = p2_2.a(androidx.compose.foundation.layout.f_2.g(rowWeight),
					androidx.compose.ui.d_2.a_2.j, dotsComposer, 6);
			int compoundKeyHash = Long.hashCode(dotsComposer.T);
			b2_2 compositionLocalMap = dotsComposer.Q();
			androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
			androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(dotsComposer, companion);
			ComposeUiNode.P.getClass();
			Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
			dotsComposer.B();
			if (dotsComposer.S) {
				dotsComposer.C(constructor);
			} else {
				dotsComposer.n();
			}
			x3_2.d(dotsComposer, rowMeasurePolicy, ComposeUiNode.Companion.f);
			x3_2.d(dotsComposer, compositionLocalMap, ComposeUiNode.Companion.e);
			x3_2.a(dotsComposer, compoundKeyHash, ComposeUiNode.Companion.g);
			x3_2.c(dotsComposer, ComposeUiNode.Companion.h);
			x3_2.d(dotsComposer, materialized, ComposeUiNode.Companion.d);
			dotsComposer.L(-1766175301);
			// There are always four bars. Bar i is active when i < level, so level 3 colours bars
			// 0-2 and leaves bar 3 in the secondary colour. Level 0 or below colours none, and 4
			// or more colours all four in the sell colour.
			for (int index = 0; index < 4; index++) {
				FillElement fill = SizeKt.a;
				long size = spacerSize;
				// Each bar is sized from spacerSize, clipped to rowShape and painted through
				// BackgroundKt.b with the chosen colour.
				androidx.compose.foundation.layout.m_2.a(BackgroundKt.b(androidx.compose.ui.draw.h_2.a(SizeKt.k(companion,
						j1.i_2.b(size), j1.i_2.a(size)), rowShape), index < level ? activeColor : inactiveColor, k1_2.a),
						dotsComposer, 0);
			}
			dotsComposer.V(false);
			dotsComposer.V(true);
			modifier = companion;
		}
		k2_2 scope = dotsComposer.X();
		if (scope != null) {
			scope.d = new NotificationRestartLambda(modifier, level, changed);
		}
	}

	// ── Token / exchange icon ────────────────────────────────────────────────
	//
	// Loads a remote icon via Coil, clipped to the tag shape; ic_symbol_empty stands in while loading,
	// on failure and when the URL is missing.
	public static final void remoteIcon(@Nullable String iconUrl, @Nullable androidx.compose.ui.j_2 modifier, float size,
			@Nullable androidx.compose.runtime.k_2 composer, int changed, int defaultsEffect) {
		androidx.compose.runtime.m_2 iconPainter = composer.h(-1950438816);
		int slotTable;
		// Flag slots: iconUrl uses bits 1-3 (K gives 4 or 2 unless the caller set them) and size
		// uses bits 7-9. 0x30 forces modifier's bits 4-5.
		if ((changed & 6) == 0) {
			slotTable = (iconPainter.K(iconUrl) ? 4 : 2) | changed;
		} else {
			slotTable = changed;
		}
		int dirty = slotTable | 0x30;
		int restartFlag = defaultsEffect & 4;
		// Bit 2 of defaultsEffect means size was not supplied. Its slot is then forced by 0x180,
		// and the body swaps in defaultIconSize. Otherwise, if the caller left the slot empty,
		// c(size) fills it with 256 or 128.
		if (restartFlag != 0) {
			dirty = slotTable | 0x1b0;
		} else if ((changed & 0x180) == 0) {
			dirty |= iconPainter.c(size) ? 256 : 128;
		}
		androidx.compose.ui.j_2 scopeModifier;
		// The mask 0x93 checks bits 0, 1, 4 and 7, and 146 needs bits 1, 4 and 7 set with bit 0
		// clear. Example: a defaulted call (0x1b0) with K false (2) gives 0x1b2, which masks to
		// 0x92 = 146, so only D() runs if i() is true.
		if ((dirty & 0x93) == 146 && iconPainter.i()) {
			iconPainter.D();
			scopeModifier = modifier;
		} else {
			// tagCard always passes 0.0F with defaultsEffect 6, and 6 has bit 2 set, so card icons
			// render at 20.
			if (restartFlag != 0) {
				size = TagComposables.defaultIconSize;
			}
			Context context = iconPainter.M(AndroidCompositionLocals_androidKt.b);
			iconPainter.L(855472664);
			// The request kept through w() and p() is rebuilt only in three cases: the iconUrl
			// slot reads 4, K(context) is true, or the slot still holds k_2.a_2.a.
			boolean invalid = (dirty & 0xe) == 4 | iconPainter.K(context);
			Object nextSlot = iconPainter.w();
			if (invalid || nextSlot == androidx.compose.runtime.k_2.a_2.a) {
				coil.request.g_2.a_2 imageRequest = new coil.request.g_2.a_2(context);
				// An empty string is sent as null, so it is handled exactly like a missing URL.
				imageRequest.c = iconUrl != null && iconUrl.length() > 0 ? iconUrl : null;
				int emptyIcon = R.drawable.ic_symbol_empty;
				imageRequest.m = emptyIcon;
				imageRequest.n = emptyIcon;
				imageRequest.o = emptyIcon;
				nextSlot = imageRequest.a();
				iconPainter.p(nextSlot);
			}
			coil.request.g_2 imageRequest2 = (coil.request.g_2) nextSlot;
			iconPainter.V(false);
			AsyncImagePainter painter = coil.compose.j_2.a(imageRequest2, iconPainter, 0);
			androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
			x0_2.a(painter, null, androidx.compose.ui.draw.h_2.a(SizeKt.j(companion, size), TagComposables.tagShape), null,
					androidx.compose.ui.layout.h_2.a_2.a, 0.0F, null, iconPainter, 24624, 104);
			scopeModifier = companion;
		}
		// TagIconUpdate stores the size actually used, so a defaulted call stores 20. It also
		// stores defaultsEffect unchanged.
		k2_2 scope = iconPainter.X();
		if (scope != null) {
			scope.d = new TagIconUpdate(iconUrl, scopeModifier, size, changed, defaultsEffect);
		}
	}

	// ── grid tag card ────────────────────────────────────────────────────────
	//
	// Left column: icon, title and optional rating dots over the tag row. Right column: detail text with
	// an optional share action over an optional status tag.
	public static final void tagCard(@NotNull String title, @Nullable String iconUrl, @NotNull ArrayList chips,
			@NotNull String detail, @Nullable String statLabel, @NotNull AsterTagType statType,
			@Nullable androidx.compose.ui.j_2 modifier, @Nullable Integer action, @Nullable Function0 onClick,
			@Nullable androidx.compose.runtime.k_2 composer, int chrome) {
		androidx.compose.runtime.m_2 cardComposer = composer.h(1529293462);
		int slotTable;
		// Each of the nine parameters owns a three-bit slot starting at bit 3k+1: title uses bits
		// 1-3, iconUrl 4-6, chips 7-9, detail 10-12, statLabel 13-15, statType 16-18, modifier
		// 19-21, action 22-24 and onClick 25-27. A slot left empty in chrome is filled from K or
		// y, with the higher of the two values on true. For example, title gets 4 or 2 and iconUrl
		// 32 or 16.
		if ((chrome & 6) == 0) {
			slotTable = (cardComposer.K(title) ? 4 : 2) | chrome;
		} else {
			slotTable = chrome;
		}
		if ((chrome & 0x30) == 0) {
			slotTable |= cardComposer.K(iconUrl) ? 32 : 16;
		}
		if ((chrome & 0x180) == 0) {
			slotTable |= cardComposer.y(chips) ? 256 : 128;
		}
		if ((chrome & 0xc00) == 0) {
			slotTable |= cardComposer.K(detail) ? 2048 : 1024;
		}
		if ((chrome & 0x6000) == 0) {
			slotTable |= cardComposer.K(statLabel) ? 16384 : 8192;
		}
		// modifier's slot is always filled with 0x180000, which sets its low bit, so modifier
		// never blocks a skip.
		int dirty = ((0x30000 & chrome) == 0 ? slotTable | (cardComposer.K(statType) ? 131072 : 65536) : slotTable) | 0x180000;
		if ((0xc00000 & chrome) == 0) {
			dirty |= cardComposer.K(action) ? 8388608 : 4194304;
		}
		if ((0x6000000 & chrome) == 0) {
			dirty |= cardComposer.y(onClick) ? 67108864 : 33554432;
		}
		androidx.compose.ui.j_2 scopeModifier;
		// The mask 0x2492493 selects bit 0 plus the lowest bit of every slot, and 38347922
		// (0x2492492) is those slot bits without bit 0. The card is skipped only when all nine
		// slots hold their lower value, bit 0 is clear and i() returns true.
		if ((0x2492493 & dirty) == 38347922 && cardComposer.i()) {
			cardComposer.D();
			scopeModifier = modifier;
		} else {
			androidx.compose.ui.j_2.a_2 companion = androidx.compose.ui.j_2.a_2.a;
			androidx.compose.ui.j_2 rowModifier = SizeKt.c(companion, 1.0F);
			r2_2 rowMeasurePolicy = p2_2.a(androidx.compose.foundation.layout.f_2.f, androidx.compose.ui.d_2.a_2.j, cardComposer, 54);
			int compoundKeyHash = Long.hashCode(cardComposer.T);
			b2_2 compositionLocalMap = cardComposer.Q();
			androidx.compose.ui.j_2 materialized = ComposedModifierKt.c(cardComposer, rowModifier);
			ComposeUiNode.P.getClass();
			Function0<ComposeUiNode> constructor2 = ComposeUiNode.Companion.b;
			cardComposer.B();
			if (cardComposer.S) {
				cardComposer.C(constructor2);
			} else {
				cardComposer.n();
			}
			Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
			x3_2.d(cardComposer, rowMeasurePolicy, setMeasurePolicy);
			Function2<ComposeUiNode, b0_2, Unit> setCompositionLocals = ComposeUiNode.Companion.e;
			x3_2.d(cardComposer, compositionLocalMap, setCompositionLocals);
			Integer keyHash = compoundKeyHash;
			Function2<ComposeUiNode, Integer, Unit> setKeyHash = ComposeUiNode.Companion.g;
			x3_2.a(cardComposer, keyHash, setKeyHash);
			Function1<ComposeUiNode, Unit> nodeCheck = ComposeUiNode.Companion.h;
			x3_2.c(cardComposer, nodeCheck);
			Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
			x3_2.d(cardComposer, materialized, setModifier);
			p0_2 spacingLocal = AsterThemeProviders.LocalSpacing;
			// Left column: the top row over the chip row, separated by spaceBase.
			z_2 columnMeasurePolicy = androidx.compose.foundation.layout.x_2.a(
					androidx.compose.foundation.layout.f_2.g(((AsterSpacing) cardComposer.M(spacingLocal)).spaceBase),
					androidx.compose.ui.d_2.a_2.m, cardComposer, 0);
			int compoundKeyHash2 = Long.hashCode(cardComposer.T);
			b2_2 compositionLocalMap2 = cardComposer.Q();
			androidx.compose.ui.j_2 materialized2 = ComposedModifierKt.c(cardComposer, companion);
			cardComposer.B();
			if (cardComposer.S) {
				cardComposer.C(constructor2);
			} else {
				cardComposer.n();
			}
			x3_2.d(cardComposer, columnMeasurePolicy, setMeasurePolicy);
			x3_2.d(cardComposer, compositionLocalMap2, setCompositionLocals);
			NodeUpdates.setKeyHash(compoundKeyHash2, cardComposer, setKeyHash, cardComposer, nodeCheck);
			x3_2.d(cardComposer, materialized2, setModifier);
			p0_2 typographyLocal = AsterThemeProviders.LocalTypography;
			// The top row's modifier is built by SizeKt.f from the line height of subtitle4, the
			// style the title also uses.
			androidx.compose.ui.j_2 topRowModifier = SizeKt.f(companion,
					lineHeightDp(((AsterTypography) cardComposer.M(typographyLocal)).subtitle4, cardComposer), 0.0F, 2);
			androidx.compose.foundation.layout.f_2.i_2 rowArrangement = androidx.compose.foundation.layout.f_2.g(
					((AsterSpacing) cardComposer.M(spacingLocal)).spaceSm);
			androidx.compose.ui.f_2.b_2 centerVertically = androidx.compose.ui.d_2.a_2.k;
			r2_2 rowMeasurePolicy2 = p2_2.a(rowArrangement, centerVertically, cardComposer, 48);
			int compoundKeyHash3 = Long.hashCode(cardComposer.T);
			b2_2 compositionLocalMap3 = cardComposer.Q();
			androidx.compose.ui.j_2 materialized3 = ComposedModifierKt.c(cardComposer, topRowModifier);
			cardComposer.B();
			if (cardComposer.S) {
				cardComposer.C(constructor2);
			} else {
				cardComposer.n();
			}
			x3_2.d(cardComposer, rowMeasurePolicy2, setMeasurePolicy);
			x3_2.d(cardComposer, compositionLocalMap3, setCompositionLocals);
			NodeUpdates.setKeyHash(compoundKeyHash3, cardComposer, setKeyHash, cardComposer, nodeCheck);
			x3_2.d(cardComposer, materialized3, setModifier);
			// dirty >> 3 & 0xe moves iconUrl's slot (bits 4-6) into remoteIcon's first slot.
			// defaultsEffect 6 makes the icon fall back to defaultIconSize, so the 0.0F is
			// discarded.
			TagComposables.remoteIcon(iconUrl, null, 0.0F, cardComposer, dirty >> 3 & 0xe, 6);
			v0_2 style = ((AsterTypography) cardComposer.M(typographyLocal)).subtitle4;
			p0_2 colorsLocal = AsterThemeProviders.LocalColors;
			x6_2.b(title, null, ((AsterColorScheme) cardComposer.M(colorsLocal)).textColors.getPrimary(), 0L, null, 0L, null, 0L,
					0, false, 0, 0, null, style, cardComposer, dirty & 0xe, 0, 65530);
			cardComposer.L(1377183733);
			// Rating bars appear only when action is non-null, right after the title. They are
			// passed changed 0, so ratingDots computes level's slot itself.
			if (action != null) {
				ratingDots(action.intValue(), 0, cardComposer, null);
				Unit result = Unit.INSTANCE;
			}
			cardComposer.V(false);
			cardComposer.V(true);
			// The chip row sits under the top row. dirty >> 6 & 0xe moves the chips slot (bits
			// 7-9) into TagList's first slot.
			GridTagMapper.TagList(chips, null, cardComposer, dirty >> 6 & 0xe);
			cardComposer.V(true);
			// Right column: the detail-and-share row above the status tag, separated by space2xs
			// and aligned with d_2.a_2.o.
			z_2 columnMeasurePolicy2 = androidx.compose.foundation.layout.x_2.a(
					androidx.compose.foundation.layout.f_2.g(((AsterSpacing) cardComposer.M(spacingLocal)).space2xs),
					androidx.compose.ui.d_2.a_2.o, cardComposer, 48);
			int compoundKeyHash4 = Long.hashCode(cardComposer.T);
			b2_2 compositionLocalMap4 = cardComposer.Q();
			androidx.compose.ui.j_2 bottomColumnModifier = ComposedModifierKt.c(cardComposer, companion);
			cardComposer.B();
			if (cardComposer.S) {
				cardComposer.C(constructor2);
			} else {
				cardComposer.n();
			}
			x3_2.d(cardComposer, columnMeasurePolicy2, setMeasurePolicy);
			x3_2.d(cardComposer, compositionLocalMap4, setCompositionLocals);
			NodeUpdates.setKeyHash(compoundKeyHash4, cardComposer, setKeyHash, cardComposer, nodeCheck);
			x3_2.d(cardComposer, bottomColumnModifier, setModifier);
			r2_2 rowMeasurePolicy3 = p2_2.a(androidx.compose.foundation.layout.f_2.g(
					((AsterSpacing) cardComposer.M(spacingLocal)).spaceSm), centerVertically, cardComposer, 48);
			int nextKey = Long.hashCode(cardComposer.T);
			b2_2 bottomRowComposition = cardComposer.Q();
			androidx.compose.ui.j_2 bottomRowModifier = ComposedModifierKt.c(cardComposer, companion);
			cardComposer.B();
			if (cardComposer.S) {
				cardComposer.C(constructor2);
			} else {
				cardComposer.n();
			}
			x3_2.d(cardComposer, rowMeasurePolicy3, setMeasurePolicy);
			x3_2.d(cardComposer, bottomRowComposition, setCompositionLocals);
			NodeUpdates.setKeyHash(nextKey, cardComposer, setKeyHash, cardComposer, nodeCheck);
			x3_2.d(cardComposer, bottomRowModifier, setModifier);
			v0_2 detailStyle = ((AsterTypography) cardComposer.M(typographyLocal)).caption1;
			long color = ((AsterColorScheme) cardComposer.M(colorsLocal)).textColors.getSecondary();
			// Shifting by 9 puts detail's slot (bits 10-12) at bits 1-3 for the detail text. It
			// also puts statType's slot (bits 16-18) at bits 7-9, the slot of AsterTag's type
			// argument, which the mask 0x380 picks out later.
			int shifted = dirty >> 9;
			x6_2.b(detail, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, detailStyle, cardComposer,
					shifted & 0xe, 0, 65530);
			cardComposer.L(1377207933);
			// The share icon is drawn only when onClick is non-null. It is sized by shareIconSize,
			// and onClick goes to b0_2.d together with that sized modifier.
			if (onClick != null) {
				x0_2.a(z0.d_2.a(com.landaza.grid.R.drawable.grid_ic_share, 0, cardComposer), null,
						androidx.compose.foundation.b0_2.d(15, SizeKt.j(companion, TagComposables.shareIconSize), null,
								onClick, false), null, null,
						0.0F, null, cardComposer, 56, 120);
				Unit result = Unit.INSTANCE;
			}
			cardComposer.V(false);
			cardComposer.V(true);
			cardComposer.L(-1340995043);
			// The status tag shows only when statLabel is non-null; statType on its own draws
			// nothing. 0xc00 fills the size slot, as in TagList.
			if (statLabel != null) {
				AsterTagKt.AsterTag(statLabel, null, statType, AsterTagSize.Medium, cardComposer, shifted & 0x380 | 0xc00);
				Unit result = Unit.INSTANCE;
			}
			GroupHelpers.endGroups(cardComposer, false, true, true);
			scopeModifier = companion;
		}
		// The stored TagCardUpdate gets the incoming chrome flags, not dirty. It also gets the
		// modifier in use: the caller's on the skip path and the empty companion otherwise.
		k2_2 scope = cardComposer.X();
		if (scope != null) {
			scope.d = new TagCardUpdate(title, iconUrl, chips, detail, statLabel, statType, scopeModifier, action, onClick, chrome);
		}
	}

	/**
	 * Converts the style's line height (style.b.c) with Z on the j1.d_2 read from
	 * CompositionLocalsKt.h, between a paired L and F. tagCard uses the result for its top row.
	 */
	public static final float lineHeightDp(@NotNull v0_2 style, @Nullable androidx.compose.runtime.k_2 composer) {
		composer.L(607507228);
		float lineHeight = ((j1.d_2) composer.M(CompositionLocalsKt.h)).Z(style.b.c);
		composer.F();
		return lineHeight;
	}
}
