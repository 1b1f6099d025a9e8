/*
 * Builds the market order guide, which is the same for buy and sell. It has a main paragraph
 * followed by a link-colored "view more" span, a market illustration with a single dot label, and
 * a supplementary paragraph with one highlight.
 */
package app.instruction.twap;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.compose.animation.core.u0_2;

import com.landaza.finance.R;
import com.landaza.finance.trade.instruction.model.InstructionPage;
import com.landaza.finance.trade.instruction.model.TradeSide;
import com.landaza.util.ext.DimenExt;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 市价单说明
 */
public final class MarketInstructionGuide
extends TemplateInstructionGuide {

    @Override
    public final boolean showsSideHint() {
        // No side hint, since none of this guide's content reads the side.
        return false;
    }

    @NotNull
    @Override
    public final List createMainItems(@NotNull Context context) {
        // The second piece is the result of u0_2.m on a space and the view_more string. It is
        // styled as a clickable color_t_link span that runs OpenDocsAction, built with the context
        // and 0.
        return Arrays.asList(
            new InstructionPage.StyledText(context.getString(R.string.futures_instruction_market_main_content), null),
            new InstructionPage.StyledText(
                u0_2.m(" ", context.getString(com.landaza.common.R.string.view_more)),
                new InstructionPage.TextSpanStyle.ClickableSpanStyle(
                    context.getColor(com.velnenor.android.uikit.R.color.color_t_link),
                    new OpenDocsAction(context, 0)
                )
            )
        );
    }

    @NotNull
    @Override
    public final InstructionPage.IllustrationInfo createIllustration(@NotNull Context context, @NotNull TradeSide side) {
        return new InstructionPage.IllustrationInfo(
            context.getDrawable(R.drawable.guide_image_market),
            // 给出小圆点样式的注释
            Collections.singletonList(
                new InstructionPage.IllustrationInfo.IllustrationLabel(
                    new GradientDrawable() {{
                        setShape(GradientDrawable.OVAL);
                        setColor(context.getColor(com.velnenor.android.uikit.R.color.color_primary));
                        // The dot is 6 dp in each direction, converted with DimenExt.dipToPx. The
                        // (int) cast drops any fraction, so 15.75 becomes 15.
                        setSize((int) DimenExt.dipToPx(context, 6), (int) DimenExt.dipToPx(context, 6));
                    }},
                    context.getString(com.landaza.common.R.string.futures_instruction_limit_explanation_for_a)
                )
            )
        );
    }

    @NotNull
    @Override
    public final List<InstructionPage.StyledText> createSubItems(@NotNull Context context, @NotNull TradeSide side) {
        // One highlight goes to position 1. A template with one "%@" gives two segments with the
        // highlight between them; a template with none gets the highlight appended after its only
        // segment.
        return InstructionGuide.buildSubContent(
            context,
            R.string.futures_instruction_market_sub_content,
            R.string.futures_instruction_market_sub_content_highlight_0
        );
    }

}
