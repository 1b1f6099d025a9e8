/*
 * Kotlin function that handles two kinds of order book clicks, chosen by type. Type 0 takes the
 * argument as a tapped depth item and reports it to the layout's listener as a bid. Any other type
 * takes it as a view tap, opens a bottom-sheet dialog for choosing the depth precision from the
 * decimal adapter's values, and then tells the listener about the decimal click. The dialog
 * preselects the current key and gets an ActionDispatcher built over the decimal icon as its
 * dismiss callback. The icon is rotated out just before the dialog is shown. Both paths return
 * Unit.
 */
package app.orderbook4;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.futures.helpers.ActionDispatcher;
import app.log.LoganLogger;

import com.landaza.finance.bean.DecimalValue;
import com.landaza.finance.widgets.dialogs.BottomItemsSelectSheetDialog;
import com.landaza.finance.widgets.orderbook.BaseOrderBookLayout;
import com.landaza.finance.widgets.orderbook.bean.DepthItem;
import com.landaza.hybrid.plugins.CallbackLambda;
import com.landaza.util.ext.ViewExtKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class OrderBookClickHandler implements Function1 {
    public final int type;
    public final BaseOrderBookLayout layout;

    public OrderBookClickHandler(BaseOrderBookLayout baseOrderBookLayout, int type) {
        this.type = type;
        this.layout = baseOrderBookLayout;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.type) {
            case 0: {
                DepthItem item = (DepthItem) obj;
                BaseOrderBookLayout layout = this.layout;
                LoganLogger.logDebug(layout.getViewTag(), "onItemClick bid " + item);
                OrderBookListener listener = layout.getOrderBookListener();
                if (listener != null) {
                    // The first argument is always true here, so this handler reports every tapped
                    // item as bid side.
                    listener.onDepthItemClick(true, item);
                }
                return Unit.INSTANCE;
            }
            default: {
                View view = (View) obj;
                BaseOrderBookLayout layout = this.layout;
                ImageView ivDecimal = layout.getIvDecimal();
                DecimalSelectorCallback callback = layout.getDecimalAdapter();
                if (callback != null) {
                    LoganLogger.logDebug(layout.getViewTag(), "showDecimalPopupWindow");
                    Context context = layout.getContext();
                    FragmentActivity activity;
                    // The dialog is shown through the activity's fragment manager, so it only
                    // opens when the layout's context is a FragmentActivity; otherwise no dialog
                    // is shown.
                    if (context instanceof FragmentActivity) {
                        activity = (FragmentActivity) context;
                    } else {
                        activity = null;
                    }
                    if (activity != null) {
                        ArrayList<DecimalValue> values = callback.getDecimalValues();
                        ArrayList<String> keys = new ArrayList<>();
                        // Values with a null key are dropped, so keys can be shorter than values
                        // and a position in keys need not match the same position in values.
                        for (DecimalValue value : values) {
                            String key = value.getKey();
                            if (key != null) {
                                keys.add(key);
                            }
                        }
                        // When no value has a key, no dialog is built.
                        if (!keys.isEmpty()) {
                            String selectedKey = callback.getSelectedKey(values);
                            // Falls back to the first key when nothing is selected
                            int index = keys.indexOf(selectedKey == null || selectedKey.length() == 0
                                    ? CollectionsKt.firstOrNull(keys) : selectedKey);
                            // Example: with keys [0.1, 0.01], a selected key of 0.5 gives index
                            // -1, so null is passed and no row is preselected. A null or empty
                            // selection resolves to the first key, which preselects row 0.
                            Integer selectedIndex = index >= 0 ? Integer.valueOf(index) : null;
                            // The dialog gets a copy of keys and an empty list, while the
                            // CallbackLambda is given the original keys and values lists, the
                            // layout and the adapter.
                            BottomItemsSelectSheetDialog dialog = BottomItemsSelectSheetDialog.BottomItemsSelectSheetDialogFactory.INSTANCE.create(new ArrayList<>(keys), layout.getContext().getString(com.landaza.common.R.string.select_orderbook_depth), selectedIndex, new ArrayList<>(), (Function1) new CallbackLambda(keys, layout, values, callback, 2), new int[0]);
                            dialog.setOnDismissCallback((kotlin.jvm.functions.Function0) new ActionDispatcher(ivDecimal, 21));
                            if (ivDecimal != null) {
                                ViewExtKt.rotateViewOut(ivDecimal);
                            }
                            dialog.showDialog(activity.getSupportFragmentManager(), "decimalSelectDialog");
                        }
                    }
                }
                // onDecimalClick fires for every non-zero-type click, whether or not the dialog
                // was shown.
                OrderBookListener listener = layout.getOrderBookListener();
                if (listener != null) {
                    listener.onDecimalClick();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
