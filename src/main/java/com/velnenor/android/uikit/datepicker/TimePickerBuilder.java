/*
 * Builds a TimePickerView in one pass from the config the builder inherits. It puts that config on
 * the view and inflates the base picker layout, either into a new Dialog (bottom-aligned by
 * default) or as a full-size view for the activity's decor view. It then inflates the time wheels
 * into the content container. A PickerListener is created over the wheel layout and given the date
 * range, the starting date and each wheel style setting, and a TimeValidityChecker keeps the
 * view's isTimeValid flag in step with the range. Order matters: the containers must exist before
 * the time layout is inflated, and the PickerListener must exist before any wheel setting is
 * applied.
 */
package com.velnenor.android.uikit.datepicker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.datepicker.u_2;
import com.google.android.material.textfield.l_2;
import com.velnenor.android.uikit.R;
import com.velnenor.android.uikit.datepicker.wheelview.view.KitWheelView;
import com.landaza.futures.trade.component.ComponentValueProvider;
import com.landaza.marketdetail.kline.skyline.SkylineDispatchFunction0;

import anim.AnimationUtils;
import app.wheel.DateListener;
import picker.AutoCloseController;
import picker.DismissListener;
import picker.PickerListener;
import fonts.FontLoader;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

/**
 * The config read by build is the inherited field config, and its context must be non-null,
 * because build dereferences it at once and again for colours and the font.
 */
