/*
 * Builds the instruction page for the chase order type, with a main paragraph and two illustrated
 * sections. createGuide joins a plain text piece and a clickable "view more" piece into one
 * SpannableStringBuilder. It then adds two sections, one on best bid/ask and one on the offset,
 * and gives each a buy and a sell illustration. chaseBidAskItems and chaseGapItems build the
 * legend labels for those illustrations, and the price wording depends on the trade side. Every
 * call creates new drawables and strings from the given Context, and the class keeps no state.
 */
package app.instruction.twap;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableStringBuilder;

import androidx.compose.animation.core.u0_2;

import com.landaza.finance.trade.instruction.model.InstructionPage;
import com.landaza.finance.trade.instruction.model.TradeSide;
import com.landaza.util.ext.DimenExt;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.collections.ArraysKt;

import app.marketdetail.slider.SliderNavigationFunction;

import org.jetbrains.annotations.NotNull;

public final class ChaseGuideProvider extends InstructionGuide {
    /**
     * Returns three legend labels in a fixed order: best price (filled dot in the primary text
     * colour), chase price (ring in the primary colour), then the two-sided arrow for the maximum
     * difference. Buy shows the best ask price and Sell shows the best bid price.
     */
    public static List chaseBidAskItems(Context context, TradeSide tradeSide) {
        String string;
        switch (tradeSide) {
            case Buy:
                string = context.getString(com.landaza.finance.R.string.futures_instruction_chase_best_ask_price);
                break;
            case Sell:
                string = context.getString(com.landaza.finance.R.string.futures_instruction_chase_best_bid_price);
                break;
            default:
                // A null tradeSide throws NullPointerException at the switch itself, before this
                // branch is reached.
                throw new NoWhenBranchMatchedException();
        }
        InstructionPage.IllustrationInfo.IllustrationLabel priceLabel = new InstructionPage.IllustrationInfo.IllustrationLabel(GuideDrawables.createDotDrawable(context, context.getColor(com.velnenor.android.uikit.R.color.color_t_primary)), string);
        // Here the chase price is drawn as a hollow ring, while chaseGapItems draws it as a filled
        // dot.
        InstructionPage.IllustrationInfo.IllustrationLabel chaseLabel = new InstructionPage.IllustrationInfo.IllustrationLabel(GuideDrawables.createRingDrawable(context, context.getColor(com.velnenor.android.uikit.R.color.color_primary)), context.getString(com.landaza.common.R.string.future_chase_price_title));
        int arrowRes = com.landaza.finance.R.drawable.chase_two_side_arrow;
        Drawable arrow = context.getDrawable(arrowRes);
        // A null result becomes an IllegalArgumentException whose message includes the resource
        // id, so the list is never built with a missing arrow.
        if (arrow == null) {
            throw new IllegalArgumentException(u0_2.l(arrowRes, "Drawable resource not found: "));
        }
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove labels. The array
        // order is the legend order.
        return Arrays.asList(new InstructionPage.IllustrationInfo.IllustrationLabel[]{priceLabel, chaseLabel, new InstructionPage.IllustrationInfo.IllustrationLabel(arrow, context.getString(com.landaza.common.R.string.future_chase_max_diff))});
    }

