/*
 * Runs one of five feedback-screen behaviours, chosen by the kind set at construction, so a single
 * class serves as click handler, image-result handler and completion callback for
 * FeedbackFragment2. Each branch returns Unit to satisfy Function1.
 */
package app.backup.ui;

import app.dialog.SwitchAction;
import app.share.ToastUtils;
import app.ui.base.FragmentTasks;

import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FeedbackClickAction implements Function1 {
    public final int kind;
    public final FeedbackFragment2 fragment;

    public FeedbackClickAction(FeedbackFragment2 fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        FeedbackFragment2 fragment = this.fragment;
        // Kinds 0 to 3 are explicit; any other value falls to the default branch, which handles
        // completion.
        switch (this.kind) {
            case 0: {
                View view = (View) argument;
                // The clicked view is wrapped in a ViewTask and launched against the fragment;
                // this action returns without waiting for it.
                FragmentTasks.launch(fragment, null, new ViewTask(1, view), 7);
                return unit;
            }
            case 1: {
                // Asks the fragment's result launcher for any image MIME type.
                fragment.resultLauncher.launch("image/*");
                return unit;
            }
            case 2: {
                Editable content = fragment.getBinding().editContent.getText();
                // TextUtils.isEmpty treats both null and zero-length text as empty, so such a
                // submission only shows a toast and starts nothing.
                if (TextUtils.isEmpty(content)) {
                    ToastUtils.showToast(2131886128);
                } else {
                    new SwitchAction(fragment, 7, content).invoke();
                }
                return unit;
            }
            case 3: {
                // A null pair, or a pair whose first element is null, falls through and resets the
                // preview to the placeholder drawable.
                Pair result = (Pair) argument;
                if (result != null) {
                    Uri imageUri = (Uri) result.getFirst();
                    if (imageUri != null) {
                        ImageView preview = fragment.getBinding().imagePreview;
                        coil.ImageLoader imageLoader = coil.Coil.imageLoader(preview.getContext());
                        coil.request.ImageRequest.Builder request = new coil.request.ImageRequest.Builder(preview.getContext());
                        request.data(imageUri);
                        request.target(preview);
                        // Coil loads the image asynchronously, so the preview changes after this
                        // method returns.
                        imageLoader.enqueue(request.build());
                        return unit;
                    }
                }
                fragment.getBinding().imagePreview.setImageResource(2131230903);
                return unit;
            }
            default: {
                // The completion path expects no argument; any non-null argument is rejected with
                // a ClassCastException before the fragment finishes.
                if (argument != null) {
                    throw new ClassCastException();
                }
                timber.log.Timber.d("----success");
                fragment.finish();
                return unit;
            }
        }
    }
}
