/*
 * Binds a futures position row. bind finds the row's FuturePosition and looks up its market pair
 * through the view model, then passes the action bar and a set of callbacks to
 * itemViewBinder.bindV2. It then shows each of four buttons according to a flag on the item VO and
 * attaches its click handler. Although generic, bind casts itself, the holder's binding and the
 * item, so it only works when this is a FuturePositionItemDelegate with an ActionButtonsBinding
 * and PositionListItem rows.
 */
package app.list;

import app.binding2.ActionButtonsBinding;

import click.ClickBinder;

import android.content.Context;
import android.view.View;

import com.landaza.data.beans.FutureMarketPair;
import com.landaza.finance.bean.FuturePosition;
import com.landaza.futures.position.FuturePositionAction;
import com.landaza.futures.position.FuturePositionItemDelegate;
import com.landaza.futures.position.FuturePositionLambda;
import com.landaza.futures.position.PositionActionCallback;
import com.landaza.futures.position.PositionFactoryLambda;
import com.landaza.futures.position.PositionListItem;
import com.landaza.futures.position.PositionUnitSelectionAction;

import futures.position.FuturePositionItemVO;

import org.jetbrains.annotations.NotNull;

public abstract class PositionItemDelegate<T extends ListItem, VB extends androidx.viewbinding.ViewBinding> implements ItemDelegate {

    @Override
    public final void bind(@NotNull DelegateViewHolder holder, @NotNull ListItem item) {
        androidx.viewbinding.ViewBinding binding = holder.binding;
        // Throws ClassCastException for any other subclass.
        FuturePositionItemDelegate delegate = (FuturePositionItemDelegate) this;
        ActionButtonsBinding viewBinding = (ActionButtonsBinding) binding;
        PositionListItem listItem = (PositionListItem) item;
        FuturePositionItemVO itemVO = listItem.item;
        FuturePosition position = itemVO.entity;
        String symbol = position.getSymbol();
        // The pair is looked up again on every bind, so a pair that becomes available shows up on
        // the next rebind.
        FutureMarketPair marketPair = delegate.viewModel.findPair(symbol);
        // Returns early when the symbol has no market pair or the view has no context. The buttons
        // are then hidden and their click handlers cleared.
        if (marketPair == null) {
            clearButtons(viewBinding);
            return;
        }
        Context context = holder.itemView.getContext();
        if (context == null) {
            clearButtons(viewBinding);
            return;
        }
        // bindV2 receives the action bar binding, the lifecycle owner, the fragment manager and
        // callbacks that close over the delegate, position, pair and VO.
        delegate.itemViewBinder.bindV2(context,
                delegate.lifecycleOwner,
                viewBinding.actionButtonBar,
                listItem.item,
                (kotlin.jvm.functions.Function0) new PositionFactoryLambda(position, 5),
                new FuturePositionLambda(delegate, position, marketPair, itemVO, 1),
                new FuturePositionAction(0, delegate, position),
                new androidx.navigation.compose.g_2(1, viewBinding.actionButtonBar, delegate),
                new PositionActionCallback(delegate, 2),
                new PositionUnitSelectionAction(position, itemVO, delegate, marketPair, 0),
                delegate.fragmentManager,
                new androidx.compose.foundation.text.i0_2(6, delegate, itemVO));
        // Visibility is set in both directions on every bind, because recycled holders may still
        // show buttons from an earlier row.
        viewBinding.fourthButton.setVisibility(itemVO.showTpsl ? View.VISIBLE : View.GONE);
        viewBinding.firstButton.setVisibility(itemVO.showAdjustLeverage ? View.VISIBLE : View.GONE);
        viewBinding.secondButton.setVisibility(itemVO.showReverse ? View.VISIBLE : View.GONE);
        viewBinding.thirdButton.setVisibility(itemVO.showClose ? View.VISIBLE : View.GONE);
        // Click handlers are set again on every bind, so they close over the current position and
        // pair, not those of a previous row.
        ClickBinder.setOnClick(viewBinding.fourthButton, new FuturePositionLambda(delegate, position, marketPair, listItem, 0));
        ClickBinder.setOnClick(viewBinding.thirdButton, new androidx.compose.foundation.text.u_2(delegate, 2, position, marketPair));
        ClickBinder.setOnClick(viewBinding.firstButton, new androidx.compose.foundation.n0_2(12, delegate, position));
        ClickBinder.setOnClick(viewBinding.secondButton, new androidx.compose.foundation.text.g1_2(marketPair, 3, position, delegate));
    }

    /**
     * Used on both early-return paths, so a recycled row never keeps buttons from its previous
     * binding.
     */
    private static void clearButtons(ActionButtonsBinding viewBinding) {
        View[] buttons = {viewBinding.firstButton, viewBinding.secondButton, viewBinding.thirdButton, viewBinding.fourthButton};
        for (View button : buttons) {
            button.setVisibility(View.GONE);
            // Removing the listener as well as hiding the button stops a recycled holder from
            // running a previous row's action.
            button.setOnClickListener(null);
        }
    }
}
