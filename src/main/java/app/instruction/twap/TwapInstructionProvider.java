/*
 * Supplies the TWAP instruction page content: a main text followed by a clickable view-more link,
 * one illustration with a title label, no side-specific sub items and no side hint.
 */
package app.instruction.twap;

import android.content.Context;

import androidx.compose.animation.core.u0_2;

import com.landaza.finance.R;
import com.landaza.finance.trade.instruction.model.InstructionPage;
import com.landaza.finance.trade.instruction.model.TradeSide;
import com.landaza.notification.NotificationActionLambda;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public final class TwapInstructionProvider extends TemplateInstructionGuide {

    @Override
    @NotNull
    public final List<InstructionPage.StyledText> createMainItems(@NotNull Context context) {
        // Fixed-size list of two items: the main text has no span style, while the second, built
        // by u0_2.m from a space and the view-more string, gets a clickable span style taking the
        // link color and a NotificationActionLambda built from the context and 1.
        return Arrays.asList(new InstructionPage.StyledText(context.getString(R.string.futures_instruction_twap_main_content_new), null), new InstructionPage.StyledText(u0_2.m(" ", context.getString(com.landaza.common.R.string.view_more)), new InstructionPage.TextSpanStyle.ClickableSpanStyle(context.getColor(com.velnenor.android.uikit.R.color.color_t_link), new NotificationActionLambda(context, 1))));
    }

    @Override
    @NotNull
    public final InstructionPage.IllustrationInfo createIllustration(@NotNull Context context, @NotNull TradeSide tradeSide) {
        // tradeSide is ignored, so both sides get the same drawable and the same title label.
        return new InstructionPage.IllustrationInfo(context.getDrawable(R.drawable.explanation_pic_twap), Collections.singletonList(new InstructionPage.IllustrationInfo.IllustrationLabel(null, context.getString(com.landaza.common.R.string.future_twap_explanation_pic_title))));
    }

    @Override
    @NotNull
    public final List<InstructionPage.StyledText> createSubItems(@NotNull Context context, @NotNull TradeSide tradeSide) {
        // Always empty. Keep this in step with showsSideHint(), which reports false.
        return (List) EmptyList.INSTANCE;
    }

    @Override
    public final boolean showsSideHint() {
        return false;
    }
}
