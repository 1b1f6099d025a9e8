/*
 * Gathers ten AppCompatImageView children and two constraintlayout Layer helpers under a
 * ConstraintLayout root into one object. bind is the normal entry point: it checks a fixed
 * sequence of ids against the inflated view and stops at the first that yields null, throwing with
 * that id's resource name. Only when every id resolves does it build the binding. The binding
 * keeps no state beyond these final references, and getRoot hands back the root it was built with.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.compose.ui.layout.t1_2;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landaza.marketdetail.R;

import androidx.viewbinding.ViewBinding;

public final class DrawToolsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView continuousButton;

    @NonNull
    public final AppCompatImageView drawCloseLine;

    @NonNull
    public final AppCompatImageView drawFibonacci;

    @NonNull
    public final AppCompatImageView drawSingleLine;

    @NonNull
    public final AppCompatImageView drawSingleLineArrow;

    @NonNull
    public final AppCompatImageView drawWave;

    @NonNull
    public final AppCompatImageView drawWaveArrow;

    @NonNull
    public final AppCompatImageView erase;

    @NonNull
    public final AppCompatImageView exit;

    @NonNull
    public final AppCompatImageView hide;

    @NonNull
    public final Layer singleLineLayer;

    @NonNull
    public final Layer waveLayer;

    /**
     * Parameter order must match the call in bind exactly. Ten parameters share the
     * AppCompatImageView type, so a swapped pair would still compile but wire a field to the wrong
     * image.
     */
    public DrawToolsBinding(
            @NonNull ConstraintLayout root,
            @NonNull AppCompatImageView continuousButton,
            @NonNull AppCompatImageView drawCloseLine,
            @NonNull AppCompatImageView drawFibonacci,
            @NonNull AppCompatImageView drawSingleLine,
            @NonNull AppCompatImageView drawSingleLineArrow,
            @NonNull AppCompatImageView drawWave,
            @NonNull AppCompatImageView drawWaveArrow,
            @NonNull AppCompatImageView erase,
            @NonNull AppCompatImageView exit,
            @NonNull AppCompatImageView hide,
            @NonNull Layer singleLineLayer,
            @NonNull Layer waveLayer
    ) {
        this.root = root;

        this.continuousButton = continuousButton;
        this.drawCloseLine = drawCloseLine;
        this.drawFibonacci = drawFibonacci;
        this.drawSingleLine = drawSingleLine;
        this.drawSingleLineArrow = drawSingleLineArrow;
        this.drawWave = drawWave;
        this.drawWaveArrow = drawWaveArrow;
        this.erase = erase;
        this.exit = exit;
        this.hide = hide;
        this.singleLineLayer = singleLineLayer;
        this.waveLayer = waveLayer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return root;
    }

    /**
     * Accepts a plain View and casts it to ConstraintLayout only at the return, so a root of the
     * wrong type surfaces as ClassCastException only after every id has resolved.
     */
    @NonNull
    public static DrawToolsBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id first and breaks here on null, which keeps id pointing at the
        // failing view for the message after the block. Once one check fails, no later id is
        // checked.
        missingId: {
            id = R.id.appCompatImageViewContinuous;
            // Casts are checked at run time: a view that exists under this id but is not an
            // AppCompatImageView throws ClassCastException instead of taking the missing-view
            // path.
            AppCompatImageView appCompatImageViewContinuous = (AppCompatImageView) t1_2.u(id, rootView);
            if (appCompatImageViewContinuous == null) {
                break missingId;
            }

            id = R.id.appCompatImageViewDrawCloseLine;
            AppCompatImageView appCompatImageViewDrawCloseLine = (AppCompatImageView) t1_2.u(id, rootView);
            if (appCompatImageViewDrawCloseLine == null) {
                break missingId;
            }

            id = R.id.appCompatImageViewDrawCloseLineArrow;
            AppCompatImageView appCompatImageViewDrawCloseLineArrow = (AppCompatImageView) t1_2.u(id, rootView);
            if (appCompatImageViewDrawCloseLineArrow == null) {
                break missingId;
            }

            id = R.id.appCompatImageViewDrawFibonacci;
            AppCompatImageView appCompatImageViewDrawFibonacci = (AppCompatImageView) t1_2.u(id, rootView);
            if (appCompatImageViewDrawFibonacci == null) {
                break missingId;
            }

            id = R.id.appCompatImageViewDrawFibonacciArrow;
            AppCompatImageView appCompatImageViewDrawFibonacciArrow = (AppCompatImageView) t1_2.u(id, rootView);
            if (appCompatImageViewDrawFibonacciArrow == null) {
                break missingId;
            }

            id = R.id.appCompatImageViewDrawSingleLine;
            AppCompatImageView appCompatImageViewDrawSingleLine = (AppCompatImageView) t1_2.u(id, rootView);
            if (appCompatImageViewDrawSingleLine == null) {
                break missingId;
            }

            id = R.id.appCompatImageViewDrawSingleLineArrow;
            AppCompatImageView appCompatImageViewDrawSingleLineArrow = (AppCompatImageView) t1_2.u(id, rootView);
            if (appCompatImageViewDrawSingleLineArrow == null) {
                break missingId;
            }

            id = R.id.appCompatImageViewDrawWave;
            AppCompatImageView appCompatImageViewDrawWave = (AppCompatImageView) t1_2.u(id, rootView);
            if (appCompatImageViewDrawWave == null) {
                break missingId;
            }

            id = R.id.appCompatImageViewDrawWaveArrow;
            AppCompatImageView appCompatImageViewDrawWaveArrow = (AppCompatImageView) t1_2.u(id, rootView);
            if (appCompatImageViewDrawWaveArrow == null) {
                break missingId;
            }

            id = R.id.appCompatImageViewErase;
            AppCompatImageView appCompatImageViewErase = (AppCompatImageView) t1_2.u(id, rootView);
            if (appCompatImageViewErase == null) {
                break missingId;
            }

            id = R.id.appCompatImageViewExit;
            AppCompatImageView appCompatImageViewExit = (AppCompatImageView) t1_2.u(id, rootView);
            if (appCompatImageViewExit == null) {
                break missingId;
            }

            id = R.id.appCompatImageViewHide;
            AppCompatImageView appCompatImageViewHide = (AppCompatImageView) t1_2.u(id, rootView);
            if (appCompatImageViewHide == null) {
                break missingId;
            }

            id = R.id.layerDrawSingleLine;
            // These two results are cast to the constraintlayout Layer helper, so their ids must
            // name Layer elements in the layout, not ordinary views.
            Layer layerDrawSingleLine = (Layer) t1_2.u(id, rootView);
            if (layerDrawSingleLine == null) {
                break missingId;
            }

            id = R.id.layerDrawWave;
            Layer layerDrawWave = (Layer) t1_2.u(id, rootView);
            if (layerDrawWave == null) {
                break missingId;
            }

            id = R.id.view;
            // No cast is applied here, so any view class under this id passes; only its absence
            // fails the bind.
            View view = t1_2.u(id, rootView);
            if (view == null) {
                break missingId;
            }

            // Arguments follow the constructor's positional order. The two arrow variants go to
            // drawSingleLineArrow and drawWaveArrow, and the two Layers close the list as
            // singleLineLayer and waveLayer.
            return new DrawToolsBinding((ConstraintLayout) rootView, appCompatImageViewContinuous,
                    appCompatImageViewDrawCloseLine, appCompatImageViewDrawFibonacci,
                    appCompatImageViewDrawSingleLine, appCompatImageViewDrawSingleLineArrow,
                    appCompatImageViewDrawWave, appCompatImageViewDrawWaveArrow, appCompatImageViewErase,
                    appCompatImageViewExit, appCompatImageViewHide, layerDrawSingleLine, layerDrawWave);
        }
        // Worked case: if appCompatImageViewErase is the first id to come back null, the break
        // leaves id equal to R.id.appCompatImageViewErase. The exception names that resource, and
        // none of the ids after it are checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
