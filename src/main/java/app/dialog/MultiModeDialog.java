/*
 * Shows one of four dialog layouts, chosen by mode when the dialog is created: a general text
 * input (0), a project-name input (1), a non-cancelable text with two link spans (2), or an
 * upgrade prompt (any other value, which the UpgradeInfo constructor sets to 3). The constructors
 * only store mode, model and callback. onCreate inflates, checks and fills the views, then
 * attaches click handlers that receive this dialog. The model's runtime type has to match the
 * mode, since each branch casts it.
 */
package app.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.binding.ConstraintPanelBinding;
import app.binding.EditTextBinding;
import app.commerce.UpgradeInfo;
import app.alarm.entity.ProjectEntity;
import app.ui.actions.ActionHandler;
import app.util2.AppUtils;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;

public final class MultiModeDialog extends BaseDialog2 {
    /**
     * Read once in onCreate to pick the layout; 0, 1 and 2 have their own branches, and every
     * other value uses the upgrade branch.
     */
    public final int mode;
    /**
     * Holds InputArgs in mode 0, a ProjectEntity or null in mode 1, and UpgradeInfo in the default
     * branch; mode 2 does not read it. A wrong type fails with ClassCastException when the dialog
     * is created, and a null in mode 0 or the default branch fails with NullPointerException.
     */
    public final Object model;
    public final Function callback;

    /**
     * Takes any model without a null check, so pairing the mode with a matching model is up to the
     * caller.
     */
    public MultiModeDialog(Context context, Object object, Function callback, int mode) {
        super(context);
        this.mode = mode;
        this.model = object;
        this.callback = callback;
    }

