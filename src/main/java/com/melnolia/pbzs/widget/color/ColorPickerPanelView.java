package com.melnolia.pbzs.widget.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import color.ColorIndicator;

/**
 * A panel which shows the selected color inside a border.
 */

public class ColorPickerPanelView extends View {
	/**
	 * The paint containing the color represented by this view.
	 */
	public final Paint mColorPaint;

	/**
	 * The paint used to draw the border around the color panel.
	 */
	public final Paint mBorderPaint;

	/**
	 * The rectangle enclosing the entire view, used to draw the border.
	 */
	public RectF mDrawingRect;

	/**
	 * The rectangle enclosing the color drawn inside the view.
	 */
	public RectF mColorRect;

	/**
	 * Null until the first onSizeChanged, hence the null check in onDraw.
	 */
	public ColorIndicator indicatorDrawable;

	public int mColor;
	public float density = 1.0f;
	public int borderColor = 0xff6E6E6E;

	public ColorPickerPanelView(Context context, AttributeSet aAttrs) {
		super(context, aAttrs,0);

		// Color
		mColor = 0xff000000;

		mBorderPaint = new Paint();


		mColorPaint = new Paint();

		// Converts dp to pixels for the indicator size, e.g. 5 dp at density 2 gives 10 px.
		density = getContext().getResources().getDisplayMetrics().density;
	}

	public int getBorderColor() {
		return borderColor;
	}

	public int getColor() {
		return mColor;
	}

	@Override
	public final void onDraw(Canvas canvas) {
		// Both rects exist only after onSizeChanged, so drawing relies on the view having been
		// sized first.
		final RectF rect = mColorRect;

		mBorderPaint.setColor(borderColor);
		canvas.drawRect(mDrawingRect, mBorderPaint);

		// The indicator is drawn before the colour fill, so an opaque colour covers it and only
		// translucent colours let it show through.
		if (indicatorDrawable != null) {
			indicatorDrawable.draw(canvas);
		}

		mColorPaint.setColor(mColor);
		canvas.drawRect(rect, mColorPaint);
	}

	@Override
	public final void onMeasure(int aWidthMeasureSpec, int aHeightMeasureSpec) {
		// Takes exactly the size offered by the parent, whatever the measure mode.
		setMeasuredDimension(MeasureSpec.getSize(aWidthMeasureSpec),
				MeasureSpec.getSize(aHeightMeasureSpec));
	}

	@Override
	public final void onSizeChanged(int aWidth, int aHeight, int oldWidth, int oldHeight) {

		super.onSizeChanged(aWidth, aHeight, oldWidth, oldHeight);

		mDrawingRect = new RectF();
		mDrawingRect.left = getPaddingLeft();
		mDrawingRect.right = aWidth - getPaddingRight();
		mDrawingRect.top = getPaddingTop();
		mDrawingRect.bottom = aHeight - getPaddingBottom();

		// The 1 px inset leaves a 1 px ring of the border paint visible around the colour.
		mColorRect = new RectF(
				mDrawingRect.left + 1,
				mDrawingRect.top + 1,
				mDrawingRect.right - 1,
				mDrawingRect.bottom - 1);
		// Recreated on every resize so its bounds always match the current colour rectangle.
		indicatorDrawable = new ColorIndicator((int)(5 * density));
		indicatorDrawable.setBounds(Math.round(mColorRect.left),
									Math.round(mColorRect.top),
									Math.round(mColorRect.right),
									Math.round(mColorRect.bottom));
	}

	public void setBorderColor(int borderColor) {
		this.borderColor = borderColor;
		invalidate();
	}

	public void setColor(int color) {
		this.mColor = color;
		invalidate();
	}
}
