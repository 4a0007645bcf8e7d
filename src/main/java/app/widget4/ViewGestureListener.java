/*
 * Serves gesture callbacks for several custom views from one listener, picking the behaviour by
 * the type code given at construction: 0 ChooseColorPanelView, 1 ColorPanelView, 2 WeekView, 3
 * WheelView, 4 WorkDayItemsView, 5 TouchImageView. Each callback switches on type, casts the
 * stored view to the class that code expects and works on its fields directly. Every other type
 * goes to SimpleOnGestureListener, whose defaults do nothing and return false. Taps on the grid
 * views become a cell index computed from the touch point and the view's width and spacing. That
 * index is then stored on the view, reported to a listener or parent, and redrawn.
 */
package app.widget4;

import androidx.core.app.AppLocalesStorageHelper;

import app.dialog.ColorPickerDialog;

import androidx.core.os.LocaleListCompat;

import app.notes.DispatchLambda;

import app.random.RandomBase;
import app.random.RandomSource;

import app.melnobex.ui.PreWorksSource;
import app.melnobex.ui.WorkDayCalendarLayout;
import app.melnobex.ui.WorkDayItemsView;
import app.melnobex.ui.WorkDaySelectListener;


import app.vo.CalendarVo;

import app.wheel.scroll.WheelFlingTask;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.LocaleList;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.OverScroller;

