/*
 * Bottom sheet for choosing where a reminder is delivered: an app alarm, the system calendar or
 * the WECHAT_MP source. onCreate inflates the layout, binds its views, shows each source's label
 * with a status line built from the binding and permission checks, and fills the circle of the
 * current type. Each row's tap goes to a ReminderTypeSelector that carries the status computed
 * here, so the state is read once per creation and not re-checked on tap. The close text gets an
 * ActionHandler built with this dialog.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.R;

import app.alarm2.AlarmActionHandler;
import app.alarm3.CalendarManager;
import app.binding.CoordinatorContentBinding;
import app.binding.RelativeCardBinding;
import app.random.ThreadLocalHolder;
import app.sync.AlarmSource;
import app.sync.SessionManager;
import app.ui.actions.ActionHandler;
import app.util2.AppUtils;
import app.util4.AppUtil;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderTypeDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    /**
     * The source currently chosen. If it is null or its ordinal is unmapped, the app-alarm circle
     * is left as the layout draws it.
     */
    public final AlarmSource type;
    /**
     * Called by ReminderTypeSelector with the tapped source and that row's readiness flag. It may
     * be null, in which case a tap only updates the icons and dismisses.
     */
    public final AlarmActionHandler onSelect;

    public ReminderTypeDialog(Context context2, AlarmSource alarmSource, AlarmActionHandler alarmActionHandler) {
        super(context2);
        this.type = alarmSource;
        this.onSelect = alarmActionHandler;
    }

    @Override // androidx.appcompat.app.AppCompatDialog, androidx.activity.ComponentDialog, android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View viewInflate = getLayoutInflater().inflate(R.layout.icon_list, null, false);

        // i always holds the id being looked up, so the exception at the end names the first
        // missing view.
        int i = R.id.close_button;
        TextView textView = (TextView) AppUtil.findChildViewById(R.id.close_button, viewInflate);

        if (textView != null) {
            // The three plain circle images are only checked for presence; they are not kept in
            // the binding.
            i = R.id.first_circle;
            if (((ImageView) AppUtil.findChildViewById(R.id.first_circle, viewInflate)) != null) {
                i = R.id.second_circle;
                if (((ImageView) AppUtil.findChildViewById(R.id.second_circle, viewInflate)) != null) {
                    i = R.id.app_alarm_check_img;
                    ImageView imageView = (ImageView) AppUtil.findChildViewById(R.id.app_alarm_check_img, viewInflate);
                    if (imageView != null) {
                        i = R.id.calendar_check_img;
                        ImageView imageView2 = (ImageView) AppUtil.findChildViewById(R.id.calendar_check_img, viewInflate);
                        if (imageView2 != null) {
                            i = R.id.wechat_check_img;
                            ImageView imageView3 = (ImageView) AppUtil.findChildViewById(R.id.wechat_check_img, viewInflate);
                            if (imageView3 != null) {
                                i = R.id.third_circle;
                                if (((ImageView) AppUtil.findChildViewById(R.id.third_circle, viewInflate)) != null) {
                                    i = R.id.app_alarm_row;
                                    ConstraintLayout constraintLayout = (ConstraintLayout) AppUtil.findChildViewById(R.id.app_alarm_row, viewInflate);
                                    if (constraintLayout != null) {
                                        i = R.id.calendar_row;
                                        ConstraintLayout constraintLayout2 = (ConstraintLayout)
                                                AppUtil.findChildViewById(R.id.calendar_row, viewInflate);
                                        if (constraintLayout2 != null) {
                                            i = R.id.content_root;
                                            View viewFindChildViewById =
                                                    AppUtil.findChildViewById(R.id.content_root, viewInflate);
                                            if (viewFindChildViewById != null) {
                                                CoordinatorContentBinding coordinatorContentBinding =
                                                        CoordinatorContentBinding.bind(viewFindChildViewById);
                                                i = R.id.wechat_row;
                                                ConstraintLayout constraintLayout3 = (ConstraintLayout) AppUtil.findChildViewById(R.id.wechat_row, viewInflate);
                                                if (constraintLayout3 != null) {
                                                    i = R.id.app_alarm_status;
                                                    TextView textView2 = (TextView) AppUtil.findChildViewById(R.id.app_alarm_status, viewInflate);
                                                    if (textView2 != null) {
                                                        i = R.id.app_alarm_txt;
                                                        TextView textView3 = (TextView) AppUtil.findChildViewById(R.id.app_alarm_txt, viewInflate);
                                                        if (textView3 != null) {
                                                            i = R.id.calendar_status;
                                                            TextView textView4 = (TextView) AppUtil.findChildViewById(R.id.calendar_status, viewInflate);
                                                            if (textView4 != null) {
                                                                i = R.id.calendar_txt;
                                                                TextView textView5 = (TextView) AppUtil.findChildViewById(R.id.calendar_txt, viewInflate);
                                                                if (textView5 != null) {
                                                                    i = R.id.wechat_status;
                                                                    TextView textView6 = (TextView) AppUtil.findChildViewById(R.id.wechat_status, viewInflate);
                                                                    if (textView6 != null) {
                                                                        i = R.id.wechat_txt;
                                                                        TextView textView7 = (TextView) AppUtil.findChildViewById(R.id.wechat_txt, viewInflate);
                                                                        if (textView7 != null) {
                                                                            // Every lookup succeeded. The root is cast to
                                                                            // LinearLayout, so the layout's root element must be
                                                                            // one.
                                                                            LinearLayout linearLayout = (LinearLayout) viewInflate;
                                                                            RelativeCardBinding relativeCardBinding = new RelativeCardBinding(linearLayout, textView, imageView, imageView2, imageView3, constraintLayout, constraintLayout2, coordinatorContentBinding, constraintLayout3, textView2, textView3, textView4, textView5, textView6, textView7);
                                                                            Intrinsics.checkNotNullExpressionValue(linearLayout, "getRoot(...)");
                                                                            setContentView(linearLayout);

                                                                            ((TextView) coordinatorContentBinding.thirdText).setText(R.string.reminder_type);

                                                                            ((TextView) coordinatorContentBinding.firstText).setVisibility(8);
                                                                            ((TextView) coordinatorContentBinding.secondText).setVisibility(8);

                                                                            // Labels come from AlarmSource, and the calendar
                                                                            // label gets the time_note_alert string appended.
                                                                            textView3.setText(AlarmSource.APP_ALARM.getLabel());
                                                                            textView5.setText(AlarmSource.SYS_CALENDAR.getLabel() + getContext().getString(R.string.time_note_alert));
                                                                            textView7.setText(AlarmSource.WECHAT_MP.getLabel());
                                                                            // Wechat status: a bound account shows a plain
                                                                            // message. Otherwise, the row shows a tip, two
                                                                            // spaces and a blue prompt to bind. The same isBound
                                                                            // value is what the wechat row's selector receives
                                                                            // as its flag.
                                                                            boolean isBound = SessionManager.userModel.hasType4Binding();
                                                                            if (isBound) {
                                                                                textView6.setText(R.string.wechat_bound);
                                                                            } else {
                                                                                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                                                                                spannableStringBuilder.append((CharSequence)
                                                                                        getContext().getString(R.string.wechat_bound_tip));
                                                                                spannableStringBuilder.append((CharSequence) "  ");
                                                                                SpannableString spannableString = new SpannableString(getContext().getString(R.string.wechat_bind_immediately));
                                                                                // 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE. The span
                                                                                // covers the whole SpannableString, so only the
                                                                                // appended prompt is blue, not the tip before it.
                                                                                spannableString.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.main_color_blue1)), 0, spannableString.length(), 17);
                                                                                spannableStringBuilder.append((CharSequence) spannableString);
                                                                                textView6.setText(spannableStringBuilder);
                                                                            }

                                                                            CalendarManager calendarManager = CalendarManager.instance;
                                                                            // Calendar permission is checked once here. The
                                                                            // result sets the status text and is passed to the
                                                                            // calendar row's selector.
                                                                            boolean zHasRequiredPermissions = CalendarManager.hasRequiredPermissions();
                                                                            if (zHasRequiredPermissions) {
                                                                                textView4.setText(R.string.calendar_permission_granted);
                                                                            } else {
                                                                                SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder();
                                                                                spannableStringBuilder2.append((CharSequence)
                                                                                        getContext().getString(R.string.calendar_not_authorized));
                                                                                spannableStringBuilder2.append((CharSequence) "  ");
                                                                                SpannableString spannableString2 = new SpannableString(getContext().getString(R.string.authorize_immediately));
                                                                                spannableString2.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.main_color_blue1)), 0, spannableString2.length(), 17);
                                                                                spannableStringBuilder2.append((CharSequence) spannableString2);
                                                                                textView4.setText(spannableStringBuilder2);
                                                                            }

                                                                            ThreadLocalHolder threadLocalHolder = app.share.AppUtils.dateFormatHolder;
                                                                            Context context = getContext();
                                                                            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                                                                            // These three checks on the dialog's context only
                                                                            // decide which missing permission the status line
                                                                            // names.
                                                                            boolean zIsNotificationEnabled = app.share.AppUtils.isNotificationEnabled(context);
                                                                            Context context2 = getContext();
                                                                            Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                                                                            boolean zCanDrawOverlays = app.share.AppUtils.canDrawOverlays(context2);
                                                                            Context context3 = getContext();
                                                                            Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                                                                            boolean zCanScheduleExactAlarms = app.share.AppUtils.canScheduleExactAlarms(context3);
                                                                            // AppContext.application must be set before this
                                                                            // dialog is created; checkNotNull throws otherwise.
                                                                            AppContext appContext = AppContext.application;
                                                                            Intrinsics.checkNotNull(appContext);
                                                                            // Overall app-alarm readiness comes from the same
                                                                            // three checks on the application context.
                                                                            boolean appNotificationEnabled = app.share.AppUtils.isNotificationEnabled(appContext);
                                                                            boolean appCanDrawOverlays = app.share.AppUtils.canDrawOverlays(appContext);
                                                                            boolean appCanScheduleExactAlarms = app.share.AppUtils.canScheduleExactAlarms(appContext);
                                                                            // z2 is true only when notifications, overlays and
                                                                            // exact alarms all pass. It drives both the status
                                                                            // text and the flag that the app-alarm row's
                                                                            // selector passes on.
                                                                            boolean z2 = appNotificationEnabled && appCanDrawOverlays && appCanScheduleExactAlarms;
                                                                            if (z2) {
                                                                                textView2.setText(R.string.round_alarm_permission_granted);
                                                                            } else {
                                                                                SpannableStringBuilder spannableStringBuilder3 = new SpannableStringBuilder();
                                                                                // The first failing check, in the order
                                                                                // notifications, overlay, exact alarms, picks the
                                                                                // message. For example, notifications on and overlay
                                                                                // off shows the overlay message. If all three pass
                                                                                // on the dialog's context while z2 is false, the
                                                                                // exact-alarm message is shown.
                                                                                if (!zIsNotificationEnabled) {
                                                                                    spannableStringBuilder3.append((CharSequence)
                                                                                            getContext().getString(R.string.notification_not_enabled));
                                                                                } else if (!zCanDrawOverlays) {
                                                                                    spannableStringBuilder3.append((CharSequence)
                                                                                            getContext().getString(R.string.overlay_permission_not_enabled));
                                                                                } else if (!zCanScheduleExactAlarms) {
                                                                                    spannableStringBuilder3.append((CharSequence)
                                                                                            getContext().getString(R.string.exact_alarm_permission_not_enabled));
                                                                                } else {
                                                                                    spannableStringBuilder3.append((CharSequence)
                                                                                            getContext().getString(R.string.exact_alarm_permission_not_enabled));
                                                                                }
                                                                                // All three status lines follow the same pattern:
                                                                                // the reason or state, two spaces, then a blue
                                                                                // action phrase in the same span style.
                                                                                spannableStringBuilder3.append((CharSequence) "  ");
                                                                                SpannableString spannableString3 = new SpannableString(getContext().getString(R.string.authorize_immediately));
                                                                                spannableString3.setSpan(new ForegroundColorSpan(getContext().getColor(R.color.main_color_blue1)), 0, spannableString3.length(), 17);
                                                                                spannableStringBuilder3.append((CharSequence) spannableString3);
                                                                                textView2.setText(spannableStringBuilder3);
                                                                            }

                                                                            // Each row gets its own selector: the wechat row
                                                                            // with isBound as choice 0, the calendar row with
                                                                            // the permission result as choice 1, and the
                                                                            // app-alarm row with z2 as choice 2.
                                                                            ReminderTypeSelector reminderTypeSelector = new ReminderTypeSelector(this, isBound, relativeCardBinding);
                                                                            AppUtils.setClickAction(reminderTypeSelector, constraintLayout3);
                                                                            // The calendar and app-alarm selectors use the
                                                                            // constructor that takes an explicit choice; the
                                                                            // wechat one uses the three-argument constructor
                                                                            // that fixes choice 0.
                                                                            ReminderTypeSelector reminderTypeSelector2 = new ReminderTypeSelector(relativeCardBinding, this, zHasRequiredPermissions, 1);
                                                                            AppUtils.setClickAction(reminderTypeSelector2, constraintLayout2);
                                                                            ReminderTypeSelector reminderTypeSelector3 = new ReminderTypeSelector(relativeCardBinding, this, z2, 2);
                                                                            AppUtils.setClickAction(reminderTypeSelector3, constraintLayout);
                                                                            AlarmSource alarmSource = this.type;
                                                                            // The switch map turns the type's ordinal into a
                                                                            // case, and a null type gives -1. Ordinals 1, 2 and
                                                                            // 3 map to cases 1, 2 and 3, which fill the
                                                                            // calendar, wechat and app-alarm check circles in
                                                                            // turn. Ordinal 0 and null fall to the default
                                                                            // branch.
                                                                            switch (alarmSource != null ? ReminderTypeSwitchMap.$SwitchMap$app$sync$AlarmSource[alarmSource.ordinal()] : -1) {
                                                                                case 1:
                                                                                    // Case 1 fills the calendar check circle and clears
                                                                                    // the other two.
                                                                                    imageView2.setImageResource(R.drawable.event_circle_selected_icon);
                                                                                    imageView3.setImageResource(R.drawable.event_circle_icon);
                                                                                    imageView.setImageResource(R.drawable.event_circle_icon);
                                                                                    break;
                                                                                case 2:
                                                                                    imageView3.setImageResource(R.drawable.event_circle_selected_icon);
                                                                                    imageView2.setImageResource(R.drawable.event_circle_icon);
                                                                                    imageView.setImageResource(R.drawable.event_circle_icon);
                                                                                    break;
                                                                                case 3:
                                                                                    imageView3.setImageResource(R.drawable.event_circle_icon);
                                                                                    imageView2.setImageResource(R.drawable.event_circle_icon);
                                                                                    imageView.setImageResource(R.drawable.event_circle_selected_icon);
                                                                                    break;
                                                                                default:
                                                                                    // The default branch clears the wechat and calendar
                                                                                    // circles but leaves the app-alarm circle as
                                                                                    // inflated.
                                                                                    imageView3.setImageResource(R.drawable.event_circle_icon);
                                                                                    imageView2.setImageResource(R.drawable.event_circle_icon);
                                                                                    break;
                                                                            }
                                                                            ActionHandler actionHandler = new ActionHandler(4, this);
                                                                            // The close text's handler is built with this dialog
                                                                            // and type 4.
                                                                            AppUtils.setClickAction(actionHandler, textView);
                                                                            return;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; i holds that view's id, so the exception names its
        // resource.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
