/*
 * Holds the twelve parts of a shape outline (four corner treatments, four corner sizes and four
 * edge objects) and converts between them and the Material library's Builder. Styled attributes
 * are resolved in two steps: builderFromAttributes reads a shape appearance style ID and an
 * overlay style ID from a view's attributes, then builderFromStyles layers those styles on a theme
 * and reads corner families and sizes. getCornerSize turns each raw size attribute into an
 * absolute or relative corner size. isRoundRect tests, for given bounds, whether the parts
 * describe a rectangle with four equal rounded corners.
 */
package app.alarm.support;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

import com.google.android.material.shape.MaterialShapeUtils;
import app.util4.StreamUtils;
import com.google.android.material.R;
import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel.Builder;

public final class ShapeAppearanceModel {
    public StreamUtils topLeftCorner;
    public StreamUtils topRightCorner;
    public StreamUtils bottomRightCorner;
    public StreamUtils bottomLeftCorner;
    public CornerSize topLeftCornerSize;
    public CornerSize topRightCornerSize;
    public CornerSize bottomRightCornerSize;
    public CornerSize bottomLeftCornerSize;
    public AlarmNotifier leftEdge;
    public AlarmNotifier topEdge;
    public AlarmNotifier rightEdge;
    public AlarmNotifier bottomEdge;

