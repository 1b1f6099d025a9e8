/*
 * Base class for the order-type guides. A subclass turns a Context and a TradeSide into an
 * InstructionPage through createGuide, and reports through showsSideHint whether a side hint goes
 * with the page. The static buildSubContent is shared by the subclasses. It fills each "%@" of one
 * string resource with another string resource drawn in the primary text color.
 */
package app.instruction.twap;

import android.content.Context;

import com.velnenor.android.uikit.R;
import com.landaza.finance.trade.instruction.model.InstructionPage;
import com.landaza.finance.trade.instruction.model.TradeSide;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;
import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.IntIterator;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.bridge.PluginBridge;

/**
 * 指令说明生成策略抽象类
 */
public abstract class InstructionGuide {
    /** 标签信息 */
    public interface GuideTag {}
    @Nullable
    public GuideTag tag;

    /**
     * @param side 下单方向信息
     */
    @NotNull
    public abstract InstructionPage createGuide(@NotNull Context context, @NotNull TradeSide side);

    /**
     * Defaults to true. The market, stop-limit and stop-market guides override it to false, while
     * the post-only and trailing-stop guides keep true.
     */
    public boolean showsSideHint() {
        return true;
    }

    /** 按 "%@" 拆分文案，并在各占位处依次插入高亮文案；插入失败时返回空列表 */
    @NotNull
    public static List buildSubContent(@NotNull Context context, int res, @NotNull int... resHighlights) {
        // 高亮内容
        Pair[] content;
        {
            // Every highlight is paired with a null style, so the styling step below always falls
            // back to a color_t_primary color span.
            List ret = new ArrayList(resHighlights.length);
            for (int it : resHighlights) {
                ret.add(new Pair(it, null));
            }
            Pair[] pairArray = (Pair[]) ret.toArray(new Pair[0]);
            content = Arrays.copyOf(pairArray, pairArray.length);
        }
        // 处理子容器内容
        List<InstructionPage.StyledText> insertions;
        List<InstructionPage.StyledText> normalTexts;
        // 处理子容器内容样式
        {
            // Splits on the literal "%@" with case not ignored and no limit, so n placeholders
            // give n + 1 segments, including empty ones at the ends. For example, "a%@b%@c" gives
            // a, b and c.
            List splits = StringsKt.split(
                    context.getString(res),
                    new String[]{"%@"},
                    false,
                    0
            );
            if (splits.isEmpty()) {
                splits = null;
            }
            if (splits == null) {
                return EmptyList.INSTANCE;
            }
            List finalSplits = splits;
            // The segments go into a mutable ArrayList because the highlights are inserted into
            // this same list later.
            List<InstructionPage.StyledText> mapResult = new ArrayList<InstructionPage.StyledText>(CollectionsKt.collectionSizeOrDefault(finalSplits, 10));
            for (Object item : finalSplits) {
                String it = (String) item;
                mapResult.add(new InstructionPage.StyledText(it, (InstructionPage.TextSpanStyle) null));
            }
            normalTexts = mapResult;
        }
        // 加样式
        {
            List<InstructionPage.StyledText> styledHighlights = new ArrayList<InstructionPage.StyledText>(content.length);
            for (Pair pair : content) {
                int it = ((Number) pair.component1()).intValue();
                InstructionPage.TextSpanStyle style = (InstructionPage.TextSpanStyle) pair.component2();
                // These getString calls run outside the try block below, so a missing highlight
                // resource propagates its exception instead of yielding the empty list.
                String text = context.getString(it);
                InstructionPage.StyledText styledText = (style != null) ?
                    new InstructionPage.StyledText(text, style) :
                    new InstructionPage.StyledText(text, new InstructionPage.TextSpanStyle.ColorSpanStyle(context.getColor(R.color.color_t_primary)));
                styledHighlights.add(styledText);
            }
            insertions = styledHighlights;
        }
        // 高亮位置的插入偏移量计算
        List<Integer> insertionOffsets;
        {
            IntRange indices = ArraysKt.getIndices(content);
            List ret2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
            IntIterator iterator = indices.iterator();
            // offset advances in step with the range index, so each entry is i + i + 1: positions
            // 1, 3 and 5 for three highlights.
            int offset = 0;
            while (iterator.hasNext()) {
                int it = iterator.nextInt();
                int index = offset;
                offset++;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                // The odd positions are measured against the list as it grows. Inserting h0 at 1
                // into [s0, s1, s2] gives [s0, h0, s1, s2], and h1 at 3 then gives [s0, h0, s1,
                // h1, s2].
                ret2.add(it + index + 1);
            }
            insertionOffsets = ret2;
        }
        // 将高亮内容插入这些位置
        Object exception;
        try {
            List<Pair<Integer, InstructionPage.StyledText>> positioned = new ArrayList<Pair<Integer, InstructionPage.StyledText>>(CollectionsKt.collectionSizeOrDefault(insertions, 10));
            int index = 0;
            for (InstructionPage.StyledText text : insertions) {
                int next = index + 1;
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                positioned.add(new Pair<>(insertionOffsets.get(index), text));
                index = next;
            }
            for (Pair<Integer, InstructionPage.StyledText> pair : positioned) {
                // Insertion must go in ascending order for the odd positions to interleave. A
                // position past the current size throws; for example, two segments and three
                // highlights reach position 5 in a list of four.
                normalTexts.add(pair.component1().intValue(), pair.component2());
            }
            exception = Unit.INSTANCE;
        } catch (Throwable err) {
            // A throwable from the insertion loop goes to PluginBridge.toFailure. When that yields
            // a Result.Failure, the method returns the empty list and drops the partly filled
            // normalTexts.
            exception = PluginBridge.toFailure(err);
        }
        Object t = exception;
        if (t instanceof Result.Failure) {
            t = null;
        }
        if (t == null) {
            return EmptyList.INSTANCE;
        }
        return normalTexts;
    }
}
