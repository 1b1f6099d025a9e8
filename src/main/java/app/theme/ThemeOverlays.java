/*
 * Builds a themed Context for a view from its XML attributes and default style. wrap delegates to
 * wrapWithStyles with an empty list of extra style attributes. wrapWithStyles reads
 * materialThemeOverlay and creates a ContextThemeWrapper only when that overlay is set and the
 * context is not already a wrapper for the same theme resource. It then layers any extra overlay
 * styles named by styleAttributes, and finally the view's own android:theme or app:theme on top,
 * so explicit theme attributes win over the overlays.
 */
package app.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.appcompat.view.ContextThemeWrapper;

public final class ThemeOverlays {

  public static final int[] themeAttrs =
      new int[] {android.R.attr.theme, R.attr.theme};
  public static final int[] overlayAttrs =
      new int[] {com.google.android.material.R.attr.materialThemeOverlay};

  public static Context wrap(
      @NonNull Context context,
      @Nullable AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes) {
    return wrapWithStyles(context, attrs, defStyleAttr, defStyleRes, new int[] {});
  }

  public static Context wrapWithStyles(
      @NonNull Context context,
      @Nullable AttributeSet attrs,
      int defStyleAttr,
      int defStyleRes,
      @NonNull int[] styleAttributes) {
    int themeEnforcementOverlay = 0;

    // First obtain the materialThemeOverlay attribute
    TypedArray a = context.obtainStyledAttributes(attrs, overlayAttrs, defStyleAttr, defStyleRes);
    // getResourceId yields 0 when materialThemeOverlay is unset, and 0 is the no-overlay signal
    // tested below.
    themeEnforcementOverlay = a.getResourceId(0, 0);
    a.recycle();

    // If we don't actually have a materialThemeOverlay defined, return early
    boolean hasExistingOverlay = themeEnforcementOverlay != 0;
    // Comparing theme resource ids stops repeated calls on the same context from stacking
    // identical wrappers.
    boolean isAlreadyWrapped =
        context instanceof ContextThemeWrapper
            && ((ContextThemeWrapper) context).getThemeResId() == themeEnforcementOverlay;
    if (!hasExistingOverlay || isAlreadyWrapped) {
      return context;
    }

    // Create a ContextThemeWrapper with the materialThemeOverlay if it doesn't already exist
    Context wrappedContext = new ContextThemeWrapper(context,
        themeEnforcementOverlay);

    // Obtain attributes for existing temporary overlay attributes
    int additionalOverlaysLength = styleAttributes.length;
    // Entries stay 0 where an attribute is unset, and those are skipped when applying; an empty
    // styleAttributes array reads no styled attributes at all.
    int[] additionalOverlayValues = new int[additionalOverlaysLength];
    if (styleAttributes.length > 0) {
      TypedArray additionalOverlaysArray =
          context.obtainStyledAttributes(attrs, styleAttributes, defStyleAttr, defStyleRes);
      for (int i = 0; i < styleAttributes.length; i++) {
        additionalOverlayValues[i] = additionalOverlaysArray.getResourceId(i, 0);
      }
      additionalOverlaysArray.recycle();
    }

    // Apply additional overlays
    for (int i = 0; i < additionalOverlaysLength; i++) {
      int additionalOverlayStyle = additionalOverlayValues[i];
      if (additionalOverlayStyle != 0) {
        wrappedContext.getTheme().applyStyle(additionalOverlayStyle, true);
      }
    }

    // Re-apply theme values to ensure overlays override it.
    TypedArray appearanceArray = context.obtainStyledAttributes(attrs, themeAttrs);
    int appearanceTheme = appearanceArray.getResourceId(0, 0); // android:theme
    int appCompatAppearanceTheme = appearanceArray.getResourceId(1, 0); // app:theme
    appearanceArray.recycle();
    // android:theme takes precedence and app:theme is used only when android:theme is 0; for
    // example, values 0 and X apply X, and 0 and 0 apply nothing.
    int themeToApply = appearanceTheme != 0 ? appearanceTheme : appCompatAppearanceTheme;
    if (themeToApply != 0) {
      wrappedContext.getTheme().applyStyle(themeToApply, true);
    }

    return wrappedContext;
  }
}
