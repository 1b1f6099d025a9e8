/*
 * Handles taps on indexed items: kind 0 reports the contract at index to a ContractChooseAdapter,
 * and any other kind moves the selection of a FinanceMarketDetailTabItem to index.
 */
package app.trade.ui;

import android.view.View;
import android.view.ViewGroup;

import app.binding.ViewLinearBinding;

import com.landaza.marketdetail.widgets.FinanceMarketDetailTabItem;

public final class TabClickListener implements View.OnClickListener {
    public final int kind;

    public final Object target;

    public final int index;

    /**
     * Parameters come as index, kind, target, unlike the field order; ContractChooseAdapter passes
     * position, 0 and itself.
     */
    public TabClickListener(int index, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                ContractChooseAdapter adapter = (ContractChooseAdapter) target;
                // Reads the list when tapped, so the contract is whatever sits at the bound index
                // at that moment.
                adapter.onContractSelected.invoke(adapter.contracts.get(index));
                break;
            }
            default: {
                FinanceMarketDetailTabItem tabItem = (FinanceMarketDetailTabItem) target;
                ViewLinearBinding b = tabItem.binding;
                if (b == null) return;

                ViewGroup tabContainer = b.container;
                if (tabContainer == null) return;

                Number number = index;
                if (number != null) {
                    int newIndex = number.intValue();
                    // Ignore out-of-range indexes and clicks on the already selected tab
                    if (newIndex >= tabContainer.getChildCount() || newIndex == tabItem.selectedIndex) {
                        number = null;
                    }

                    if (number == null) return;
                    int selectIndex = number.intValue();
                    // For example, with selectedIndex 1 and a tap on index 3 of five children,
                    // child 1 is deselected, child 3 is selected, selectedIndex is set to 3, and
                    // then the listener gets the view and 3.
                    tabContainer.getChildAt(tabItem.selectedIndex).setSelected(false);
                    tabContainer.getChildAt(selectIndex).setSelected(true);
                    tabItem.selectedIndex = selectIndex;
                    tabItem.selectionListener.invoke(view, selectIndex);
                }
                break;
            }


        }

    }

}
