/*
 * Shared callback for HomeFragment, with kind choosing the job. Kind 0 opens project sharing, 1
 * moves the calendar pager, 2 applies the result of a work or note change, 3 asks the user to
 * confirm deleting a work, and any other kind opens the overflow popup menu. For kind 2, a
 * successful change is pushed into the calendar adapter as a payload for the current page and
 * posted on the change_calender bus. Only kinds 2 and 3 receive a non-View argument; the others
 * cast it to the clicked View.
 */
package app.home;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.jeremyliao.liveeventbus.LiveEventBus;

import java.util.Map;

import app.alarm3.CalendarManager;
import app.util2.AppUtils;
import app.util4.AppUtil;
import app.share.ToastUtils;
import app.dialog.MessageDialog2;
import app.ads.NotifyMessage;
import app.vo.CalendarActionVo;
import app.vo.NoteVo;
import app.vo.WorkDetailVo;
import app.event.CalendarChangeEvent;
import app.event.WorkDeleteEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

public final class HomeWorkClickHandler implements Function1 {
    public final int kind;
    public final HomeFragment fragment;

    public HomeWorkClickHandler(HomeFragment homeFragment, int i) {
        this.kind = i;
        this.fragment = homeFragment;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        HomeFragment homeFragment = this.fragment;
        switch (i) {
            case 0: {
                KProperty[] properties = HomeFragment.bindingProperties;
                View view = (View) value;
                Intrinsics.checkNotNullParameter(view, "it");
                homeFragment.navigateTo(null, "share_project");
                break;
            }
            case 1: {
                KProperty[] properties = HomeFragment.bindingProperties;
                View view2 = (View) value;
                Intrinsics.checkNotNullParameter(view2, "it");
                // The button acts only while it is visible (alpha above 0). It then selects page
                // 1000 with smooth scrolling.
                if (view2.getAlpha() > 0.0f) {
                    homeFragment.getBinding().viewPager.setCurrentItem(1000, true);
                }
                break;
            }
            case 2: {
                NotifyMessage notifyMessage = (NotifyMessage) value;
                KProperty[] properties = HomeFragment.bindingProperties;
                if (notifyMessage.success) {
                    Object obj = notifyMessage.obj;
                    boolean isWorkDetail = obj instanceof WorkDetailVo;
                    int type = notifyMessage.type;
                    // A WorkDetailVo is handled here, followed by a return, only when
                    // calendarAdapter exists. With no adapter, it falls through to the NoteVo test
                    // below, fails it, and leads to refreshCalendar(false).
                    if (isWorkDetail) {
                        androidx.recyclerview.widget.RecyclerView.Adapter adapter = homeFragment.calendarAdapter;
                        if (adapter != null) {
                            int currentItem = homeFragment.getBinding().viewPager.getCurrentItem();
                            WorkDetailVo workDetailVo = (WorkDetailVo) obj;
                            // notifyItemChanged with a payload lets the page at the current pager
                            // position apply just this change instead of being fully rebound.
                            adapter.notifyItemChanged(currentItem, new CalendarActionVo(type, workDetailVo, null, 4));
                            LiveEventBus.get("change_calender", CalendarChangeEvent.class).post(new CalendarChangeEvent(type));
                            CalendarManager calendarManager = CalendarManager.instance;
                            // WorkTypeChangeTask is launched only for works whose date falls in
                            // the range that isWithinNextMonth accepts.
                            if (CalendarManager.isWithinNextMonth(workDetailVo.workDetailEntity.getWorkDateLong().getTime())) {
                                // oldWorkTypeId is optional. A missing map, a missing key or
                                // non-numeric text all leave it null: an extMap value "12" becomes
                                // 12L, while "abc" yields null.
                                Map map = notifyMessage.extMap;
                                Long oldWorkTypeId = null;
                                if (map != null) {
                                    Object oldValue = map.get("oldWorkTypeId");
                                    if (oldValue != null) {
                                        String text = oldValue.toString();
                                        if (text != null) {
                                            oldWorkTypeId = StringsKt.toLongOrNull(text);
                                        }
                                    }
                                }
                                long workTypeId = workDetailVo.workTypeId;
                                app.util.AppUtils.launchWithDelay(new WorkTypeChangeTask(homeFragment, workTypeId, oldWorkTypeId, null), 3);
                            }
                            return unit;
                        }
                    }
                    // A note change updates the current page the same way, using a NoteVo payload,
                    // but is dropped when there is no adapter. Any other object type falls back to
                    // a full refreshCalendar(false).
                    if (obj instanceof NoteVo) {
                        androidx.recyclerview.widget.RecyclerView.Adapter noteAdapter = homeFragment.calendarAdapter;
                        if (noteAdapter != null) {
                            noteAdapter.notifyItemChanged(homeFragment.getBinding().viewPager.getCurrentItem(), new CalendarActionVo(type, null, (NoteVo) obj, 2));
                            LiveEventBus.get("change_calender", CalendarChangeEvent.class).post(new CalendarChangeEvent(type));
                        }
                    } else {
                        homeFragment.refreshCalendar(false);
                    }
                } else {
                    // A failed change only shows its message as a toast and leaves the calendar
                    // untouched.
                    ToastUtils.showToast(notifyMessage.msg);
                }
                break;
            }
            case 3: {
                WorkDeleteEvent workDeleteEvent = (WorkDeleteEvent) value;
                KProperty[] properties = HomeFragment.bindingProperties;
                // A null event or a null id shows no dialog. Otherwise the id is kept as a long
                // inside ConfirmDeleteAction, which becomes the confirm callback of
                // MessageDialog2.
                if (workDeleteEvent != null) {
                    Number id = workDeleteEvent.id;
                    if (id != null) {
                        long workId = id.longValue();
                        Context requireContext = homeFragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        String string = homeFragment.getString(2131886976);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        String string2 = homeFragment.getString(2131886851);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        ConfirmDeleteAction confirmAction = new ConfirmDeleteAction(homeFragment, workId);
                        new MessageDialog2(requireContext, null, string, "", string2, null, confirmAction, 74).show();
                    }
                }
                break;
            }
            default: {
                View view3 = (View) value;
                KProperty[] properties = HomeFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(view3, "it");
                // The popup layout is inflated without a parent, and each of its five rows is
                // looked up in turn. A missing row fails with its resource name, just as the
                // binding inflaters do.
                View popInflate = homeFragment.getLayoutInflater().inflate(2131493145, null, false);
                int missingId = 2131296778;
                LinearLayout linearLayout = (LinearLayout) AppUtil.findViewByIdDeep(2131296778, popInflate);
                if (linearLayout != null) {
                    missingId = 2131296779;
                    LinearLayout linearLayout2 = (LinearLayout) AppUtil.findViewByIdDeep(2131296779, popInflate);
                    if (linearLayout2 != null) {
                        missingId = 2131296784;
                        LinearLayout linearLayout3 = (LinearLayout) AppUtil.findViewByIdDeep(2131296784, popInflate);
                        if (linearLayout3 != null) {
                            missingId = 2131296785;
                            LinearLayout linearLayout4 = (LinearLayout) AppUtil.findViewByIdDeep(2131296785, popInflate);
                            if (linearLayout4 != null) {
                                missingId = 2131296830;
                                LinearLayout linearLayout5 = (LinearLayout) AppUtil.findViewByIdDeep(2131296830, popInflate);
                                if (linearLayout5 != null) {
                                    FrameLayout frameLayout = (FrameLayout) popInflate;
                                    // measure(0, 0) passes UNSPECIFIED specs on both axes, so the
                                    // measured width and height are the content's natural size,
                                    // and the focusable PopupWindow is created at exactly that
                                    // size.
                                    frameLayout.measure(0, 0);
                                    PopupWindow popupWindow = new PopupWindow(frameLayout, frameLayout.getMeasuredWidth(), frameLayout.getMeasuredHeight(), true);
                                    popupWindow.showAsDropDown(homeFragment.getBinding().menuButton);
                                    // The rows are bound to PopupMenuItemClick kinds 0 to 4 in a
                                    // different order from their lookup, and each handler also
                                    // receives the popup window.
                                    AppUtils.setClickAction(new PopupMenuItemClick(popupWindow, homeFragment, 0), linearLayout5);
                                    AppUtils.setClickAction(new PopupMenuItemClick(popupWindow, homeFragment, 1), linearLayout4);
                                    AppUtils.setClickAction(new PopupMenuItemClick(popupWindow, homeFragment, 2), linearLayout);
                                    AppUtils.setClickAction(new PopupMenuItemClick(popupWindow, homeFragment, 3), linearLayout2);
                                    AppUtils.setClickAction(new PopupMenuItemClick(popupWindow, homeFragment, 4), linearLayout3);
                                    break;
                                }
                            }
                        }
                    }
                }
                // Reached only when one of the row lookups returned null. A successful setup
                // leaves the switch through the break above.
                String resourceName = popInflate.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }

        return unit;
    }
}
