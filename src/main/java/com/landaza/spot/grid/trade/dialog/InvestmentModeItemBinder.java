/*
 * Acts as a two-argument function whose behaviour depends on variant, which is set by the
 * constructor used. Variant 0 binds one investment-mode row in the selection dialog. It finds the
 * divider and coin text in the row view, shows the text alone for SINGLE mode or text plus
 * secondary text otherwise, marks the row selected when it matches the stored mode string, hides
 * the divider on the adapter's last item and installs a click listener. Variant 1 renders
 * InputField and variant 2 renders TitleSubtitleRow, each given the first argument as its
 * Composer.
 */
package com.landaza.spot.grid.trade.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.x_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.t1_2;

import com.landaza.marketdetail.kline.skyline.SkylineClickListener;
import com.landaza.spot.grid.trade.model.WeldaNiaInvestmentMode;
import com.landaza.ui.components.InputFieldKt;

import deposit.DepositComposablesKt;
import orderdetail.pager.GenericAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InvestmentModeItemBinder implements Function2 {
    /**
     * Selects the branch of invoke: 0 comes from the dialog constructor, 1 from the Modifier
     * constructor and 2 from the Function0 constructor.
     */
    public final int variant;
    public final String text;
    public final String secondaryText;
    /**
     * data and target hold different types per variant, and invoke casts them to match. For 0 they
     * are the selected mode string and the dialog, for 1 a Function1 and a Modifier, and for 2 a
     * string and a Function0.
     */
    public final Object data;
    public final Object target;

    public InvestmentModeItemBinder(String text, String secondaryText, String str3, WeldaNiaSelectInvestmentModeDialog weldaNiaSelectInvestmentModeDialog) {
        this.variant = 0;
        this.text = text;
        this.secondaryText = secondaryText;
        this.data = str3;
        this.target = weldaNiaSelectInvestmentModeDialog;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        WeldaNiaInvestmentMode weldaNiaInvestmentMode;
        switch (this.variant) {
            case 0:
                String str = (String) this.data;
                WeldaNiaSelectInvestmentModeDialog weldaNiaSelectInvestmentModeDialog = (WeldaNiaSelectInvestmentModeDialog) this.target;
                WeldaNiaInvestmentMode weldaNiaInvestmentMode2 = (WeldaNiaInvestmentMode) obj;
                View view = (View) obj2;
                int i = com.landaza.spot.R.id.divider;
                // Each lookup sets i before it runs, so if a view is missing, the exception below
                // names the resource that failed, either the divider or the coin text.
                View dividerView = t1_2.u(i, view);
                if (dividerView != null) {
                    i = com.landaza.spot.R.id.tvInvestCoin;
                    TextView textView = (TextView) t1_2.u(i, view);
                    if (textView != null) {
                        LinearLayout linearLayout = (LinearLayout) view;
                        WeldaNiaInvestmentMode weldaNiaInvestmentMode3 = WeldaNiaInvestmentMode.SINGLE;
                        if (weldaNiaInvestmentMode2 == weldaNiaInvestmentMode3) {
                            textView.setText(this.text);
                        } else {
                            textView.setText(x_2.p(this.text, " + ", this.secondaryText));
                        }
                        // The row counts as selected only when the mode's toString equals the
                        // stored string exactly.
                        textView.setSelected(str.equals(weldaNiaInvestmentMode2.toString()));
                        GenericAdapter genericAdapter = weldaNiaSelectInvestmentModeDialog.investmentModeAdapter;
                        if (genericAdapter != null) {
                            List list = genericAdapter.items;
                            if (list != null) {
                                weldaNiaInvestmentMode = (WeldaNiaInvestmentMode) CollectionsKt.lastOrNull(list);
                            } else {
                                weldaNiaInvestmentMode = null;
                            }
                        } else {
                            weldaNiaInvestmentMode = null;
                        }
                        // The last item shows no divider
                        int i2;
                        // Visibility 8 is View.GONE and 0 is View.VISIBLE. With no adapter or no
                        // items the last mode is null, which never equals the bound, non-null
                        // mode, so the divider stays visible.
                        if (weldaNiaInvestmentMode == weldaNiaInvestmentMode2) {
                            i2 = 8;
                        } else {
                            i2 = 0;
                        }
                        dividerView.setVisibility(i2);
                        view.setOnClickListener(new SkylineClickListener(str, weldaNiaInvestmentMode2, weldaNiaSelectInvestmentModeDialog));
                        return Unit.INSTANCE;
                    }
                }
                // This point is reached only when a view lookup returned null.
                String resourceName = view.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            case 1:
                InputFieldKt.InputField(this.text, (Function1) this.data, this.secondaryText, (Modifier) this.target, (Composer) obj, com.google.firebase.b_2.p(49));
                return Unit.INSTANCE;
            default:
                DepositComposablesKt.TitleSubtitleRow(this.text, this.secondaryText, (String) this.data, (Function0) this.target, (Composer) obj, com.google.firebase.b_2.p(3073));
                return Unit.INSTANCE;
        }
    }

    public InvestmentModeItemBinder(String text, String secondaryText, String str3, Function0 function0, int i) {
        this.variant = 2;
        this.text = text;
        this.secondaryText = secondaryText;
        this.data = str3;
        this.target = function0;
    }

    public InvestmentModeItemBinder(String text, Function1 function1, String secondaryText, Modifier modifier, int i) {
        this.variant = 1;
        this.text = text;
        this.data = function1;
        this.secondaryText = secondaryText;
        this.target = modifier;
    }
}
