/*
 * One Function1 whose invoke does three separate jobs chosen by kind, reading its four untyped
 * fields as that job's inputs. Kind 0 launches a widget preview render and serves as the deferred
 * layout callback for BaseWidgetConfigFragment.renderWhenSized. Kind 1 reacts to a snap in a
 * day-picker RecyclerView: it turns the snapped position into a date, stores it and checks it
 * against a range, then restyles the children. Any other kind queries tb_holiday on an SQLite
 * connection and returns the rows as HolidayEntity objects.
 */
package app.widget3;

import app.alarm.entity.HolidayEntity;

import app.dao.query.ReportDaoImpl;

import timber.log.Timber;

import app.melnobex.AddMelnoBexStep2Fragment;

import app.melnobex.AddMelnoBexVo;

import app.text.HashUtil;

import app.util2.AppUtils;

import app.widget.WidgetConfig;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import app.share.ToastUtils;

import com.melnolia.pbzs.dao.DateTypeConverter;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function5;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SwitchLambda implements Function1 {
	/**
	 * Selects the branch in invoke. The type of each of first to fourth depends on it, so a wrong
	 * pairing fails with a ClassCastException when invoke runs.
	 */
	public final int kind;
	public final Object first;
	public final Object second;
	public final Object third;
	public final Object fourth;

	/**
	 * Kind-0 form: the fields hold the fragment, view, renderer and config, matching the casts in
	 * case 0.
	 */
	public SwitchLambda(WidgetConfig config, Function5 renderer, BaseWidgetConfigFragment fragment, RoundedImageView view) {
		this.kind = 0;
		this.first = fragment;
		this.second = view;
		this.third = (FunctionReferenceImpl) renderer;
		this.fourth = config;
	}

	@Override
	public Object invoke(Object arg) {
		try {
			Unit unit = Unit.INSTANCE;
			Object fourth = this.fourth;
			Object third = this.third;
			Object second = this.second;
			Object first = this.first;
			switch (this.kind) {
				case 1: {
					boolean size = (Boolean) arg;
					KProperty[] kProperties = AddMelnoBexStep2Fragment.bindingProperties;
					LinearLayoutManager layoutManager = (LinearLayoutManager) second;

					// In this branch the fields hold the snap helper, its layout manager, the
					// RecyclerView and the step-2 fragment.
					View snap = ((LinearSnapHelper) first).findSnapView(layoutManager);
					RecyclerView recyclerView3 = (RecyclerView) third;
					if (snap != null) {
						int pos = recyclerView3.getChildAdapterPosition(snap);
						// Only acts when the argument is true and the snapped child still has an
						// adapter position; -1 is RecyclerView.NO_POSITION.
						if (size && pos != -1) {
							AddMelnoBexStep2Fragment step2Fragment = (AddMelnoBexStep2Fragment) fourth;
							AddMelnoBexVo vo1 = (AddMelnoBexVo) step2Fragment.getViewModel().monthState.getValue();
							if (vo1 != null) {
								Timber.d("--onWorkDay-- " + pos);
								Calendar calendar1 = Calendar.getInstance();
								calendar1.setTimeInMillis(step2Fragment.startTimeMillis);
								// Position 1073741823 maps to the start day itself. For example,
								// position 1073741826 moves three days later and 1073741820 three
								// days earlier.
								calendar1.add(Calendar.DAY_OF_MONTH, pos - 1073741823);
								AppUtils.clearTimeOfDay(calendar1);

								long timeInMillis = calendar1.getTimeInMillis();
								Timber.d(HashUtil.newBuilder(pos, "--onWorkDay-- ", "     ").append(calendar1.getTime()).toString());

								AddMelnoBexVo it = (AddMelnoBexVo) step2Fragment.getViewModel().monthState.getValue();
								if (it != null) {
									// baseDate is written before the range check, so a day outside
									// the range is still stored and shows a toast instead of
									// reloading the preview.
									it.baseDate = timeInMillis;
								}

								long startDate = vo1.startDate;
								// Both ends are inclusive, so a day equal to startDate or endDate
								// reloads the preview.
								if (timeInMillis > vo1.endDate || startDate > timeInMillis) {
									ToastUtils.showToast(2131886767);
								} else {
									step2Fragment.loadPreview();
								}
							}
						}
					}
					Intrinsics.checkNotNull(recyclerView3);

					// Runs even when no child is snapped; in that case every TextView gets the
					// unselected color and the 14sp size.
					int j = 0;
					while (j < recyclerView3.getChildCount()) {
						int next = j + 1;
						View child = recyclerView3.getChildAt(j);
						// getChildAt returns null only for an index outside the children, which is
						// reported as an index error.
						if (child == null) {
							throw new IndexOutOfBoundsException();
						}
						if (child instanceof TextView) {
							if (Intrinsics.areEqual(child, snap)) {
								TextView text = (TextView) child;
								text.setTextColor(AppUtils.getColor(2131100493, child));
								text.setTextSize(17.0F);
							} else {
								TextView text = (TextView) child;
								text.setTextColor(AppUtils.getColor(2131100496, child));
								text.setTextSize(14.0F);
							}
						}
						j = next;
					}
					return unit;
				}

				case 0: {
					View view = (View) arg;
					Intrinsics.checkNotNullParameter(view, "it");

					BaseWidgetConfigFragment fragment1 = (BaseWidgetConfigFragment) first;
					RoundedImageView roundedImageView2 = (RoundedImageView) second;
					FunctionReferenceImpl renderer = (FunctionReferenceImpl) third;
					WidgetConfig widgetConfig1 = (WidgetConfig) fourth;
					BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment1), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PreviewBitmapLoader(roundedImageView2, (Function5) renderer, fragment1, widgetConfig1, null));
					return unit;
				}

				default: {
					// In this branch the fields hold the DAO, the start and end dates, and the
					// region string bound as the query's three parameters.
					ReportDaoImpl dao = (ReportDaoImpl) first;
					Date startMillis = (Date) second;
					Date endDate = (Date) third;
					String region = (String) fourth;
					String sql = "SELECT * FROM tb_holiday WHERE  dateLong >=? AND dateLong<= ? AND region =?";
					SQLiteConnection conn = (SQLiteConnection) arg;
					Intrinsics.checkNotNullParameter(conn, "_connection");

					SQLiteStatement stmt = conn.prepare(sql);
					try {

						int param = 1;
						DateTypeConverter dateTypeConverter = dao.dateConverter;
						Long dateToTimestamp = dateTypeConverter.dateToTimestamp(startMillis);
						// A date that the converter maps to null is bound as SQL NULL. A
						// comparison with NULL matches no row, so the query then returns an empty
						// list.
						if (dateToTimestamp == null) {
							stmt.bindNull(param);
						} else {
							stmt.bindLong(param, dateToTimestamp);
						}

						dateToTimestamp = dateTypeConverter.dateToTimestamp(endDate);
						param = 2;
						if (dateToTimestamp == null) {
							stmt.bindNull(param);
						} else {
							stmt.bindLong(param, dateToTimestamp);
						}
						stmt.bindText(3, region);

						// Columns are found by name, so the result's column order does not matter;
						// a missing column throws.
						int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(stmt,
								"dateLong");
						int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt,
								"dateText");
						int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt,
								"dayType");
						int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt,
								"remark");
						int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(stmt,
								"region");
						ArrayList result = new ArrayList();

						while (stmt.step()) {
							Long timestamp;
							if (stmt.isNull(columnIndexOrThrow)) {
								timestamp = null;
							} else {
								timestamp = stmt.getLong(columnIndexOrThrow);
							}
							Date date = dateTypeConverter.fromTimestamp(timestamp);
							// A null date from the converter ends the read with an
							// IllegalStateException.
							if (date == null) {
								throw new IllegalStateException(
										"Expected NON-NULL 'java.util.Date', but it was NULL.");
							}

							String dateText = stmt.getText(columnIndexOrThrow2);

							long dayType = stmt.getLong(columnIndexOrThrow3);
							int int2 = (int) dayType;
							String remark = stmt.isNull(columnIndexOrThrow4) ? null : stmt.getText(columnIndexOrThrow4);
							String regionValue = stmt.isNull(columnIndexOrThrow5) ? null : stmt.getText(columnIndexOrThrow5);
							result.add(new HolidayEntity(date, dateText, int2, remark, regionValue));
						}


						return result;
					} finally {
						// Closes the statement whether the rows were all read or an exception left
						// early.
						stmt.close();
					}
				}
			}
		} catch (Throwable e) {
			// rethrow never returns; the throw only lets this line end the method.
			throw rethrow(e);
		}
	}

	/**
	 * General form used for kind 1 and the query kind. The caller must pass objects that match
	 * that kind's casts.
	 */
	public SwitchLambda(Object first, Object second, Object third, Object fourth, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.third = third;
		this.fourth = fourth;
	}

	// Rethrows any throwable unchanged, checked or not.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