    /**
     * Every corner starts as a rounded treatment of size 0 and every edge as AlarmNotifier(0), so
     * an untouched model has zero-size corners.
     */
    public ShapeAppearanceModel() {
        this.topLeftCorner = new RoundedCornerTreatment();
        this.topRightCorner = new RoundedCornerTreatment();
        this.bottomRightCorner = new RoundedCornerTreatment();
        this.bottomLeftCorner = new RoundedCornerTreatment();
        this.topLeftCornerSize = new AbsoluteCornerSize(0.0F);
        this.topRightCornerSize = new AbsoluteCornerSize(0.0F);
        this.bottomRightCornerSize = new AbsoluteCornerSize(0.0F);
        this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0F);
        this.leftEdge = new AlarmNotifier(0);
        this.topEdge = new AlarmNotifier(0);
        this.rightEdge = new AlarmNotifier(0);
        this.bottomEdge = new AlarmNotifier(0);
    }


    /**
     * Copies references, not objects, so the builder and this model share the same treatment and
     * size instances; mutating one of those instances through the builder also changes this model.
     */
    public Builder toBuilder() {
        Builder builder = new Builder(0);
        builder.topLeftCorner = this.topLeftCorner;
        builder.topRightCorner = this.topRightCorner;
        builder.bottomRightCorner = this.bottomRightCorner;
        builder.bottomLeftCorner = this.bottomLeftCorner;
        builder.topLeftCornerSize = this.topLeftCornerSize;
        builder.topRightCornerSize = this.topRightCornerSize;
        builder.bottomRightCornerSize = this.bottomRightCornerSize;
        builder.bottomLeftCornerSize = this.bottomLeftCornerSize;
        builder.leftEdge = this.leftEdge;
        builder.topEdge = this.topEdge;
        builder.rightEdge = this.rightEdge;
        builder.bottomEdge = this.bottomEdge;
        return builder;
    }

    /**
     * Index 0 is read as the shape appearance style and index 1 as its overlay, each defaulting to
     * 0 when unset. The array is recycled before delegating, and corners without a size attribute
     * fall back to an absolute size of 0.
     */
    public static Builder builderFromAttributes(Context c, AttributeSet attrs, int defaultStyleAttr, int defaultStyleRes) {
        AbsoluteCornerSize defaultCornerSize = new AbsoluteCornerSize(0);
        TypedArray a = c.obtainStyledAttributes(attrs, R.styleable.MaterialShape, defaultStyleAttr, defaultStyleRes);
        int shapeAppearanceResId = a.getResourceId(0, 0);
        int shapeAppearanceOverlayResId = a.getResourceId(1, 0);
        a.recycle();
        return builderFromStyles(c, shapeAppearanceResId, shapeAppearanceOverlayResId, defaultCornerSize);
    }

    /**
     * The overlay wraps the base theme, so attributes it defines win over the base style; an
     * overlay ID of 0 is skipped. Per-corner families fall back to the shared family at index 0,
     * then to 0. Per-corner sizes fall back to the shared size at index 5, then to
     * absoluteCornerSize; if only index 5 holds a dimension, all four corners get that pixel size.
     * Edges are left as the Builder creates them.
     */
    public static Builder builderFromStyles(Context context, int shapeAppearanceResId, int shapeAppearanceOverlayResId, AbsoluteCornerSize absoluteCornerSize) {
        context = new ContextThemeWrapper(context, shapeAppearanceResId);
        if (shapeAppearanceOverlayResId != 0) {
            context = new ContextThemeWrapper(context, shapeAppearanceOverlayResId);
        }

        TypedArray a = context.obtainStyledAttributes(R.styleable.ShapeAppearance);

        Builder builder;
        try {
            int cornerFamily = a.getInt(0, 0);
            int cornerFamilyTopLeft = a.getInt(3, cornerFamily);
            int cornerFamilyTopRight = a.getInt(4, cornerFamily);
            int cornerFamilyBottomRight = a.getInt(2, cornerFamily);
            int cornerFamilyBottomLeft = a.getInt(1, cornerFamily);
            CornerSize cornerSize = getCornerSize(a, 5, absoluteCornerSize);
            CornerSize cornerSizeTopLeft = getCornerSize(a, 8, cornerSize);
            CornerSize cornerSizeTopRight = getCornerSize(a, 9, cornerSize);
            CornerSize cornerSizeBottomRight = getCornerSize(a, 7, cornerSize);
            CornerSize cornerSizeBottomLeft = getCornerSize(a, 6, cornerSize);
            builder = new Builder();
            Builder.compatCornerTreatmentSize(builder.topLeftCorner = MaterialShapeUtils.createCornerTreatment(cornerFamilyTopLeft));
            builder.topLeftCornerSize = cornerSizeTopLeft;
            Builder.compatCornerTreatmentSize(builder.topRightCorner = MaterialShapeUtils.createCornerTreatment(cornerFamilyTopRight));
            builder.topRightCornerSize = cornerSizeTopRight;
            Builder.compatCornerTreatmentSize(builder.bottomRightCorner = MaterialShapeUtils.createCornerTreatment(cornerFamilyBottomRight));
            builder.bottomRightCornerSize = cornerSizeBottomRight;
            Builder.compatCornerTreatmentSize(builder.bottomLeftCorner = MaterialShapeUtils.createCornerTreatment(cornerFamilyBottomLeft));
            builder.bottomLeftCornerSize = cornerSizeBottomLeft;
        } finally {
            a.recycle();
        }

        return builder;
    }

    /**
     * Returns defaultValue when the index is unset or holds a type other than 5
     * (TypedValue.TYPE_DIMENSION) or 6 (TYPE_FRACTION). A dimension becomes whole pixels via the
     * resources' display metrics; a fraction such as 50% is read against base 1, giving a
     * RelativeCornerSize of 0.5.
     */
    public static CornerSize getCornerSize(TypedArray a, int index, CornerSize defaultValue) {
        TypedValue value = a.peekValue(index);
        if (value == null) {
            return defaultValue;
        } else if (value.type == 5) {
            return new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(value.data, a.getResources().getDisplayMetrics()));
        } else {
            return value.type == 6 ? new RelativeCornerSize(value.getFraction(1.0F, 1.0F)) : defaultValue;
        }
    }

    /**
     * True only when all three checks hold. Every edge must be exactly AlarmNotifier, so a
     * subclass fails because getClass is compared. Every corner size must resolve to the same
     * float for bounds, compared exactly: sizes 8, 8, 8, 8 pass, while 8, 8, 8, 4 fail. Every
     * corner must be a RoundedCornerTreatment or one of its subclasses.
     */
    public boolean isRoundRect(RectF bounds) {
        boolean edgesMatch = this.bottomEdge.getClass().equals(AlarmNotifier.class) && this.topEdge.getClass().equals(AlarmNotifier.class) && this.leftEdge.getClass().equals(AlarmNotifier.class) && this.rightEdge.getClass().equals(AlarmNotifier.class);
        float leftRightCornerRelativeSize = this.topLeftCornerSize.getCornerSize(bounds);
        boolean cornerSizesQualify = this.topRightCornerSize.getCornerSize(bounds) == leftRightCornerRelativeSize
                && this.bottomLeftCornerSize.getCornerSize(bounds) == leftRightCornerRelativeSize
                && this.bottomRightCornerSize.getCornerSize(bounds) == leftRightCornerRelativeSize;
        boolean cornersQualify = this.topRightCorner instanceof RoundedCornerTreatment
                && this.topLeftCorner instanceof RoundedCornerTreatment
                && this.bottomRightCorner instanceof RoundedCornerTreatment
                && this.bottomLeftCorner instanceof RoundedCornerTreatment;
        return edgesMatch && cornerSizesQualify && cornersQualify;
    }

    /**
     * Leaves all twelve fields null; each must be assigned before isRoundRect or ShapePathBuilder
     * reads it, or those calls throw NullPointerException.
     */
    public ShapeAppearanceModel(int unused) {}
}
