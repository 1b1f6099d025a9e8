/*
 * Composable body of the points screen. It builds a full-size themed box that holds a hazed
 * background layer drawn by PointsKt.PointsBackground. On top of that layer sits a column with the
 * title bar and a scrollable content column. The content column shows the stage dropdown, the
 * stage title, a header card with the shortened person name and total Rh, and then
 * PointsKt.PointsContent for the current epoch. All data is read from the State holders given to
 * the constructor, and the click callbacks are stored in the composer so later recompositions can
 * reuse them.
 */
package com.landaza.growth.points;

import app.actions.ActionThunk;

import util.address.AddressUtils;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.c2_2;
import androidx.compose.foundation.j2_2;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.foundation.layout.d2;
import androidx.compose.foundation.layout.x2_2;
import androidx.compose.foundation.layout.x_2;
import androidx.compose.foundation.layout.z_2;
import androidx.compose.material.x6_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.b0_2;
import androidx.compose.runtime.b2_2;
import androidx.compose.runtime.p0_2;
import androidx.compose.runtime.x3_2;
import androidx.compose.runtime.z2_2;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.graphics.k1_2;
import androidx.compose.ui.layout.n0_2;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.v0_2;

import com.landaza.ui.components.ButtonsKt;

import dev.chrisbanes.haze.q_2;
import dev.chrisbanes.haze.t_2;

import app.core2.PriceFormatter;

import java.math.RoundingMode;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import palette.ThemeColors;

import app.phase3.Phase3PersonRh;

import resources.StringResources;

import theme.ThemeProviders;

import typography.ThemeTypography;

public final class PointsScreenContent implements Function2 {
    public final t_2 hazeState;
    public final Function0<Unit> onBack;
    public final j2_2 scrollState;
    public final State<EpochItem> epochState;
    public final State<StageConfig> stageState;
    public final State<List<StageConfig>> stagesState;
    public final MutableState<Boolean> showStagePicker;
    public final State<Phase3PersonRh> personRhState;
    public final State<Long> totalRhState;
    public final MutableState<Boolean> showEpochPicker;

