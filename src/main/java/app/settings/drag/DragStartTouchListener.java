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
                ItemTouchHelper.Callback callback = itemTouchHelper.mCallback;
                RecyclerView recyclerView = itemTouchHelper.mRecyclerView;
                int movementFlags = callback.d();
                // Drag flags occupy the third byte of the movement flags.
                if ((ItemTouchHelper.Callback.b(movementFlags, recyclerView.getLayoutDirection()) & 16711680) != 0) {
                    RecyclerView.ViewHolder viewHolder2 = viewHolder;
                    // A holder whose view belongs to another parent is refused with an error log
                    // instead of being dragged.
                    if (viewHolder2.itemView.getParent() != itemTouchHelper.mRecyclerView) {
                        b1_2.c("ItemTouchHelper", "Start drag has been called with a view holder which is not a child of the RecyclerView which is controlled by this ItemTouchHelper.");
                    } else {
                        VelocityTracker velocityTracker = itemTouchHelper.mVelocityTracker;
                        // The previous tracker is recycled before obtaining a new one so it is not
                        // leaked.
                        if (velocityTracker != null) {
                            velocityTracker.recycle();
                        }
                        itemTouchHelper.mVelocityTracker = VelocityTracker.obtain();
                        itemTouchHelper.i = 0.0f;
                        itemTouchHelper.h = 0.0f;
                        itemTouchHelper.r(viewHolder2, 2);
                    }
                } else {
                    b1_2.c("ItemTouchHelper", "Start drag has been called but dragging is not enabled");
                }
            }
            return false;
        }
        return false;
    }
}
