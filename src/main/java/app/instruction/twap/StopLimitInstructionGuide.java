/*
 * Builds the stop-limit guide, which is identical for both sides and shows no side hint. It has a
 * main text with a "view more" link, an illustration with three labels, and a supplementary
 * paragraph with three highlights.
 */
package app.instruction.twap;

import android.content.Context;

import androidx.compose.animation.core.u0_2;

import com.landaza.finance.R;
import com.landaza.finance.trade.instruction.model.InstructionPage;
import com.landaza.finance.trade.instruction.model.TradeSide;
import com.landaza.futures.trade.utils.DocsLinkAction;

import java.util.Arrays;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/** 止损限价单说明 */
public final class StopLimitInstructionGuide
extends TemplateInstructionGuide {

    @Override
    public final boolean showsSideHint() {
        return false;
    }

    @NotNull
    @Override
    public final List createMainItems(@NotNull Context context) {
        // Link span in color_t_link. A tap runs DocsLinkAction, made with the context and 1.
        return Arrays.asList(
            new InstructionPage.StyledText(context.getString(R.string.futures_instruction_stop_limit_main_content), null),
            new InstructionPage.StyledText(
                u0_2.m(
                    " ",
                    context.getString(com.landaza.common.R.string.view_more)
                ),
                new InstructionPage.TextSpanStyle.ClickableSpanStyle(
                    context.getColor(com.velnenor.android.uikit.R.color.color_t_link),
                    new DocsLinkAction(context, 1)
                )
            )
        );
    }

    @NotNull
    @Override
    public final InstructionPage.IllustrationInfo createIllustration(@NotNull Context context, @NotNull TradeSide side) {
        // The side argument is not read, so the same stop-limit image and labels serve buy and
        // sell. The dots for A and B & C come from GuideDrawables.createDotDrawable, and the last
        // point uses createRingDrawable in color_primary.
        return new InstructionPage.IllustrationInfo(
            context.getDrawable(R.drawable.guide_image_stop_limit),
            Arrays.asList(
                // A
                new InstructionPage.IllustrationInfo.IllustrationLabel(
                    GuideDrawables.createDotDrawable(context, context.getColor(com.velnenor.android.uikit.R.color.color_t_primary)),
                    context.getString(com.landaza.common.R.string.futures_instruction_limit_explanation_for_a)
                ),
                // B & C
                new InstructionPage.IllustrationInfo.IllustrationLabel(
                    GuideDrawables.createDotDrawable(context, context.getColor(com.velnenor.android.uikit.R.color.color_primary)),
                    context.getString(com.landaza.common.R.string.futures_instruction_stop_limit_explanation_for_b_and_c)
                ),
                // 其他
                new InstructionPage.IllustrationInfo.IllustrationLabel(
                    GuideDrawables.createRingDrawable(context, context.getColor(com.velnenor.android.uikit.R.color.color_primary)),
                    context.getString(R.string.futures_instruction_stop_limit_explanation_for_others)
                )
            )
        );
    }

    @NotNull
    @Override
    public final List<InstructionPage.StyledText> createSubItems(@NotNull Context context, @NotNull TradeSide side) {
        // Three highlights take positions 1, 3 and 5. With three "%@", the four segments and three
        // highlights end as seven alternating pieces. With only one placeholder, the third insert
        // at 5 exceeds a list of four and the whole result is empty.
        return InstructionGuide.buildSubContent(
            context,
            R.string.futures_instruction_stop_limit_sub_content,
            R.string.futures_instruction_stop_limit_sub_content_highlight_0,
            R.string.futures_instruction_stop_limit_sub_content_highlight_1,
            R.string.futures_instruction_stop_limit_sub_content_highlight_2
        );
    }

}
