/*
 * Keeps a TipsActivity's header and button text in step with its ViewPager2. The header shows the
 * dialog's fixed title when one is set; otherwise it shows a formatted string built from the
 * 1-based page number and the title the adapter cached for that page. The button gets one text on
 * the last page and another text on every other page. Both callbacks read the host's viewBinding
 * and throw if it has not been set.
 */
package app.tips;

import android.widget.Button;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import app.binding.CoordinatorContentBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TipsPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final TipsPagerAdapter adapter;
    public final TipsActivity host;
    public final ViewPager2 pager;

    public TipsPageChangeListener(TipsActivity tipsActivity, TipsPagerAdapter tipsPagerAdapter, ViewPager2 viewPager2) {
        this.host = tipsActivity;
        this.adapter = tipsPagerAdapter;
        this.pager = viewPager2;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageScrollStateChanged(int i) {
        String string;
        super.onPageScrollStateChanged(i);
        if (i == 0) {
            TipsActivity tipsActivity = this.host;
            CoordinatorContentBinding coordinatorContentBinding = tipsActivity.viewBinding;
            if (coordinatorContentBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            int currentItem = ((ViewPager2) coordinatorContentBinding.thirdText).getCurrentItem();
            String str = tipsActivity.title;
            // A non-empty fixed title overrides the per-page titles; a null or empty one falls
            // through to the adapter's cache.
            if (str == null || str.length() == 0) {
                CharSequence charSequence = (CharSequence) this.adapter.pageTitles.get(currentItem);
                // A page with no cached title leaves the header as it was.
                if (charSequence != null) {
                    CoordinatorContentBinding coordinatorContentBinding2 = tipsActivity.viewBinding;
                    if (coordinatorContentBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    // The page number is shifted to 1-based, so item 0 titled "Intro" passes 1 and
                    // "Intro" to the format string.
                    string = this.pager.getContext().getString(2131886735, Integer.valueOf(currentItem + 1), charSequence);
                    ((TextView) coordinatorContentBinding2.secondText).setText(string);
                    return;
                }
                return;
            }
            CoordinatorContentBinding coordinatorContentBinding3 = tipsActivity.viewBinding;
            if (coordinatorContentBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            string = str;
            ((TextView) coordinatorContentBinding3.secondText).setText(string);
        }
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int i) {
        String string;
        super.onPageSelected(i);
        TipsActivity tipsActivity = this.host;
        TipsPagerAdapter tipsPagerAdapter = this.adapter;
        ViewPager2 viewPager2 = this.pager;
        String str = tipsActivity.title;
        // Uses the same title rule as onPageScrollStateChanged, but for the newly selected index i
        // rather than the pager's current item.
        if (str == null || str.length() == 0) {
            CharSequence charSequence = (CharSequence) tipsPagerAdapter.pageTitles.get(i);
            if (charSequence != null) {
                CoordinatorContentBinding coordinatorContentBinding = tipsActivity.viewBinding;
                if (coordinatorContentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // For i = 2 this passes 3 and the cached title for page 2 to the format string.
                string = viewPager2.getContext().getString(2131886735, Integer.valueOf(i + 1), charSequence);
                ((TextView) coordinatorContentBinding.secondText).setText(string);
            }
        } else {
            CoordinatorContentBinding coordinatorContentBinding2 = tipsActivity.viewBinding;
            if (coordinatorContentBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            string = str;
            ((TextView) coordinatorContentBinding2.secondText).setText(string);
        }
        // The last page is at index size minus one. With the default two pages of types 4 and 5,
        // selecting index 1 gives the button its final text.
        if (i == tipsPagerAdapter.viewTypes.size() - 1) {
            String str2;
            String str3 = tipsActivity.nextButtonText;
            // On the last page the caller's nextButtonText is used when it is non-empty; otherwise
            // a string resource is used.
            if (str3 == null || str3.length() == 0) {
                CoordinatorContentBinding coordinatorContentBinding3 = tipsActivity.viewBinding;
                if (coordinatorContentBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                str2 = viewPager2.getContext().getString(2131886515);
                ((Button) coordinatorContentBinding3.firstText).setText(str2);
                return;
            }
            CoordinatorContentBinding coordinatorContentBinding4 = tipsActivity.viewBinding;
            if (coordinatorContentBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            str2 = str3;
            ((Button) coordinatorContentBinding4.firstText).setText(str2);
            return;
        }
        CoordinatorContentBinding coordinatorContentBinding5 = tipsActivity.viewBinding;
        if (coordinatorContentBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        // Every page before the last shows this string resource, so moving back from the last page
        // restores it.
        String string2 = viewPager2.getContext().getString(2131886739);
        ((Button) coordinatorContentBinding5.firstText).setText(string2);
    }
}
