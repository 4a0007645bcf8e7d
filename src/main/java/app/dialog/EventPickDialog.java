/*
 * Bottom-sheet picker that lists the current project's work types from SessionManager, marks or
 * removes the ones passed in as preselected, and sizes itself to the list. Callers set the public
 * flags such as multiSelect, showRemove and showAddButton before onCreate runs, because onCreate
 * reads them once to choose the buttons, the selection mode and whether an add row is appended.
 * Row and button taps go to listener objects built with this dialog, which read its fields and
 * callbacks when they fire.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melnolia.pbzs.R;

import app.alarm2.ClickActionLambda;
import app.binding.CoordinatorContentBinding;
import app.binding.LinearRowBinding;
import app.deferred.SwitchLambda;
import app.home.HomeFragmentAction;
import app.sync.SessionManager;
import app.util.DisplayUtils;
import app.util2.AppUtils;
import kotlin.collections.CollectionsKt;
import app.util4.AppUtil;
import app.vo.WorkTypeVo;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EventPickDialog extends com.google.android.material.bottomsheet.BottomSheetDialog {
    /**
     * When true, the right header text becomes a confirm button, and the adapter gets no select or
     * deselect listeners.
     */
    public final boolean readOnly;
    /**
     * Work types to preselect, matched to rows by workTypeEntity id; if this is null or empty, the
     * matching pass is skipped.
     */
    public final ArrayList<WorkTypeVo> selectedItems;
    public final Function2 onPick;
    /**
     * Read by onCreate: when true, matching rows are marked as selected; when false, they are
     * removed from the list.
     */
    public boolean multiSelect;
    public HomeFragmentAction pickListener;
    public boolean showRemove;
    public HomeFragmentAction confirmListener;
    public ClickActionLambda callback;
    public boolean showAddButton;
    public final String title;
    public SwitchAction host;
    /** The list's height plus the dialog's header and buttons, in px; set in onCreate. */
    public int contentHeight;

    public EventPickDialog(Context context2, String str, boolean z, ArrayList<WorkTypeVo> arrayList, Function2 function2) {
        super(context2);
        this.title = str;
        this.readOnly = z;
        this.selectedItems = arrayList;
        this.onPick = function2;
        // Both flags default to true, so a caller that wants them off must clear them before the
        // dialog is first shown, when onCreate reads them.
        this.showRemove = true;
        this.showAddButton = true;
    }

    @Override // androidx.appcompat.app.AppCompatDialog, androidx.activity.ComponentDialog, android.app.Dialog
    public final void onCreate(Bundle bundle) {
        int listHeight = 0;
        super.onCreate(bundle);
        View viewInflate = getLayoutInflater().inflate(R.layout.dialog_event_pick, null, false);
        // i always holds the id being looked up, so the exception at the end names the first view
        // that is missing.
        int i = R.id.close_button;
        TextView textView = (TextView) AppUtil.findChildViewById(R.id.close_button, viewInflate);
        if (textView != null) {
            i = R.id.content_root;
            View viewB = AppUtil.findChildViewById(R.id.content_root, viewInflate);
            if (viewB != null) {
                CoordinatorContentBinding contentBinding = CoordinatorContentBinding.bind(viewB);
                RecyclerView recyclerView = (RecyclerView) AppUtil.findChildViewById(R.id.recycler_view, viewInflate);
                if (recyclerView != null) {
                    LinearLayout layout = (LinearLayout) viewInflate;
                    LinearRowBinding binding = new LinearRowBinding(layout, textView, contentBinding, recyclerView);
                    WorkTypeAdapter workTypeAdapter = new WorkTypeAdapter();
                    Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                    setContentView(layout);
                    ((TextView) contentBinding.thirdText).setText(title);
                    TextView textView2 = (TextView) contentBinding.firstText;
                    textView2.setVisibility(8);
                    TextView textView3 = (TextView) contentBinding.secondText;
                    // There are three header modes. readOnly gives a single confirm button.
                    // Otherwise showRemove gives a red remove button and an add button. Otherwise
                    // the right text is hidden as well, leaving only the title and the close text.
                    if (readOnly) {
                        textView3.setText(R.string.confirm);
                        AppUtils.setClickAction(new DialogButtonListener(this, workTypeAdapter, 0), textView3);
                    } else if (showRemove) {
                        textView2.setTextColor(getContext().getColor(R.color.main_color_red3));
                        textView2.setVisibility(0);
                        textView2.setText(R.string.remove);
                        AppUtils.setClickAction(new DialogCallbackListener(this, 0), textView2);
                        textView3.setText(R.string.add);
                        AppUtils.setClickAction(new DialogCallbackListener(this, 1), textView3);
                    } else {
                        textView3.setVisibility(8);
                    }
                    recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
                    SessionManager sessionManager = SessionManager.instance;
                    // Rows come from the current project's resolveAlarms(null), and every one is
                    // wrapped as row type 1 below.
                    List<WorkTypeVo> listQ = SessionManager.currentProject().resolveAlarms(null);
                    workTypeAdapter.singleSelect = this.multiSelect;

                    if (!readOnly) {
                        workTypeAdapter.onSelectListener = new ButtonClickHandler(this, binding, 0);
                        workTypeAdapter.onDeselectListener = new ButtonClickHandler(this, binding, 1);
                    }

                    textView.setText(R.string.cancel);
                    recyclerView.setAdapter(workTypeAdapter);
                    AppUtils.addDivider(recyclerView);
                    List<WorkTypeVo> list = listQ;
                    // collectionSizeOrDefault presizes the list to the source's size, or to 10
                    // when the source is not a Collection.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                    for (WorkTypeVo workTypeVo : list) {
                        arrayList.add(new WorkTypeData(1, workTypeVo));
                    }
                    ArrayList mutableList = (ArrayList) CollectionsKt.toMutableList(arrayList);
                    // The add row (type 2, no data) is appended only when showAddButton is set and
                    // the number of work types is below the cap, which is 7 or 500 depending on
                    // the VIP check. For example, with a cap of 7, seven work types give no add
                    // row, while six do.
                    if (showAddButton && list.size() < (!SessionManager.userModel.isVip() && 0L <= System.currentTimeMillis() ? 7 : 500)) {
                        mutableList.add(new WorkTypeData(2, null));
                    }
                    SwitchLambda switchLambda = new SwitchLambda(4, this);
                    workTypeAdapter.onEmptyClickListener = switchLambda;
                    ArrayList<WorkTypeVo> arrayList2 = this.selectedItems;
                    // Preselection pass. i1 counts positions in the list as it was before any
                    // removal. Removal happens only when multiSelect is false, and then nothing is
                    // recorded in selectedPositions, so every recorded position matches the final
                    // list.
                    if (arrayList2 != null && !arrayList2.isEmpty()) {
                        Iterator it = mutableList.iterator();
                        int i1 = 0;
                        while (it.hasNext()) {
                            WorkTypeData workTypeData = (WorkTypeData) it.next();
                            if (workTypeData.vo != null) {
                                Iterator<WorkTypeVo> it2 = arrayList2.iterator();
                                int i2 = 0;
                                // Position of this item among the preselected ones, or -1
                                while (true) {
                                    if (!it2.hasNext()) {
                                        i2 = -1;
                                        break;
                                    }
                                    if (workTypeData.vo.workTypeEntity.getId() == it2.next().workTypeEntity.getId()) {
                                        break;
                                    }
                                    i2++;
                                }

                                if (i2 != -1) {
                                    // In multi-select mode, only rows sharing one workTimeType are
                                    // preselected. The first match fixes selectedType, and later
                                    // matches of another type are skipped. For example, if
                                    // selectedType starts at -1, preselected items with types 1,
                                    // 1, 2 select the first two rows and leave selectedType at 1.
                                    if (this.multiSelect) {
                                        int iIntValue = workTypeData.vo.workTimeType;
                                        int i3 = workTypeAdapter.selectedType;
                                        if (i3 == -1 || i3 == iIntValue) {
                                            workTypeAdapter.selectedPositions.add(i1);
                                            workTypeAdapter.selectedType = iIntValue;
                                        }
                                    } else {
                                        // In single-select mode, work types that are already
                                        // chosen are dropped from the list, through the iterator
                                        // so the loop stays valid.
                                        it.remove();
                                    }
                                }
                            }
                            i1++;
                        }
                    }
                    // More than five rows get a fixed 400dp list that scrolls. Fewer rows are
                    // measured as one extra row plus each row, at 74dp each; for example, 3 rows
                    // give 4 × 74 = 296dp, converted to px.
                    if (mutableList.size() > 5) {
                        RecyclerView firstView = (RecyclerView) binding.firstView;
                        ViewGroup.LayoutParams layoutParams = firstView.getLayoutParams();
                        // If the list has no layout params, listHeight stays 0, and contentHeight
                        // is only the 110dp of header and buttons.
                        if (layoutParams != null) {
                            layoutParams.height = DisplayUtils.dpToPx(400);
                            firstView.setLayoutParams(layoutParams);
                            listHeight = layoutParams.height;
                        }
                    } else {
                        listHeight = (mutableList.size() + 1) * DisplayUtils.dpToPx(74);
                    }
                    // Rows are swapped into the adapter's own list in place, and the adapter is
                    // told that the whole set changed.
                    workTypeAdapter.items.clear();
                    workTypeAdapter.items.addAll(mutableList);
                    workTypeAdapter.notifyDataSetChanged();
                    workTypeAdapter.notifyDataSetChanged();
                    // 110dp covers the header and buttons around the list; for example, a 296dp
                    // list gives 406dp, in px.
                    contentHeight = DisplayUtils.dpToPx(110) + listHeight;
                    AppUtils.setClickAction(new DialogButtonListener(this, workTypeAdapter, 1), (TextView) binding.secondView);
                    return;
                }
                i = R.id.recycler_view;
            }
        }
        // Reached only when a required view is missing. The inflated layout can't be used, so a
        // NullPointerException names that view's resource.
        String resourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
