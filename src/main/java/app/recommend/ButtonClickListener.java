/*
 * Dispatches a View click to one of several behaviours chosen by the action code given at
 * construction, and casts target and data to the types that behaviour needs. Actions 0 and 1 drop
 * a measured popup under the clicked view and give its two rows to PopupActionListener or
 * PopupOptionListener. Action 2 forwards a month note to a holder's handler, 3 and 7 preview and
 * save a home style, and 4 keeps a single coupon row checked. Action 5 marks one child of a
 * LinearLayout selected, 6 reports a project move by entity id, and any other code runs a
 * throttled Function1. Passing objects of the wrong type for an action fails with a
 * ClassCastException only when the view is clicked.
 */
package app.recommend;

import app.binding.LinearRowBinding;
import app.calendar.CalendarStyleFragment;
import app.calendar.data.ManageProjectCallback;
import app.calendar.data.ProjectAdapter;
import app.calendar.data.ProjectItemViewHolder;
import app.commerce.CouponInfo;
import app.home.CalendarViewHolder;
import app.home.HomeCalendarVo;
import app.model.StyleItem;
import app.notes.ActionHandler;
import app.pay.order.CouponSelectDialog;
import app.pay.order.PayVipFragment;
import app.share.ToastUtils;
import app.sync.ProjectContext;
import app.sync.SessionManager;
import app.tips.MonthViewHolder;
import app.util2.AppUtils;
import app.vo.MonthNoteVo;
import app.widget4.CalendarSettings;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function3;

public final class ButtonClickListener implements View.OnClickListener {
    // 动作类型，决定 onClick 中执行哪个分支
    public final int action;

    // 主要目标对象，类型随 action 而不同
    public final Object target;

    // 附加数据，类型随 action 而不同
    public final Object data;

    /**
     * 构造函数
     * @param target 主要目标对象，比如点击这个按钮时操作的对象
     * @param action 动作类型，用于在 onClick 中判断执行哪个逻辑
     * @param anotherObj 附加数据对象，根据不同 action 使用不同类型
     */
    public ButtonClickListener(Object target, int action, Object anotherObj) {
        // Nothing is type-checked here, so a target or data that does not match the action only
        // surfaces when onClick casts it.
        this.action = action;
        this.target = target;
        this.data = anotherObj;
    }

