package com.melnolia.pbzs.widget;

import kotlin.jvm.functions.Function2;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public final class MyHorizontalScrollView extends HorizontalScrollView {
   public Function2 onScrollChangedCallback;

   public MyHorizontalScrollView(Context context, AttributeSet attrs) {
      super(context, attrs);
   }

   public final Function2 getOnScrollChangedCallback() {
      return this.onScrollChangedCallback;
   }

   /**
    * Runs after the superclass update. Passes the view, then the new and old offsets. Skipped when
    * no callback is set.
    */
   @Override
   public final void onScrollChanged(int l, int t, int oldl, int oldt) {
      super.onScrollChanged(l, t, oldl, oldt);
      Function2 callback = this.onScrollChangedCallback;
      if(callback != null) {
         callback.invoke(this, Integer.valueOf(l), Integer.valueOf(t), Integer.valueOf(oldl), Integer.valueOf(oldt));
      }
   }

   public final void setOnScrollChangedCallback(Function2 onScrollChangedCallback) {
      this.onScrollChangedCallback = onScrollChangedCallback;
   }
}
