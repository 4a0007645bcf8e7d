/*
 * A singleton function reference that inflates the wallpaper settings layout and binds its three
 * required views. Generic code can then create a FragmentAlarmWallpaperSettingsBinding through one
 * three-argument function taking an inflater, a parent and an attach flag.
 */
package app.alarm2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SettingsBindingInflater extends FunctionReferenceImpl implements Function3 {
  /**
   * The arity 3, the inflate name and the signature string describe the referenced static method
   * to FunctionReferenceImpl; invoke below does the inflation itself.
   */
  public static final SettingsBindingInflater INSTANCE = new SettingsBindingInflater(3, app.binding.FragmentAlarmWallpaperSettingsBinding.class, "inflate",
      "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentAlarmWallpaperSettingsBinding;",
      0);

  @Override
  public final Object invoke(Object object, Object object2, Object object3) {
    LayoutInflater inflater = (LayoutInflater) object;
    ViewGroup parent = (ViewGroup) object2;
    boolean attachToParent = (Boolean) object3;
    // Always inflates unattached and then adds the view to parent itself when the flag is set, so
    // the lookups below see the same tree either way.
    final View inflate = inflater.inflate(2131492960, parent, false);
    if (attachToParent) {
      parent.addView(inflate);
    }
    // id tracks the view being looked for, so the exception names the first missing one and no
    // later lookup runs.
    int id = 2131296574;
    FrameLayout frame = (FrameLayout) app.util4.AppUtil.findViewByIdDeep(2131296574, inflate);
    if (frame != null) {
      id = 2131296700;
      ImageView image = (ImageView) app.util4.AppUtil.findViewByIdDeep(2131296700, inflate);
      if (image != null) {
        id = 2131297027;
        RecyclerView list = (RecyclerView) app.util4.AppUtil.findViewByIdDeep(2131297027, inflate);
        if (list != null) {
          return new app.binding.FragmentAlarmWallpaperSettingsBinding((ConstraintLayout) inflate, frame, image, list);
        }
      }
    }
    String resourceName = inflate.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  public SettingsBindingInflater(int p1, Class p2, String p3, String p4, int p5) {
    super(p1, p2, p3, p4, p5);
  }
}
