/*
 * Callback that drives a ViewPager2 from a view: action 0 posts a PostScrollRunnable on the view,
 * action 1 moves to the previous page and any other action to the next.
 */
package app.tips;

import kotlin.jvm.functions.Function1;

import kotlin.reflect.KProperty;

import app.melnobex.ManualWorksFragment;

import app.view.PostScrollRunnable;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import kotlin.Unit;

public final class NavClickHandler implements Function1 {
   public final int action;
   public final ViewPager2 pager;

   public NavClickHandler(ViewPager2 pager, int action) {
      this.action = action;
      this.pager = pager;
   }

   @Override
   public final Object invoke(Object target) {
      Unit unit = Unit.INSTANCE;
      ViewPager2 pager = this.pager;
      View view = (View) target;
      switch (this.action) {
         case 0: {
            Intrinsics.checkNotNullParameter(view, "it");
            // Posting runs the runnable later on the UI thread instead of during this call.
            view.post(new PostScrollRunnable(view, 6, pager));
            return unit;
         }
         case 1: {
            KProperty[] properties = ManualWorksFragment.delegatedProperties;
            Intrinsics.checkNotNullParameter(view, "it");
            // step back one page
            pager.setCurrentItem(pager.getCurrentItem() - 1);
            return unit;
         }
         default: {
            KProperty[] properties = ManualWorksFragment.delegatedProperties;
            Intrinsics.checkNotNullParameter(view, "it");
            // step forward one page
            pager.setCurrentItem(pager.getCurrentItem() + 1);
            return unit;
         }
      }
   }
}
