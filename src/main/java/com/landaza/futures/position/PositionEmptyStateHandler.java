/*
 * Toggles between the position list and an empty-state view, based on two flags: hasData and
 * loaded. While nothing is loaded, or once positions exist, the fragment's hideEmptyView runs.
 * When loading finished with no positions, the empty view is shown, unless the fragment's
 * emptyVisible flag is already set. The first time the empty view is shown, its stub is inflated
 * and its bindings are wired. These bindings are: a click on the refresh text that runs
 * PositionFragmentAction, and a visible close-all action that runs OrderActionFunction with the
 * EmptyHolder taken from the fragment's lazy helper. Example: (false, true) inflates and shows the
 * view and hides the list, and a repeat call does nothing.
 */
package com.landaza.futures.position;

import dispatch.LambdaDispatcher;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.compose.foundation.i1_2;

import app.ui.binding.EmergencyWarningBinding;

import click.ClickBinder;

import com.landaza.futures.common.utils.EmptyHolder;

import app.futures.order.OrderActionFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import positionlist.PositionListBinding;

public final class PositionEmptyStateHandler implements Function2 {
    public final FuturePositionFragment fragment;

    public PositionEmptyStateHandler(FuturePositionFragment futurePositionFragment) {
        this.fragment = futurePositionFragment;
    }

    // Shows the empty view in place of the list once loading finished without positions.
    @Override
    public final Object invoke(Object hasData, Object loaded) {
        FuturePositionFragment futurePositionFragment = this.fragment;
        kotlin.Lazy helper = futurePositionFragment.helper;
        // Both arguments are unboxed without null checks, so a null flag throws here.
        boolean hasPositions = (Boolean) hasData;
        if ((Boolean) loaded) {
            if (hasPositions) {
                futurePositionFragment.hideEmptyView();
            } else if (!futurePositionFragment.emptyVisible) {
                // A ViewStub can be inflated only once, so setup runs only while emptyBinding is
                // still null. After the first successful inflate, later calls just show the
                // existing view.
                if (futurePositionFragment.emptyBinding == null) {
                    PositionListBinding positionListBinding = futurePositionFragment.positionListBinding;
                    if (positionListBinding != null) {
                        View view = positionListBinding.emptyStub.inflate();
                        if (view != null) {
                            futurePositionFragment.emptyBinding = EmergencyWarningBinding.bind(view);
                        }
                    }
                    helper.getValue();
                    EmergencyWarningBinding emptyBinding = futurePositionFragment.emptyBinding;
                    TextView emptyTextContent = emptyBinding != null ? emptyBinding.refreshText : null;
                    PositionFragmentAction textAction = new PositionFragmentAction(futurePositionFragment, 0);
                    if (emptyTextContent != null) {
                        ClickBinder.bind(emptyTextContent, new LambdaDispatcher(textAction, 28));
                    }
                    EmptyHolder emptyHolder = (EmptyHolder) helper.getValue();
                    Context context = futurePositionFragment.getContext();
                    emptyBinding = futurePositionFragment.emptyBinding;
                    // The warning icon and the close-all text start hidden in the layout and are
                    // made visible here, alongside the refresh text's click.
                    View imageView = emptyBinding != null ? emptyBinding.warningIcon : null;
                    View actionView = emptyBinding != null ? emptyBinding.closeAllText : null;
                    i1_2 onAction = new i1_2(futurePositionFragment, 20);
                    if (imageView != null) {
                        imageView.setVisibility(View.VISIBLE);
                    }
                    if (actionView != null) {
                        actionView.setVisibility(View.VISIBLE);
                        ClickBinder.bind(actionView, new OrderActionFunction(emptyHolder, context, 1, (Function0) onAction));
                    }
                }
                // The flag is set before the visibility changes. It is what stops a later call
                // with the same flags from repeating this work.
                futurePositionFragment.emptyVisible = true;
                EmergencyWarningBinding emptyBinding2 = futurePositionFragment.emptyBinding;
                if (emptyBinding2 != null) {
                    View root = emptyBinding2.rootView;
                    root.setVisibility(View.VISIBLE);
                }
                PositionListBinding positionListBinding2 = futurePositionFragment.positionListBinding;
                if (positionListBinding2 != null) {
                    // The list is set to GONE rather than INVISIBLE, so it gives up its layout
                    // space to the empty view.
                    positionListBinding2.positionList.setVisibility(View.GONE);
                }
            }
        } else {
            futurePositionFragment.hideEmptyView();
        }
        return Unit.INSTANCE;
    }
}
