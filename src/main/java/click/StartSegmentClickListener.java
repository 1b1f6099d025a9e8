/*
 * Forwards a click to the picker's selectSegment with Segment.START, along with the two segment
 * views and the label captured when the listener was built.
 */
package click;

import android.view.View;
import android.widget.TextView;

import com.landaza.base.widget.AsterDatePicker;

/**
 * A [View.OnClickListener] for the **start** segment.
 */
public final class StartSegmentClickListener implements View.OnClickListener {


    public final AsterDatePicker picker;
    public final View startView, endView;
    public final TextView label;

    public StartSegmentClickListener(AsterDatePicker picker, View startView, View endView, TextView label) {
        this.picker = picker;
        this.startView = startView;
        this.endView = endView;
        this.label = label;
    }



    @Override public void onClick(View view) {
        // The clicked view is ignored. Only the views stored in the constructor reach the picker.
        picker.selectSegment(AsterDatePicker.Segment.START, startView, endView, label);
    }
}
