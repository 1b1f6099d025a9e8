/*
 * Builds the app-wide rise and fall color pair from two stored preferences and publishes it as an
 * AppStyle value. refreshColors reads the preferences, picks the buy and sell colors, swaps them
 * when needed and posts the result. TextColorHelper reads the latest posted value through the
 * static instance.
 */
package app.core2;

import android.app.Application;
import android.content.Context;

import com.velnenor.android.uikit.R;
import com.landaza.base.ext.AppContextHolder;
import com.landaza.util.ext.StorageExt;
import com.landaza.util.model.ThrottledLiveData2;

import app.settings2.StorageManager;

/**
 * 维护全局涨跌颜色样式。
 */

public final class ColorStyleViewModel extends ThrottledLiveData2<AppStyle> {

    /**
     * Shared instance. This class never assigns it; TextColorHelper fills it on first use when it
     * is null.
     */
    public static ColorStyleViewModel instance;

    public final Application application;

    public ColorStyleViewModel(Application application) {
        super();
        this.application = application;
    }

    public final void refreshColors() {
        int increasingColor;
        int decreasingColor;
        String str = "greenIncreasing";
        Context context = application;
        context.getApplicationContext();
        StorageManager.getInstance();
        // An unset preference defaults to "greenIncreasing", which skips the swap below.
        String colorPref = StorageExt.getDefaultStore().getString("colorPref", str);

        context.getApplicationContext();
        String style = StorageManager.getInstance().store.getString("styleKey", "defaultStyle");

        if (style.equals("oldStyle")) {
            increasingColor = AppContextHolder.getCurrentContext().getColor(R.color.color_buy);
            decreasingColor = AppContextHolder.getCurrentContext().getColor(R.color.color_sell);
        } else {
            increasingColor = AppContextHolder.getCurrentContext().getColor(R.color.color_buy);
            decreasingColor = AppContextHolder.getCurrentContext().getColor(R.color.color_sell);
        }

        // 非“绿涨”模式时交换涨跌颜色
        if (!colorPref.equals(str)) {
            // Any stored value other than "greenIncreasing" makes increasing use color_sell and
            // decreasing use color_buy.
            int tempColor = increasingColor;
            increasingColor = decreasingColor;
            decreasingColor = tempColor;
        }

        // The four style fields are set after construction from the values read here.
        AppStyle appStyle = new AppStyle(0, 0, 63);
        appStyle.colorPref = colorPref;
        appStyle.style = style;
        appStyle.increasingColor = increasingColor;
        appStyle.decreasingColor = decreasingColor;

        postValue(appStyle);

    }
}