public final class TimePickerBuilder extends AutoCloseController {
    /**
     * Each call makes a fresh TimePickerView, so views built from one builder share the config
     * object but not their containers, dialog or listeners.
     */
    @NotNull
    public TimePickerView build() {
        Context context = this.config.context;
        TimePickerView timePickerView = new TimePickerView(context);
        TimePickerView.PeriodType periodType = TimePickerView.PeriodType.PERIOD_TYPE_START;
        new SimpleDateFormat("yyy-MM-dd", Locale.US);
        // The view holds the builder's own config instance, so the colour writes further down also
        // change the builder's config.
        timePickerView.config = this.config;
        Dialog dialog = timePickerView.dialog;
        // This only acts if the view's constructor already made a dialog; in dialog mode a new
        // Dialog is created below and sets cancelable itself.
        if (dialog != null) {
            dialog.setCancelable(this.config.cancelable);
        }
        TimePickerConfig timePickerConfig = timePickerView.config;
        if (timePickerConfig != null && timePickerConfig.context != null) {
            // Both colours are forced to the primary text colour, replacing any values put on the
            // config before build.
            timePickerConfig.selectedTextColor = timePickerConfig.context.getColor(R.color.Color_PrimaryText);
            timePickerConfig.itemTextColor = timePickerConfig.context.getColor(R.color.Color_PrimaryText);
        }
        // The arguments -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and 80 is
        // Gravity.BOTTOM, used only when the view has no config.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(-1, -2);
        TimePickerConfig timePickerConfig2 = timePickerView.config;
        layoutParams.gravity = timePickerConfig2 != null ? timePickerConfig2.gravity : 80;
        LayoutInflater inflater = LayoutInflater.from(context);
        TimePickerConfig timePickerConfig3 = timePickerView.config;
        // Dialog mode, which is also chosen when config is null: the base layout is inflated with
        // no parent, given the picker background and an enter animation, and then placed in a new
        // Dialog.
        if (timePickerConfig3 != null ? timePickerConfig3.isDialog : true) {
            ViewGroup viewGroup = (ViewGroup)inflater.inflate(R.layout.uikit_pickerview_base, (ViewGroup)null, false);
            timePickerView.pickerContainer = viewGroup;
            if (viewGroup != null) {
                viewGroup.setBackgroundResource(R.drawable.uikit_date_picker_bg);
                viewGroup.startAnimation(AnimationUtils.createEnterAnimation(context));
                // contentContainer receives the time wheel layout later, so both branches must set
                // it; in this branch it comes from pickerContainer.
                timePickerView.contentContainer = (ViewGroup)timePickerView.pickerContainer.findViewById(R.id.contentContainer);
                timePickerView.contentContainer.setLayoutParams(layoutParams);
                View view;
                TextView cancelView;
                if ((view = timePickerView.pickerContainer) != null) {
                    cancelView = (TextView)view.findViewById(R.id.tvCancel);
                } else {
                    cancelView = null;
                }
                if (cancelView != null) {
                    // The cancel and confirm views are looked up in pickerContainer, and a handler
                    // is attached only when the view exists in the layout.
                    cancelView.setOnClickListener(new u_2(timePickerView, 21));
                }
                TextView confirmView;
                if ((view = timePickerView.pickerContainer) != null) {
                    confirmView = (TextView)view.findViewById(R.id.tvConfirm);
                } else {
                    confirmView = null;
                }
                if (confirmView != null) {
                    confirmView.setOnClickListener(new com.google.android.material.textfield.a_2(timePickerView, 20));
                }
                ViewGroup viewGroup3 = timePickerView.pickerContainer;
                if (viewGroup3 != null) {
                    // This dialog replaces any dialog the constructor made, and it uses the
                    // config's cancelable value, falling back to true.
                    Dialog dialog2 = timePickerView.dialog = new Dialog(context, R.style.KitPickerViewDialog);
                    TimePickerConfig timePickerConfig4 = timePickerView.config;
                    dialog2.setCancelable(timePickerConfig4 != null ? timePickerConfig4.cancelable : true);
                    // pickerContainer becomes the dialog's whole content, so the title and button
                    // lookups below find their views in it.
                    timePickerView.dialog.setContentView(viewGroup3);
                    Window window = timePickerView.dialog.getWindow();
                    if (window != null) {
                        WindowManager.LayoutParams attributes = window.getAttributes();
                        TimePickerConfig timePickerConfig5 = timePickerView.config;
                        int gravity;
                        if (timePickerConfig5 != null) {
                            gravity = timePickerConfig5.gravity;
                        } else {
                            gravity = 80;
                        }
                        attributes.gravity = gravity;
                        // The window spans the full width and wraps its height, so the picker is a
                        // strip placed at the configured gravity, with the UIKitBottomDialog
                        // window animations.
                        attributes.width = -1;
                        attributes.height = -2;
                        attributes.windowAnimations = R.style.UIKitBottomDialog;
                        window.setAttributes(attributes);
                        // The dismiss listener is registered only when the dialog has a window, so
                        // a dialog without a window gets no DismissListener from here.
                        timePickerView.dialog.setOnDismissListener(new DismissListener(timePickerView));
                    }
                }
                ViewGroup viewGroup4 = timePickerView.pickerContainer;
                View.OnClickListener onClickListener = new l_2(timePickerView, 25);
                // pickerContainer is non-null inside this block, so the click listener can be set
                // on it without a check.
                viewGroup4.setOnClickListener(onClickListener);
            }
        } else {
            // Without a dialog the picker is attached to the activity's decor view
            TimePickerConfig timePickerConfig6 = timePickerView.config;
            // A decor view supplied in the config wins; otherwise the context is cast to Activity,
            // so inline mode needs an Activity context or the cast throws ClassCastException.
            if ((timePickerConfig6 != null ? timePickerConfig6.decorView : null) == null) {
                TimePickerConfig timePickerConfig7 = timePickerView.config;
                if (timePickerConfig7 != null) {
                    Activity activity = (Activity)timePickerView.config.context;
                    timePickerConfig7.decorView = (ViewGroup)activity.getWindow().getDecorView();
                }
            }
            TimePickerConfig timePickerConfig8 = timePickerView.config;
            // attachToRoot is false, so the decor view only supplies layout params here and the
            // view is not added to it; the next line then sizes it to fill its parent in both
            // directions.
            timePickerView.inlineContainer = (ViewGroup)inflater.inflate(R.layout.uikit_pickerview_base, timePickerConfig8 != null ? timePickerConfig8.decorView : null, false);
            timePickerView.inlineContainer.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
            TimePickerConfig timePickerConfig9 = timePickerView.config;
            // A backgroundColor of -1 leaves the inflated background alone; any other value, such
            // as 0xFF000000, is painted on the inline container.
            if ((timePickerConfig9 != null ? Integer.valueOf(timePickerConfig9.backgroundColor) : null) != Integer.valueOf(-1)) {
                TimePickerConfig timePickerConfig10 = timePickerView.config;
                if (timePickerConfig10 != null) {
                    timePickerView.inlineContainer.setBackgroundColor(timePickerConfig10.backgroundColor);
                }
            }
            // In inline mode the content container is found in inlineContainer, so the time layout
            // inflated later lands in the overlay, not in a dialog.
            timePickerView.contentContainer = (ViewGroup)timePickerView.inlineContainer.findViewById(R.id.contentContainer);
            timePickerView.contentContainer.setLayoutParams(layoutParams);
        }
        TimePickerConfig timePickerConfig11 = timePickerView.config;
        View view3;
        // Whichever container is in use takes focus and the view's key listener, so key events
        // reach the picker in both modes.
        if (timePickerConfig11 != null ? timePickerConfig11.isDialog : true) {
            view3 = timePickerView.pickerContainer;
        } else {
            view3 = timePickerView.inlineContainer;
        }
        view3.setFocusable(true);
        view3.setFocusableInTouchMode(true);
        view3.setOnKeyListener(timePickerView.keyListener);
        TimePickerConfig timePickerConfig12 = timePickerView.config;
        // The title, cancel and confirm texts are looked up only in pickerContainer, so they take
        // effect only in dialog mode; a null text in the config leaves the layout's own text.
        if (timePickerConfig12 != null && timePickerConfig12.title != null) {
            String title = timePickerConfig12.title;
            ViewGroup pickerContainer;
            TextView textView3 = null;
            if ((pickerContainer = timePickerView.pickerContainer) != null) {
                textView3 = (TextView)pickerContainer.findViewById(R.id.tvTitle);
            }
            if (textView3 != null) {
                // The title view is made visible before its text is set, and each step null-checks
                // its own lookup.
                textView3.setVisibility(View.VISIBLE);
            }
            pickerContainer = timePickerView.pickerContainer;
            if (pickerContainer != null) {
                textView3 = (TextView)pickerContainer.findViewById(R.id.tvTitle);
            } else {
                textView3 = null;
            }
            if (textView3 != null) {
                textView3.setText(title);
            }
        }
        TimePickerConfig timePickerConfig14 = timePickerView.config;
        if (timePickerConfig14 != null && timePickerConfig14.cancelText != null) {
            ViewGroup pickerContainer;
            TextView textView4 = null;
            if ((pickerContainer = timePickerView.pickerContainer) != null) {
                textView4 = (TextView)pickerContainer.findViewById(R.id.tvCancel);
            }
            if (textView4 != null) {
                String charSequence = null;
                TimePickerConfig timePickerConfig15 = timePickerView.config;
                if (timePickerConfig15 != null) {
                    charSequence = timePickerConfig15.cancelText;
                }
                textView4.setText(charSequence);
            }
        }
        TimePickerConfig timePickerConfig16 = timePickerView.config;
        if (timePickerConfig16 != null && timePickerConfig16.confirmText != null) {
            ViewGroup pickerContainer;
            TextView textView5 = null;
            if ((pickerContainer = timePickerView.pickerContainer) != null) {
                textView5 = (TextView)pickerContainer.findViewById(R.id.tvConfirm);
            }
            if (textView5 != null) {
                String charSequence = null;
                TimePickerConfig timePickerConfig17 = timePickerView.config;
                if (timePickerConfig17 != null) {
                    charSequence = timePickerConfig17.confirmText;
                }
                textView5.setText(charSequence);
            }
        }
        // The time wheel layout is inflated into whichever contentContainer the branch above set;
        // the lookups that follow depend on it already being there.
        LayoutInflater.from(timePickerView.config.context).inflate(R.layout.uikit_pickerview_time, timePickerView.contentContainer);
        LinearLayout timePickerLayout = (LinearLayout)timePickerView.findView(R.id.timepicker);
        HorizontalScrollView dynamicPeriodView = (HorizontalScrollView)timePickerView.findView(R.id.layoutDynamicPeriod);
        LinearLayout dynamicRadioLayout = (LinearLayout)timePickerView.findView(R.id.dynamicRadioGroup);
        FrameLayout customLayout = (FrameLayout)timePickerView.findView(R.id.layoutCustom);
        // A null dateFilter in the config leaves the view's existing filter in place.
        DateListener dateListener = timePickerView.config.dateFilter;
        if (dateListener != null) {
            timePickerView.dateFilter = dateListener;
        }
        // The period row is always hidden, whatever the config holds.
        View view4 = timePickerView.findView(R.id.layoutPeriod);
        if (view4 != null) {
            view4.setVisibility(View.GONE);
        }
        boolean[] typeFlags = timePickerView.config.typeFlags;
        // Date-only picker: push the year wheel right and the day wheel left
        if (typeFlags[0] ? typeFlags[1] && typeFlags[2] && !typeFlags[3] && !typeFlags[4] && !typeFlags[5] : false) {
            KitWheelView kitWheelView = (KitWheelView)timePickerView.findView(R.id.year);
            // Gravity 5 is Gravity.RIGHT and gravity 3 is Gravity.LEFT.
            kitWheelView.setGravity(5);
            KitWheelView kitWheelView2 = (KitWheelView)timePickerView.findView(R.id.day);
            kitWheelView2.setGravity(3);
        }
        Calendar calendar = timePickerView.config.selectedDate;
        if (calendar != null) {
            calendar.getTime();
        }
        TimePickerConfig timePickerConfig18 = timePickerView.config;
        // The config's dividerColor is replaced here by the Color_Line resource, so the value the
        // caller set never reaches the wheels.
        timePickerConfig18.dividerColor = timePickerConfig18.context.getColor(R.color.Color_Line);
        // The PickerListener is built from the wheel layout, the shown-wheel flags and the text
        // size; each wheel field is null-checked before use below.
        timePickerView.pickerListener = new PickerListener(timePickerLayout, timePickerView.config.typeFlags, timePickerView.config.textSize);
        // If the font loads as null, the wheels keep the PickerListener's default typeface.
        Typeface typeface = FontLoader.load(timePickerView.config.context, R.font.plex_regular);
        if (typeface != null) {
            timePickerView.pickerListener.typeface = typeface;
        }
        PickerListener pickerListener = timePickerView.pickerListener;
        TimePickerConfig timePickerConfig19 = timePickerView.config;
        Calendar calendar2 = timePickerConfig19.startDate;
        Calendar calendar3 = timePickerConfig19.endDate;
        // Either bound may be null, and TimeValidityChecker then skips that side of the range
        // check.
        pickerListener.startDate = calendar2;
        pickerListener.endDate = calendar3;
        // The change listener re-evaluates isTimeValid against this range whenever the
        // PickerListener reports a change.
        timePickerView.pickerListener.changeListener = new TimeValidityChecker(timePickerView);
        Calendar calendar4 = Calendar.getInstance();
        int year;
        int month;
        int day;
        int hour;
        int minute;
        int second;
        // With no selected date the wheels start at the current time; fields are read with the
        // Calendar constants 1 YEAR, 2 MONTH, 5 DAY_OF_MONTH, 11 HOUR_OF_DAY, 12 MINUTE and 13
        // SECOND.
        if (timePickerView.config.selectedDate == null) {
            calendar4.setTimeInMillis(System.currentTimeMillis());
            year = calendar4.get(1);
            month = calendar4.get(2);
            day = calendar4.get(5);
            hour = calendar4.get(11);
            minute = calendar4.get(12);
            second = calendar4.get(13);
        } else {
            year = timePickerView.config.selectedDate.get(1);
            month = timePickerView.config.selectedDate.get(2);
            day = timePickerView.config.selectedDate.get(5);
            hour = timePickerView.config.selectedDate.get(11);
            minute = timePickerView.config.selectedDate.get(12);
            second = timePickerView.config.selectedDate.get(13);
        }
        if (timePickerView.pickerListener != null) {
            // MONTH is zero-based, so 14:30:00 on the 5th of March is passed as month 2, day 5,
            // hour 14, minute 30, second 0.
            timePickerView.pickerListener.setDateTime(year, month, day, hour, minute, second);
        }
        PickerListener pickerListener2 = timePickerView.pickerListener;
        // The text x-offset is reset to 0 on each wheel that exists, one wheel at a time.
        if (pickerListener2 != null && pickerListener2.yearWheel != null) {
            pickerListener2.yearWheel.setTextXOffset(0);
        }
        PickerListener pickerListener3 = timePickerView.pickerListener;
        if (pickerListener3 != null && pickerListener3.monthWheel != null) {
            pickerListener3.monthWheel.setTextXOffset(0);
        }
        PickerListener pickerListener4 = timePickerView.pickerListener;
        if (pickerListener4 != null && pickerListener4.dayWheel != null) {
            pickerListener4.dayWheel.setTextXOffset(0);
        }
        PickerListener pickerListener5 = timePickerView.pickerListener;
        if (pickerListener5 != null && pickerListener5.hourWheel != null) {
            pickerListener5.hourWheel.setTextXOffset(0);
        }
        PickerListener pickerListener6 = timePickerView.pickerListener;
        if (pickerListener6 != null && pickerListener6.minuteWheel != null) {
            pickerListener6.minuteWheel.setTextXOffset(0);
        }
        PickerListener pickerListener7 = timePickerView.pickerListener;
        if (pickerListener7 != null && pickerListener7.secondWheel != null) {
            pickerListener7.secondWheel.setTextXOffset(0);
        }
        PickerListener pickerListener10 = timePickerView.pickerListener;
        if (pickerListener10 != null) {
            // This and the blocks that follow apply one config value to every wheel that is
            // present and skip the null ones.
            int itemsVisibleCount = timePickerView.config.itemsVisibleCount;
            if (pickerListener10.dayWheel != null) {
                pickerListener10.dayWheel.setItemsVisibleCount(itemsVisibleCount);
            }
            if (pickerListener10.monthWheel != null) {
                pickerListener10.monthWheel.setItemsVisibleCount(itemsVisibleCount);
            }
            if (pickerListener10.yearWheel != null) {
                pickerListener10.yearWheel.setItemsVisibleCount(itemsVisibleCount);
            }
            if (pickerListener10.hourWheel != null) {
                pickerListener10.hourWheel.setItemsVisibleCount(itemsVisibleCount);
            }
            if (pickerListener10.minuteWheel != null) {
                pickerListener10.minuteWheel.setItemsVisibleCount(itemsVisibleCount);
            }
            if (pickerListener10.secondWheel != null) {
                pickerListener10.secondWheel.setItemsVisibleCount(itemsVisibleCount);
            }
        }
        PickerListener pickerListener11 = timePickerView.pickerListener;
        if (pickerListener11 != null) {
            boolean alphaGradient = timePickerView.config.alphaGradient;
            if (pickerListener11.dayWheel != null) {
                pickerListener11.dayWheel.setAlphaGradient(alphaGradient);
            }
            if (pickerListener11.monthWheel != null) {
                pickerListener11.monthWheel.setAlphaGradient(alphaGradient);
            }
            if (pickerListener11.yearWheel != null) {
                pickerListener11.yearWheel.setAlphaGradient(alphaGradient);
            }
            if (pickerListener11.hourWheel != null) {
                pickerListener11.hourWheel.setAlphaGradient(alphaGradient);
            }
            if (pickerListener11.minuteWheel != null) {
                pickerListener11.minuteWheel.setAlphaGradient(alphaGradient);
            }
            if (pickerListener11.secondWheel != null) {
                pickerListener11.secondWheel.setAlphaGradient(alphaGradient);
            }
        }
        boolean cancelable = timePickerView.config.cancelable;
        View inlineContainer = timePickerView.inlineContainer;
        // Only inline mode has a rootContainer touch handler: cancelable true hands its touches to
        // the view's touchListener, and false removes any handler.
        if (inlineContainer != null) {
            View rootContainer = inlineContainer.findViewById(R.id.rootContainer);
            if (cancelable) {
                rootContainer.setOnTouchListener(timePickerView.touchListener);
            } else {
                rootContainer.setOnTouchListener(null);
            }
        }
        PickerListener pickerListener13 = timePickerView.pickerListener;
        if (pickerListener13 != null) {
            // The cyclic setting from the config is applied to each wheel that is present.
            boolean cyclic = timePickerView.config.cyclic;
            if (pickerListener13.yearWheel != null) {
                pickerListener13.yearWheel.setCyclic(cyclic);
            }
            if (pickerListener13.monthWheel != null) {
                pickerListener13.monthWheel.setCyclic(cyclic);
            }
            if (pickerListener13.dayWheel != null) {
                pickerListener13.dayWheel.setCyclic(cyclic);
            }
            if (pickerListener13.hourWheel != null) {
                pickerListener13.hourWheel.setCyclic(cyclic);
            }
            if (pickerListener13.minuteWheel != null) {
                pickerListener13.minuteWheel.setCyclic(cyclic);
            }
            if (pickerListener13.secondWheel != null) {
                pickerListener13.secondWheel.setCyclic(cyclic);
            }
        }
        PickerListener pickerListener14 = timePickerView.pickerListener;
        if (pickerListener14 != null) {
            // This uses the Color_Line divider colour written above, not the caller's value.
            timePickerView.pickerListener.setDividerColor(timePickerView.config.dividerColor);
        }
        PickerListener pickerListener15 = timePickerView.pickerListener;
        if (pickerListener15 != null) {
            KitWheelView.DividerType dividerType = timePickerView.config.dividerType;
            if (pickerListener15.dayWheel != null) {
                pickerListener15.dayWheel.setDividerType(dividerType);
            }
            if (pickerListener15.monthWheel != null) {
                pickerListener15.monthWheel.setDividerType(dividerType);
            }
            if (pickerListener15.yearWheel != null) {
                pickerListener15.yearWheel.setDividerType(dividerType);
            }
            if (pickerListener15.hourWheel != null) {
                pickerListener15.hourWheel.setDividerType(dividerType);
            }
            if (pickerListener15.minuteWheel != null) {
                pickerListener15.minuteWheel.setDividerType(dividerType);
            }
            if (pickerListener15.secondWheel != null) {
                pickerListener15.secondWheel.setDividerType(dividerType);
            }
        }
        PickerListener pickerListener17 = timePickerView.pickerListener;
        if (pickerListener17 != null) {
            // Line spacing, item colour and selected colour are passed through the PickerListener
            // rather than set wheel by wheel.
            pickerListener17.setLineSpacing(timePickerView.config.lineSpacing);
        }
        PickerListener pickerListener18 = timePickerView.pickerListener;
        if (pickerListener18 != null) {
            pickerListener18.setItemTextColor(timePickerView.config.itemTextColor);
        }
        PickerListener pickerListener19 = timePickerView.pickerListener;
        if (pickerListener19 != null) {
            // The selected text colour is the primary text colour forced at the start of build.
            pickerListener19.setSelectedTextColor(timePickerView.config.selectedTextColor);
        }
        PickerListener pickerListener20 = timePickerView.pickerListener;
        if (pickerListener20 != null) {
            // Every present wheel gets the Color_DisableText colour through setTextColorSpecific.
            int disabledColor = timePickerView.config.context.getColor(R.color.Color_DisableText);
            if (pickerListener20.dayWheel != null) {
                pickerListener20.dayWheel.setTextColorSpecific(disabledColor);
            }
            if (pickerListener20.monthWheel != null) {
                pickerListener20.monthWheel.setTextColorSpecific(disabledColor);
            }
            if (pickerListener20.yearWheel != null) {
                pickerListener20.yearWheel.setTextColorSpecific(disabledColor);
            }
            if (pickerListener20.hourWheel != null) {
                pickerListener20.hourWheel.setTextColorSpecific(disabledColor);
            }
            if (pickerListener20.minuteWheel != null) {
                pickerListener20.minuteWheel.setTextColorSpecific(disabledColor);
            }
            if (pickerListener20.secondWheel != null) {
                pickerListener20.secondWheel.setTextColorSpecific(disabledColor);
            }
        }
        PickerListener pickerListener21 = timePickerView.pickerListener;
        if (pickerListener21 != null) {
            // Center labels are switched off on every wheel, whatever the config's isCenterLabel
            // holds.
            if (pickerListener21.dayWheel != null) {
                pickerListener21.dayWheel.centerLabelEnabled = false;
            }
            if (pickerListener21.monthWheel != null) {
                pickerListener21.monthWheel.centerLabelEnabled = false;
            }
            if (pickerListener21.yearWheel != null) {
                pickerListener21.yearWheel.centerLabelEnabled = false;
            }
            if (pickerListener21.hourWheel != null) {
                pickerListener21.hourWheel.centerLabelEnabled = false;
            }
            if (pickerListener21.minuteWheel != null) {
                pickerListener21.minuteWheel.centerLabelEnabled = false;
            }
            if (pickerListener21.secondWheel != null) {
                pickerListener21.secondWheel.centerLabelEnabled = false;
            }
        }
        // These two are set last, once the wheels and the listener exist, and both receive the
        // view itself.
        timePickerView.valueProvider = new ComponentValueProvider(timePickerView, 23);
        timePickerView.dismissCallback = new SkylineDispatchFunction0(timePickerView, 22);
        return timePickerView;
    }

    /**
     * The context goes to AutoCloseController, which holds the config that build reads.
     */
    public TimePickerBuilder(Context context) {
        super(context);
    }
}
