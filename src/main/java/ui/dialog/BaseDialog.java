package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

/**
 * A dialog that builds its content once it is created: the view from {@link #createContentView()},
 * or the layout {@link #getLayoutRes()} when that gives none, then {@link #initViews} and
 * {@link #initData} in that order.
 */
public abstract class BaseDialog extends Dialog {

    protected final Context context;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    /** The content view; null to inflate {@link #getLayoutRes()}. */
    @Nullable
    public View createContentView() {
        return null;
    }

    public abstract int getLayoutRes();

    /** Fills the views; runs before {@link #initData}. */
    public void initViews(@Nullable Bundle savedInstanceState) {
    }

    /** Attaches data and listeners. */
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View content = createContentView();
        if (content != null) {
            setContentView(content);
        } else {
            setContentView(getLayoutRes());
        }
        initViews(savedInstanceState);
        initData(savedInstanceState);
    }
}
