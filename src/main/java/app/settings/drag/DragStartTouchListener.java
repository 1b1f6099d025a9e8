package app.settings.drag;

import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.landaza.futures.common.preference.PositionTabLayoutSettingActivity;

import io.sentry.android.core.b1_2;

import viewholder.BaseViewHolder;

/**
 * Starts an item drag when the row is pressed, running ItemTouchHelper's start-drag checks itself.
 */
public final class DragStartTouchListener implements View.OnTouchListener {
    public final PositionTabLayoutSettingActivity activity;
    public final BaseViewHolder viewHolder;

    public DragStartTouchListener(PositionTabLayoutSettingActivity positionTabLayoutSettingActivity, BaseViewHolder baseViewHolder) {
        this.activity = positionTabLayoutSettingActivity;
        this.viewHolder = baseViewHolder;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent motionEvent) {
        PositionTabLayoutSettingActivity activity = this.activity;
        BaseViewHolder viewHolder = this.viewHolder;
        // Only ACTION_DOWN (0) acts; every event returns false so the view still gets normal touch
        // handling.
        if (motionEvent.getAction() == 0) {
            ItemTouchHelper itemTouchHelper = (ItemTouchHelper) activity.itemTouchHelper.getValue();
            // A null helper skips the drag without logging.
            if (itemTouchHelper != null) {
                // ItemTouchHelper's own drag start: it refuses (with an error log) a holder when
                // dragging is not enabled or its view belongs to another parent, else resets the
                // drag offsets and a fresh velocity tracker and selects the holder for dragging.
                itemTouchHelper.startDrag(viewHolder);
            }
            return false;
        }
        return false;
    }
}