import com.contrarywind.view.WheelView;
import com.melnolia.pbzs.widget.ChooseColorPanelView;
import com.melnolia.pbzs.widget.ColorPanelView;
import com.melnolia.pbzs.widget.calendar.CalenderLayout;
import com.melnolia.pbzs.widget.calendar.WeekView;
import com.melnolia.pbzs.widget.melnobex.PreWorksLayout;
import com.ortiz.touchview.ImageActionState;
import com.ortiz.touchview.TouchImageView;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ViewGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Selects the branch in every callback and must agree with the view's class, since each branch
     * casts view unchecked and a mismatch throws ClassCastException.
     */
    public final int type;
    public final View view;

    public ViewGestureListener(int i, View view) {
        this.type = i;
        this.view = view;
    }

    /**
     * Pins type 3, whose only branch is in onFling; every other gesture gets the defaults.
     */
    public ViewGestureListener(WheelView wheelView) {
        this.type = 3;
        this.view = wheelView;
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener,
    // android.view.GestureDetector.OnDoubleTapListener
    public boolean onDoubleTap(MotionEvent motionEvent) {
        switch (this.type) {
            case 5:
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                TouchImageView touchImageView = (TouchImageView) this.view;
                // While isZoomEnabled is false, the double tap is dropped before doubleTapListener sees it.
                if (!touchImageView.isZoomEnabled) {
                    return false;
                }
                GestureDetector.OnDoubleTapListener onDoubleTapListener = touchImageView.doubleTapListener;
                boolean z = onDoubleTapListener != null ? onDoubleTapListener.onDoubleTap(
                        motionEvent) : false;
                // doubleTapListener is always told first, but its answer counts only outside NONE. From NONE the
                // zoom animation runs and true is returned.
                if (touchImageView.imageActionState == ImageActionState.NONE) {
                    // A double-tap scale of exactly 0 means unset, so maxScale is used.
                    float targetZoom = touchImageView.getDoubleTapScale() == 0.0f ?
                            touchImageView.maxScale : touchImageView.getDoubleTapScale();
                    float currentZoom = touchImageView.getCurrentZoom();
                    TouchImageView touchImageView2 = (TouchImageView) this.view;
                    TouchImageView touch = touchImageView;
                    // Toggles between minScale and the target. With minScale = 1 and target 3, a tap at zoom 1
                    // goes to 3, and a tap at 3 or 1.5 goes back to 1. The comparison is exact
                    // float equality.
                    touch.postOnAnimation(new TouchImageView.DoubleTapZoom(touchImageView2,
                            currentZoom == touchImageView2.minScale ? targetZoom : touchImageView2.minScale,
                            motionEvent.getX(), motionEvent.getY(), false));
                    return true;
                }
                return z;
            default:
                // Codes other than 5 use the default, which ignores the double tap and returns
                // false.
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener,
    // android.view.GestureDetector.OnDoubleTapListener
    public boolean onDoubleTapEvent(MotionEvent motionEvent) {
        switch (this.type) {
            case 5:
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                // Only doubleTapListener receives events inside a double tap; without it they go unhandled.
                GestureDetector.OnDoubleTapListener onDoubleTapListener =
                        ((TouchImageView) this.view).doubleTapListener;
                return onDoubleTapListener != null ?
                        onDoubleTapListener.onDoubleTapEvent(motionEvent) : false;
            default:
                return super.onDoubleTapEvent(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener,
    // android.view.GestureDetector.OnGestureListener
    public boolean onDown(MotionEvent motionEvent) {
        switch (this.type) {
            // Types 0, 1, 2 and 4 accept every down event, so the detector reports ACTION_DOWN as
            // handled; types 3 and 5 get the default false.
            case 0:
            case 1:
            case 2:
            case 4:
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                return true;
            default:
                return super.onDown(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener,
    // android.view.GestureDetector.OnGestureListener
    public boolean onFling(
            MotionEvent motionEvent,
            MotionEvent motionEvent2,
            float f,
            float f2
    ) {
        switch (this.type) {
            case 3:
                WheelView wheelView = (WheelView) this.view;
                wheelView.cancelFuture();
                // Only the vertical velocity f2 drives the wheel. The task starts at once and
                // reruns 5 ms after each run ends. cancelFuture() is called before mFuture is replaced.
                wheelView.mFuture = wheelView.mExecutor.scheduleWithFixedDelay(new WheelFlingTask(wheelView,
                        f2), 0L, 5L, TimeUnit.MILLISECONDS);
                return true;
            case 5:
                Intrinsics.checkNotNullParameter(motionEvent2, "e2");
                TouchImageView touchImageView = (TouchImageView) this.view;
                // A fling already running is stopped first: its view goes back to NONE and its
                // OverScroller is forced to finish before the new one starts.
                TouchImageView.Fling flingRunnable = touchImageView.fling;
                if (flingRunnable != null) {
                    TouchImageView touchImageView2 = flingRunnable.imageView;
                    touchImageView2.setState(ImageActionState.NONE);
                    ((OverScroller) flingRunnable.scroller.overScroller).forceFinished(true);
                }
                // Velocities are truncated to whole pixels per second. The new Fling is kept on
                // the view so a later fling can stop it, and it runs on the next animation frame.
                touchImageView.fling = new TouchImageView.Fling(touchImageView, (int) f, (int) f2);
                touchImageView.postOnAnimation(touchImageView.fling);
                // The result is the superclass's default false, whether or not a fling was
                // running.
                return super.onFling(motionEvent, motionEvent2, f, f2);
            default:
                return super.onFling(motionEvent, motionEvent2, f, f2);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener,
    // android.view.GestureDetector.OnGestureListener
    public void onLongPress(MotionEvent motionEvent) {
        switch (this.type) {
            case 5:
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                ((TouchImageView) this.view).performLongClick();
                return;
            default:
                super.onLongPress(motionEvent);
                return;
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener,
    // android.view.GestureDetector.OnDoubleTapListener
    public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.type) {
            case 5:
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                TouchImageView touchImageView = (TouchImageView) this.view;
                GestureDetector.OnDoubleTapListener onDoubleTapListener = touchImageView.doubleTapListener;
                // This runs only after the double-tap timeout, so a double tap never also clicks.
                // When doubleTapListener is set, it alone decides and performClick is skipped.
                return onDoubleTapListener != null ? onDoubleTapListener.onSingleTapConfirmed(
                        motionEvent) : touchImageView.performClick();
            default:
                return super.onSingleTapConfirmed(motionEvent);
        }
    }

    @Override // android.view.GestureDetector.SimpleOnGestureListener,
    // android.view.GestureDetector.OnGestureListener
    public boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (this.type) {
            case 0: {
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                ChooseColorPanelView chooseColorPanelView = (ChooseColorPanelView) this.view;
                int colorType = chooseColorPanelView.mode;
                boolean handled = true;
                // The grid is laid out over gradientList when mode is 1 and over colorList
                // otherwise.
                int size = (colorType == 1 ? chooseColorPanelView.gradientList :
                        chooseColorPanelView.colorList).size();
                // Two integer divisions: 12 items with a columns field of 4 give 12 / 3 = 4
                // columns, while 10 items give 10 / 2 = 5. Fewer items than the columns field make
                // the inner quotient 0, which throws ArithmeticException.
                int columns = size / (size / chooseColorPanelView.columns);
                float width = chooseColorPanelView.getWidth();
                float spacing = chooseColorPanelView.gapSize;
                // Square cells fill the width with a gap between neighbours. Width 400, 4 columns
                // and gap 16 give (400 - 48) / 4 = 88 and a step of 104, so x = 100 is column 0
                // and x = 110 column 1; y picks the row the same way.
                float cellSize = (width - (columns - 1) * spacing) / columns;
                // row * columns + column of the tapped cell
                int index = (y < cellSize ? 0 : (int) (y / (cellSize + spacing))) * columns
                        + (x < cellSize ? 0 : (int) (x / (cellSize + spacing)));
                if (index != -1) {
                    // The position is stored before the optional listener gets the same index and
                    // before invalidate schedules the redraw.
                    chooseColorPanelView.selectedPosition = index;
                    Function1 onSelected = chooseColorPanelView.positionClickListener;
                    if (onSelected != null) {
                        onSelected.invoke(index);
                    }
                    chooseColorPanelView.invalidate();
                } else {
                    handled = false;
                }
                return handled;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                ColorPanelView colorPanelView = (ColorPanelView) this.view;
                ArrayList colors = colorPanelView.colors;
                // Here the column count is the colour count divided by the view's columns field,
                // so 12 colours and a field of 2 give 6 columns; a field of 0 throws
                // ArithmeticException.
                int columns = colors.size() / colorPanelView.columns;
                float width = colorPanelView.getWidth();
                float spacing = colorPanelView.margin;
                // Same square-cell layout and index formula as type 0, with margin as the gap.
                float cellSize = (width - (columns - 1) * spacing) / columns;
                boolean handled = false;
                // row * columns + column of the tapped cell
                int index = (y < cellSize ? 0 : (int) (y / (cellSize + spacing))) * columns
                        + (x < cellSize ? 0 : (int) (x / (cellSize + spacing)));
                if (index != -1) {
                    int size = colors.size();
                    handled = true;
                    if (index == size - 1) {
                        // the last cell opens the custom colour dialog
                        Context context = colorPanelView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                        // The dialog is built on the plain context, but its title is read through
                        // a context that may carry the app's chosen locales.
                        Context localizedContext = colorPanelView.getContext();
                        int sdkInt = Build.VERSION.SDK_INT;
                        LocaleListCompat locales;
                        // On API 33 and above, the app locales come from the LocaleManager system
                        // service, or an empty list if that service is absent. Below 33 they come
                        // from the tags AppLocalesStorageHelper has stored.
                        if (sdkInt >= 33) {
                            Object localeService = localizedContext.getSystemService("locale");
                            if (localeService != null) {
                                LocaleList localeList = ((android.app.LocaleManager) localeService).getApplicationLocales();
                                locales = LocaleListCompat.wrap(localeList);
                            } else {
                                locales = LocaleListCompat.getEmptyLocaleList();
                            }
                        } else {
                            locales = LocaleListCompat.forLanguageTags(
                                    AppLocalesStorageHelper.readLocales(localizedContext));
                        }
                        // Only on API 32 and below, and only when some locales were found, is a
                        // configuration context made with them, so the title resolves in that
                        // language. On 33 and above the context is used unchanged.
                        if (sdkInt <= 32 && !locales.isEmpty()) {
                            Configuration configuration =
                                    localizedContext.getResources().getConfiguration();
                            Configuration localizedConfiguration = new Configuration(configuration);
                            localizedConfiguration.setLocales((LocaleList) locales.unwrap());
                            localizedContext =
                                    localizedContext.createConfigurationContext(localizedConfiguration);
                        }
                        // The title is a string resource looked up by its numeric id.
                        String title = localizedContext.getString(2131887077);
                        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");
                        int color = colorPanelView.customColor;
                        // A customColor of 0 counts as unset, so the picker opens on a random
                        // opaque colour with each channel drawn from 0 to 255.
                        if (color == 0) {
                            RandomBase random = RandomSource.random;
                            color = Color.argb(255, random.nextInt(256), random.nextInt(256),
                                    random.nextInt(256));
                        }
                        DispatchLambda callback = new DispatchLambda(18, colorPanelView);
                        new ColorPickerDialog(context, title, color, callback).show();
                    } else {
                        // Any other cell becomes the selection and the view redraws; no listener
                        // is called on this path.
                        colorPanelView.selectedIndex = index;
                        colorPanelView.invalidate();
                    }
                }
                return handled;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                WeekView weekView = (WeekView) this.view;
                // Taps on a non-clickable WeekView are ignored and reported as unhandled.
                boolean clickable = weekView.isClickable();
                boolean handled = false;
                if (clickable) {
                    float x = motionEvent.getX();
                    motionEvent.getY();
                    // Each of the 7 day cells is (width - 6 gaps) / 7 wide, and x is divided by
                    // that width alone. Width 700 and gap 0 give 100, so x = 350 picks day 3.
                    // Results of 7 or more are rejected.
                    int dayIndex = (int) (x / ((weekView.getWidth() - 6 * weekView.columnGap) / 7));
                    if (dayIndex != -1 && dayIndex < 7) {
                        ViewParent parent = weekView.getParent();
                        // Only a CalenderLayout parent gets the click, yet any day column from 0
                        // to 6 makes the tap count as handled.
                        if (parent instanceof CalenderLayout) {
                            Object item = weekView.dayItems.get(dayIndex);
                            Intrinsics.checkNotNullExpressionValue(item, "get(...)");
                            CalendarVo calendarVo = (CalendarVo) item;
                            // Days outside the current month can be selected only while
                            // showOtherMonth is set; otherwise both the selection and the parent
                            // call are skipped.
                            if (weekView.showOtherMonth || calendarVo.isCurrentMonth()) {
                                weekView.selectedIndex = dayIndex;
                                ((CalenderLayout) parent).onPositionClick(weekView.weekIndex,
                                        dayIndex, true);
                            }
                        }
                        handled = true;
                    }
                }
                return handled;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(motionEvent, "e");
                WorkDayItemsView itemsView = (WorkDayItemsView) this.view;
                boolean clickable = itemsView.isClickable();
                boolean handled = false;
                if (clickable) {
                    float x = motionEvent.getX();
                    motionEvent.getY();
                    // Columns step by a cell and one padding, as WorkDayItemsView draws them.
                    int dayIndex = (int) (x / ((itemsView.getWidth() - itemsView.padding * 6) / 7 + itemsView.padding));
                    // Width 700 and padding 14 give cells of (700 - 84) / 7 = 88 and a step of
                    // 102, so x = 250 selects column 2. Results of 7 or more are rejected.
                    if (dayIndex != -1 && dayIndex < 7) {
                        ViewParent parent = itemsView.getParent();
                        // The parent must also be a WorkDayCalendarLayout, since it is cast to
                        // that class right after this check.
                        if (parent instanceof WorkDaySelectListener) {
                            itemsView.lastSelectColumn = dayIndex;
                            itemsView.invalidate();
                            WorkDayCalendarLayout row =
                                    (WorkDayCalendarLayout) (WorkDaySelectListener) parent;
                            ViewParent rowParent = row.getParent();
                            // Only a PreWorksSource grandparent, itself cast to PreWorksLayout,
                            // tracks the selected row and column across rows.
                            if (rowParent instanceof PreWorksSource) {
                                PreWorksSource source = (PreWorksSource) rowParent;
                                int rowIndex = row.lastPosition;
                                PreWorksLayout layout = (PreWorksLayout) source;
                                int selectedRow = layout.currentRow;
                                // When the tap is in another row, that previously selected row has
                                // its column cleared with -1. A child that is not a
                                // WorkDayCalendarLayout is skipped.
                                if (selectedRow != rowIndex) {
                                    View childAt = layout.getChildAt(selectedRow);
                                    WorkDayCalendarLayout previousRow;
                                    if (childAt instanceof WorkDayCalendarLayout) {
                                        previousRow = (WorkDayCalendarLayout) childAt;
                                    } else {
                                        previousRow = null;
                                    }
                                    if (previousRow != null) {
                                        previousRow.selectColumn(-1);
                                    }
                                }
                                // The layout records the row's lastPosition and the tapped column
                                // before calling notifySelectedWorks.
                                layout.currentRow = rowIndex;
                                layout.currentColumn = dayIndex;
                                layout.notifySelectedWorks();
                            }
                        }
                        // Any column from 0 to 6 on a clickable view returns true, even when no
                        // PreWorksSource is found.
                        handled = true;
                    }
                }
                return handled;
            }
            default:
                // Types 3 and 5 use the default, which returns false.
                return super.onSingleTapUp(motionEvent);
        }
    }
}
