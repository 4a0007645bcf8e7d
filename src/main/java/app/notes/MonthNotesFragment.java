/*
 * Screen for editing one month's note and its attachments. onViewCreated reads the project and
 * month from its arguments, starts loads in AttachmentViewModel, and inflates a header panel that
 * holds the text editor and the attachment image strip. That header is placed in a RecyclerView
 * adapter that also receives holiday data. On pause the editor text is copied into the view
 * model's EditMonthNoteVo, and shouldShowActionBar compares the current text and attachment URIs
 * with the stored note to decide whether to ask before leaving.
 */
package app.notes;

import app.backup.ui.TouchListener;
import app.backup.ui.ViewActionHandler;
import app.binding.ConstraintPanelBinding;
import app.binding.MonthNotesBinding;
import app.deferred.SwitchLambda;
import app.dialog.MessageDialog2;
import app.home.DispatchingLambda;
import app.home.LiveDataObserver;
import app.home.OwnerLookup;
import app.home.ProviderLambda;
import timber.log.Timber;
import app.share.AppUtils;
import app.sync.SessionManager;
import app.ui.base.BaseBindingFragment;
import app.ui.base.BaseFragment;
import app.util4.AppUtil;
import kotlin.ResultKt;
import app.binding.ViewBindingDelegate;
import app.vo.AttachmentVo;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelLazy;

import com.melnolia.pbzs.ui.other.notes.MonthNotesFragment$initViews$1$3;
import com.melnolia.pbzs.widget.MonthNotesImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;
import kotlin.LazyKt;

public final class MonthNotesFragment extends BaseBindingFragment {

    /**
     * Uses the GetContent contract, so its result is a content Uri the user picked, and
     * ImagePickResultHandler kind 0 handles it.
     */
    public final ActivityResultLauncher pickImageLauncher;
    /**
     * Uses the StartActivityForResult contract, and ImagePickResultHandler kind 1 handles the
     * returned ActivityResult.
     */
    public final ActivityResultLauncher pickFileLauncher;
    public boolean initialized;
    public final ViewModelLazy viewModel;
    /**
     * Set only in onViewCreated. Every read checks it and throws
     * UninitializedPropertyAccessException when it is unset, so any method using it must run after
     * the view is created.
     */
    public ConstraintPanelBinding headBinding;
    public final ViewBindingDelegate viewBinding = setBindingFactory(MonthNotesBindingInflater.INSTANCE);
    /**
     * Property reference that ViewBindingDelegate.getValue uses to resolve the
     * FragmentMonthNotesBinding.
     */
    public static final KProperty[] viewBindingProperties = {
        new PropertyReference1Impl(MonthNotesFragment.class, "viewBinding", "getViewBinding()Lcom/melnolia/pbzs/databinding/FragmentMonthNotesBinding;", 0)
    };
    /** The same property array under the name the handlers read it by. */
    public static final KProperty[] $$delegatedProperties = viewBindingProperties;

