/*
 * Builds a frame holding one back-arrow image, pinned to its start edge and centred vertically.
 * The image is created and added in the constructor, so it exists before any caller can use it.
 * The screen decides what a tap does by passing a listener to setNavigationBtnClickListener.
 */
package com.landaza.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.landaza.base.R;

/**
 * A screen's title bar: a navigation (back) button at its start, whose tap the screen sets.
 */
public class TitleBar extends FrameLayout {
    private final ImageView navigationBtn;

    public TitleBar(@NonNull Context context) {
        this(context, null);
    }

    public TitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        navigationBtn = new ImageView(context);
        // The icon resolves through the imported com.landaza.base.R, not this package's R, which
        // declares no icon_back.
        navigationBtn.setImageResource(R.drawable.icon_back);
        addView(navigationBtn, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.CENTER_VERTICAL));
    }

    /**
     * A null listener removes any earlier one.
     */
    public void setNavigationBtnClickListener(@Nullable View.OnClickListener listener) {
        navigationBtn.setOnClickListener(listener);
    }
}
