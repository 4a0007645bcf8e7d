/*
 * Inflates the grid_card layout and gathers six image views, a footer RelativeLayout and four text
 * views into final fields. It fails fast if any id in a longer list of required ids is absent.
 * inflate is the only factory: it walks the ids one after another and calls the constructor only
 * when every lookup has succeeded. The getters after getRoot do not use those fields. Each one
 * looks up its view by id on rootView on every call, so a getter returns null when no view under
 * rootView has that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.util4.AppUtil;

import com.melnolia.pbzs.R;

public final class DayGridBinding implements ViewBinding {
    public final RelativeLayout rootView;
    /**
     * iconOne to iconFour hold ivAvatar1 to ivAvatar4, while iconFive and iconSix hold ivAvatar13
     * and ivAvatar23, as inflate passes them.
     */
    public final ImageView iconOne;
    public final ImageView iconTwo;
    public final ImageView iconThree;
    public final ImageView iconFour;
    public final ImageView iconFive;
    public final ImageView iconSix;
    /**
     * Holds the view with id llSquare3.
     */
    public final RelativeLayout footerLayout;
    /**
     * labelOne to labelFour hold tvName1 to tvName4.
     */
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;

    /**
     * Stores the twelve views in parameter order and checks none of them for null, so a caller
     * other than inflate must supply valid views itself.
     */
    public DayGridBinding(RelativeLayout relativeLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, RelativeLayout relativeLayout2, TextView textView, TextView textView2, TextView textView3, TextView textView4) {
        this.rootView = relativeLayout;
        this.iconOne = imageView;
        this.iconTwo = imageView2;
        this.iconThree = imageView3;
        this.iconFour = imageView4;
        this.iconFive = imageView5;
        this.iconSix = imageView6;
        this.footerLayout = relativeLayout2;
        this.labelOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
        this.labelFour = textView4;
    }

    /**
     * Inflates grid_card with no parent, so the root gets no layout params from a container and is
     * not attached anywhere; the caller must add it. Lookups run in a fixed order, and i is set
     * before each one, so when a lookup returns null the exception names exactly that id. For
     * example, if ivAvatar1 and ivAvatar2 are found but ivAvatar3 is not, i holds R.id.ivAvatar3
     * when control falls out of the chain.
     */
    public static DayGridBinding inflate(LayoutInflater layoutInflater) {
        View root = layoutInflater.inflate(R.layout.grid_card, null, false);
            int i = R.id.ivAvatar1;
            // A null result from AppUtil.findViewByIdDeep counts as a missing view, and the cast
            // lets null pass through to the check.
            ImageView ivAvatar1Delegate = (ImageView) AppUtil.findViewByIdDeep(R.id.ivAvatar1, root);
            if (ivAvatar1Delegate != null) {
                i = R.id.ivAvatar2;
                ImageView ivAvatar2Delegate = (ImageView) AppUtil.findViewByIdDeep(R.id.ivAvatar2, root);
                if (ivAvatar2Delegate != null) {
                    // The root is cast to RelativeLayout only after the first two avatars are
                    // found, so a layout with another root type throws ClassCastException here
                    // rather than the missing-view error.
                    RelativeLayout relativeLayout = (RelativeLayout) root;
                    i = R.id.ivAvatar3;
                    ImageView ivAvatar3Delegate = (ImageView) AppUtil.findViewByIdDeep(R.id.ivAvatar3, root);
                    if (ivAvatar3Delegate != null) {
                        i = R.id.ivAvatar4;
                        ImageView ivAvatar4Delegate = (ImageView) AppUtil.findViewByIdDeep(R.id.ivAvatar4, root);
                        if (ivAvatar4Delegate != null) {
                            i = R.id.ivAvatar5;
                            // ivAvatar5 through ivAvatar11 must exist but are not kept; their
                            // results are only compared with null.
                            if (AppUtil.findViewByIdDeep(R.id.ivAvatar5, root) != null) {
                                i = R.id.ivAvatar6;
                                if (AppUtil.findViewByIdDeep(R.id.ivAvatar6, root) != null) {
                                    i = R.id.ivAvatar7;
                                    if (AppUtil.findViewByIdDeep(R.id.ivAvatar7, root) != null) {
                                        i = R.id.ivAvatar8;
                                        if (AppUtil.findViewByIdDeep(R.id.ivAvatar8, root) != null) {
                                            i = R.id.ivAvatar9;
                                            if (AppUtil.findViewByIdDeep(R.id.ivAvatar9, root) != null) {
                                            i = R.id.ivAvatar10;
                                            if (AppUtil.findViewByIdDeep(R.id.ivAvatar10, root) != null) {
                                            i = R.id.ivAvatar11;
                                            if (AppUtil.findViewByIdDeep(R.id.ivAvatar11, root) != null) {
                                                // ivAvatar13 and ivAvatar23 become iconFive and
                                                // iconSix.
                                                i = R.id.ivAvatar13;
                                                ImageView ivAvatar13Delegate = (ImageView) AppUtil.findViewByIdDeep(R.id.ivAvatar13, root);
                                                if (ivAvatar13Delegate != null) {
                                                    i = R.id.ivAvatar23;
                                                    ImageView ivAvatar23Delegate = (ImageView) AppUtil.findViewByIdDeep(R.id.ivAvatar23, root);
                                                    if (ivAvatar23Delegate != null) {
                                                        i = R.id.llName1;
                                                        // llName1 and llName2 are required but not stored,
                                                        // and the LinearLayout cast throws
                                                        // ClassCastException if a view with that id has
                                                        // another type.
                                                        if (((LinearLayout) AppUtil.findViewByIdDeep(R.id.llName1, root)) != null) {
                                                            i = R.id.llName2;
                                                            if (((LinearLayout) AppUtil.findViewByIdDeep(R.id.llName2, root)) != null) {
                                                                i = R.id.llSquare3;
                                                                // llSquare3 is kept as footerLayout.
                                                                RelativeLayout relativeLayout2 = (RelativeLayout) AppUtil.findViewByIdDeep(R.id.llSquare3, root);
                                                                if (relativeLayout2 != null) {
                                                                    i = R.id.tvName1;
                                                                    TextView tvName1Delegate = (TextView) AppUtil.findViewByIdDeep(R.id.tvName1, root);
                                                                    if (tvName1Delegate != null) {
                                                                        i = R.id.tvName2;
                                                                        TextView tvName2Delegate = (TextView) AppUtil.findViewByIdDeep(R.id.tvName2, root);
                                                                        if (tvName2Delegate != null) {
                                                                            i = R.id.tvName3;
                                                                            TextView tvName3Delegate = (TextView) AppUtil.findViewByIdDeep(R.id.tvName3, root);
                                                                            if (tvName3Delegate != null) {
                                                                                i = R.id.tvName4;
                                                                                TextView tvName4Delegate = (TextView) AppUtil.findViewByIdDeep(R.id.tvName4, root);
                                                                                if (tvName4Delegate != null) {
                                                                                    i = R.id.tvName5;
                                                                                    // tvName5 through tvName11 are checked for presence
                                                                                    // only.
                                                                                    if (AppUtil.findViewByIdDeep(R.id.tvName5, root) != null) {
                                                                                        i = R.id.tvName6;
                                                                                        if (AppUtil.findViewByIdDeep(R.id.tvName6, root) != null) {
                                                                                            i = R.id.tvName7;
                                                                                            if (AppUtil.findViewByIdDeep(R.id.tvName7, root) != null) {
                                                                                                i = R.id.tvName8;
                                                                                                if (AppUtil.findViewByIdDeep(R.id.tvName8, root) != null) {
                                                                                                    i = R.id.tvName9;
                                                                                                    if (AppUtil.findViewByIdDeep(R.id.tvName9, root) != null) {
                                                                                                    i = R.id.tvName10;
                                                                                                    if (AppUtil.findViewByIdDeep(R.id.tvName10, root) != null) {
                                                                                                    i = R.id.tvName11;
                                                                                                    if (AppUtil.findViewByIdDeep(R.id.tvName11, root) != null) {
                                                                                                        // Reached only when every lookup in the chain has
                                                                                                        // succeeded. The arguments follow the constructor
                                                                                                        // order: root first, then the six images, the footer
                                                                                                        // and the four labels.
                                                                                                        return new DayGridBinding(relativeLayout, ivAvatar1Delegate, ivAvatar2Delegate, ivAvatar3Delegate, ivAvatar4Delegate, ivAvatar13Delegate, ivAvatar23Delegate, relativeLayout2, tvName1Delegate, tvName2Delegate, tvName3Delegate, tvName4Delegate);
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
                            }
                        }
                    }
                }
            }
        // Every failed lookup ends up here. getResourceName turns the numeric id in i into
        // package:type/entry form, and the unchecked NullPointerException reports it.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

    // The week widget preview's views, looked up by id in the same layout.
    public final TextView getTxtEmpty() {
        // Each call searches rootView's hierarchy afresh and caches nothing; a missing id yields
        // null, which the cast passes through.
        return (TextView) rootView.findViewById(R.id.txt_empty);
    }

    public final TextView getTxCalendarTitle() {
        // As with every getter here, the cast throws ClassCastException if the view with this id
        // has a different type.
        return (TextView) rootView.findViewById(R.id.tx_calendar_title);
    }

    public final TextView getTxTopbarTitle() {
        return (TextView) rootView.findViewById(R.id.tx_topbar_title);
    }

    public final ImageView getImgCalendarPrev() {
        // img_calendar_prev and img_calendar_next are fetched separately on each call, and no
        // field holds them.
        return (ImageView) rootView.findViewById(R.id.img_calendar_prev);
    }

    public final ImageView getImgCalendarNext() {
        return (ImageView) rootView.findViewById(R.id.img_calendar_next);
    }

    public final LinearLayout getLayoutMonthTitle() {
        // layout_month_title and layout_week_title are cast to LinearLayout, so they must be
        // LinearLayouts or subclasses when present.
        return (LinearLayout) rootView.findViewById(R.id.layout_month_title);
    }

    public final LinearLayout getLayoutWeekTitle() {
        return (LinearLayout) rootView.findViewById(R.id.layout_week_title);
    }

    public final TextView getTxtNoHolidayEvents() {
        return (TextView) rootView.findViewById(R.id.txt_no_holiday_events);
    }

    public final ImageView getImgCalendarMenu() {
        // The remaining image getters work the same way: a lookup by id on every call, with null
        // when the id is absent.
        return (ImageView) rootView.findViewById(R.id.img_calendar_menu);
    }

    public final ImageView getImgTodoContent() {
        return (ImageView) rootView.findViewById(R.id.img_todo_content);
    }

    public final ImageView getImgBgImage() {
        return (ImageView) rootView.findViewById(R.id.img_bg_image);
    }
}
