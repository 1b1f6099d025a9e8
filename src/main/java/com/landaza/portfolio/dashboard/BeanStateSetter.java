/*
 * Acts as a two-argument callback that writes its second argument, cast to PortFolioLineChartBean,
 * into the MutableState it was built with.
 */
package com.landaza.portfolio.dashboard;

import androidx.compose.runtime.MutableState;

import com.landaza.data.beans.PortFolioLineChartBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BeanStateSetter implements Function2 {

    public final MutableState state;
    /**
     * Chooses a branch of the switch in invoke; 0 takes the first case and any other value takes
     * the default.
     */
    public final int kind;

    public BeanStateSetter(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // The first argument must be a String or null and the second a PortFolioLineChartBean or
        // null; any other type throws ClassCastException before the state is touched.
        String assetIndex = (String) obj;
        PortFolioLineChartBean assetBean = (PortFolioLineChartBean) obj2;
        // Both variants store the selected bean the same way.
        switch (kind) {
            case 0:
                this.state.setValue(assetBean);
                return Unit.INSTANCE;
            default:
                this.state.setValue(assetBean);
                return Unit.INSTANCE;
        }
    }
}
