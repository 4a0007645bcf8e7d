/*
 * Builds one of several bottom-sheet selection screens in onCreate, chosen by kind: kind 0 a
 * tappable list of four date-range rows, kind 3 a two-column color panel, kind 7 a two-option
 * layout, and kinds 1, 2, 4, 5, 6 and every other value a wheel picker with a confirm button. Each
 * wheel branch copies selected into an IntRef that it hands to both the button's click action and
 * the wheel's scroll listener. It then finds the wheel position of that value and posts a scroll
 * task with it. callback is kept as a public field, and onCreate itself never reads it.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnolia.pbzs.widget.ColorPanelView;
import com.melnolia.pbzs.widget.rv.RecyclerWheelPicker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.binding.ColorPickerBinding;
import app.binding.CoordinatorContentBinding;
import app.binding.WheelPickerBinding;
import app.dimen.Dimens;
import app.pay.order.PayOrderDialogActions;
import app.util.AppUtils;
import app.util4.AppUtil;
import app.vo.DateRangeTemplate;
import app.wheel.WheelItem;
import app.widget4.CalendarSettings;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref.IntRef;

/**
 * Selection dialog; {@code kind} decides whether a list of date ranges,
 * a wheel picker or a color panel is shown.
 */
public final class ChoiceDialog
extends com.google.android.material.bottomsheet.BottomSheetDialog {
    /**
     * Picks the dialog variant in onCreate. Kinds 0 to 7 each have their own branch, and any other
     * value falls to the default branch.
     */
    public final int kind;
    /**
     * Value to start highlighted: kind 0 compares it with template ids, the wheel kinds compare it
     * with item ids, and kind 3 passes it on as the starting color. Kind 7 never reads it.
     */
    public final int selected;
    /**
     * Not read anywhere in onCreate; for kind 7 it holds the PayOrderDialogActions given to the
     * second constructor.
     */
    public final Function1 callback;

    /**
     * Only stores the three values; all view building waits until onCreate runs.
     */
    public ChoiceDialog(Context context, int selected, Function1 callback, int kind) {
        super(context);
        this.kind = kind;
        this.selected = selected;
        this.callback = callback;
    }

    /** Two-option dialog (kind 7) that passes the chosen value to the callback once. */
    public ChoiceDialog(Context context, PayOrderDialogActions payOrderDialogActions) {
        // Selected is fixed at 0 because the kind 7 branch never reads it; the actions object is
        // passed through as the Function1 callback.
        this(context, 0, payOrderDialogActions, 7);
    }

    /**
     * Every branch calls super.onCreate before setContentView. Branches that look views up by id
     * throw a NullPointerException naming the first id that was not found, instead of going on
     * with a null view.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        switch (this.kind) {
            // Kind 0 builds rows rather than a wheel and has no confirm button; each row gets its
            // own click action instead.
            case 0: {
                super.onCreate(bundle);
                View view = this.getLayoutInflater().inflate(2131492922, null, false);
                // id holds the view id being looked up at each step, so if a lookup fails the
                // exception below names the view that is missing.
                int id = 2131296794;
                // Rows are added to this container; the TextView looked up next is only checked
                // for presence and not used afterwards.
                ViewGroup choices = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296794);
                if (choices != null) {
                    id = 2131297339;
                    if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297339) != null) {
                        LinearLayout root = (LinearLayout) view;
                        this.setContentView(root);
                        // Four fixed templates with ids 30, 90, 365 and 0; each id is compared
                        // with selected, so selected 90 marks the second row.
                        DateRangeTemplate[] templates = new DateRangeTemplate[4];
                        templates[0] = new DateRangeTemplate(30, this.getContext().getString(2131886452));
                        templates[1] = new DateRangeTemplate(90, this.getContext().getString(2131886453));
                        templates[2] = new DateRangeTemplate(365, this.getContext().getString(2131886454));
                        templates[3] = new DateRangeTemplate(0, this.getContext().getString(2131886451));
                        // Each template becomes one FrameLayout row holding a left-aligned label
                        // and, for the matching row only, a check icon at the right edge.
                        for (DateRangeTemplate dateRangeTemplate : (List<DateRangeTemplate>) CollectionsKt.listOf(templates)) {
                            FrameLayout frameLayout = new FrameLayout(this.getContext());
                            TextView textView = new TextView(frameLayout.getContext());
                            textView.setTextSize(16.0f);
                            textView.setTextColor(androidx.core.content.ContextCompat.getColor(textView.getContext(), 2131100227));
                            textView.setText(dateRangeTemplate.title);
                            int current = this.selected;
                            int templateId = dateRangeTemplate.id;
                            // The label's selected state is true only for the row whose id equals
                            // selected; since the four ids differ, at most one row is marked, and
                            // none when selected is not 30, 90, 365 or 0.
                            textView.setSelected(current == templateId);
                            // -2 is WRAP_CONTENT for both sides, and gravity 16 is
                            // Gravity.CENTER_VERTICAL, so the label sits vertically centered 16dp
                            // from the left edge.
                            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-2, -2);
                            layoutParams.gravity = 16;
                            layoutParams.leftMargin = Dimens.dpToPx(16);
                            frameLayout.addView(textView, layoutParams);
                            if (current == templateId) {
                                // check mark for the selected entry
                                ImageView imageView = new ImageView(frameLayout.getContext());
                                imageView.setImageResource(2131231035);
                                imageView.setColorFilter(AppUtils.getViewColor(2131099717, imageView));
                                int width = Dimens.dpToPx(24);
                                int height = Dimens.dpToPx(24);
                                FrameLayout.LayoutParams checkParams = new FrameLayout.LayoutParams(width, height);
                                // Gravity 21 is CENTER_VERTICAL combined with RIGHT (16 | 5),
                                // which keeps the 24dp icon vertically centered and 16dp from the
                                // right edge.
                                checkParams.gravity = 21;
                                checkParams.rightMargin = Dimens.dpToPx(16);
                                frameLayout.addView(imageView, checkParams);
                            }
                            // The click action receives this dialog and this row's template, so
                            // each row acts with its own template.
                            AppUtils.setClickAction(new DialogClickAction(this, 1, dateRangeTemplate), frameLayout);
                            // -1 is MATCH_PARENT, so each row fills the container's width at a
                            // fixed height of 54dp.
                            choices.addView(frameLayout, -1, Dimens.dpToPx(54));
                        }
                        // Returning here skips the throw below, which is reached only when one of
                        // the two lookups returned null.
                        return;
                    }
                }
                // getResourceName turns the recorded id back into its resource name for the
                // message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            case 1: {
                super.onCreate(bundle);
                WheelPickerBinding wheelPickerBinding = WheelPickerBinding.inflate(this.getLayoutInflater());
                LinearLayout root = wheelPickerBinding.root;
                this.setContentView(root);
                CoordinatorContentBinding coordinatorContentBinding = wheelPickerBinding.included;
                ((TextView) coordinatorContentBinding.thirdText).setText(2131886418);
                ((TextView) coordinatorContentBinding.firstText).setVisibility(8);
                ((TextView) coordinatorContentBinding.secondText).setVisibility(8);
                // One mutable holder seeded with selected; the same object goes to the button
                // action and to the scroll listener, so both work on one shared value.
                IntRef selectedValue = new IntRef();
                int current = selectedValue.element = this.selected;
                Button button = wheelPickerBinding.button;
                AppUtils.setClickAction(new DialogClickAction(selectedValue, 3, this), button);
                ArrayList<WheelItem> items = new ArrayList<>();
                // Stays 0, the first row, unless the loop finds an item whose id equals selected.
                IntRef selectedIndex = new IntRef();
                WheelItem firstItem = new WheelItem();
                // Item id 1 uses its own string, while ids 2 to 29 come from the format string
                // below.
                firstItem.id = 1;
                RecyclerWheelPicker recyclerWheelPicker = wheelPickerBinding.picker;
                firstItem.data = recyclerWheelPicker.getContext().getString(2131886419);
                items.add(firstItem);
                // Adds ids 2 through 29, so the list holds 29 items and item id v sits at index v
                // - 1.
                for (int value = 2; value < 30; value++) {
                    WheelItem wheelItem = new WheelItem();
                    wheelItem.id = value;
                    Context context = recyclerWheelPicker.getContext();
                    Object[] formatArgs = new Object[2];
                    formatArgs[0] = value;
                    // index is both the second format argument and this item's wheel position; for
                    // value 5 the arguments are (5, 4) and the item sits at position 4.
                    int index = value - 1;
                    formatArgs[1] = index;
                    wheelItem.data = context.getString(2131886420, formatArgs);
                    items.add(wheelItem);
                    // Selected 5 sets selectedIndex to 4; selected 1, or any value outside 2 to
                    // 29, leaves it at 0.
                    if (current == value) {
                        selectedIndex.element = index;
                    }
                }
                // Unit and line hint are cleared and scrolling is enabled before setData, the same
                // setup that every wheel branch uses.
                recyclerWheelPicker.setUnit(null);
                recyclerWheelPicker.setScrollEnabled(true);
                recyclerWheelPicker.setLineHintText(null);
                recyclerWheelPicker.setData(items);
                // The listener receives the same holder that the button action got; the second
                // argument differs from branch to branch.
                recyclerWheelPicker.setOnWheelScrollListener(new WheelValueListener(selectedValue, 0));
                // Unlike the other wheel branches, this one skips posting the scroll task when the
                // index is 0.
                if (selectedIndex.element > 0) {
                    // post defers the scroll to a later run on the UI thread, after setData and
                    // setContentView have been done.
                    recyclerWheelPicker.post(new PickerScrollTask(recyclerWheelPicker, selectedIndex, 0));
                }
                return;
            }
            case 2: {
                super.onCreate(bundle);
                WheelPickerBinding wheelPickerBinding = WheelPickerBinding.bind(this.getLayoutInflater());
                LinearLayout root = wheelPickerBinding.root;
                this.setContentView(root);
                CoordinatorContentBinding coordinatorContentBinding = wheelPickerBinding.included;
                ((TextView) coordinatorContentBinding.thirdText).setText(2131886425);
                ((TextView) coordinatorContentBinding.firstText).setVisibility(8);
                ((TextView) coordinatorContentBinding.secondText).setVisibility(8);
                IntRef selectedValue = new IntRef();
                int current = selectedValue.element = this.selected;
                Button button = wheelPickerBinding.button;
                AppUtils.setClickAction(new DialogClickAction(selectedValue, 4, this), button);
                ArrayList<WheelItem> items = new ArrayList<>();
                RecyclerWheelPicker recyclerWheelPicker = wheelPickerBinding.picker;
                String defaultName = recyclerWheelPicker.getContext().getString(2131886537);
                int index = 0;
                // Three fixed items with ids 0, 1 and 2; id 0 takes its label from a string
                // resource, while ids 1 and 2 use literal labels for Simplified and Traditional
                // Chinese.
                items.add(new WheelItem(0, defaultName));
                items.add(new WheelItem(1, "简体中文"));
                items.add(new WheelItem(2, "繁體中文"));
                IntRef selectedIndex = new IntRef();
                // Linear search for the first item whose id equals selected; index counts the
                // items passed, and running off the end sets it to -1.
                Iterator<WheelItem> iterator = items.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (iterator.next().id == current) {
                        break;
                    }
                    index++;
                }
                // A missing id leaves selectedIndex at 0, so selected 7 starts on the first item
                // while selected 2 starts at index 2.
                if (index != -1) {
                    selectedIndex.element = index;
                }
                recyclerWheelPicker.setUnit(null);
                recyclerWheelPicker.setScrollEnabled(true);
                recyclerWheelPicker.setLineHintText(null);
                recyclerWheelPicker.setData(items);
                recyclerWheelPicker.setOnWheelScrollListener(new WheelValueListener(selectedValue, 1));
                // This branch posts the scroll task even when the index is 0.
                recyclerWheelPicker.post(new PickerScrollTask(recyclerWheelPicker, selectedIndex, 1));
                return;
            }
            case 3: {
                super.onCreate(bundle);
                View view = this.getLayoutInflater().inflate(2131492927, null, false);
                // As in kind 0, id tracks the current lookup so the exception names the missing
                // view; the button, the panel and the header are checked in that order.
                int id = 2131296379;
                Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296379);
                if (button != null) {
                    id = 2131296441;
                    ColorPanelView colorPanelView = (ColorPanelView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296441);
                    if (colorPanelView != null) {
                        id = 2131296753;
                        View header = androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296753);
                        if (header != null) {
                            // The header gets its own binding, and all three views are bundled
                            // into a ColorPickerBinding that the button's click action receives.
                            CoordinatorContentBinding coordinatorContentBinding = CoordinatorContentBinding.bind(header);
                            LinearLayout root = (LinearLayout) view;
                            ColorPickerBinding colorPickerBinding = new ColorPickerBinding(root, button, colorPanelView, coordinatorContentBinding);
                            this.setContentView(root);
                            ((TextView) coordinatorContentBinding.thirdText).setText(2131886416);
                            ((TextView) coordinatorContentBinding.firstText).setVisibility(8);
                            ((TextView) coordinatorContentBinding.secondText).setVisibility(8);
                            AppUtils.setClickAction(new DialogClickAction(colorPickerBinding, 7, this), button);
                            colorPanelView.setMargin(Dimens.dpToPxFloat(18));
                            colorPanelView.setRound(Dimens.dpToPxFloat(8));
                            Integer[] colorValues = (Integer[]) CalendarSettings.calendarModeStore.getValue();
                            ArrayList panelColors = colorPanelView.colors;
                            // The panel's color list is emptied before the stored Integer array is
                            // added, so earlier entries do not stay ahead of the new colors.
                            panelColors.clear();
                            CollectionsKt.addAll(panelColors, colorValues);
                            // columns is a plain field assignment that runs no panel code, so
                            // requestLayout follows to have the panel measured and laid out again
                            // with two columns and the new colors.
                            colorPanelView.columns = 2;
                            colorPanelView.requestLayout();
                            // Here selected is used as a color value, not as an item id.
                            colorPanelView.setSelectedColor(this.selected);
                            return;
                        }
                    }
                }
                // Reached when any of the three lookups returned null; id still holds the one that
                // failed.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            }
            case 4: {
                super.onCreate(bundle);
                WheelPickerBinding wheelPickerBinding = WheelPickerBinding.bind(this.getLayoutInflater());
                LinearLayout root = wheelPickerBinding.root;
                this.setContentView(root);
                CoordinatorContentBinding coordinatorContentBinding = wheelPickerBinding.included;
                ((TextView) coordinatorContentBinding.thirdText).setText(2131886417);
                ((TextView) coordinatorContentBinding.firstText).setVisibility(8);
                ((TextView) coordinatorContentBinding.secondText).setVisibility(8);
                IntRef selectedValue = new IntRef();
                int current = selectedValue.element = this.selected;
                Button button = wheelPickerBinding.button;
                AppUtils.setClickAction(new DialogClickAction(selectedValue, 8, this), button);
                ArrayList<WheelItem> items = new ArrayList<>();
                IntRef selectedIndex = new IntRef();
                // Values 12 through 23 give twelve items, with value v at index v - 12; value and
                // index both advance at the end of each pass.
                int value = 12;
                int index = 0;
                RecyclerWheelPicker recyclerWheelPicker;
                while (true) {
                    recyclerWheelPicker = wheelPickerBinding.picker;
                    if (value >= 24) {
                        break;
                    }
                    int nextIndex = index + 1;
                    WheelItem wheelItem = new WheelItem();
                    wheelItem.id = value;
                    // Value 16 shows a string resource instead of its number; every other value
                    // shows the text from formatTwoDigits, such as 12.
                    wheelItem.data = value == 16 ? recyclerWheelPicker.getContext().getString(2131886537) : AppUtils.formatTwoDigits(value);
                    items.add(wheelItem);
                    // Selected 20 sets selectedIndex to 8; a value outside 12 to 23 leaves it at
                    // 0.
                    if (value == current) {
                        selectedIndex.element = index;
                    }
                    value++;
                    index = nextIndex;
                }
                recyclerWheelPicker.setUnit(null);
                recyclerWheelPicker.setScrollEnabled(true);
                recyclerWheelPicker.setLineHintText(null);
                recyclerWheelPicker.setData(items);
                recyclerWheelPicker.setOnWheelScrollListener(new WheelValueListener(selectedValue, 3));
                recyclerWheelPicker.post(new PickerScrollTask(recyclerWheelPicker, selectedIndex, 2));
                return;
            }
            case 5: {
                super.onCreate(bundle);
                WheelPickerBinding wheelPickerBinding = WheelPickerBinding.bind(this.getLayoutInflater());
                LinearLayout root = wheelPickerBinding.root;
                this.setContentView(root);
                CoordinatorContentBinding coordinatorContentBinding = wheelPickerBinding.included;
                ((TextView) coordinatorContentBinding.thirdText).setText(2131886972);
                ((TextView) coordinatorContentBinding.firstText).setVisibility(8);
                ((TextView) coordinatorContentBinding.secondText).setVisibility(8);
                IntRef selectedValue = new IntRef();
                int current = selectedValue.element = this.selected;
                Button button = wheelPickerBinding.button;
                AppUtils.setClickAction(new DialogClickAction(selectedValue, 9, this), button);
                ArrayList<WheelItem> items = new ArrayList<>();
                RecyclerWheelPicker recyclerWheelPicker = wheelPickerBinding.picker;
                // Labels come from a string-array resource, and ids are given as 0, 1, 2 and so on
                // in array order, so each item's id equals its position.
                String[] stringArray = recyclerWheelPicker.getResources().getStringArray(2130903052);
                int index = 0;
                int itemId = 0;
                for (String name : stringArray) {
                    items.add(new WheelItem(itemId, name));
                    itemId++;
                }
                IntRef selectedIndex = new IntRef();
                // Same search as kind 2; because id equals position, a selected value from 0 to n
                // - 1 for n items becomes the start index, and any other value falls back to 0.
                Iterator<WheelItem> iterator = items.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (iterator.next().id == current) {
                        break;
                    }
                    index++;
                }
                if (index != -1) {
                    selectedIndex.element = index;
                }
                recyclerWheelPicker.setUnit(null);
                recyclerWheelPicker.setScrollEnabled(true);
                recyclerWheelPicker.setLineHintText(null);
                recyclerWheelPicker.setData(items);
                recyclerWheelPicker.setOnWheelScrollListener(new WheelValueListener(selectedValue, 4));
                recyclerWheelPicker.post(new PickerScrollTask(recyclerWheelPicker, selectedIndex, 3));
                return;
            }
            case 6: {
                super.onCreate(bundle);
                WheelPickerBinding wheelPickerBinding = WheelPickerBinding.inflate(this.getLayoutInflater());
                LinearLayout root = wheelPickerBinding.root;
                this.setContentView(root);
                CoordinatorContentBinding coordinatorContentBinding = wheelPickerBinding.included;
                ((TextView) coordinatorContentBinding.thirdText).setText(2131886424);
                ((TextView) coordinatorContentBinding.firstText).setVisibility(8);
                ((TextView) coordinatorContentBinding.secondText).setVisibility(8);
                IntRef selectedValue = new IntRef();
                int current = selectedValue.element = this.selected;
                Button button = wheelPickerBinding.button;
                AppUtils.setClickAction(new DialogClickAction(selectedValue, 10, this), button);
                ArrayList<WheelItem> items = new ArrayList<>();
                IntRef selectedIndex = new IntRef();
                // Defaults to 1, the second item, when no id matches selected; the other wheel
                // branches default to 0.
                selectedIndex.element = 1;
                RecyclerWheelPicker recyclerWheelPicker = wheelPickerBinding.picker;
                String[] stringArray = recyclerWheelPicker.getContext().getResources().getStringArray(2130903056);
                int index = 0;
                for (String name : stringArray) {
                    // ids start at 1
                    int itemId = index + 1;
                    WheelItem wheelItem = new WheelItem();
                    wheelItem.id = itemId;
                    wheelItem.data = name;
                    // Ids start at 1, so selected 3 gives index 2; selected 0, or a value past the
                    // last id, keeps the default of 1.
                    if (itemId == current) {
                        selectedIndex.element = index;
                    }
                    items.add(wheelItem);
                    // itemId already equals index + 1, so it becomes the next index.
                    index = itemId;
                }
                recyclerWheelPicker.setUnit(null);
                recyclerWheelPicker.setScrollEnabled(true);
                recyclerWheelPicker.setLineHintText(null);
                recyclerWheelPicker.setData(items);
                recyclerWheelPicker.setOnWheelScrollListener(new WheelValueListener(selectedValue, 5));
                recyclerWheelPicker.post(new PickerScrollTask(recyclerWheelPicker, selectedIndex, 4));
                return;
            }
            case 7: {
                super.onCreate(bundle);
                View inflate = getLayoutInflater().inflate(2131492944, (ViewGroup) null, false);
                int i = 2131296377;
                // findViewByIdDeep looks up the first of the two option views; i follows each
                // lookup so that a failure message can name it.
                LinearLayout linearLayout = (LinearLayout) AppUtil.findViewByIdDeep(2131296377, inflate);
                if (linearLayout != null) {
                    i = 2131296409;
                    LinearLayout linearLayout2 = (LinearLayout) AppUtil.findViewByIdDeep(2131296409, inflate);
                    if (linearLayout2 != null) {
                        LinearLayout linearLayout3 = (LinearLayout) inflate;
                        // Throws a NullPointerException labelled getRoot(...) if the inflated root
                        // is null and does nothing otherwise.
                        Intrinsics.checkNotNullExpressionValue(linearLayout3, "getRoot(...)");
                        setContentView(linearLayout3);
                        // The view found second gets listener variant 0, and the view found first
                        // gets variant 1; both listeners receive this dialog.
                        AppUtils.setClickAction(new DialogChoiceListener(this, 0), linearLayout2);
                        AppUtils.setClickAction(new DialogChoiceListener(this, 1), linearLayout);
                        return;
                    }
                }
                // Reached only if a lookup returned null; i names that view.
                String resourceName = inflate.getResources().getResourceName(i);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                super.onCreate(bundle);
                WheelPickerBinding wheelPickerBinding = WheelPickerBinding.inflate(this.getLayoutInflater());
                LinearLayout root = wheelPickerBinding.root;
                this.setContentView(root);
                CoordinatorContentBinding coordinatorContentBinding = wheelPickerBinding.included;
                ((TextView) coordinatorContentBinding.thirdText).setText(2131886384);
                ((TextView) coordinatorContentBinding.firstText).setVisibility(8);
                ((TextView) coordinatorContentBinding.secondText).setVisibility(8);
                IntRef selectedValue = new IntRef();
                int current = selectedValue.element = this.selected;
                Button button = wheelPickerBinding.button;
                AppUtils.setClickAction(new DialogClickAction(selectedValue, 11, this), button);
                ArrayList<WheelItem> items = new ArrayList<>();
                RecyclerWheelPicker recyclerWheelPicker = wheelPickerBinding.picker;
                // Two items with ids 1 and 2, both labelled from string resources.
                String firstName = recyclerWheelPicker.getContext().getString(2131886385);
                items.add(new WheelItem(1, firstName));
                String secondName = recyclerWheelPicker.getContext().getString(2131886386);
                items.add(new WheelItem(2, secondName));
                IntRef selectedIndex = new IntRef();
                int index = 0;
                // Indexed pass over the items; the index < 0 check throws only if the int counter
                // wrapped past Integer.MAX_VALUE, which two items cannot reach.
                for (Object item : items) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Selected 2 gives index 1; selected 1, or any unknown value, leaves index 0.
                    if (((WheelItem) item).id == current) {
                        selectedIndex.element = index;
                    }
                    index = nextIndex;
                }
                recyclerWheelPicker.setUnit(null);
                recyclerWheelPicker.setScrollEnabled(true);
                recyclerWheelPicker.setLineHintText(null);
                recyclerWheelPicker.setData(items);
                recyclerWheelPicker.setOnWheelScrollListener(new WheelValueListener(selectedValue, 6));
                // As in kinds 2, 4, 5 and 6, the scroll task is posted whatever the index.
                recyclerWheelPicker.post(new PickerScrollTask(recyclerWheelPicker, selectedIndex, 5));
                return;
            }
        }
    }
}
