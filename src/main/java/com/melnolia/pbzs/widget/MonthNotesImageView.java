/*
 * Shows a wrapping row of 48 dp rounded thumbnails for note images, with an optional add button
 * that is found by its view id. addImage builds either the add button, wired to onAddClick, or a
 * thumbnail that keeps its Uri as the tag, shares addClickListener and loads through the shared
 * Coil ImageLoader. While showAdd is true, new thumbnails are inserted at the add button's
 * position so the button stays last, and the button is removed once the view holds 11 children.
 * setShowAdd adds or removes the button and only then updates the flag.
 */
package com.melnolia.pbzs.widget;

import coil.ImageLoader;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.recommend.ViewClickListener;


import coil.request.ImageRequest;

import util.AppUtils;

import app.imagecache.ImageLoaderHolder;

import flexlayout.FlexLayoutParams;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.flexbox.FlexboxLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.Iterator;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

public final class MonthNotesImageView extends FlexboxLayout {
   public static final int initialIndex = 0;
   /**
    * Marker Uri: passing it to addImage creates the add button instead of a thumbnail.
    */
   public final Uri addUri;
   public Function1 onAddClick;
   public Function2 onItemImageClick;
   public boolean showAdd;
   public final ViewClickListener addClickListener;

   public MonthNotesImageView(Context context, AttributeSet attrs) {
      super(context, attrs, 0);
      this.addUri = Uri.parse("pbzs://notes/img/add");
      this.addClickListener = new ViewClickListener(11, this);
      this.setFlexWrap(1);
   }

   public final Function1 getOnAddClick() {
      return this.onAddClick;
   }

   public final Function2 getOnItemImageClick() {
      return this.onItemImageClick;
   }

   public final boolean getShowAdd() {
      return this.showAdd;
   }

   public final void setOnAddClick(Function1 onAddClick) {
      this.onAddClick = onAddClick;
   }

   public final void setOnItemImageClick(Function2 onItemImageClick) {
      this.onItemImageClick = onItemImageClick;
   }

   public final void setShowAdd(boolean showAdd) {
      if(this.showAdd != showAdd) {
         // Finds the add button's position by scanning every child; if several match, the last one
         // wins.
         Iterator iterator = androidx.core.view.ViewGroupKt.iterator(this);
         int index = 0;
         int addIndex = -1;
         while(iterator.hasNext()) {
            Object child = iterator.next();
            if(index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            // 2131296653 is the id of the "add" button
            if(((View)child).getId() == 2131296653) {
               addIndex = index;
            }

            ++index;
         }

         if(showAdd) {
            if(addIndex == -1) {
               // showAdd still holds the old value here, so findAddIndex inside addImage returns
               // -1 and the button is appended at the end.
               this.addImage(this.addUri);
            }
         } else {
            if(addIndex != -1) {
               this.removeViewAt(addIndex);
            }
         }
      }

      this.showAdd = showAdd;
   }

   public final void addImage(Uri uri) {
      // -1 makes addView append the view; any other index places the new view before the add
      // button.
      int index = this.findAddIndex();
      if(index == -1) {
         index = -1;
      }

      RoundedImageView view = new RoundedImageView(this.getContext());
      view.setCornerRadius((float)AppUtils.dpToPx(8));
      if(Objects.equals(uri, this.addUri)) {
         view.setId(2131296653);
         view.setImageResource(2131231016);
         Function1 onAddClick = this.onAddClick;
         // The listener captures onAddClick now, so onAddClick must be set before the button is
         // created; a later setOnAddClick does not reach an existing button.
         view.setOnClickListener(onAddClick != null ? new ViewClickListener(12, onAddClick) : null);
      } else {
         view.setScaleType(ImageView.ScaleType.CENTER_CROP);
         view.setTag(uri);
         view.setOnClickListener(this.addClickListener);
         ImageLoader loader = ImageLoaderHolder.getImageLoader(view.getContext());
         ImageRequest.Builder builder = new ImageRequest.Builder(view.getContext());
         builder.data(uri);
         builder.target(view);
         // Coil loads the Uri asynchronously into the view.
         loader.enqueue(builder.build());
      }

      ViewGroup.MarginLayoutParams params = new FlexLayoutParams(AppUtils.dpToPx(48), AppUtils.dpToPx(48));
      params.topMargin = AppUtils.dpToPx(8);
      params.leftMargin = AppUtils.dpToPx(8);
      this.addView(view, index, params);
      // Once the limit is reached the "add" button is removed
      if(index != -1 && this.getChildCount() >= 11) {
         int addIndex = this.findAddIndex();
         if(addIndex != -1) {
            this.removeViewAt(addIndex);
         }
      }
   }

   /**
    * Returns the add button's child index, or -1 when showAdd is false or no child has its id.
    */
   public final int findAddIndex() {
      int addIndex = -1;
      if(this.showAdd) {
         Iterator iterator = androidx.core.view.ViewGroupKt.iterator(this);
         int index = 0;
         while(iterator.hasNext()) {
            Object child = iterator.next();
            if(index < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            if(((View)child).getId() == 2131296653) {
               addIndex = index;
            }

            ++index;
         }
      }

      return addIndex;
   }
}
