/*
 * Wraps one tab view and lays a badge view over it, passing every tab callback and content-bound
 * query on to the wrapped view. The setters swap a child in place and request a new layout.
 * onLayout lets FrameLayout place both children, then moves the badge to a point found on each
 * axis by anchorPosition plus the rule's offset. When the inner view reports no content bounds,
 * the whole tab stands in for them.
 */
package com.landaza.widget.tablayout.tabs.badge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import badge.BadgePlacement;
import tabview.TabContentView;
import tabview.TabItem;

/**
 * A tab that wraps another tab view and shows a badge view over it. The badge is placed on each
 * axis by a rule: an edge of this tab or of the inner tab's content, plus an offset in pixels.
 * Tab callbacks and content bounds are those of the inner tab.
 */
public class BadgeTab extends FrameLayout implements TabItem, TabContentView {
    private View innerTabView;
    private View badgeView;
    private BadgePlacement xBadgeRule;
    private BadgePlacement yBadgeRule;

    public BadgeTab(Context context) {
        super(context);
        // Clipping is off so that a badge pushed past the tab's edges, by a RIGHT anchor or a
        // negative offset, still draws beyond this view's bounds.
        setClipChildren(false);
    }

    public View getInnerTabView() {
        return innerTabView;
    }

    public void setInnerTabView(View tab) {
        if (innerTabView != null) {
            removeView(innerTabView);
        }
        innerTabView = tab;
        if (tab != null) {
            // Index 0 keeps the inner tab under the badge in drawing order, even when the badge
            // was added first.
            addView(tab, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public View getBadgeView() {
        return badgeView;
    }

    public void setBadgeView(View badge) {
        if (badgeView != null) {
            removeView(badgeView);
        }
        badgeView = badge;
        if (badge != null) {
            addView(badge, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // The layout is requested even when the badge is cleared, so the tab redraws without it.
        requestLayout();
    }

    public void setXBadgeRule(BadgePlacement rule) {
        xBadgeRule = rule;
        requestLayout();
    }

    public void setYBadgeRule(BadgePlacement rule) {
        yBadgeRule = rule;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // FrameLayout gives the badge a position first; the layout call below replaces it, so only
        // the rules decide where the badge ends up.
        super.onLayout(changed, left, top, right, bottom);
        View badge = badgeView;
        if (badge == null) {
            return;
        }
        // Without a rule the badge sits at the tab's left or top edge.
        int x = xBadgeRule == null ? 0 : anchorPosition(xBadgeRule.anchor) + xBadgeRule.offset;
        int y = yBadgeRule == null ? 0 : anchorPosition(yBadgeRule.anchor) + yBadgeRule.offset;
        // The badge keeps the size from the measure pass, which is wrap-content. Example: anchor
        // RIGHT on a 200 px tab with offset -12 and a badge 30 px wide gives x from 188 to 218, so
        // 18 px lie past the edge.
        badge.layout(x, y, x + badge.getMeasuredWidth(), y + badge.getMeasuredHeight());
    }

    /**
     * Positions are in this tab's own coordinates. LEFT and TOP fall through to the default case
     * and give 0.
     */
    private int anchorPosition(BadgeAnchor anchor) {
        switch (anchor) {
            case RIGHT:
                return getWidth();
            case BOTTOM:
                return getHeight();
            case CONTENT_LEFT:
                return getContentLeft();
            case CONTENT_TOP:
                return getContentTop();
            case CONTENT_RIGHT:
                return getContentRight();
            case CONTENT_BOTTOM:
                return getContentBottom();
            case CENTER_X:
                return getWidth() / 2;
            case CENTER_Y:
                return getHeight() / 2;
            default:
                return 0;
        }
    }

    @Override
    public int getContentLeft() {
        // Without a TabContentView inside, the content bounds are the whole tab: 0, 0, width and
        // height.
        return innerTabView instanceof TabContentView ? ((TabContentView) innerTabView).getContentLeft() : 0;
    }

    @Override
    public int getContentTop() {
        return innerTabView instanceof TabContentView ? ((TabContentView) innerTabView).getContentTop() : 0;
    }

    @Override
    public int getContentRight() {
        return innerTabView instanceof TabContentView ? ((TabContentView) innerTabView).getContentRight() : getWidth();
    }

    @Override
    public int getContentBottom() {
        return innerTabView instanceof TabContentView ? ((TabContentView) innerTabView).getContentBottom() : getHeight();
    }

    @Override
    public void onTabAnimationStart(boolean selected, int position, int targetPosition, float progress) {
        // A null inner view or one that is not a TabItem gets no callbacks, because instanceof is
        // false for both.
        if (innerTabView instanceof TabItem) {
            ((TabItem) innerTabView).onTabAnimationStart(selected, position, targetPosition, progress);
        }
    }

    @Override
    public void onTabAnimationUpdate(boolean selected, int position, int targetPosition, float progress) {
        if (innerTabView instanceof TabItem) {
            ((TabItem) innerTabView).onTabAnimationUpdate(selected, position, targetPosition, progress);
        }
    }

    @Override
    public void onTabSizeChanged(int position, int count) {
        if (innerTabView instanceof TabItem) {
            ((TabItem) innerTabView).onTabSizeChanged(position, count);
        }
    }

    @Override
    public void onTabLayoutChanged(int position, int count) {
        if (innerTabView instanceof TabItem) {
            ((TabItem) innerTabView).onTabLayoutChanged(position, count);
        }
    }
}
