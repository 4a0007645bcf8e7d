/*
 * RecyclerView holder for one analysis item; the binding's root becomes the holder's itemView, and
 * the binding stays reachable for filling in data.
 */
package app.analysis;

import app.binding.ItemAnalysisBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 分析内容项
 */
public final class AnalysisViewHolder extends RecyclerView.ViewHolder {
    // 绑定的显示组件
    public final ItemAnalysisBinding binding;

    // 构造方法
    public AnalysisViewHolder(ItemAnalysisBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