    /**
     * Every holder arrives as a MutableState. Only the two picker flags are kept as MutableState;
     * the rest are stored under read-only State types.
     */
    public PointsScreenContent(t_2 hazeState, Function0 onBack, j2_2 scrollState, MutableState epochState, MutableState stageState, MutableState stagesState, MutableState showStagePicker, MutableState personRhState, MutableState totalRhState, MutableState showEpochPicker) {
        this.hazeState = hazeState;
        this.onBack = onBack;
        this.scrollState = scrollState;
        this.epochState = epochState;
        this.stageState = stageState;
        this.stagesState = stagesState;
        this.showStagePicker = showStagePicker;
        this.personRhState = personRhState;
        this.totalRhState = totalRhState;
        this.showEpochPicker = showEpochPicker;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When bits 0 and 1 of the flags equal 2, the body may be skipped if composer.i() allows
        // it. Example: flags 2 gives 2 & 3 = 2 and may skip, while flags 3 gives 3 and always
        // composes.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.i()) {
            composer.D();
        } else {
            androidx.compose.ui.j_2 fillMaxSize = SizeKt.c;
            p0_2 colorsLocal = ThemeProviders.colorsLocal;
            androidx.compose.ui.j_2 backgroundModifier = BackgroundKt.b(fillMaxSize, ((ThemeColors) composer.M(colorsLocal)).backgroundColors.primary, k1_2.a);
            androidx.compose.ui.f_2 boxAlignment = androidx.compose.ui.d_2.a_2.a;
            n0_2 outerPolicy = androidx.compose.foundation.layout.m_2.d(boxAlignment, false);
            int outerHash = Long.hashCode(composer.k());
            b2_2 outerLocals = composer.m();
            androidx.compose.ui.j_2 outerModifier = ComposedModifierKt.c(composer, backgroundModifier);
            ComposeUiNode.P.getClass();
            Function0<ComposeUiNode> nodeFactory = ComposeUiNode.Companion.b;
            // Each layout node here follows one sequence: check composer.j(), call composer.B(),
            // create the node with nodeFactory when composer.f() is true, otherwise call
            // composer.n(), and then set the policy, locals, hash and modifier. Each B() must stay
            // matched by a later composer.q().
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            Function2<ComposeUiNode, n0_2, Unit> setMeasurePolicy = ComposeUiNode.Companion.f;
            x3_2.d(composer, outerPolicy, setMeasurePolicy);
            Function2<ComposeUiNode, b0_2, Unit> setLocals = ComposeUiNode.Companion.e;
            x3_2.d(composer, outerLocals, setLocals);
            Integer outerHashValue = outerHash;
            Function2<ComposeUiNode, Integer, Unit> setHash = ComposeUiNode.Companion.g;
            x3_2.a(composer, outerHashValue, setHash);
            Function1<ComposeUiNode, Unit> applyNode = ComposeUiNode.Companion.h;
            x3_2.c(composer, applyNode);
            Function2<ComposeUiNode, androidx.compose.ui.j_2, Unit> setModifier = ComposeUiNode.Companion.d;
            x3_2.d(composer, outerModifier, setModifier);

            // Hazed background layer
            t_2 haze;
            // The haze box fills its parent and carries hazeState. That same state is kept in haze
            // and handed to HeaderCard further down.
            androidx.compose.ui.j_2 hazeModifier = fillMaxSize.T0(new q_2(haze = this.hazeState));
            n0_2 hazePolicy = androidx.compose.foundation.layout.m_2.d(boxAlignment, false);
            int hazeHash = Long.hashCode(composer.k());
            b2_2 hazeLocals = composer.m();
            androidx.compose.ui.j_2 hazeNodeModifier = ComposedModifierKt.c(composer, hazeModifier);
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            x3_2.d(composer, hazePolicy, setMeasurePolicy);
            x3_2.d(composer, hazeLocals, setLocals);
            androidx.core.view.e_2.r(hazeHash, composer, setHash, composer, applyNode);
            x3_2.d(composer, hazeNodeModifier, setModifier);
            androidx.compose.ui.f_2 backgroundAlignment = androidx.compose.ui.d_2.a_2.b;
            BoxScopeInstance boxScope = BoxScopeInstance.a;
            androidx.compose.ui.j_2.a_2 modifierCompanion = androidx.compose.ui.j_2.a_2.a;
            PointsKt.PointsBackground(boxScope.h(modifierCompanion, backgroundAlignment), composer, 0);
            // This q() pairs with the haze box's B(), so the screen column below becomes its
            // sibling inside the outer box and is placed after it.
            composer.q();

            // Screen column with the title bar
            androidx.compose.ui.j_2 insetsModifier = WindowInsetsPadding_androidKt.d(fillMaxSize);
            androidx.compose.foundation.layout.f_2.k verticalArrangement = androidx.compose.foundation.layout.f_2.b;
            androidx.compose.ui.f_2.a_2 horizontalAlignment = androidx.compose.ui.d_2.a_2.m;
            z_2 columnPolicy = x_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.k());
            b2_2 columnLocals = composer.m();
            androidx.compose.ui.j_2 columnModifier = ComposedModifierKt.c(composer, insetsModifier);
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            x3_2.d(composer, columnPolicy, setMeasurePolicy);
            x3_2.d(composer, columnLocals, setLocals);
            androidx.core.view.e_2.r(columnHash, composer, setHash, composer, applyNode);
            x3_2.d(composer, columnModifier, setModifier);
            // The title bar sits in the screen column above the scrolling content, so it stays in
            // place while the content column scrolls.
            ButtonsKt.TitleBar(com.landaza.common.R.string.future_rh_points_title, this.onBack, composer, 0);

            // Scrollable content column
            androidx.compose.ui.j_2 scrollModifier = c2_2.b(fillMaxSize, this.scrollState, true);
            float horizontalPadding = 16;
            // horizontalPadding is also reused as the 16-unit height of the spacers between
            // sections.
            androidx.compose.ui.j_2 contentModifier = d2.h(scrollModifier, horizontalPadding, 0.0F, 2);
            z_2 contentPolicy = x_2.a(verticalArrangement, horizontalAlignment, composer, 0);
            int contentHash = Long.hashCode(composer.k());
            b2_2 contentLocals = composer.m();
            androidx.compose.ui.j_2 contentNodeModifier = ComposedModifierKt.c(composer, contentModifier);
            if (composer.j() == null) {
                z2_2.a();
                throw null;
            }
            composer.B();
            if (composer.f()) {
                composer.C(nodeFactory);
            } else {
                composer.n();
            }
            x3_2.d(composer, contentPolicy, setMeasurePolicy);
            x3_2.d(composer, contentLocals, setLocals);
            androidx.core.view.e_2.r(contentHash, composer, setHash, composer, applyNode);
            x3_2.d(composer, contentNodeModifier, setModifier);
            // A 24-unit spacer opens the content column, and a 32-unit spacer closes it after
            // PointsContent.
            x2_2.a(composer, SizeKt.d(modifierCompanion, 24));