    @Override
    public final void onClick(View view) {
        Object data = this.data;
        Object target = this.target;
        switch(this.action) {
            case 0: {
                LinearRowBinding binding = LinearRowBinding.inflateFlat(LayoutInflater.from(view.getContext()));
                FrameLayout frameLayout = (FrameLayout)binding.getRoot();
                // measure(0, 0) passes UNSPECIFIED specs of size 0, so the content reports its
                // natural size and the PopupWindow is created with exactly that width and height.
                frameLayout.measure(0, 0);
                int popupWidth = frameLayout.getMeasuredWidth();
                int popupHeight = frameLayout.getMeasuredHeight();
                PopupWindow pw = new PopupWindow(frameLayout, popupWidth, popupHeight, true);
                pw.showAsDropDown(view);
                LinearLayout actionTx = (LinearLayout)binding.firstAction;
                // The argument order picks the listener mode: handler before note builds mode 0,
                // which dismisses the popup and calls the handler at once with code 3.
                AppUtils.setClickAction(new PopupActionListener(pw, ((ActionHandler)target), ((MonthNoteVo)data)), actionTx);
                LinearLayout actionTx1 = (LinearLayout)binding.secondAction;
                // Note before handler builds mode 1, which dismisses the popup and shows a
                // confirmation dialog whose task later calls the handler with code 2.
                AppUtils.setClickAction(new PopupActionListener(pw, ((MonthNoteVo)data), ((ActionHandler)target)), actionTx1);
                return;
            }
            case 1: {
                LinearRowBinding binding1 = LinearRowBinding.inflateFlat(LayoutInflater.from(view.getContext()));
                FrameLayout frameLayout1 = (FrameLayout)binding1.getRoot();
                frameLayout1.measure(0, 0);
                int popupWidth1 = frameLayout1.getMeasuredWidth();
                int popupHeight1 = frameLayout1.getMeasuredHeight();
                PopupWindow pw1 = new PopupWindow(frameLayout1, popupWidth1, popupHeight1, true);
                pw1.showAsDropDown(view);
                LinearLayout login = (LinearLayout)binding1.firstAction;
                // This is the same two-row popup as action 0 but with a Function3 callback; the
                // argument order again gives the first row the direct call and the second row the
                // confirmation.
                AppUtils.setClickAction(new PopupOptionListener(pw1, ((Function3)target), ((MonthNoteVo)data)), login);
                LinearLayout strTx = (LinearLayout)binding1.secondAction;
                AppUtils.setClickAction(new PopupOptionListener(pw1, ((MonthNoteVo)data), ((Function3)target)), strTx);
                return;
            }
            case 2: {
                // The view is asserted non-null before being passed on, and the trailing 0 is the
                // code this path gives the handler, where the popup rows pass 3 or 2.
                Intrinsics.checkNotNull(view);
                ((CalendarViewHolder)target).monthNoteClickHandler.invoke(view, ((HomeCalendarVo)data).monthNoteVo, ((Integer)0));
                return;
            }
            case 3: {
                // Only views tagged with a StyleItem react, and clicking the style that is already
                // selected does nothing.
                Object tag = view.getTag();
                if(tag instanceof StyleItem) {
                    StyleItem styleItem = (StyleItem)tag;
                    if(styleItem.id != ((MonthViewHolder)target).selectedState) {
                        // The preview is refreshed and selectedState updated before the VIP check,
                        // so a user who is not VIP still sees the chosen style on screen while
                        // setHomeStyle is skipped and a toast is shown.
                        Lazy styleStore = CalendarSettings.lineStyleStore;
                        ((MonthViewHolder)target).refreshStyle(styleItem.id, CalendarSettings.resolveHomeStyleLines(styleItem.id, false));
                        ((MonthViewHolder)target).selectedState = styleItem.id;
                        // needVip is read from the StyleItem passed as data, not from the tag of
                        // the clicked view.
                        if(((StyleItem)data).needVip) {
                            if(!SessionManager.userModel.isVip() && 0L <= System.currentTimeMillis()) {
                                ToastUtils.showToast(0x7F120387);
                            }
                            else {
                                CalendarSettings.setHomeStyle(styleItem.id);
                            }
                        }
                        else {
                            CalendarSettings.setHomeStyle(styleItem.id);
                        }
                    }
                }
                return;
            }
            case 4: {
                // A click is accepted when the tag is a CouponInfo whose used product id equals
                // the dialog's productId, or when there is no tag at all; any other tag shows a
                // toast and leaves the selection unchanged.
                Object tag = view != null ? view.getTag() : null;
                if(tag instanceof CouponInfo && ((CouponInfo)tag).getUsedProductId() == ((CouponSelectDialog)target).productId || tag == null) {
                    // The ObjectRef holds the row that is currently checked and is shared across
                    // clicks, so the previous row's CheckBox is unchecked, the clicked row's
                    // CheckBox is checked, and the clicked row is stored as the new holder.
                    Ref.ObjectRef selected = (Ref.ObjectRef)data;
                    View previous = (View)selected.element;
                    if(previous != null) {
                        CheckBox checkBox = (CheckBox)previous.findViewById(0x7F0900A2);
                        if(checkBox != null) {
                            checkBox.setChecked(false);
                        }
                    }
                    ((CheckBox)view.findViewById(0x7F0900A2)).setChecked(true);
                    selected.element = view;
                }
                else {
                    ToastUtils.showToast(0x7F120376);
                }
                return;
            }
            default: {
                switch(this.action) {
                    case 5: {
                        KProperty[] properties = PayVipFragment.delegatedProperties;
                        int index = 0;
                        // The loop walks every child and selects only the clicked one; with three
                        // children and the second clicked, only child 1 ends up selected.
                        while(index < ((LinearLayout)target).getChildCount()) {
                            View child = ((LinearLayout)target).getChildAt(index);
                            if(child == null) {
                                throw new IndexOutOfBoundsException();
                            }
                            // The selected child shows its tag TextView only when it has text (0
                            // is VISIBLE, 8 is GONE), and unselected children always hide theirs.
                            child.setSelected(Intrinsics.areEqual(child, view));
                            if(child.isSelected()) {
                                TextView tvTag = (TextView)child.findViewById(0x7F090408);
                                if(tvTag != null) {
                                    if(TextUtils.isEmpty(tvTag.getText())) {
                                        tvTag.setVisibility(8);
                                    }
                                    else {
                                        tvTag.setVisibility(0);
                                    }
                                }
                                child.getTag();
                                ((PayVipFragment)data).getClass();
                            }
                            else {
                                View tvTag1 = child.findViewById(0x7F090408);
                                if(tvTag1 != null) {
                                    tvTag1.setVisibility(8);
                                }
                            }
                            ++index;
                        }
                        return;
                    }
                    case 6: {
                        // The position is read at click time and fetched with getOrNull, so a
                        // stale position such as -1 after a removal makes the click do nothing
                        // instead of throwing.
                        int position = ((ProjectItemViewHolder)data).getPosition();
                        ProjectAdapter projectAdapter = (ProjectAdapter)target;
                        ProjectContext context = (ProjectContext)CollectionsKt.getOrNull(projectAdapter.items, position);
                        if(context != null) {
                            ManageProjectCallback movePrj = projectAdapter.moveCallback;
                            if(movePrj != null) {
                                // The move callback receives the entity id, not the adapter
                                // position.
                                movePrj.invoke(context.entity.getId());
                            }
                        }
                        return;
                    }
                    case 7: {
                        KProperty[] properties = CalendarStyleFragment.delegatedProperties;
                        Object tag2 = view.getTag();
                        // The flow is the same as action 3, except that the current style lives in
                        // the fragment's homeStyle field.
                        if(tag2 instanceof StyleItem) {
                            StyleItem styleItem1 = (StyleItem)tag2;
                            if(styleItem1.id != ((CalendarStyleFragment)target).homeStyle) {
                                Lazy styleStore1 = CalendarSettings.lineStyleStore;
                                ((CalendarStyleFragment)target).refreshStyle(styleItem1.id, CalendarSettings.resolveHomeStyleLines(styleItem1.id, false));
                                ((CalendarStyleFragment)target).homeStyle = styleItem1.id;
                                if(((StyleItem)data).needVip) {
                                    if(!SessionManager.userModel.isVip() && 0L <= System.currentTimeMillis()) {
                                        ToastUtils.showToast(0x7F120387);
                                    }
                                    else {
                                        CalendarSettings.setHomeStyle(styleItem1.id);
                                    }
                                }
                                else {
                                    CalendarSettings.setHomeStyle(styleItem1.id);
                                }
                            }
                        }
                        return;
                    }
                    default: {
                        // 500 毫秒内的重复点击被忽略
                        long time = SystemClock.uptimeMillis();
                        // AppUtils.timestamp is a shared static, so the 500 ms window covers every
                        // listener that uses it: after a click at uptime 10000 ms, a click at
                        // 10500 is dropped (500 is not greater than 500) and one at 10501 runs.
                        if(time - AppUtils.timestamp > 500L) {
                            AppUtils.timestamp = time;
                            ((Function1)target).invoke(((View)data));
                        }
                        return;
                    }
                }
            }
        }
    }
}
