package selection;

import com.landaza.finance.bean.UmPlaceOrderBBOType;
import com.landaza.finance.widgets.BBOTextInputField;
import com.landaza.finance.widgets.FutureUmOrderBBOEditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The BBO type sheet's pick callback that finance.click.ClickDispatcher hands to the sheet it opens:
 * kind 10 for a BBOTextInputField, kind 11 for a FutureUmOrderBBOEditText. Each stores the picked type
 * on the field, redraws it and reports the type to the field's onClickBBOTypeCallBack, as
 * BBOTextInputField.showBBOTypeSelectDialog's own pick lambda does.
 */
public final class SelectionCallback implements Function1 {
    public final Object target;
    public final int id;

    public SelectionCallback(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        UmPlaceOrderBBOType type = (UmPlaceOrderBBOType) obj;
        switch (this.id) {
            case 10: {
                BBOTextInputField field = (BBOTextInputField) this.target;
                field.setBboDefaultType(type);
                if (type != UmPlaceOrderBBOType.MID_PRICE || field.getTextViewMode()) {
                    field.updateBboTypeViews();
                } else {
                    field.resetToMidPrice();
                }
                Function2 callback = field.getOnClickBBOTypeCallBack();
                if (callback != null) {
                    callback.invoke(type != null ? type : UmPlaceOrderBBOType.MID_PRICE, field.getTextViewMode());
                }
                return Unit.INSTANCE;
            }
            default: {
                // The sheet opens only while BBO is active, so the field shows the picked type's title.
                FutureUmOrderBBOEditText field = (FutureUmOrderBBOEditText) this.target;
                field.setBboDefaultType(type);
                field.updateBboTitle();
                Function2 callback = field.getOnClickBBOTypeCallBack();
                if (callback != null) {
                    callback.invoke(type != null ? type : UmPlaceOrderBBOType.MID_PRICE, field.getBboActive());
                }
                return Unit.INSTANCE;
            }
        }
    }
}
