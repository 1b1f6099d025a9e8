// Stand-in for the classic text footer of SmartRefreshLayout (its footer artifact is not served;
// the kernel is): one line of text that follows the load-more state. y, z and A are the loading,
// loaded and failed texts, under the short names the app sets them by.
package com.scwang.smart.refresh.footer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

public class ClassicsFooter extends SimpleComponent implements RefreshFooter {
    public static String PULLING = "Pull up to load more";
    public static String RELEASE = "Release to load more";
    /** Loading text. */
    public static String y = "Loading...";
    /** Loaded text. */
    public static String z = "Load complete";
    /** Failed text. */
    public static String A = "Load failed";
    public static String NOTHING = "No more data";

    protected final TextView mTitleText;
    protected boolean mNoMoreData;

    public ClassicsFooter(Context context) {
        this(context, null);
    }

    public ClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Only a centred text view is built here, while the library's footer also shows an arrow
        // and a progress image beside its title.
        mTitleText = new TextView(context);
        mTitleText.setGravity(Gravity.CENTER);
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        mTitleText.setPadding(0, padding, 0, padding);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(mTitleText, params);
        mTitleText.setText(PULLING);
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        if (mNoMoreData) {
            return 0;
        }
        mTitleText.setText(success ? z : A);
        // This always waits 500 ms, while the library returns its finish duration, which also
        // defaults to 500 but can be changed with setFinishDuration.
        return 500;
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            mTitleText.setText(noMoreData ? NOTHING : PULLING);
        }
        return true;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        if (mNoMoreData) {
            return;
        }
        switch (newState) {
            case None:
            case PullUpToLoad:
                mTitleText.setText(PULLING);
                break;
            case ReleaseToLoad:
                mTitleText.setText(RELEASE);
                break;
            case Loading:
            case LoadReleased:
                mTitleText.setText(y);
                break;
            default:
                break;
        }
    }
}
