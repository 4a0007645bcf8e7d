/*
 * Reports every horizontal scroll change to an optional callback, passing the view and the new and
 * old scroll positions after the default handling has run.
 */
package com.melnolia.pbzs.widget;

import kotlin.jvm.functions.Function5;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public final class MyHorizontalScrollView extends HorizontalScrollView {
   public Function5 onScrollChangedCallback;

   public MyHorizontalScrollView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public final Function5 getOnScrollChangedCallback() {
      return this.onScrollChangedCallback;
   }

   @Override
   public final void onScrollChanged(int l, int t, int oldl, int oldt) {
      super.onScrollChanged(l, t, oldl, oldt);
      // With no callback set, scrolling behaves as in a plain HorizontalScrollView.
      Function5 callback = this.onScrollChangedCallback;
      if(callback != null) {
         // The positions are boxed as Integer because the callback is a generic Function5.
         callback.invoke(this, Integer.valueOf(l), Integer.valueOf(t), Integer.valueOf(oldl), Integer.valueOf(oldt));
      }
   }

   public final void setOnScrollChangedCallback(Function5 onScrollChangedCallback) {
      this.onScrollChangedCallback = onScrollChangedCallback;
   }
}
