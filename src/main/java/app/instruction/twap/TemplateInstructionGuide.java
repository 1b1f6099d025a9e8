/*
 * Fixes the page layout for its subclasses. The final createGuide assembles an InstructionPage
 * from rich text built from createMainItems, the createIllustration result, rich text from
 * createSubItems, and an empty list. Java evaluates arguments left to right, so on each call the
 * three hooks run in that order.
 */
package app.instruction.twap;

import android.content.Context;

import com.landaza.finance.trade.instruction.model.InstructionPage;
import com.landaza.finance.trade.instruction.model.TradeSide;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

/** 由正文、图示与补充说明组成的说明页模板 */
public abstract class TemplateInstructionGuide
extends InstructionGuide {

    @NotNull
    @Override
    public final InstructionPage createGuide(@NotNull Context context, @NotNull TradeSide side) {
        // The main list is a raw List. Any element that is not a StyledText makes toArray with the
        // StyledText[0] seed throw ArrayStoreException.
        return new InstructionPage(
            InstructionPage.RichTextBuilder.INSTANCE.build((InstructionPage.StyledText[]) createMainItems(context).toArray(new InstructionPage.StyledText[0])),
            createIllustration(context, side),
            InstructionPage.RichTextBuilder.INSTANCE.build(createSubItems(context, side).toArray(new InstructionPage.StyledText[0])),
            EmptyList.INSTANCE
        );
    }

    @NotNull
    public abstract java.util.List createMainItems(@NotNull Context context);

    @NotNull
    public abstract InstructionPage.IllustrationInfo createIllustration(@NotNull Context context, @NotNull TradeSide side);

    @NotNull
    public abstract java.util.List<InstructionPage.StyledText> createSubItems(@NotNull Context context, @NotNull TradeSide side);

}
