/*
 * Opens a start/end date range picker dialog on the FragmentActivity behind a context when
 * invoked. It walks the context's wrapper chain to find that activity, then builds the picker from
 * two localized titles and the stored range. The picked range is routed back through onResult, and
 * the picker is shown on the activity's fragment manager. If no FragmentActivity is found, nothing
 * is shown and Unit is still returned.
 */
package com.landaza.launcher.dex.feature.featurehub.privacy;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.foundation.text.m0_2;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.landaza.base.widget.AsterDatePicker;
import com.landaza.common.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// ── 触发日期范围选择器（DialogFragment）──
public final class DatePickerLauncher implements Function0 {

  @Override
  public final Object invoke() {
    Context ctx = this.context;
    FragmentActivity activity = null;
    Context current = ctx;
    // Unwraps one layer per pass and ends at the first FragmentActivity or at a context that is
    // not a ContextWrapper. For example, a plain wrapper around an activity yields the activity on
    // the second pass.
    while (current instanceof ContextWrapper) {
      if (current instanceof FragmentActivity) {
        activity = (FragmentActivity) current;
        break;
      }
      current = ((ContextWrapper) current).getBaseContext();
    }
    if (activity != null) {
      FragmentManager fm = activity.getSupportFragmentManager();
      if (fm != null) {
        AsterDatePicker picker =
            AsterDatePicker.Factory.createDefault(
                ctx.getString(R.string.select_start_date),
                ctx.getString(R.string.select_end_date),
                this.startDateMillis,
                this.endDateMillis);
        // onResult reaches the picker only through the m0_2 wrapper built with 4.
        picker.onRangeSelected = (Function2) new m0_2(this.onResult, 4);
        // The tag names this dialog inside the activity's fragment manager.
        picker.show(fm, "AccountPrivacyDatePicker");
      }
    }
    return Unit.INSTANCE;
  }

  /**
   * Used both for the activity search and for loading the two title strings.
   */
  public final Context context;
  public final long startDateMillis;
  public final long endDateMillis;
  public final Function2 onResult;

  public DatePickerLauncher(Context context, long startDateMillis, long endDateMillis, Function2 onResult) {
    this.context = context;
    this.startDateMillis = startDateMillis;
    this.endDateMillis = endDateMillis;
    this.onResult = onResult;
  }
}
