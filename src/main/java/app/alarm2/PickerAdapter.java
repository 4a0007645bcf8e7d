/*
 * Binds picker rows for either ringtones or MelnoBex entries. onCreateViewHolder and bindItem both
 * switch on the final viewType field, so each holder is bound with data of the mode that created
 * it. selected is shared state read during binding. In mode 0 it is the position that shows the
 * check image. In the other mode it picks one of two icons, depending on whether it equals 1.
 */
package app.alarm2;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.format.DateFormat;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melnolia.pbzs.AppContext;
import com.melnolia.pbzs.widget.MelnoBexView;

import kotlin.jvm.internal.Intrinsics;
import app.adapter.ItemListAdapter;
import app.alarm.entity.MelnoBexEntity;
import app.binding.LinearRowBinding;
import app.binding.ShiftDetailBinding;
import app.melnobex.MelnoBexViewHolder;
import app.sync.ProjectContext;
import app.sync.ResourceSource;
import app.sync.SessionManager;
import app.util2.AppUtils;
import app.util2.LayoutUtils;
import app.vo.MelnoBexVo;
import app.vo.WorkTypeVo;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Adapter with two modes fixed at construction. Mode 0 shows RingtoneVo rows, and any other value
 * shows MelnoBexVo rows.
 */
public final class PickerAdapter extends ItemListAdapter {
    public final int viewType;
    /**
     * Read only while binding. Rows already on screen reflect a change only after they are bound
     * again.
     */
    public int selected;
    public PickerAdapter(int i) {
        this.viewType=i;
    }

