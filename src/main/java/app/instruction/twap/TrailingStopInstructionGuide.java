/*
 * Builds the trailing-stop guide. The main text and its "view more" link are shared, while the
 * illustration and the supplementary text are chosen by TradeSide. Buy and Sell differ only in the
 * image and the sub-content string. Any other side throws NoWhenBranchMatchedException, and
 * showsSideHint keeps the inherited true.
 */
package app.instruction.twap;

import android.content.Context;

import androidx.compose.animation.core.u0_2;

import com.landaza.finance.R;
import com.landaza.finance.trade.instruction.model.InstructionPage;
import com.landaza.finance.trade.instruction.model.TradeSide;
import com.landaza.launcher.dex.feature.featurehub.FeatureLinkAction;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

// 追踪止损
public final class TrailingStopInstructionGuide
    extends TemplateInstructionGuide {

    @NotNull
    @Override
    public final List createMainItems(@NotNull Context context) {
        // The link span is drawn in color_t_link and runs FeatureLinkAction, built with the
        // context and 2.
        return Arrays.asList(
            new InstructionPage.StyledText(context.getString(R.string.futures_instruction_trailing_stop_main_content), null),
            new InstructionPage.StyledText(
                u0_2.m(" ",
                    context.getString(com.landaza.common.R.string.view_more)
                ),
                new InstructionPage.TextSpanStyle.ClickableSpanStyle(
                    context.getColor(com.velnenor.android.uikit.R.color.color_t_link),
                    new FeatureLinkAction(context, 2)
                )
            )
        );
    }

    @NotNull
    @Override
    public final InstructionPage.IllustrationInfo createIllustration(@NotNull Context context, @NotNull TradeSide side) {
        // Both branches pass identical label lists and differ only in the drawable resource, so a
        // label change has to be made in both.
        switch (side) {
            case Buy:
                // The labels are A as a dot in color_t_primary, B (activation price) as a dot in
                // color_primary, and C (callback rate) as a ring in color_primary, all made by
                // GuideDrawables.
                return new InstructionPage.IllustrationInfo(
                    context.getDrawable(R.drawable.guide_image_trailing_stop_buy),
                    Arrays.asList(
                        new InstructionPage.IllustrationInfo.IllustrationLabel(
                            GuideDrawables.createDotDrawable(context, context.getColor(com.velnenor.android.uikit.R.color.color_t_primary)),
                            context.getString(com.landaza.common.R.string.futures_instruction_limit_explanation_for_a)
                        ),
                        // B
                        new InstructionPage.IllustrationInfo.IllustrationLabel(
                            GuideDrawables.createDotDrawable(context, context.getColor(com.velnenor.android.uikit.R.color.color_primary)),
                            context.getString(R.string.futures_instruction_trailing_stop_b_activation_price)
                        ),
                        new InstructionPage.IllustrationInfo.IllustrationLabel(
                            GuideDrawables.createRingDrawable(context, context.getColor(com.velnenor.android.uikit.R.color.color_primary)),
                            context.getString(R.string.futures_instruction_trailing_stop_c_callback_rate)
                        )
                    )
                );
            case Sell:
                // Sell keeps the buy labels unchanged and swaps in the sell image.
                return new InstructionPage.IllustrationInfo(
                    context.getDrawable(R.drawable.guide_image_trailing_stop_sell),
                    Arrays.asList(
                        // A
                        new InstructionPage.IllustrationInfo.IllustrationLabel(
                            GuideDrawables.createDotDrawable(context, context.getColor(com.velnenor.android.uikit.R.color.color_t_primary)),
                            context.getString(com.landaza.common.R.string.futures_instruction_limit_explanation_for_a)
                        ),
                        // B
                        new InstructionPage.IllustrationInfo.IllustrationLabel(
                            GuideDrawables.createDotDrawable(context, context.getColor(com.velnenor.android.uikit.R.color.color_primary)),
                            context.getString(R.string.futures_instruction_trailing_stop_b_activation_price)
                        ),
                        new InstructionPage.IllustrationInfo.IllustrationLabel(
                            GuideDrawables.createRingDrawable(context, context.getColor(com.velnenor.android.uikit.R.color.color_primary)),
                            context.getString(R.string.futures_instruction_trailing_stop_c_callback_rate)
                        )
                    )
                );
            default:
                // Reached for any TradeSide besides Buy and Sell.
                throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    @Override
    public final List<InstructionPage.StyledText> createSubItems(@NotNull Context context, @NotNull TradeSide side) {
        // The sub content is one unstyled piece per side, read directly rather than through
        // buildSubContent, so no "%@" splitting applies.
        switch (side) {
            case Buy:
                return Collections.singletonList(
                    new InstructionPage.StyledText(context.getString(R.string.futures_instruction_trailing_stop_buy_sub_content), null)
                );
            // The sell string replaces the buy one; the structure is otherwise the same.
            case Sell:
                return Collections.singletonList(
                    new InstructionPage.StyledText(context.getString(R.string.futures_instruction_trailing_stop_sell_sub_content), null)
                );
            default:
                // Same guard as in createIllustration, so both methods accept the same two sides.
                throw new NoWhenBranchMatchedException();
        }
    }

}
