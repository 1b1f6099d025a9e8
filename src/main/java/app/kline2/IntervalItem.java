/*
 * Value holder for one interval option in a list, pairing a TypeOptionItem with three mutable
 * display flags; copy, equals and toString use those same four fields.
 */
package app.kline2;

import androidx.compose.animation.y0_2;

import com.landaza.finance.bean.TypeOptionItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 周期分类项
 */
public final class IntervalItem {

    /**
     * 周期选项
     */
    @NotNull
    public final TypeOptionItem typeOption;

    /**
     * 选中/未选中文字
     */
    public boolean isLabelSelected;

    /**
     * 添加按钮/对号
     */
    public boolean isShowingCheckedView;

    /**
     * 选中/未选中对号
     */
    public boolean isCheckedViewChecked;


    /**
     * Arguments map in order onto typeOption, isLabelSelected, isShowingCheckedView and
     * isCheckedViewChecked.
     */
    public IntervalItem(@NotNull TypeOptionItem optionItem, boolean labelSelected, boolean checkableViewVisible, boolean checked) {
        typeOption = optionItem;
        isLabelSelected = labelSelected;
        isShowingCheckedView = checkableViewVisible;
        isCheckedViewChecked = checked;
    }

    /**
     * Shallow copy: the new item shares the same TypeOptionItem object and takes the current flag
     * values, so later flag changes on either item leave the other untouched.
     */
    public static IntervalItem copy(@NotNull IntervalItem item) {
        return new IntervalItem(item.typeOption, item.isLabelSelected, item.isShowingCheckedView, item.isCheckedViewChecked);
    }


    @Override
    @NotNull
    public String toString() {
        // Produces text such as IntervalItem(typeOption=<option>, isLabelSelected=true,
        // isShowingCheckedView=false, isCheckedViewChecked=false).
        String typeOptionItem = "IntervalItem(typeOption=" + this.typeOption;
        String isLabelSelected1 = ", isLabelSelected=" + isLabelSelected;
        String isShowingCheckedView1 = ", isShowingCheckedView=" + isShowingCheckedView;
        String isCheckedViewChecked1 = ", isCheckedViewChecked=" + isCheckedViewChecked;
        return typeOptionItem + isLabelSelected1 + isShowingCheckedView1 + isCheckedViewChecked1 + ")";
    }

    @Override
    public int hashCode() {
        int j = y0_2.a(y0_2.a(typeOption.hashCode() * 31, 31, isLabelSelected), 31, isShowingCheckedView);
        // The last flag adds Boolean.hashCode, 1231 for true and 1237 for false, to the value
        // built from the other three fields.
        return Boolean.hashCode(isCheckedViewChecked) + j;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof IntervalItem)) {
            return false;
        } else {
            IntervalItem intervalItem = (IntervalItem) other;
            // typeOption is compared by reference, so two items match only when they hold the very
            // same TypeOptionItem, as an item and its copy do.
            if (this.typeOption != intervalItem.typeOption) {
                return false;
            } else if (this.isLabelSelected != intervalItem.isLabelSelected) {
                return false;
            } else if (this.isShowingCheckedView != intervalItem.isShowingCheckedView) {
                return false;
            } else {
                return this.isCheckedViewChecked == intervalItem.isCheckedViewChecked;
            }
        }
    }
}
