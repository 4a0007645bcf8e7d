// Stand-in for com.ortiz.touchview.TouchImageView (MikeOrtiz TouchImageView, not on Maven Central):
// an ImageView fitted to the view that zooms by pinch and double tap (minScale..maxScale), pans
// by drag and flings.
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.OverScroller;

public class TouchImageView extends ImageView {
    public boolean isZoomEnabled = true;
    public GestureDetector.OnDoubleTapListener doubleTapListener;
    public ImageActionState imageActionState = ImageActionState.NONE;
    public float minScale = 1f, maxScale = 3f;
    public Fling fling;
    private float doubleTapScale, currentZoom = 1f, lastX, lastY;
    private final Matrix touchMatrix = new Matrix();
    private final float[] values = new float[9];
    private OnTouchListener userTouchListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Unlike the library, setScaleType is not overridden, so a scale type set later replaces
        // MATRIX and the zoom matrix no longer applies.
        super.setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScaleBegin(ScaleGestureDetector detector) {
                setState(ImageActionState.ZOOM);
                return true;
            }

            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaleImage(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY(), true);
                return true;
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                setState(ImageActionState.NONE);
                // a pinch past the limits springs back to them
                float target = Math.max(minScale, Math.min(maxScale, currentZoom));
                if (target != currentZoom) {
                    postOnAnimation(new DoubleTapZoom(TouchImageView.this, target, getWidth() / 2f, getHeight() / 2f, true));
                }
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return doubleTapListener != null ? doubleTapListener.onSingleTapConfirmed(e) : performClick();
            }

            @Override
            public void onLongPress(MotionEvent e) {
                performLongClick();
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (fling != null) {
                    fling.cancelFling();
                }
                fling = new Fling(TouchImageView.this, (int) velocityX, (int) velocityY);
                postOnAnimation(fling);
                return true;
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                if (!isZoomEnabled) {
                    return false;
                }
                boolean consumed = doubleTapListener != null && doubleTapListener.onDoubleTap(e);
                if (imageActionState != ImageActionState.NONE) {
                    return consumed;
                }
                // No setter fills doubleTapScale in this stub, so it stays 0 and a double tap at
                // minScale zooms to maxScale; the library lets it be set.
                float target = doubleTapScale == 0f ? maxScale : doubleTapScale;
                postOnAnimation(new DoubleTapZoom(TouchImageView.this, currentZoom == minScale ? target : minScale, e.getX(), e.getY(), false));
                return true;
            }

            @Override
            public boolean onDoubleTapEvent(MotionEvent e) {
                return doubleTapListener != null && doubleTapListener.onDoubleTapEvent(e);
            }
        });
    }

    public float getDoubleTapScale() {
        return doubleTapScale;
    }

    public float getCurrentZoom() {
        return currentZoom;
    }

    public void setState(ImageActionState imageActionState) {
        this.imageActionState = imageActionState;
    }

    /**
     * ImageView's setImageResource does not pass through here, so unlike the library a resource
     * image is fitted only at the next size change.
     */
    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        fitImageToView();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        fitImageToView();
    }

    /** The listener sees every touch; the view still zooms and pans. */
    @Override
    public void setOnTouchListener(OnTouchListener onTouchListener) {
        userTouchListener = onTouchListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The zoom resets to 1 on each size change, while the library keeps the zoom and the
        // centred point across a resize.
        fitImageToView();
    }

    // the image centred at the largest size that fits: zoom 1
    private void fitImageToView() {
        Drawable d = getDrawable();
        // setImageDrawable also runs from ImageView's constructor, before the fields exist
        if (values == null || d == null || d.getIntrinsicWidth() <= 0 || d.getIntrinsicHeight() <= 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float dw = d.getIntrinsicWidth(), dh = d.getIntrinsicHeight();
        // Always fits the whole image; the library fits by the scale type it was given, such as
        // CENTER_CROP.
        float scale = Math.min(getWidth() / dw, getHeight() / dh);
        touchMatrix.setScale(scale, scale);
        touchMatrix.postTranslate((getWidth() - dw * scale) / 2f, (getHeight() - dh * scale) / 2f);
        currentZoom = 1f;
        setImageMatrix(touchMatrix);
    }

    void scaleImage(float deltaScale, float focusX, float focusY, boolean stretch) {
        float lower = stretch ? minScale * 0.75f : minScale, upper = stretch ? maxScale * 1.25f : maxScale;
        float zoom = Math.max(lower, Math.min(upper, currentZoom * deltaScale));
        touchMatrix.postScale(zoom / currentZoom, zoom / currentZoom, focusX, focusY);
        currentZoom = zoom;
        fixTrans();
    }

    void translate(float dx, float dy) {
        touchMatrix.postTranslate(dx, dy);
        fixTrans();
    }

    // a smaller image stays centred, a larger one may not leave a gap at an edge
    private void fixTrans() {
        Drawable d = getDrawable();
        if (d == null) {
            return;
        }
        touchMatrix.getValues(values);
        touchMatrix.postTranslate(fixTrans(values[Matrix.MTRANS_X], getWidth(), d.getIntrinsicWidth() * values[Matrix.MSCALE_X]),
                fixTrans(values[Matrix.MTRANS_Y], getHeight(), d.getIntrinsicHeight() * values[Matrix.MSCALE_Y]));
        setImageMatrix(touchMatrix);
    }

    private static float fixTrans(float trans, float viewSize, float contentSize) {
        float min = contentSize <= viewSize ? (viewSize - contentSize) / 2f : viewSize - contentSize;
        float max = contentSize <= viewSize ? min : 0f;
        return trans < min ? min - trans : trans > max ? max - trans : 0f;
    }

    @Override
    public boolean canScrollHorizontally(int direction) {
        Drawable d = getDrawable();
        if (d == null) {
            return false;
        }
        touchMatrix.getValues(values);
        float x = values[Matrix.MTRANS_X];
        float contentWidth = d.getIntrinsicWidth() * values[Matrix.MSCALE_X];
        return direction < 0 ? x < -1f : x + contentWidth > getWidth() + 1f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (userTouchListener != null) {
            userTouchListener.onTouch(this, event);
        }
        if (getDrawable() == null) {
            return super.onTouchEvent(event);
        }
        if (isZoomEnabled) {
            scaleDetector.onTouchEvent(event);
        }
        gestureDetector.onTouchEvent(event);
        if (imageActionState == ImageActionState.NONE || imageActionState == ImageActionState.DRAG || imageActionState == ImageActionState.FLING) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastX = event.getX();
                    lastY = event.getY();
                    if (fling != null) {
                        fling.cancelFling();
                    }
                    setState(ImageActionState.DRAG);
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (imageActionState == ImageActionState.DRAG) {
                        translate(event.getX() - lastX, event.getY() - lastY);
                        lastX = event.getX();
                        lastY = event.getY();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_POINTER_UP:
                    if (imageActionState == ImageActionState.DRAG) {
                        setState(ImageActionState.NONE);
                    }
                    break;
                default:
                    break;
            }
        }
        return true;
    }

    /** Animates the zoom to targetZoom around the focus point in 500 ms. */
    public static final class DoubleTapZoom implements Runnable {
        private final TouchImageView view;
        private final float startZoom, targetZoom, focusX, focusY;
        private final boolean stretchImageToSuper;
        private final long startTime = System.currentTimeMillis();
        private final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

        public DoubleTapZoom(TouchImageView view, float targetZoom, float focusX, float focusY, boolean stretchImageToSuper) {
            this.view = view;
            this.startZoom = view.currentZoom;
            this.targetZoom = targetZoom;
            this.focusX = focusX;
            this.focusY = focusY;
            this.stretchImageToSuper = stretchImageToSuper;
            view.setState(ImageActionState.ANIMATE_ZOOM);
        }

        @Override
        public void run() {
            float t = interpolator.getInterpolation(Math.min(1f, (System.currentTimeMillis() - startTime) / 500f));
            float zoom = startZoom + t * (targetZoom - startZoom);
            // Zooms around the fixed focus only; the library also slides the tapped point toward
            // the view's centre during the animation.
            view.scaleImage(zoom / view.currentZoom, focusX, focusY, stretchImageToSuper);
            if (t < 1f) {
                view.postOnAnimation(this);
            } else {
                // exact, so that the next double tap compares equal to minScale
                view.currentZoom = targetZoom;
                view.setState(ImageActionState.NONE);
            }
        }
    }

    /** Keeps a zoomed image moving after a fling, within its edges. */
    public static final class Fling implements Runnable {
        public final TouchImageView imageView;
        public final CompatScroller scroller;
        private int currX, currY;

        public Fling(TouchImageView imageView, int velocityX, int velocityY) {
            this.imageView = imageView;
            imageView.setState(ImageActionState.FLING);
            scroller = new CompatScroller(imageView.getContext());
            Drawable d = imageView.getDrawable();
            imageView.touchMatrix.getValues(imageView.values);
            currX = (int) imageView.values[Matrix.MTRANS_X];
            currY = (int) imageView.values[Matrix.MTRANS_Y];
            int contentWidth = d == null ? 0 : (int) (d.getIntrinsicWidth() * imageView.values[Matrix.MSCALE_X]);
            int contentHeight = d == null ? 0 : (int) (d.getIntrinsicHeight() * imageView.values[Matrix.MSCALE_Y]);
            int minX = contentWidth > imageView.getWidth() ? imageView.getWidth() - contentWidth : currX;
            int maxX = contentWidth > imageView.getWidth() ? 0 : currX;
            int minY = contentHeight > imageView.getHeight() ? imageView.getHeight() - contentHeight : currY;
            int maxY = contentHeight > imageView.getHeight() ? 0 : currY;
            scroller.overScroller.fling(currX, currY, velocityX, velocityY, minX, maxX, minY, maxY);
        }

        public void cancelFling() {
            imageView.setState(ImageActionState.NONE);
            scroller.overScroller.forceFinished(true);
        }

        @Override
        public void run() {
            OverScroller overScroller = scroller.overScroller;
            if (overScroller.computeScrollOffset()) {
                int newX = overScroller.getCurrX(), newY = overScroller.getCurrY();
                imageView.translate(newX - currX, newY - currY);
                currX = newX;
                currY = newY;
                imageView.postOnAnimation(this);
            } else if (imageView.imageActionState == ImageActionState.FLING) {
                imageView.setState(ImageActionState.NONE);
            }
        }
    }

    public static final class CompatScroller {
        public final OverScroller overScroller;

        CompatScroller(Context context) {
            overScroller = new OverScroller(context);
        }
    }
}
