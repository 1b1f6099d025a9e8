/*
 * Hands the result of an async layout inflation on through TaskExecutor, pairing the inflated view
 * with the fragment, inflater and container captured at construction.
 */
package app.ui.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.hybrid.bridge.EvaluateOrInflateTask;
import app.inflate.AsyncLayoutInflaterManager;

import com.cloud.hydrogen.utils.TaskExecutor;
import com.landaza.base.fragment.AsyncInflateFragment;

public class InflateCallback implements AsyncLayoutInflaterManager.OnInflateFinishedListener {

    public final LayoutInflater inflater;
    public final AsyncInflateFragment fragment;
    public final FrameLayout container;

    public InflateCallback(AsyncInflateFragment fragment, LayoutInflater inflater, FrameLayout container) {
        this.fragment = fragment;
        this.inflater = inflater;
        this.container = container;
    }

    @Override
    public void onInflateFinished(View view, int resid, ViewGroup parent) {
        // resid and parent are not passed on; the task gets only the view and the captured fields,
        // and runs wherever TaskExecutor.execute schedules it.
        TaskExecutor.execute(new EvaluateOrInflateTask(fragment, view, inflater, container));
    }
}
