/*
 * Page transformer that ignores the scroll position and posts a PostScrollRunnable for the page on
 * every transform callback; ViewPager2 calls it repeatedly while scrolling, so many runnables may
 * be queued.
 */
package app.tips;

import kotlin.jvm.internal.Intrinsics;

import app.view.PostScrollRunnable;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagePostTransformer implements ViewPager2.PageTransformer {
   public final ViewPager2 viewPager;

   public PagePostTransformer(ViewPager2 viewPager) {
      this.viewPager = viewPager;
   }

   @Override
   public final void transformPage(View page, float position) {
      Intrinsics.checkNotNullParameter(page, "page");
      page.post((Runnable)(new PostScrollRunnable(page, 6, (ViewPager2)this.viewPager)));
   }
}