    @Override
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Switches on the adapter mode, not on the viewType argument, so every row of one adapter
        // uses the same holder class.
        switch (this.viewType) {
            case 0:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View rowView = LayoutUtils.loadLayout(this, viewGroup, 2131493051);
                Intrinsics.checkNotNullExpressionValue(rowView, "loadLayout(...)");
                return new ImageTextViewHolder(rowView);
            default:
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                View shiftView = LayoutUtils.loadLayout(this, viewGroup, 2131493083);
                Intrinsics.checkNotNullExpressionValue(shiftView, "loadLayout(...)");
                return new MelnoBexViewHolder(shiftView);
        }
    }

    @Override // app.adapter.ItemListAdapter
    public final void bindItem(int i, androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, Object obj) {
        switch (viewType) {
            case 0:
                ImageTextViewHolder ringtoneHolder = (ImageTextViewHolder) viewHolder;
                RingtoneVo ringtoneVo = (RingtoneVo) obj;
                int selectedIndex = this.selected;
                LinearRowBinding linearRowBinding = ringtoneHolder.binding;
                // Only the row whose position equals selected shows the first view (VISIBLE).
                // Every other row sets it to GONE, so at most one row is marked.
                if (selectedIndex == i) {
                    ((ImageView) linearRowBinding.firstView).setVisibility(0);
                } else {
                    ((ImageView) linearRowBinding.firstView).setVisibility(8);
                }
                // A null item leaves num null, so neither type branch runs and the row keeps
                // whatever text it had before.
                Integer num = ringtoneVo != null ? ringtoneVo.type : null;
                int systemType = ResourceSource.SYSTEM_DEFAULT.type;
                // A system-default row shows its title followed by the subtitle.
                if (num != null && num.intValue() == systemType) {
                    String str = ringtoneVo.subTitle;
                    String str2 = ringtoneVo.title;
                    // Without a subtitle, the title alone is shown.
                    if (str != null) {
                        TextView textView = (TextView) linearRowBinding.secondView;
                        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
                        spannableStringBuilder.append(str2);
                        spannableStringBuilder.append(" ");
                        SpannableString spannableString = new SpannableString(ringtoneVo.subTitle);
                        // The subtitle is drawn at 80% size in its own color. Flag 17 is
                        // SPAN_INCLUSIVE_EXCLUSIVE, and both spans cover only the subtitle part.
                        spannableString.setSpan(new RelativeSizeSpan(0.8f), 0, spannableString.length(), 17);
                        spannableString.setSpan(new ForegroundColorSpan(ringtoneHolder.itemView.getContext().getColor(2131100496)), 0, spannableString.length(), 17);
                        spannableStringBuilder.append(spannableString);
                        textView.setText(spannableStringBuilder);
                        return;
                    }
                    ((TextView) linearRowBinding.secondView).setText(str2);
                    return;
                }

                // A built-in row shows only its title. Rows of any other type are left unchanged.
                int builtInType = ResourceSource.APP_BUILT_IN.type;
                if (num != null && num.intValue() == builtInType) {
                    TextView textView = (TextView) linearRowBinding.secondView;
                    textView.setText(ringtoneVo.title);
                    return;
                }
                return;
            default:
                MelnoBexViewHolder melnoBexViewHolder = (MelnoBexViewHolder) viewHolder;
                MelnoBexVo melnoBexVo = (MelnoBexVo) obj;
                // A null item skips binding entirely, leaving the recycled views as they were.
                if (melnoBexVo != null) {
                    ShiftDetailBinding shiftDetailBinding = melnoBexViewHolder.binding;
                    TextView scrollPanel = (TextView) shiftDetailBinding.scrollPanel;
                    Context context = AppContext.application;
                    Intrinsics.checkNotNull(context);
                    List list = melnoBexVo.rules;
                    // Formats the resource string with the number of rule lists, not the total
                    // number of work types.
                    scrollPanel.setText(context.getString(2131886914, Integer.valueOf(list.size())));
                    MelnoBexEntity melnoBexEntity = melnoBexVo.melnoBexEntity;
                    // Shows the start and end dates as year.month.day, joined by a hyphen.
                    String str3 = DateFormat.format("yyyy.MM.dd", melnoBexEntity.getStartDate()) + "-" + ((Object) DateFormat.format("yyyy.MM.dd", melnoBexEntity.getEndDate()));
                    ((TextView) shiftDetailBinding.secondaryText).setText(str3);
                    MelnoBexView melnoBexView = (MelnoBexView) shiftDetailBinding.workTypeView;
                    // Copies work-type colors into the view's fixed-size cell array in rule order
                    // and stops once it is full. For example, with 10 cells and rule lists of 4
                    // and 8 items, all 4 of the first list and 6 of the second fill it, and the
                    // last 2 are dropped.
                    Iterator it = list.iterator();
                    int e = 0;
                    loop0:
                    while (it.hasNext()) {
                        Iterator it2 = ((List) it.next()).iterator();
                        while (it2.hasNext()) {
                            melnoBexView.cellColors[e] = ((WorkTypeVo) it2.next()).color;
                            e++;
                            if (e >= melnoBexView.cellColors.length) {
                                break loop0;
                            }
                        }
                    }
                    // Cells beyond the copied colors get the base color, so a recycled view does
                    // not keep colors from an earlier item.
                    if (e < melnoBexView.cellColors.length) {
                        Arrays.fill(melnoBexView.cellColors, e, melnoBexView.cellColors.length, melnoBexView.baseColor);
                    }
                    // Redraw is requested after cellColors changes, because the array is written
                    // directly.
                    melnoBexView.invalidate();
                    // The project name is set only when the project is found; otherwise
                    // primaryText keeps its previous text.
                    ProjectContext projectContext = SessionManager.findProjectById(melnoBexEntity.getProjectId());
                    if (projectContext != null) {
                        String name = projectContext.projectEntity.getName();
                        ((TextView) shiftDetailBinding.primaryText).setText(name);
                    }
                    // In this mode selected acts as a flag: exactly 1 shows one icon, and any
                    // other value shows the other.
                    if (this.selected == 1) {
                        ((ImageView) shiftDetailBinding.scrollView).setImageResource(2131230949);
                        return;
                    }
                    ((ImageView) shiftDetailBinding.scrollView).setImageResource(2131230972);
                    return;
                }
                return;
        }
    }
}
