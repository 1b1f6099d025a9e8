/*
 * Builds the stop-market guide with the same content for buy and sell, and opts out of the side
 * hint. It has a main text plus a "view more" link, an illustration with two dot labels, and one
 * plain supplementary paragraph.
 */
package app.instruction.twap;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.compose.animation.core.u0_2;

import com.landaza.finance.R;
import com.landaza.finance.trade.instruction.model.InstructionPage;
import com.landaza.finance.trade.instruction.model.TradeSide;
import com.landaza.marketdetail.kline.controller.DeferredAction;
import com.landaza.util.ext.DimenExt;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/** 止损市价单说明 */
public final class StopMarketInstructionGuide
extends TemplateInstructionGuide {

    @Override
    public final boolean showsSideHint() {
        return false;
    }

    @NotNull
    @Override
    public final List createMainItems(@NotNull Context context) {
        // The click handler is a DeferredAction made with the context and 27, cast to Function0
        // for ClickableSpanStyle.
        return Arrays.asList(
            new InstructionPage.StyledText(context.getString(R.string.futures_instruction_stop_market_main_content), null),
            new InstructionPage.StyledText(
                u0_2.m(" ", context.getString(com.landaza.common.R.string.view_more)),
                new InstructionPage.TextSpanStyle.ClickableSpanStyle(
                    context.getColor(com.velnenor.android.uikit.R.color.color_t_link),
                    (kotlin.jvm.functions.Function0) new DeferredAction(context, 27)
                )
            )
        );
    }

    @NotNull
    @Override
    public final InstructionPage.IllustrationInfo createIllustration(@NotNull Context context, @NotNull TradeSide side) {
        return new InstructionPage.IllustrationInfo(
            context.getDrawable(R.drawable.guide_image_stop_market),
            Arrays.asList(
                // A
                new InstructionPage.IllustrationInfo.IllustrationLabel(
                    new GradientDrawable() {{
                        // The 6 dp ovals are built inline, as in the market guide, rather than
                        // through GuideDrawables.
                        setShape(GradientDrawable.OVAL);
                        setColor(context.getColor(com.velnenor.android.uikit.R.color.color_t_primary)); // 纯色
                        setSize((int) DimenExt.dipToPx(context, 6), (int) DimenExt.dipToPx(context, 6));
                    }},
                    context.getString(com.landaza.common.R.string.futures_instruction_limit_explanation_for_a)
                ),
                // B & C
                new InstructionPage.IllustrationInfo.IllustrationLabel(
                    new GradientDrawable() {{
                        // The B & C label text is the stop-limit explanation string, shared with
                        // the stop-limit guide.
                        setShape(GradientDrawable.OVAL);
                        setColor(context.getColor(com.velnenor.android.uikit.R.color.color_primary)); // 纯色
                        setSize((int) DimenExt.dipToPx(context, 6), (int) DimenExt.dipToPx(context, 6));
                    }},
                    context.getString(com.landaza.common.R.string.futures_instruction_stop_limit_explanation_for_b_and_c)
                )
            )
        );
    }

    @NotNull
    @Override
    public final List<InstructionPage.StyledText> createSubItems(@NotNull Context context, @NotNull TradeSide side) {
        // Returned as one unstyled piece without buildSubContent. No "%@" splitting or
        // highlighting happens, so any such marker in the string shows as-is.
        return Collections.singletonList(
            new InstructionPage.StyledText(context.getString(R.string.futures_instruction_stop_market_sub_content), null)
        );
    }

}
