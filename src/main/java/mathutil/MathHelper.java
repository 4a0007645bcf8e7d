package mathutil;

public final class MathHelper {
    /** (a - b) * scale + add; with b equal to add it is the lerp from b to a at fraction scale. */
    public static float diffScaleAdd(float a, float b, float scale, float add) {
        return (a - b) * scale + add;
    }
}
