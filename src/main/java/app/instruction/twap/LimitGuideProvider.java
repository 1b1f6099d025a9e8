/*
 * Supplies the parts that TemplateInstructionGuide combines into the limit-order instruction page.
 * createMainItems gives the shared main text with a clickable "view more". createSubItems and
 * createIllustration switch on the trade side to choose the sub text and the illustration image.
 */
package app.instruction.twap;

import android.content.Context;

import androidx.compose.animation.core.u0_2;
import androidx.navigation.compose.s_2;

import com.landaza.finance.trade.instruction.model.InstructionPage;
import com.landaza.finance.trade.instruction.model.TradeSide;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

public final class LimitGuideProvider extends TemplateInstructionGuide {
    @Override
    public final List createMainItems(Context context) {
        return Arrays.asList(new InstructionPage.StyledText[]{new InstructionPage.StyledText(context.getString(com.landaza.finance.R.string.futures_instruction_limit_main_content), null), new InstructionPage.StyledText(u0_2.m(" ", context.getString(com.landaza.common.R.string.view_more)), new InstructionPage.TextSpanStyle.ClickableSpanStyle(context.getColor(com.velnenor.android.uikit.R.color.color_t_link), new s_2(context, 3)))});
    }

    @Override
    public final List<InstructionPage.StyledText> createSubItems(Context context, TradeSide tradeSide) {
        switch (tradeSide) {
            case Sell:
                return InstructionGuide.buildSubContent(context, com.landaza.finance.R.string.futures_instruction_limit_sell_sub_content, com.landaza.finance.R.string.futures_instruction_limit_sell_sub_content_highlight_0, com.landaza.finance.R.string.futures_instruction_limit_sell_sub_content_highlight_1);
            case Buy:
                return InstructionGuide.buildSubContent(context, com.landaza.finance.R.string.futures_instruction_limit_buy_sub_content, com.landaza.finance.R.string.futures_instruction_limit_buy_sub_content_highlight_0, com.landaza.finance.R.string.futures_instruction_limit_buy_sub_content_highlight_1);
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    @Override
    public final InstructionPage.IllustrationInfo createIllustration(Context context, TradeSide tradeSide) {
        switch (tradeSide) {
            case Sell:
                return new InstructionPage.IllustrationInfo(context.getDrawable(com.landaza.finance.R.drawable.guide_image_limit_sell), Arrays.asList(new InstructionPage.IllustrationInfo.IllustrationLabel[]{new InstructionPage.IllustrationInfo.IllustrationLabel(GuideDrawables.createDotDrawable(context, context.getColor(com.velnenor.android.uikit.R.color.color_t_primary)), context.getString(com.landaza.common.R.string.futures_instruction_limit_explanation_for_a)), new InstructionPage.IllustrationInfo.IllustrationLabel(GuideDrawables.createDotDrawable(context, context.getColor(com.velnenor.android.uikit.R.color.color_primary)), context.getString(com.landaza.finance.R.string.futures_instruction_limit_explanation_for_b_and_c))}));
            case Buy:
                return new InstructionPage.IllustrationInfo(context.getDrawable(com.landaza.finance.R.drawable.guide_image_limit_buy), Arrays.asList(new InstructionPage.IllustrationInfo.IllustrationLabel[]{new InstructionPage.IllustrationInfo.IllustrationLabel(GuideDrawables.createDotDrawable(context, context.getColor(com.velnenor.android.uikit.R.color.color_t_primary)), context.getString(com.landaza.common.R.string.futures_instruction_limit_explanation_for_a)), new InstructionPage.IllustrationInfo.IllustrationLabel(GuideDrawables.createDotDrawable(context, context.getColor(com.velnenor.android.uikit.R.color.color_primary)), context.getString(com.landaza.finance.R.string.futures_instruction_limit_explanation_for_b_and_c))}));
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
