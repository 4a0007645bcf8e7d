package app.widget3;

import app.binding.MediumWidgetBinding;
import app.util4.AppUtil;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.melnolia.pbzs.widget.SwitchButton;
import com.makeramen.roundedimageview.RoundedImageView;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class WeekTodoBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * 3 is the arity of the referenced inflate. The name and descriptor strings must change
     * together with its signature.
     */
    public static final WeekTodoBindingInflater INFLATER = new WeekTodoBindingInflater(3, MediumWidgetBinding.class, "inflate",
            "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/melnolia/pbzs/databinding/FragmentWidgetConfigWeekTodoBinding;",
            0);

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        boolean attachToParent = (Boolean) p2;
        // The view is inflated unattached and added only when attachToParent is true, which then
        // needs a non-null parent. Because it is added before the checks, it stays in parent even
        // when a child is missing.
        View view = inflater.inflate(2131493002, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Id of the view currently looked up, reported when it is missing
        int missingId = 2131296399;
        // missingId is set just before each lookup, so a failure reports the first absent id. When
        // adding a view, put its assignment and its lookup together in the chain.
        Button button = (Button) AppUtil.findChildViewById(2131296399, view);
        if (button != null) {
            missingId = 2131296544;
            FrameLayout firstFrame = (FrameLayout) AppUtil.findChildViewById(2131296544, view);
            if (firstFrame != null) {
                missingId = 2131296550;
                FrameLayout secondFrame = (FrameLayout) AppUtil.findChildViewById(2131296550, view);
                if (secondFrame != null) {
                    missingId = 2131296551;
                    FrameLayout thirdFrame = (FrameLayout) AppUtil.findChildViewById(2131296551, view);
                    if (thirdFrame != null) {
                        missingId = 2131296552;
                        FrameLayout fourthFrame = (FrameLayout) AppUtil.findChildViewById(2131296552, view);
                        if (fourthFrame != null) {
                            missingId = 2131296553;
                            FrameLayout fifthFrame = (FrameLayout) AppUtil.findChildViewById(2131296553, view);
                            if (fifthFrame != null) {
                                missingId = 2131296554;
                                FrameLayout sixthFrame = (FrameLayout) AppUtil.findChildViewById(2131296554, view);
                                if (sixthFrame != null) {
                                    missingId = 2131296555;
                                    FrameLayout seventhFrame = (FrameLayout) AppUtil.findChildViewById(2131296555, view);
                                    if (seventhFrame != null) {
                                        missingId = 2131296600;
                                        FrameLayout eighthFrame = (FrameLayout) AppUtil.findChildViewById(2131296600, view);
                                        if (eighthFrame != null) {
                                            missingId = 2131296660;
                                            ImageView firstImage = (ImageView) AppUtil.findChildViewById(2131296660, view);
                                            if (firstImage != null) {
                                                missingId = 2131296662;
                                                ImageView secondImage = (ImageView) AppUtil.findChildViewById(2131296662, view);
                                                if (secondImage != null) {
                                                    missingId = 2131296681;
                                                    ImageView thirdImage = (ImageView) AppUtil.findChildViewById(2131296681, view);
                                                    if (thirdImage != null) {
                                                        missingId = 2131296698;
                                                        ImageView fourthImage = (ImageView) AppUtil.findChildViewById(2131296698, view);
                                                        if (fourthImage != null) {
                                                            missingId = 2131296700;
                                                            RoundedImageView roundedImage = (RoundedImageView) AppUtil.findChildViewById(2131296700,
                                                                    view);
                                                            if (roundedImage != null) {
                                                                missingId = 2131296801;
                                                                // This layout, like three text views further down,
                                                                // must be present but is not kept in the binding.
                                                                if ((LinearLayout) AppUtil.findChildViewById(2131296801, view) != null) {
                                                                    missingId = 2131297065;
                                                                    SeekBar seekBar = (SeekBar) AppUtil.findChildViewById(2131297065, view);
                                                                    if (seekBar != null) {
                                                                        missingId = 2131297111;
                                                                        SwitchButton monthTitleSwitch = (SwitchButton) AppUtil.findChildViewById(2131297111,
                                                                                view);
                                                                        if (monthTitleSwitch != null) {
                                                                            missingId = 2131297118;
                                                                            SwitchButton lunarSwitch = (SwitchButton) AppUtil.findChildViewById(2131297118,
                                                                                    view);
                                                                            if (lunarSwitch != null) {
                                                                                missingId = 2131297213;
                                                                                TextView textView = (TextView) AppUtil.findChildViewById(2131297213,
                                                                                        view);
                                                                                if (textView != null) {
                                                                                    missingId = 2131297252;
                                                                                    if ((TextView) AppUtil.findChildViewById(2131297252, view)
                                                                                            != null) {
                                                                                        missingId = 2131297324;
                                                                                        if ((TextView) AppUtil.findChildViewById(2131297324, view)
                                                                                                != null) {
                                                                                            missingId = 2131297325;
                                                                                            if ((TextView) AppUtil.findChildViewById(2131297325, view)
                                                                                                    != null) {
                                                                                                return new MediumWidgetBinding((RelativeLayout) view, button,
                                                                                                        firstFrame, secondFrame, thirdFrame, fourthFrame,
                                                                                                        fifthFrame, sixthFrame, seventhFrame, eighthFrame,
                                                                                                        firstImage, secondImage, thirdImage, fourthImage, roundedImage, seekBar,
                                                                                                        monthTitleSwitch, lunarSwitch, textView);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only through a missing child. getResourceName throws Resources.NotFoundException
        // for an id without a resource entry.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public WeekTodoBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