    public MonthNotesFragment() {
        // The view-model owner is resolved lazily without synchronisation, and the same Lazy is
        // shared by the owner, factory and extras providers so all three see the same owner.
        Lazy viewModelByFactory = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderLambda(26,
                new ProviderLambda(25, this)));
        viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(AttachmentViewModel.class),
                new OwnerLookup(viewModelByFactory, 12),
                new ViewModelFactoryProvider(this, viewModelByFactory),
                new ViewModelExtrasProvider(viewModelByFactory));

        // Both launchers are registered in the constructor because the Activity Result API
        // requires registration before the fragment is started.
        ActivityResultLauncher pickImageLauncher = registerForActivityResult(new ActivityResultContracts.GetContent(),
                new ImagePickResultHandler(this, 0));

        this.pickImageLauncher = pickImageLauncher;
        ActivityResultLauncher pickFileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new ImagePickResultHandler(this, 1));

        this.pickFileLauncher = pickFileLauncher;
    }

    public final AttachmentViewModel getViewModel() {
        return (AttachmentViewModel) this.viewModel.getValue();
    }

    // Shows a confirmation dialog when the note text or its attachments were changed
    @Override
    public final boolean shouldShowActionBar() {
        AttachmentViewModel viewModel = getViewModel();
        ConstraintPanelBinding headViewBinding = headBinding;
        // headBinding is set only in onViewCreated, so calling this method earlier throws instead
        // of returning.
        if (headViewBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("headViewBinding");
            throw null;
        }
        Editable text = ((EditText) headViewBinding.firstPanel).getText();
        EditMonthNoteVo old = (EditMonthNoteVo) viewModel.infoLive.getValue();
        // When no editing state has been loaded there is nothing to lose, so the dialog is skipped
        // and false lets the caller proceed.
        if (old == null) {
            return false;
        }

        // Null and empty text count as equal, so clearing an empty note is not a change. The text is
        // compared with the stored note's, since onPause copies the editor's text into content.
        CharSequence oldContent = old.oldVo.content;
        // Attachments are checked only when the text is unchanged, and a text change goes straight
        // to the dialog below.
        if (TextUtils.equals(oldContent, text) || TextUtils.isEmpty(oldContent) && TextUtils.isEmpty(text)) {
            List<AttachmentVo> oldAttachments = old.oldVo.attachments;
            List<Uri> oldUris = null;
            // The stored note may have no attachment list, in which case oldUris stays null and
            // the comparison below treats it like an empty list.
            if (oldAttachments != null) {
                oldUris = new ArrayList<>();
                for (AttachmentVo attachmentVo : oldAttachments) {
                    // Attachments are compared by their resolved Uri, and any that resolve to null
                    // are dropped from both lists, so an attachment without a Uri never counts as
                    // a change.
                    Uri uri = attachmentVo.resolveUri();
                    if (uri != null) {
                        oldUris.add(uri);
                    }
                }
            }
            List<AttachmentVo> currentAttachments = old.attachments;
            List<Uri> currentUris = new ArrayList<>();
            for (AttachmentVo attachmentVo : currentAttachments) {
                Uri uri = attachmentVo.resolveUri();
                if (uri != null) {
                    currentUris.add(uri);
                }
            }
            Timber.d("---old " + oldUris + "   " + currentUris);

            // The lists count as unchanged when they are equal with order included, or when both
            // are empty. For example, stored [a] against current [a, b] differ, so the dialog is
            // shown and true is returned.
            if (Intrinsics.areEqual(oldUris, currentUris) || (oldUris == null || oldUris.isEmpty()) && currentUris.isEmpty()) {
                return false;
            }
        }

        Context requireContext = requireContext();
        String str = getString(2131886627);
        // The message comes from a string resource, and the user's answer is handled by
        // SwitchLambda kind 20 bound to this fragment.
        MessageDialog2 messageDialog2 = new MessageDialog2(requireContext, null, str, null, null, null,
                new SwitchLambda(20, this), 122);
        messageDialog2.show();
        // Returning true tells the caller the dialog has taken over.
        return true;
    }

    @Override
    public final void onPause() {
        super.onPause();
        // super.onPause runs first so the base class always pauses. Any Throwable below is caught
        // and wrapped by ResultKt.createFailure, so this block never makes onPause throw.
        try {
            EditMonthNoteVo value = (EditMonthNoteVo) getViewModel().infoLive.getValue();
            if (value != null) {
                ConstraintPanelBinding headViewBinding = headBinding;
                if (headViewBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("headViewBinding");
                    throw null;
                }
                // The editor's current text becomes the content of the editing state held in
                // infoLive.
                value.content = ((EditText) headViewBinding.firstPanel).getText();
            }
        } catch (Throwable th) {
            ResultKt.createFailure(th);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        AttachmentViewModel viewModel = getViewModel();
        Bundle arguments = getArguments();
        // Without arguments the note belongs to the session's current project, and with arguments
        // but no "extra.project" key getLong yields 0.
        viewModel.projectId = arguments != null ? arguments.getLong("extra.project") : SessionManager.currentProject().entity.getId();
        String string = arguments != null ? arguments.getString("extra.date") : null;
        Date parseDate;
        // A missing or empty date falls back to the first element of AppUtils.currentMonth().
        if (string != null && string.length() != 0) {
            parseDate = AppUtils.parseDate(string);
        } else {
            parseDate = (Date) AppUtils.currentMonth().getFirst();
        }
        long projectId = viewModel.projectId;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseDate);
        int year = calendar.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so adding 1 gives a month from 1 to 12. For example, March
        // reads as 2 and is stored as 3.
        int month = calendar.get(Calendar.MONTH) + 1;
        // Both loads receive the same project, year and month, and LoadNoteLiveDataCoroutine also
        // gets the parsed date.
        viewModel.launch(new LoadNoteRangeCoroutine(year, month, viewModel, projectId));
        viewModel.launch(new LoadNoteLiveDataCoroutine(parseDate, projectId, viewModel, year, month));

        // The header layout is inflated against the root view without being attached to it, and it
        // is later handed to NoteListAdapter instead.
        View inflate = getLayoutInflater().inflate(2131493035, (ViewGroup) view, false);
        // i tracks the ID being looked up, so the exception at the end names the first missing
        // view.
        int i = 2131296512;
        EditText editText = (EditText) AppUtil.findViewByIdDeep(2131296512, inflate);
        if (editText != null) {
            i = 2131296558;
            FrameLayout frameLayout = (FrameLayout) AppUtil.findViewByIdDeep(2131296558, inflate);
            if (frameLayout != null) {
                i = 2131296573;
                FrameLayout frameLayout2 = (FrameLayout) AppUtil.findViewByIdDeep(2131296573, inflate);
                if (frameLayout2 != null) {
                    i = 2131296750;
                    MonthNotesImageView monthNotesImageView = (MonthNotesImageView) AppUtil.findViewByIdDeep(2131296750, inflate);
                    if (monthNotesImageView != null) {
                        ConstraintPanelBinding constraintPanelBinding = new ConstraintPanelBinding((ConstraintLayout) inflate, editText, frameLayout, frameLayout2, monthNotesImageView, 8);
                        this.headBinding = constraintPanelBinding;
                        editText.setOnFocusChangeListener(new FocusChangeHandler(0, this));
                        final int i2 = 1;
                        monthNotesImageView.setOnAddClick(new EditorActionHandler(this, i2));
                        monthNotesImageView.setOnItemImageClick(new DispatchingLambda(2, this));
                        monthNotesImageView.setShowAdd(true);
                        // Each EditMonthNoteVo published in infoLive is applied to the header
                        // through ViewActionHandler kind 6. Observing with the view lifecycle
                        // owner stops these updates once the view is destroyed.
                        getViewModel().infoLive.observe(getViewLifecycleOwner(), new LiveDataObserver(new ViewActionHandler(constraintPanelBinding, 6, this), 8));

                        String string2 = getString(2131886871);
                        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                        // Shows a message view built from a string resource, and its action is
                        // handled by EditorActionHandler kind 2's sibling, EditorActionHandler
                        // kind 0.
                        BaseFragment.showMessageView(this, string2, new EditorActionHandler(this, 0));

                        MonthNotesBinding viewBinding2 = (MonthNotesBinding) ViewBindingDelegate.getValue(this, viewBindingProperties[0]);
                        getViewModel().liveData.observe(getViewLifecycleOwner(), new LiveDataObserver(new EditorActionHandler(this, 2), 8));
                        // TouchListener kind 1 is attached to the list so touches on it reach this
                        // fragment.
                        viewBinding2.recyclerView.setOnTouchListener(new TouchListener(i2, this));
                        requireContext();
                        viewBinding2.recyclerView.setLayoutManager(new MonthNotesFragment$initViews$1$3(this));
                        // The header built above is the adapter's only constructor argument, so
                        // the header's root view is what the list displays through
                        // NoteListAdapter.
                        ConstraintPanelBinding constraintPanelBinding2 = this.headBinding;
                        if (constraintPanelBinding2 != null) {
                            NoteListAdapter noteListAdapter = new NoteListAdapter((ConstraintLayout) constraintPanelBinding2.rootView);
                            viewBinding2.recyclerView.setAdapter(noteListAdapter);
                            // Holiday data from the view model is pushed into this adapter each
                            // time holidayLive changes.
                            getViewModel().holidayLive.observe(getViewLifecycleOwner(), new LiveDataObserver(new DispatchLambda(3, noteListAdapter), 8));
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("headViewBinding");
                        throw null;
                    }
                }
            }
        }
        // Reached only when one of the four header lookups returned null.
        String concat = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        NullPointerException nullPointerException = new NullPointerException(concat);
        throw nullPointerException;
    }
}
