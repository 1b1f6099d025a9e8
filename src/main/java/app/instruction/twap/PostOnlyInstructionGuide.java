/*
 * Builds the post-only guide with side-dependent content. The main text and its "view more" link
 * are shared, while the illustration image, the dot colors and the supplementary text each switch
 * on TradeSide. Only Buy and Sell have branches, and any other value throws
 * NoWhenBranchMatchedException. showsSideHint is not overridden, so the inherited true applies.
 */
package app.instruction.twap;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.compose.animation.core.u0_2;

import com.landaza.finance.R;
import com.landaza.finance.trade.instruction.model.InstructionPage;
import com.landaza.finance.trade.instruction.model.TradeSide;
import com.landaza.grid.perp.embed.PerpGridBotsEmbedAction;
import com.landaza.util.ext.DimenExt;

import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

/** Post Only 单说明 */
public final class PostOnlyInstructionGuide
    extends TemplateInstructionGuide {

    @NotNull
    @Override
    public final List createMainItems(@NotNull Context context) {
        // Clickable "view more" span in color_t_link. A tap runs PerpGridBotsEmbedAction, created
        // with the context and 2.
        return Arrays.asList(
            new InstructionPage.StyledText(context.getString(R.string.futures_instruction_post_only_main_content), null),
            new InstructionPage.StyledText(
                u0_2.m(" ", context.getString(com.landaza.common.R.string.view_more)),
                new InstructionPage.TextSpanStyle.ClickableSpanStyle(
                    context.getColor(com.velnenor.android.uikit.R.color.color_t_link),
                    new PerpGridBotsEmbedAction(context, 2)
                )
            )
        );
    }

    @NotNull
    @Override
    public final InstructionPage.IllustrationInfo createIllustration(@NotNull Context context, @NotNull TradeSide side) {
        // Both branches label the same two points, A and B & C, with the same strings. They differ
        // only in the drawable and in the dot colors.
        switch (side) {
            case Buy:
                return new InstructionPage.IllustrationInfo(
                    context.getDrawable(R.drawable.guide_image_postonly_buy),
                    Arrays.asList(
                        // A
                        new InstructionPage.IllustrationInfo.IllustrationLabel(
                            new GradientDrawable() {{
                                // Each label dot is a new 6 dp oval, set up in an instance
                                // initializer right after construction, so no drawable is shared
                                // between labels.
                                setShape(GradientDrawable.OVAL);
                                setColor(context.getColor(com.velnenor.android.uikit.R.color.color_t_primary));
                                setSize((int) DimenExt.dipToPx(context, 6), (int) DimenExt.dipToPx(context, 6));
                            }},
                            context.getString(com.landaza.common.R.string.futures_instruction_limit_explanation_for_a)
                        ),
                        // B & C
                        new InstructionPage.IllustrationInfo.IllustrationLabel(
                            new GradientDrawable() {{
                                setShape(GradientDrawable.OVAL);
                                setColor(context.getColor(com.velnenor.android.uikit.R.color.color_primary));
                                setSize((int) DimenExt.dipToPx(context, 6), (int) DimenExt.dipToPx(context, 6));
                            }},
                            context.getString(R.string.futures_instruction_limit_explanation_for_b_and_c)
                        )
                    )
                );
            case Sell:
                return new InstructionPage.IllustrationInfo(
                    context.getDrawable(R.drawable.guide_image_postonly_sell),
                    Arrays.asList(
                        // A
                        new InstructionPage.IllustrationInfo.IllustrationLabel(
                            new GradientDrawable() {{
                                setShape(GradientDrawable.OVAL);
                                // Where the buy side uses color_t_primary and color_primary, the
                                // sell side uses the Color_PrimaryText and Color_PrimaryYellow
                                // resources.
                                setColor(context.getColor(com.velnenor.android.uikit.R.color.Color_PrimaryText));
                                setSize((int) DimenExt.dipToPx(context, 6), (int) DimenExt.dipToPx(context, 6));
                            }},
                            context.getString(com.landaza.common.R.string.futures_instruction_limit_explanation_for_a)
                        ),
                        // B & C
                        new InstructionPage.IllustrationInfo.IllustrationLabel(
                            new GradientDrawable() {{
                                setShape(GradientDrawable.OVAL);
                                setColor(context.getColor(com.velnenor.android.uikit.R.color.Color_PrimaryYellow)); // 黄色样式
                                setSize((int) DimenExt.dipToPx(context, 6), (int) DimenExt.dipToPx(context, 6));
                            }},
                            context.getString(R.string.futures_instruction_limit_explanation_for_b_and_c)
                        )
                    )
                );
            default:
                // Reached only for a TradeSide that is neither Buy nor Sell.
                throw new NoWhenBranchMatchedException();
        }
    }

    @NotNull
    @Override
    public final List<InstructionPage.StyledText> createSubItems(@NotNull Context context, @NotNull TradeSide side) {
        switch (side) {
            case Buy:
                // Two highlights go to positions 1 and 3. A template with two "%@" therefore ends
                // as five pieces: text, highlight, text, highlight, text.
                return InstructionGuide.buildSubContent(
                    context,
                    R.string.futures_instruction_post_only_buy_sub_content,
                    R.string.futures_instruction_post_only_buy_sub_content_highlight_0,
                    R.string.futures_instruction_post_only_buy_sub_content_highlight_1
                );
            case Sell:
                // Same layout as the buy branch, using the sell template and its two highlight
                // strings.
                return InstructionGuide.buildSubContent(
                    context,
                    R.string.futures_instruction_post_only_sell_sub_content,
                    R.string.futures_instruction_post_only_sell_sub_content_highlight_0,
                    R.string.futures_instruction_post_only_sell_sub_content_highlight_1
                );
            default:
                // Same guard as in createIllustration, so both methods reject the same sides.
                throw new NoWhenBranchMatchedException();
        }
    }

}
