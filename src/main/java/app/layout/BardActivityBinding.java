/*
 * Inflates a screen layout and checks that every view it needs is present. It returns a binding
 * that holds the root, a toolbar binding, a video container stub and a web view container. inflate
 * looks up each ID in a fixed order and stops at the first one that yields null, throwing a
 * NullPointerException that names that ID's resource. getRoot hands back the root layout.
 */
package app.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding3.ToolbarBinding;


public final class BardActivityBinding implements androidx.viewbinding.ViewBinding {

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final ViewStub videoContainerStub;

    @NonNull
    public final FrameLayout webviewContainer;

    public BardActivityBinding(@NonNull ConstraintLayout rootLayout, @NonNull ToolbarBinding toolbarBinding, @NonNull ViewStub videoContainerStub, @NonNull FrameLayout webviewContainer) {
        this.rootLayout = rootLayout;
        this.toolbarBinding = toolbarBinding;
        this.videoContainerStub = videoContainerStub;
        this.webviewContainer = webviewContainer;
    }

    @NonNull
    public static BardActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the inflated view is itself the root and is
        // cast straight to ConstraintLayout.
        View inflate = inflater.inflate(com.landaza.hybrid.R.layout.hybrid_activity_bard_new, null, false);
        ConstraintLayout rootLayout = (ConstraintLayout) inflate;
        int id = com.landaza.hybrid.R.id.toolbar;

        // id and childId are reassigned just before each lookup, so whichever throw runs reports
        // the ID of the view that came back null.
        View toolbarView = t1_2.u(id, inflate);
        if (toolbarView != null) {

            Toolbar toolbar = (Toolbar) toolbarView;
            int childId = com.landaza.base.R.id.toolbar_nav_icon;
            // Seven toolbar children must be present, though only the Toolbar itself is passed to
            // ToolbarBinding; each of these lookups passes toolbarView rather than the root.
            if (((ImageView) t1_2.u(childId, toolbarView)) != null) {
                childId = com.landaza.base.R.id.toolbar_progress;
                if (((ProgressBar) t1_2.u(childId, toolbarView)) != null) {
                    childId = com.landaza.base.R.id.toolbar_right_icon;
                    if (((ImageView) t1_2.u(childId, toolbarView)) != null) {
                        childId = com.landaza.base.R.id.toolbar_second_right_icon;
                        if (((ImageView) t1_2.u(childId, toolbarView)) != null) {
                            childId = com.landaza.base.R.id.toolbar_title;
                            if (((TextView) t1_2.u(childId, toolbarView)) != null) {
                                childId = com.landaza.base.R.id.toolbar_title_container;
                                if (((LinearLayout) t1_2.u(childId, toolbarView)) != null) {
                                    childId = com.landaza.base.R.id.toolbar_title_right_icon;
                                    if (((ImageView) t1_2.u(childId, toolbarView)) != null) {

                                        ToolbarBinding toolbarBinding = new ToolbarBinding(toolbar);
                                        id = com.landaza.hybrid.R.id.video_container_stub;
                                        ViewStub viewStub = (ViewStub) t1_2.u(id, inflate);
                                        if (viewStub != null) {
                                            id = com.landaza.hybrid.R.id.webview_container;
                                            FrameLayout frameLayout = (FrameLayout) t1_2.u(id, inflate);
                                            if (frameLayout != null) {

                                                return new BardActivityBinding(rootLayout, toolbarBinding, viewStub, frameLayout);
                                            }
                                        }

                                        // Reached when the video stub or the web view container is
                                        // missing; id names whichever of the two failed.
                                        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Reached when a toolbar child is missing; the name comes from childId, resolved
            // through the toolbar view's resources.
            throw new NullPointerException("Missing required view with ID: ".concat(toolbarView.getResources().getResourceName(childId)));
        }

        // Reached only when the toolbar itself is missing, at which point id still holds the
        // toolbar ID.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootLayout;
    }
}
