/*
 * Groups several unrelated callbacks behind one Function1, chosen by kind, and each kind reads
 * target and span differently. Kind 0 handles the order-creation result on the pay-order screen,
 * with span as the pay type that picks the payment route. Kinds 1 to 3 are save handlers for three
 * widget configuration screens and pass span to saveConfigAndFinish. Kind 4 clips a calendar
 * layout to a fraction of a view's width. Any other kind queries event logs on a SQLite
 * connection, with span as the event type. target is cast to the type its kind expects, so a
 * mismatched kind and target fails with ClassCastException on invoke.
 */
package app.pay.order;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.alarm.entity.EventLogEntity;
import app.commerce.OrderInfo;
import app.commerce.OrderResponse;
import app.commerce.PayInfo;
import app.dao.query.EventLogDao;
import app.dialog.TaskDialog;
import app.remote.Resource;
import app.remote.ResourceStatus;
import app.share.ToastUtils;
import app.share.WeChatShare;
import app.melnobex.ui.WorkDayCalendarLayout;
import app.sync.CalendarUtils;
import app.sync.SessionManager;
import app.util.AppUtils;
import app.widget3.AppContextTask;
import app.widget3.AppStartupJob;
import app.widget3.BaseWidgetConfigFragment;
import app.widget3.MonthWidgetConfigFragment;
import app.widget3.WeekWidgetConfigFragment;
import app.widget3.WeekWidgetConfigFragment2;
import app.widget3.WidgetRefreshAction;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.R;
import com.melnolia.pbzs.dao.DateTypeConverter;
import com.melnolia.pbzs.widget.melnobex.PreWorksLayout;

