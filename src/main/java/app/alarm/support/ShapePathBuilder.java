/*
 * Builds a closed outline Path for a ShapeAppearanceModel inside given bounds, optionally
 * recording per-corner and per-edge shadow operations on a MaterialShapeDrawable. appendShapePath
 * works in two passes. The first computes each corner's local path and the matrices that place
 * that corner and the edge after it. The second stitches corners and straight edges into the
 * output path, using hasVisibleArea to move edges that overlap a corner into a separate edgePath,
 * which is unioned in at the end. All matrices, paths and point buffers are instance fields reused
 * on every call, so one instance must not build two outlines at the same time.
 */
package app.alarm.support;

import app.compat.ObjectWrapper;
import app.util4.StreamUtils;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapePath;
import com.google.android.material.shape.ShapePath.ShadowCompatOperation;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.BitSet;

public final class ShapePathBuilder {
    /**
     * Indexed clockwise from the top-right corner: 0 top-right, 1 bottom-right, 2 bottom-left, 3
     * top-left. Edge i is drawn from the end of corner i to the start of corner (i + 1) % 4.
     */
    public final ShapePath[] cornerPaths = new ShapePath[4];
    public final Matrix[] cornerTransforms = new Matrix[4];
    public final Matrix[] edgeTransforms = new Matrix[4];
    public final PointF scratchPoint = new PointF();

    public final Path edgePath = new Path();
    public final Path rectPath = new Path();

    public final ShapePath edgeShape = new ShapePath();

    public final float[] pointBuffer = new float[2];
    public final float[] scratchPoints = new float[2];

    public final Path edgeTempPath = new Path();
    public final Path cornerTempPath = new Path();
    /**
     * Set to true by the only constructor, so the overlap check in appendShapePath runs for every
     * edge.
     */
    public final boolean overlapEnabled;

    public ShapePathBuilder() {
        this.overlapEnabled = true;
        for (int i = 0; i < 4; i++) {
            this.cornerPaths[i] = new ShapePath();
            this.cornerTransforms[i] = new Matrix();
            this.edgeTransforms[i] = new Matrix();
        }

    }


