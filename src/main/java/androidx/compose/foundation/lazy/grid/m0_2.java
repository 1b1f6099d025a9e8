/*
 * Splits a flat run of grid items into lines of i slots each: b(line) yields a line's start index
 * plus a list with one entry per item on that line, c(index) maps an item index to its line, and
 * e(index) gets an item's span from the span function of the interval that holds it. The item
 * count always comes from d(), which reads through a, so every answer follows the current content.
 * The last list built by b is kept in h and handed out again while line lengths stay equal.
 */
package androidx.compose.foundation.lazy.grid;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;

import util.Logger2;

public final class m0_2 {

    @NotNull
    public final k_2 a;

    /**
     * 每行能放置的元素数量
     */
    public int i;

    @NotNull
    public final ArrayList<a_2> b;

    public int f;

    public int c;

    @NotNull
    public final ArrayList g;

    /**
     * 上次创建的行元素列表，元素数相同时复用
     */
    @NotNull
    public Object h;

    public int d;

    public int e;

    public m0_2(@NotNull k_2 content) {
        this.a = content;
        ArrayList<a_2> arrayList = new ArrayList<>();
        arrayList.add(new a_2(0, 0));

        this.b = arrayList;
        this.f = -1;
        this.g = new ArrayList();
        this.h = EmptyList.INSTANCE;
    }

    /**
     * Integer result with a floating-point division: with 100 items and i = 4, sqrt(25.0) = 5, so
     * the result is 6.
     */
    public final int a() {
        /*
          【总元素量】除以【每行可放置的Slot数】后开平方再加 1
         */
        return (int) Math.sqrt((1.0d * d()) / i) + 1;
    }

    /**
     * 创建某行的数组。 其中记录了起始的Index 及该行的元素
     * @param line 行数
     * @return 创建的元素行数组
     */
    @NotNull
    public final c b(int line) {
        int m = line * this.i;
        int currentLineSize = this.i;   // 当前行的元素数
        int remaining = d() - m;
        if (currentLineSize > remaining) {
            currentLineSize = remaining;
        }
        if (currentLineSize < 0) {
            currentLineSize = 0;
        }
        List list;
        // Every list built below holds entries constructed the same way, so any list of the same
        // length can be reused instead of allocating a new one.
        if (currentLineSize == ((List) h).size()) {
            list = (List) h;
        } else {
            ArrayList arrayList = new ArrayList(currentLineSize);
            for (int index = 0; index < currentLineSize; index++) {
                arrayList.add(new androidx.compose.foundation.lazy.grid.c(1));
            }
            this.h = arrayList;
            list = arrayList;
        }
        return new c(m, list);
    }

    /**
     * 获取targetItemIndex 的所在的行。
     * @param targetItemIndex Item的Index
     * @return targetItemIndex 的所在的行
     */
    public final int c(int targetItemIndex) {
        int totalLineCount = 0;

        int totalItemCount = this.d();
        if (totalItemCount > 0) {
            if (targetItemIndex >= this.d()) {
                Logger2.illegalArgument("ItemIndex > total count");
            }
            totalLineCount = targetItemIndex / this.i;
        }

        return totalLineCount;
    }

    public final int d() {
        return a.b.b;
    }

    public final int e(int index) {
        /*
            获取索引对应的span：
                取出Index所在的区间；
                用Index在区间内的相对索引调用该区间的span函数
         */
        androidx.compose.foundation.lazy.layout.h_2 interval = a.b.b(index);
        int localIndex = index - interval.a;
        Function2<t_2, Integer, androidx.compose.foundation.lazy.grid.c> span = ((i_2) interval.c).b;
        Integer integer = localIndex;
        return (int) span.invoke(b_2.a, integer).a;
    }

    public static final class b_2 implements t_2 {
        @NotNull
        public static final b_2 a = new b_2();
    }

    public static final class c {
        public final int a;
        @NotNull
        public final List<androidx.compose.foundation.lazy.grid.c> b;

        public c(int startIndex, @NotNull List<androidx.compose.foundation.lazy.grid.c> items) {
            this.a = startIndex;
            this.b = items;
        }
    }

    public static final class a_2 {

        public final int a;

        public final int b;

        public a_2(int itemIndex, int span) {
            this.a = itemIndex;
            this.b = span;
        }
    }
}