            int points_stage_placeholder = com.landaza.common.R.string.points_stage_placeholder;
            State<StageConfig> stageState = this.stageState;
            StageConfig stage = stageState.getValue();
            // With no stage selected, the label falls back to stage id 3. Example: a null stage
            // shows points_stage_placeholder formatted with 3.
            String stageLabel = StringResources.stringWithArgs(points_stage_placeholder, new Object[]{stage != null ? stage.getStageId() : 3}, composer);
            // true only when there are two or more stages. Zero stages or one stage pass false to
            // DropdownField.
            boolean hasMultipleStages = this.stagesState.getValue().size() > 1;
            composer.L(1400451269);
            Object stageAction = composer.w();
            Composer.a_2.a emptyMarker = Composer.a_2.a;
            // The stage callback has no key, so it is built only the first time composer.w()
            // returns the empty marker and is then reused. It is ClearValueAction variant 0, which
            // sets showStagePicker to true.
            if (stageAction == emptyMarker) {
                stageAction = new ClearValueAction(this.showStagePicker, 0);
                composer.p(stageAction);
            }
            Function0 onStageClick = (Function0) stageAction;
            composer.F();
            PointsKt.DropdownField(stageLabel, hasMultipleStages, onStageClick, composer, 384);
            x2_2.a(composer, SizeKt.d(modifierCompanion, horizontalPadding));

            // Stage title: string resource first, then the stage name, else empty
            StageConfig currentStage = stageState.getValue();
            String emptyTitle = "";
            String stageTitle;
            // A null stage leaves stageTitle null here, and titleText then shows the empty string.
            if (currentStage == null) {
                stageTitle = null;
            } else {
                Number stageTitleResource = currentStage.getStageTitleResource();
                // composer.L(1400458667) and composer.F() must stay paired. The null-stage branch
                // skips both of them together.
                composer.L(1400458667);
                if (stageTitleResource == null) {
                    stageTitle = null;
                } else {
                    stageTitle = StringResources.string(composer, stageTitleResource.intValue());
                }
                composer.F();
                if (stageTitle == null) {
                    // Example: a stage with no title resource and a null name shows "".
                    stageTitle = currentStage.getStageName();
                    if (stageTitle == null) {
                        stageTitle = "";
                    }
                }
            }
            String titleText = stageTitle != null ? stageTitle : emptyTitle;
            v0_2 h1 = ((ThemeTypography) composer.M(ThemeProviders.typographyLocal)).h1;
            x6_2.b(titleText, null, ((ThemeColors) composer.M(colorsLocal)).textColors.primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, h1, composer, 0, 0, 65530);
            x2_2.a(composer, SizeKt.d(modifierCompanion, horizontalPadding));

            State<Phase3PersonRh> personRhState = this.personRhState;
            Phase3PersonRh personRh = personRhState.getValue();
            String totalText = "--";
            String name;
            String shortName;
            // The name is shortened by AddressUtils.maskAddress with 4. A null at any step shows "--".
            if (personRh == null || (name = personRh.getName()) == null || (shortName = AddressUtils.maskAddress(4, name)) == null) {
                shortName = "--";
            }
            Long totalRh = this.totalRhState.getValue();
            // A null total, or a null result from formatting it with scale 0 and
            // RoundingMode.DOWN, keeps the "--" placeholder.
            if (totalRh != null) {
                String totalString = totalRh.toString();
                if (totalString != null) {
                    String formatted = PriceFormatter.formatWithScale(totalString, 0, RoundingMode.DOWN);
                    if (formatted != null) {
                        totalText = formatted;
                    }
                }
            }
            // haze is cast to dev.chrisbanes.haze.HazeState here, so the t_2 passed to the
            // constructor must be a HazeState or this cast throws.
            PointsKt.HeaderCard((dev.chrisbanes.haze.HazeState) haze, shortName, totalText, composer, 0);
            x2_2.a(composer, SizeKt.d(modifierCompanion, horizontalPadding));

            Phase3PersonRh currentPersonRh = personRhState.getValue();
            State<EpochItem> epochState = this.epochState;
            EpochItem epochItem = epochState.getValue();
            composer.L(1400489694);
            boolean epochChanged = composer.K(epochState);
            Object epochAction = composer.w();
            // Unlike the stage callback, this one is rebuilt whenever composer.K(epochState) is
            // true, as well as when nothing is stored yet. The ActionThunk receives both
            // epochState and showEpochPicker.
            if (epochChanged || epochAction == emptyMarker) {
                epochAction = new ActionThunk(6, epochState, this.showEpochPicker);
                composer.p(epochAction);
            }
            Function0 onEpochClick = (Function0) epochAction;
            composer.F();
            PointsKt.PointsContent(currentPersonRh, epochItem, onEpochClick, composer, 0);
            x2_2.a(composer, SizeKt.d(modifierCompanion, 32));
            // These three q() calls pair, innermost first, with the B() calls of the content
            // column, the screen column and the outer box.
            composer.q();
            composer.q();
            composer.q();
        }
        return Unit.INSTANCE;
    }
}