    /**
     * Rewinds path and fills it with the outline; interpolation is handed to each corner
     * treatment, and rectPath holds the plain bounds rectangle. objectWrapper may be null, and
     * then no shadow data is recorded; otherwise its delegate must be a MaterialShapeDrawable, or
     * the cast throws.
     */
    public final void appendShapePath(ShapeAppearanceModel shapeAppearance, float interpolation, RectF bounds, ObjectWrapper objectWrapper, Path path) {
        path.rewind();
        this.edgePath.rewind();
        this.rectPath.rewind();
        this.rectPath.addRect(bounds, Path.Direction.CW);

        for (int i = 0; i < 4; ++i) {
            CornerSize cornerSize;
            switch (i) {
                case 1:
                    cornerSize = shapeAppearance.bottomRightCornerSize;
                    break;
                case 2:
                    cornerSize = shapeAppearance.bottomLeftCornerSize;
                    break;
                case 3:
                    cornerSize = shapeAppearance.topLeftCornerSize;
                    break;
                case 0:
                default:
                    cornerSize = shapeAppearance.topRightCornerSize;
            }

            StreamUtils corner;
            switch (i) {
                case 1:
                    corner = shapeAppearance.bottomRightCorner;
                    break;
                case 2:
                    corner = shapeAppearance.bottomLeftCorner;
                    break;
                case 3:
                    corner = shapeAppearance.topLeftCorner;
                    break;
                default:
                    corner = shapeAppearance.topRightCorner;
            }

            ShapePath shapePath = this.cornerPaths[i];
            // getClass() throws NullPointerException here if the treatment is null, before its
            // corner path is requested.
            corner.getClass();
            corner.getCornerPath(shapePath, interpolation, cornerSize.getCornerSize(bounds));
            // Each index turns the local frame a further quarter turn: i = 0 gives 90 degrees, 1
            // gives 180, 2 gives 270, and 3 wraps to 0.
            float edgeAngle = (float) ((i + 1) % 4 * 90);
            this.cornerTransforms[i].reset();
            PointF cornerPoint = this.scratchPoint;
            switch (i) {
                case 1:
                    cornerPoint.set(bounds.right, bounds.bottom);
                    break;
                case 2:
                    cornerPoint.set(bounds.left, bounds.bottom);
                    break;
                case 3:
                    cornerPoint.set(bounds.left, bounds.top);
                    break;
                case 0:
                default:
                    cornerPoint.set(bounds.right, bounds.top);
            }

            // Translate followed by preRotate means points are rotated in the corner's local frame
            // first and then moved onto the bounds corner.
            this.cornerTransforms[i].setTranslate(cornerPoint.x, cornerPoint.y);
            this.cornerTransforms[i].preRotate(edgeAngle);

            // The edge frame starts where this corner path ends, mapped into view coordinates, and
            // uses the same rotation as the corner.
            this.pointBuffer[0] = this.cornerPaths[i].endX;
            this.pointBuffer[1] = this.cornerPaths[i].endY;
            this.cornerTransforms[i].mapPoints(this.pointBuffer);
            this.edgeTransforms[i].reset();
            this.edgeTransforms[i].setTranslate(this.pointBuffer[0], this.pointBuffer[1]);
            this.edgeTransforms[i].preRotate(edgeAngle);
        }

        // This pass needs all four corner transforms from the first pass, because edge i measures
        // its gap to corner (i + 1) % 4.
        for (int i = 0; i < 4; ++i) {
            ShapePath cornerPath = this.cornerPaths[i];
            cornerPath.getClass();
            this.pointBuffer[0] = 0.0F;
            this.pointBuffer[1] = cornerPath.startY;
            this.cornerTransforms[i].mapPoints(this.pointBuffer);
            // Only the first corner starts a contour; later corners draw a line to their start, so
            // corners and inline edges form one connected contour.
            if (i == 0) {
                path.moveTo(this.pointBuffer[0], this.pointBuffer[1]);
            } else {
                path.lineTo(this.pointBuffer[0], this.pointBuffer[1]);
            }

            this.cornerPaths[i].applyToPath(this.cornerTransforms[i], path);
            // Clears corner bit i and stores copies of the matrix and the operation list, because
            // cornerTransforms and the corner paths are reused on the next call.
            if (objectWrapper != null) {
                ShapePath shadowPath = this.cornerPaths[i];
                Matrix cornerMatrix = this.cornerTransforms[i];
                MaterialShapeDrawable shadowRenderer = (MaterialShapeDrawable) objectWrapper.delegate;
                BitSet shadowFlags = shadowRenderer.containsIncompatibleShadowOp;
                shadowPath.getClass();
                shadowFlags.set(i, false);
                shadowPath.addConnectingShadowIfNecessary(shadowPath.endShadowAngle);
                Matrix effectiveMatrix = new Matrix(cornerMatrix);
                ArrayList operations = new ArrayList(shadowPath.shadowCompatOperations);
                ShadowCompatOperation op = new ShadowCompatOperation(operations, effectiveMatrix);
                shadowRenderer.cornerShadowOperation[i] = op;
            }

            int edgeIndex = (i + 1) % 4;
            this.pointBuffer[0] = this.cornerPaths[i].endX;
            this.pointBuffer[1] = this.cornerPaths[i].endY;
            this.cornerTransforms[i].mapPoints(this.pointBuffer);
            ShapePath nextCornerPath = this.cornerPaths[edgeIndex];
            nextCornerPath.getClass();
            this.scratchPoints[0] = 0.0F;
            this.scratchPoints[1] = nextCornerPath.startY;
            this.cornerTransforms[edgeIndex].mapPoints(this.scratchPoints);
            // Edge length is the straight distance from this corner's end to the next corner's
            // start, shortened by 0.001 and floored at 0. A gap of 40 gives 39.999, and coincident
            // points give 0.
            float dx = this.pointBuffer[0] - this.scratchPoints[0];
            float dy = this.pointBuffer[1] - this.scratchPoints[1];
            float distance = (float) Math.hypot(dx, dy);
            distance = Math.max(distance - 0.001F, 0.0F);
            this.pointBuffer[0] = this.cornerPaths[i].endX;
            this.pointBuffer[1] = this.cornerPaths[i].endY;
            this.cornerTransforms[i].mapPoints(this.pointBuffer);
            float centerDistance;
            if (i != 1 && i != 3) {
                centerDistance = Math.abs(bounds.centerY() - this.pointBuffer[1]);
            } else {
                centerDistance = Math.abs(bounds.centerX() - this.pointBuffer[0]);
            }

            this.edgeShape.reset(0.0F, 270.0F, 0.0F);
            AlarmNotifier edgeTreatment;
            switch (i) {
                case 1:
                    edgeTreatment = shapeAppearance.rightEdge;
                    break;
                case 2:
                    edgeTreatment = shapeAppearance.bottomEdge;
                    break;
                case 3:
                    edgeTreatment = shapeAppearance.leftEdge;
                    break;
                case 0:
                default:
                    edgeTreatment = shapeAppearance.topEdge;
            }

            edgeTreatment.getClass();
            // The edge is drawn in its own frame as a straight segment of length distance along
            // the x axis.
            this.edgeShape.lineTo(distance, 0.0F);
            this.edgeTempPath.reset();
            this.edgeShape.applyToPath(this.edgeTransforms[i], this.edgeTempPath);
            // hasVisibleArea intersects its argument in place, so the first check gets a copy of
            // edgeTempPath. When the edge overlaps corner i or the next corner, it is added to
            // edgePath as its own subpath instead of continuing the main contour.
            if (this.overlapEnabled && (this.hasVisibleArea(new Path(this.edgeTempPath), i) || this.hasVisibleArea(this.edgeTempPath, edgeIndex))) {
                this.edgeTempPath.op(this.edgeTempPath, this.rectPath, Path.Op.DIFFERENCE);
                this.pointBuffer[0] = 0.0F;
                this.pointBuffer[1] = this.edgeShape.startY;
                this.edgeTransforms[i].mapPoints(this.pointBuffer);
                this.edgePath.moveTo(this.pointBuffer[0], this.pointBuffer[1]);
                this.edgeShape.applyToPath(this.edgeTransforms[i], this.edgePath);
            } else {
                this.edgeShape.applyToPath(this.edgeTransforms[i], path);
            }

            // Edge bits use indexes 4 to 7 of containsIncompatibleShadowOp, after the four corner
            // bits.
            if (objectWrapper != null) {
                Matrix matrix = this.edgeTransforms[i];
                MaterialShapeDrawable state = (MaterialShapeDrawable) objectWrapper.delegate;
                state.containsIncompatibleShadowOp.set(i + 4, false);
                this.edgeShape.addConnectingShadowIfNecessary(this.edgeShape.endShadowAngle);
                Matrix effectiveMatrix = new Matrix(matrix);
                ArrayList data = new ArrayList(this.edgeShape.shadowCompatOperations);
                ShadowCompatOperation operation = new ShadowCompatOperation(data, effectiveMatrix);
                state.edgeShadowOperation[i] = operation;
            }
        }

        // edgePath has content only when some edge overlapped a corner; otherwise the main path
        // stays as closed here.
        path.close();
        this.edgePath.close();
        if (!this.edgePath.isEmpty()) {
            path.op(this.edgePath, Path.Op.UNION);
        }

    }

    // Intersects the edge path with the corner path at the given index and checks what is left.
    public final boolean hasVisibleArea(Path edgePath, int cornerIndex) {
        this.cornerTempPath.reset();
        this.cornerPaths[cornerIndex].applyToPath(this.cornerTransforms[cornerIndex], this.cornerTempPath);
        RectF bounds = new RectF();
        edgePath.computeBounds(bounds, true);
        this.cornerTempPath.computeBounds(bounds, true);
        edgePath.op(this.cornerTempPath, Path.Op.INTERSECT);
        edgePath.computeBounds(bounds, true);
        return !bounds.isEmpty() || bounds.width() > 1.0F && bounds.height() > 1.0F;
    }
}