    /**
     * Returns the same labels as chaseBidAskItems with a gap bar inserted third, four in all:
     * price dot, chase-price dot (filled here, not a ring), gap bar, arrow. Side handling and the
     * missing-arrow failure are the same.
     */
    public static List chaseGapItems(Context context, TradeSide tradeSide) {
        String string;
        switch (tradeSide) {
            case Buy:
                string = context.getString(com.landaza.finance.R.string.futures_instruction_chase_best_ask_price);
                break;
            case Sell:
                string = context.getString(com.landaza.finance.R.string.futures_instruction_chase_best_bid_price);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        InstructionPage.IllustrationInfo.IllustrationLabel priceLabel = new InstructionPage.IllustrationInfo.IllustrationLabel(GuideDrawables.createDotDrawable(context, context.getColor(com.velnenor.android.uikit.R.color.color_t_primary)), string);
        InstructionPage.IllustrationInfo.IllustrationLabel chaseLabel = new InstructionPage.IllustrationInfo.IllustrationLabel(GuideDrawables.createDotDrawable(context, context.getColor(com.velnenor.android.uikit.R.color.color_primary)), context.getString(com.landaza.common.R.string.future_chase_price_title));
        // Rounded bar marking the chase gap
        GradientDrawable gapDrawable = new GradientDrawable();
        // Shape 0 is GradientDrawable.RECTANGLE. The bar is 4dp wide by 12dp tall, and
        // setCornerRadius takes pixels, so the corners round by 1px at any density. Alpha 87 out
        // of 255 gives about 34% opacity.
        gapDrawable.setShape(0);
        gapDrawable.setColor(context.getColor(com.velnenor.android.uikit.R.color.color_primaryAccent01));
        gapDrawable.setSize((int) DimenExt.dipToPx(context, 4), (int) DimenExt.dipToPx(context, 12));
        gapDrawable.setCornerRadius(1.0F);
        gapDrawable.setAlpha(87);
        Unit unit = Unit.INSTANCE;
        InstructionPage.IllustrationInfo.IllustrationLabel gapLabel = new InstructionPage.IllustrationInfo.IllustrationLabel(gapDrawable, context.getString(com.landaza.finance.R.string.futures_instruction_chase_chase_gap));
        int arrowRes = com.landaza.finance.R.drawable.chase_two_side_arrow;
        Drawable arrow = context.getDrawable(arrowRes);
        if (arrow == null) {
            throw new IllegalArgumentException(u0_2.l(arrowRes, "Drawable resource not found: "));
        }
        return Arrays.asList(new InstructionPage.IllustrationInfo.IllustrationLabel[]{priceLabel, chaseLabel, gapLabel, new InstructionPage.IllustrationInfo.IllustrationLabel(arrow, context.getString(com.landaza.common.R.string.future_chase_max_diff))});
    }

    @Override
    @NotNull
    public final InstructionPage createGuide(@NotNull Context context, @NotNull TradeSide tradeSide) {
        // Each StyledText is appended in order, wrapped by its span style when one exists. For
        // example, the content "A" with no style is appended unchanged, then " view more" is
        // appended as a clickable span in the link colour.
        String string = context.getString(com.landaza.finance.R.string.futures_instruction_chase_main_content);
        String string2 = context.getString(com.landaza.common.R.string.view_more);
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The leading space in the second piece keeps the link text apart from the end of the main
        // sentence, because the pieces are appended with no separator.
        Iterator it = ArraysKt.asList(new InstructionPage.StyledText[]{new InstructionPage.StyledText(string, null), new InstructionPage.StyledText(u0_2.m(" ", string2), new InstructionPage.TextSpanStyle.ClickableSpanStyle(context.getColor(com.velnenor.android.uikit.R.color.color_t_link), new SliderNavigationFunction(context, 4)))}).iterator();
        while (it.hasNext()) {
            InstructionPage.StyledText styledText = (InstructionPage.StyledText) it.next();
            String str = styledText.text;
            CharSequence sequence = str;
            InstructionPage.TextSpanStyle textSpanStyle = styledText.style;
            // A null style appends the plain string, and a non-null style appends whatever
            // CharSequence its apply returns.
            if (textSpanStyle != null) {
                sequence = textSpanStyle.apply(str);
            }
            spannableStringBuilder.append(sequence);
        }
        String string3 = context.getString(com.landaza.finance.R.string.futures_instruction_chase_section_bbo_title);
        // The top-level illustration is empty (null drawable, empty label list) and the third
        // argument is an empty string, so all pictures sit in the two sections. Each section
        // passes its buy illustration before its sell one, and each builds its own label list for
        // each side.
        return new InstructionPage(spannableStringBuilder, new InstructionPage.IllustrationInfo(null, EmptyList.INSTANCE), "", Arrays.asList(new InstructionPage.InstructionSection[]{new InstructionPage.InstructionSection(string3, context.getString(com.landaza.finance.R.string.futures_instruction_chase_section_bbo_desc), new InstructionPage.IllustrationInfo(context.getDrawable(com.landaza.finance.R.drawable.chase_guide_bid_ask_buy), chaseBidAskItems(context, TradeSide.Buy)), new InstructionPage.IllustrationInfo(context.getDrawable(com.landaza.finance.R.drawable.chase_guide_bid_ask_sell), chaseBidAskItems(context, TradeSide.Sell))), new InstructionPage.InstructionSection(context.getString(com.landaza.finance.R.string.futures_instruction_chase_section_offset_title), context.getString(com.landaza.finance.R.string.futures_instruction_chase_section_offset_desc), new InstructionPage.IllustrationInfo(context.getDrawable(com.landaza.finance.R.drawable.chase_guide_gap_bid_ask_buy), chaseGapItems(context, TradeSide.Buy)), new InstructionPage.IllustrationInfo(context.getDrawable(com.landaza.finance.R.drawable.chase_guide_gap_bid_ask_sell), chaseGapItems(context, TradeSide.Sell)))}));
    }

    /**
     * The side hint is turned off for this guide because each section already shows both sides.
     */
    @Override
    public final boolean showsSideHint() {
        return false;
    }
}
