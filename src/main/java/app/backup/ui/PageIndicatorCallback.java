/*
 * Page-change callback that sets the viewer's title to the 1-based position over the item count;
 * for example, selecting index 2 of 5 items shows "3/5".
 */
package app.backup.ui;

import androidx.viewpager2.widget.ViewPager2;

public final class PageIndicatorCallback extends ViewPager2.OnPageChangeCallback {
    public final ImageListAdapter adapter;

    public final ImageViewerFragment indicator;

    public PageIndicatorCallback(ImageListAdapter adapter, ImageViewerFragment indicator) {
        this.adapter = adapter;
        this.indicator = indicator;
    }

    @Override
    public final void onPageSelected(int index) {
        super.onPageSelected(index);
        // With no items the title is left as it was, rather than showing something like "1/0".
        if (this.adapter.items.size() > 0) {
            StringBuilder sb = new StringBuilder();
            sb.append(index + 1);
            sb.append('/');
            sb.append(this.adapter.items.size());
            this.indicator.setTitleText(sb.toString());
        }
    }
}