    /**
     * Fixes mode to 3, which lands in the default upgrade branch, and rejects a null UpgradeInfo
     * at once instead of during onCreate.
     */
    public MultiModeDialog(Context context, UpgradeInfo object, SwitchAction switchAction) {
        super(context);
        this.mode = 3;
        Intrinsics.checkNotNullParameter(object, "model");
        this.model = object;
        this.callback = switchAction;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each branch calls super.onCreate first and then inflates its own layout; branches 0 to 2
        // check their children one by one and throw if any is missing.
        switch (this.mode) {
            case 0: {
                super.onCreate(bundle);
                View view = getLayoutInflater().inflate(2131492938, null, false);
                // missingId is set before each lookup so that, on a null result, the exception
                // names that exact view; for example, if both buttons are found but the EditText
                // is not, it still holds the EditText's ID.
                int missingId = 2131296378;
                TextView cancelView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296378);
                if (cancelView != null) {
                    missingId = 2131296379;
                    TextView confirmView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296379);
                    if (confirmView != null) {
                        missingId = 2131296510;
                        EditText inputEdit = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296510);
                        if (inputEdit != null) {
                            missingId = 2131297339;
                            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297339);
                            if (titleView != null) {
                                FrameLayout layout = (FrameLayout) view;
                                EditTextBinding binding = new EditTextBinding(layout, cancelView, confirmView, inputEdit, titleView, 0);
                                Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                                this.setContentView(layout);
                                Window window = this.getWindow();
                                if (window != null) {
                                    // 16 is SOFT_INPUT_ADJUST_RESIZE: the window is resized when
                                    // the keyboard opens, so the content is laid out in the space
                                    // left above it.
                                    window.setSoftInputMode(16);
                                }
                                InputFilter.LengthFilter[] filters = new InputFilter.LengthFilter[1];
                                InputArgs args = (InputArgs) this.model;
                                titleView.setText(args.title);
                                inputEdit.setHint(args.hint);
                                int inputLength = args.inputLength;
                                // The length filter caps typed and pasted text at inputLength
                                // characters.
                                filters[0] = new InputFilter.LengthFilter(inputLength);
                                inputEdit.setFilters((InputFilter[]) filters);
                                // Short limits get a single-line field; for example, inputLength 8
                                // gives one line, while 30 keeps whatever line setting the layout
                                // has.
                                if (inputLength <= 16) {
                                    inputEdit.setSingleLine();
                                }
                                // Set after the filters, so a default value longer than
                                // inputLength is cut to that length, and a null default leaves the
                                // field empty.
                                inputEdit.setText(args.defValue);
                                AppUtils.setClickAction(new ActionHandler(13, this), cancelView);
                                AppUtils.setClickAction(new DialogClickAction(this, 17, binding), confirmView);
                                // Focusing the field lets the keyboard target it when the dialog
                                // shows.
                                inputEdit.requestFocus();
                                return;
                            }
                        }
                    }
                }
                // Reached only when one of the lookups above returned null.
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 1: {
                super.onCreate(bundle);
                View view = getLayoutInflater().inflate(2131492941, null, false);
                int missingId = 2131296378;
                TextView cancelView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296378);
                if (cancelView != null) {
                    missingId = 2131296379;
                    TextView confirmView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296379);
                    if (confirmView != null) {
                        missingId = 2131296510;
                        EditText inputEdit = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296510);
                        if (inputEdit != null) {
                            missingId = 2131297339;
                            TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297339);
                            if (titleView != null) {
                                FrameLayout layout = (FrameLayout) view;
                                EditTextBinding binding = new EditTextBinding(layout, cancelView, confirmView, inputEdit, titleView, 1);
                                Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                                this.setContentView(layout);
                                Window window = this.getWindow();
                                if (window != null) {
                                    window.setSoftInputMode(16);
                                }
                                ProjectEntity projectEntity = (ProjectEntity) this.model;
                                // A null model picks one title string and an existing
                                // ProjectEntity picks the other; only an existing entity pre-fills
                                // the field with its name.
                                titleView.setText(projectEntity == null ? this.getContext().getString(2131886877)
                                        : this.getContext().getString(2131886873));
                                inputEdit.setHint(2131886874);
                                // Project names are held to 8 characters on one line, whatever the
                                // caller passes.
                                inputEdit.setFilters((InputFilter[]) new InputFilter.LengthFilter[]{new InputFilter.LengthFilter(8)});
                                inputEdit.setSingleLine();
                                if (projectEntity != null) {
                                    inputEdit.setText(projectEntity.getName());
                                }
                                AppUtils.setClickAction(new ActionHandler(14, this), cancelView);
                                AppUtils.setClickAction(new DialogClickAction(binding, 18, this), confirmView);
                                inputEdit.requestFocus();
                                return;
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            case 2: {
                super.onCreate(bundle);
                View view = getLayoutInflater().inflate(2131492921, null, false);
                int missingId = 2131296378;
                TextView cancelView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296378);
                if (cancelView != null) {
                    missingId = 2131296379;
                    TextView confirmView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131296379);
                    if (confirmView != null) {
                        missingId = 2131297042;
                        // The ScrollView is only checked for presence; the text view inside it is
                        // what gets filled.
                        if ((ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297042) != null) {
                            missingId = 2131297273;
                            TextView contentView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297273);
                            if (contentView != null) {
                                missingId = 2131297339;
                                TextView titleView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, 2131297339);
                                if (titleView != null) {
                                    FrameLayout layout = (FrameLayout) view;
                                    Intrinsics.checkNotNullExpressionValue(layout, "getRoot(...)");
                                    this.setContentView(layout);
                                    // With both settings off, neither the back key nor a touch
                                    // outside the window closes this dialog.
                                    this.setCancelable(false);
                                    this.setCanceledOnTouchOutside(false);
                                    cancelView.setText(2131886951);
                                    confirmView.setText(2131886950);
                                    titleView.setText(2131886533);
                                    // A highlight color of 0 is fully transparent, so pressing a
                                    // link shows no highlight box.
                                    contentView.setHighlightColor(0);
                                    // LinkMovementMethod passes taps on the text to any clickable
                                    // span under them.
                                    contentView.setMovementMethod(LinkMovementMethod.getInstance());
                                    // The text is assembled as a formatted paragraph, a blank
                                    // line, and then two link lines built from the same template
                                    // with different arguments.
                                    SpannableStringBuilder builder = new SpannableStringBuilder();
                                    builder.append(contentView.getContext()
                                            .getString(2131886952, contentView.getContext().getString(2131886306)));
                                    builder.append("\n\n");
                                    // Each link is colored and made clickable over its whole text
                                    SpannableString firstLink = new SpannableString(contentView.getContext()
                                            .getString(2131886361, contentView.getContext().getString(2131886967)));
                                    firstLink.setSpan(new ForegroundColorSpan(contentView.getContext().getColor(2131099717)),
                                            0, firstLink.length(), 17);
                                    // The integer passed to AgreementSpan, 0 here and 1 for the
                                    // second link, is the only thing that tells the two spans
                                    // apart.
                                    firstLink.setSpan(new AgreementSpan(contentView, 0), 0, firstLink.length(), 17);
                                    builder.append(firstLink);
                                    builder.append("\n");
                                    SpannableString secondLink = new SpannableString(contentView.getContext()
                                            .getString(2131886361, contentView.getContext().getString(2131886848)));
                                    secondLink.setSpan(new ForegroundColorSpan(contentView.getContext().getColor(2131099717)),
                                            0, secondLink.length(), 17);
                                    secondLink.setSpan(new AgreementSpan(contentView, 1), 0, secondLink.length(), 17);
                                    builder.append(secondLink);
                                    contentView.setText(builder);
                                    // ButtonClickListener gets 0 for cancelView and 1 for
                                    // confirmView, and both instances receive this dialog.
                                    AppUtils.setClickAction(new ButtonClickListener(this, 0), cancelView);
                                    AppUtils.setClickAction(new ButtonClickListener(this, 1), confirmView);
                                    return;
                                }
                            }
                        }
                    }
                }
                String resourceName = view.getResources().getResourceName(missingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            default: {
                super.onCreate(bundle);
                // This branch inflates through ConstraintPanelBinding instead of looking children
                // up one by one.
                ConstraintPanelBinding binding = ConstraintPanelBinding.inflate(this.getLayoutInflater());
                // In this layout secondPanel holds the root FrameLayout; each binding field is
                // cast to what this layout puts there.
                FrameLayout rootLayout = (FrameLayout) binding.secondPanel;
                Intrinsics.checkNotNullExpressionValue(rootLayout, "getRoot(...)");
                this.setContentView(rootLayout);
                UpgradeInfo upgradeInfo = (UpgradeInfo) this.model;
                // Only an explicit Boolean.TRUE forces the upgrade; false or null leave it
                // optional.
                boolean forceUpgrade = Intrinsics.areEqual(upgradeInfo.getForceUpgrade(), Boolean.TRUE);
                TextView cancelView = (TextView) binding.root;
                if (forceUpgrade) {
                    this.setCancelable(false);
                    this.setCanceledOnTouchOutside(false);
                    // 4 is View.INVISIBLE: the cancel text is hidden but keeps its space, so the
                    // layout does not shift.
                    cancelView.setVisibility(4);
                }
                cancelView.setText(2131886407);
                TextView okView = (TextView) binding.firstPanel;
                okView.setText(2131886965);
                // The version name is formatted into a string resource and shown in the text view
                // the binding calls imageView.
                String versionText = this.getContext().getString(2131886737, upgradeInfo.getAppVerName());
                ((TextView) binding.imageView).setText(versionText);
                String upgradeLog = upgradeInfo.getUpgradeLog();
                // A missing upgrade log is shown as empty text instead of null.
                String logText = upgradeLog == null ? "" : upgradeLog;
                ((TextView) binding.thirdPanel).setText(logText);
                // DialogButtonAction gets 0 for the cancel text and 1 for the OK text.
                AppUtils.setClickAction(new DialogButtonAction(this, 0), cancelView);
                AppUtils.setClickAction(new DialogButtonAction(this, 1), okView);
                return;
            }
        }
    }
}
