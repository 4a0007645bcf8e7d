package animation;

import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import com.melnolia.pbzs.widget.chart.WorkTypeChartView;

/**
 * An animatable property: by default (kind 0) the layout height of a View, so ObjectAnimator.ofInt
 * can expand or collapse it; kind 8 is the bar progress (animOffset) of a WorkTypeChartView.
 */
public final class LayoutHeightProperty extends Property {
    private final int kind;

    public LayoutHeightProperty() {
        this(Integer.class, "height", 0);
    }

    public LayoutHeightProperty(Class type, String name, int kind) {
        super(type, name);
        this.kind = kind;
    }

    @Override
    public Object get(Object object) {
        if (kind == 8) {
            return ((WorkTypeChartView) object).getAnimOffset();
        }
        return ((View) object).getLayoutParams().height;
    }

    @Override
    public void set(Object object, Object value) {
        if (kind == 8) {
            ((WorkTypeChartView) object).setAnimOffset((Float) value);
            return;
        }
        View view = (View) object;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = (Integer) value;
        view.setLayoutParams(params);
    }
}
