/*
 * Keeps a BaseBottomDialogFragment's window height in step with its content on each layout pass,
 * and stores the height it applied in the fragment's dialogHeight.
 */
package app.ui.fragment;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.landaza.base.fragment.BaseBottomDialogFragment;

public class DialogLayoutListener implements android.view.ViewTreeObserver.OnGlobalLayoutListener {

    public final BaseBottomDialogFragment fragment;

    public DialogLayoutListener(BaseBottomDialogFragment fragment) {
        this.fragment = fragment;
    }

    // Resizes the dialog window to the measured height of its content.
    @Override
    public void onGlobalLayout() {
        BaseBottomDialogFragment fragment = this.fragment;
        View view = fragment.getView();
        Dialog dialog = fragment.getDialog();
        Window window;
        if (dialog != null) {
            window = dialog.getWindow();
        } else {
            window = null;
        }
        // Does nothing until both the view and the dialog window exist.
        if (view != null && window != null) {
            int height = window.getAttributes().height;
            // Acts only while the height is still WRAP_CONTENT or the value this listener last
            // applied, so a height set some other way is left alone.
            if (height == ViewGroup.LayoutParams.WRAP_CONTENT || height == fragment.dialogHeight) {
                // Measures at full screen width with no height limit to get the content's natural
                // height.
                view.measure(View.MeasureSpec.makeMeasureSpec(fragment.getResources().getDisplayMetrics().widthPixels,
                        View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                int measuredHeight = view.getMeasuredHeight();
                // Skipping unchanged heights keeps setLayout from retriggering layout endlessly:
                // wrap content measured at 800 sets 800, and the next pass finds 800 and stops.
                if (measuredHeight > 0 && height != measuredHeight) {
                    fragment.dialogHeight = measuredHeight;
                    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, measuredHeight);
                }
            }
        }
    }
}