import java.util.ArrayList;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.reflect.KProperty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class PayWidgetActions implements Function1 {
    public final int kind;
    /**
     * Receiver whose type depends on kind: the pay fragment, a widget config fragment, a Ref
     * holding a calendar layout, or the event-log DAO.
     */
    public final Object target;
    /**
     * Integer whose meaning depends on kind: the pay type, the value to save, a count out of 7, or
     * the event_type to match.
     */
    public final int span;

    /**
     * Arguments come in the order span, kind, target here, while the other constructor takes
     * target, span, kind.
     */
    public PayWidgetActions(int span, int kind, Object target) {
        this.kind = kind;
        this.span = span;
        this.target = target;
    }

    public PayWidgetActions(BaseWidgetConfigFragment target, int span, int kind) {
        this.kind = kind;
        this.target = target;
        this.span = span;
    }

    @Override // Function1
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        Object obj = this.target;
        int i = this.span;
        switch (this.kind) {
            case 0:
                Resource resource = (Resource) it;
                KProperty[] kPropertyArr = PayOrderFragment.delegates;
                try {
                    // Loading updates are ignored; only a finished result, success or failure, is
                    // acted on.
                    boolean isLoading = resource.status == ResourceStatus.LOADING;
                    Object obj2 = resource.data;
                    if (!isLoading) {
                        boolean isSuccess = resource.isSuccess();
                        PayOrderFragment payOrderFragment = (PayOrderFragment) obj;
                        try {
                            if (isSuccess) {
                                OrderResponse orderResponse = (OrderResponse) obj2;
                                OrderInfo orderInfo;
                                String orderNo;
                                // A missing response, order or order number all collapse to an
                                // empty order number.
                                if (orderResponse == null || (orderInfo = orderResponse.getOrder()) == null || (orderNo = orderInfo.getOrderNo()) == null) {
                                    orderNo = "";
                                }
                                // Pay type 0 launches no payment SDK. If the server marks the
                                // order successful, the view model checks it by order number;
                                // otherwise a toast is shown.
                                if (i == 0) {
                                    if (orderResponse != null) {
                                        OrderInfo order = orderResponse.getOrder();
                                        if (order != null && order.isSuccess()) {
                                            payOrderFragment.getViewModel().checkOrder(orderNo);
                                            return unit;
                                        }
                                    }
                                    // Shows a toast by resource id.
                                    ToastUtils.showToast(2131886774);
                                } else if (i == 1) {
                                    Map params = null;
                                    if (orderResponse != null) {
                                        PayInfo payInfo = orderResponse.getPay();
                                        if (payInfo != null) {
                                            params = payInfo.getParams();
                                        }
                                    }
                                    // A missing response, pay info, params map or content entry
                                    // all lead to the same toast. So the coroutine below always
                                    // receives a response with non-null params.
                                    String content = params != null ? (String) params.get("content") : null;
                                    if (content == null) {
                                        ToastUtils.showToast(2131886776);
                                    } else {
                                        AlipayPayCoroutine alipayPayCoroutine = new AlipayPayCoroutine(resource, payOrderFragment, orderNo, content, null);
                                        AppContext appContext = AppContext.application;
                                        Intrinsics.checkNotNull(appContext);
                                        // Launched on the appScope held by the application object
                                        // rather than on a fragment-owned scope. The coroutine
                                        // itself checks for a pending order before paying.
                                        BuildersKt.launch(appContext.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, alipayPayCoroutine);
                                    }
                                } else if (i == 2) {
                                    Map params2 = null;
                                    if (orderResponse != null) {
                                        PayInfo payInfo2 = orderResponse.getPay();
                                        if (payInfo2 != null) {
                                            params2 = payInfo2.getParams();
                                        }
                                    }
                                    if (params2 != null) {
                                        // The whole params map goes to the WeChat payment together
                                        // with the order number. A span other than 0, 1 or 2 does
                                        // nothing.
                                        WeChatShare.pay(orderNo, params2);
                                    } else {
                                        ToastUtils.showToast(2131886776);
                                    }
                                }
                            } else {
                                // On failure the server message is shown, and the payment dialog
                                // is dismissed and cleared so a later attempt starts without a
                                // stale dialog.
                                ToastUtils.showToast(resource.message);
                                TaskDialog taskDialog = payOrderFragment.payDialog;
                                if (taskDialog != null) {
                                    taskDialog.dismiss();
                                }
                                payOrderFragment.payDialog = null;
                            }
                        } catch (Throwable th2) {
                            // Any exception is caught and wrapped in a failure that is not used,
                            // so a bad result never propagates out of the observer.
                            ResultKt.createFailure(th2);
                        }
                    }
                } catch (Throwable th3) {
                    ResultKt.createFailure(th3);
                }
                return unit;
            case 1:
                View it2 = (View) it;
                KProperty[] kPropertyArr2 = MonthWidgetConfigFragment.delegates;
                Intrinsics.checkNotNullParameter(it2, "it");
                MonthWidgetConfigFragment monthWidgetConfigFragment = (MonthWidgetConfigFragment) obj;
                // Only VIP users save. The config is stored with span, and a follow-up task is
                // scheduled through launchWithDelay with argument 3.
                if (SessionManager.userModel.isVip()) {
                    monthWidgetConfigFragment.saveConfigAndFinish(i);
                    AppUtils.launchWithDelay(new AppContextTask(2, null), 3);
                } else {
                    Context requireContext = monthWidgetConfigFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    String string = monthWidgetConfigFragment.getString(R.string.widget_require_vip);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // Non-VIP users get the widget_require_vip dialog, tagged with the
                    // "widget_config" source, instead of a save.
                    CalendarUtils.showNoVipDialog$default(requireContext, string, "widget_config", null, null, 56);
                }
                return unit;
            case 2:
                View it3 = (View) it;
                KProperty[] kPropertyArr3 = WeekWidgetConfigFragment2.delegates;
                Intrinsics.checkNotNullParameter(it3, "it");
                WeekWidgetConfigFragment2 weekWidgetConfigFragment2 = (WeekWidgetConfigFragment2) obj;
                // Same VIP check and save flow as kind 1, for this screen, with its own follow-up
                // task.
                if (SessionManager.userModel.isVip()) {
                    weekWidgetConfigFragment2.saveConfigAndFinish(i);
                    AppUtils.launchWithDelay(new WidgetRefreshAction(2, null), 3);
                } else {
                    Context requireContext2 = weekWidgetConfigFragment2.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext(...)");
                    String string2 = weekWidgetConfigFragment2.getString(R.string.widget_require_vip);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    CalendarUtils.showNoVipDialog$default(requireContext2, string2, "widget_config", null, null, 56);
                }
                return unit;
            case 3:
                View it4 = (View) it;
                KProperty[] kPropertyArr4 = WeekWidgetConfigFragment.delegates;
                Intrinsics.checkNotNullParameter(it4, "it");
                WeekWidgetConfigFragment weekWidgetConfigFragment = (WeekWidgetConfigFragment) obj;
                // Same VIP check and save flow as kind 1, for this screen, with its own follow-up
                // task.
                if (SessionManager.userModel.isVip()) {
                    weekWidgetConfigFragment.saveConfigAndFinish(i);
                    AppUtils.launchWithDelay(new AppStartupJob(2, null), 3);
                } else {
                    Context requireContext3 = weekWidgetConfigFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext3, "requireContext(...)");
                    String string3 = weekWidgetConfigFragment.getString(R.string.widget_require_vip);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    CalendarUtils.showNoVipDialog$default(requireContext3, string3, "widget_config", null, null, 56);
                }
                return unit;
            case 4:
                View it5 = (View) it;
                int i2 = PreWorksLayout.FLAGS;
                Intrinsics.checkNotNullParameter(it5, "it");
                // Visible width is span sevenths of the view width, minus 2 dp. For example, span
                // 3 on a 700 px view gives 300 px minus 2 dp in pixels, then truncated to int.
                float width = ((i / 7.0f) * it5.getWidth()) - AppUtils.dpToPx(2);
                WorkDayCalendarLayout workDayCalendarLayout = (WorkDayCalendarLayout) ((Ref.ObjectRef) obj).element;
                // The Ref may still be empty, in which case nothing is clipped.
                if (workDayCalendarLayout != null) {
                    workDayCalendarLayout.setClipBounds(new Rect(0, 0, (int) width, it5.getHeight()));
                }
                return unit;
            default:
                DateTypeConverter dateConverter = ((EventLogDao) obj).dateConverter;
                SQLiteConnection _connection = (SQLiteConnection) it;
                Intrinsics.checkNotNullParameter(_connection, "_connection");
                // Matches rows of the bound event type whose opera_type is 2. The statement is
                // closed on both the normal and the throwing path.
                SQLiteStatement prepare = _connection.prepare("SELECT * FROM tb_event_log WHERE event_type = ? AND opera_type = 2");
                try {
                    prepare.bindInt(1, i);
                    // Columns are resolved by name, and getColumnIndexOrThrow fails at once if the
                    // result lacks one.
                    int columnIndex = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "event_type");
                    int columnIndex2 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "opera_type");
                    int columnIndex3 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "ref_id");
                    int columnIndex4 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "db_ver");
                    int columnIndex5 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "content");
                    int columnIndex6 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "id");
                    int columnIndex7 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "backup");
                    int columnIndex8 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "update_at");
                    int columnIndex9 = SQLiteStatementUtil.getColumnIndexOrThrow(prepare, "create_at");
                    ArrayList arrayList = new ArrayList();
                    while (prepare.step()) {
                        int i3 = (int) prepare.getLong(columnIndex);
                        int i4 = (int) prepare.getLong(columnIndex2);
                        long j = prepare.getLong(columnIndex3);
                        int i5 = (int) prepare.getLong(columnIndex4);
                        // content and both timestamps are nullable and read as null when the
                        // column is NULL. The other columns are read as longs and narrowed to int
                        // where the entity expects int.
                        String text = prepare.isNull(columnIndex5) ? null : prepare.getText(columnIndex5);
                        EventLogEntity eventLogEntity = new EventLogEntity(i3, i4, text, i5, j);
                        eventLogEntity.setId(prepare.getLong(columnIndex6));
                        eventLogEntity.setBackup((int) prepare.getLong(columnIndex7));
                        eventLogEntity.setUpdateAt(dateConverter.fromTimestamp(prepare.isNull(columnIndex8) ? null : Long.valueOf(prepare.getLong(columnIndex8))));
                        eventLogEntity.setCreateAt(dateConverter.fromTimestamp(prepare.isNull(columnIndex9) ? null : Long.valueOf(prepare.getLong(columnIndex9))));
                        arrayList.add(eventLogEntity);
                    }
                    prepare.close();
                    // Returns the list of entities, empty if no row matched, instead of Unit as
                    // the other kinds do.
                    return arrayList;
                } catch (Throwable th4) {
                    prepare.close();
                    // Closes the statement before rethrowing, so a failed read does not leave it
                    // open.
                    throw th4;
                }
        }
    }
}
