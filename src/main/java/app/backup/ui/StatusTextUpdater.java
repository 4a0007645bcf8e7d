/*
 * Runs as a coroutine body that ends a backup run on the debug screen. It re-enables the backup
 * button, restores its normal label and shows a status message, using the app's completion string
 * when the message is null. The body never suspends, so invoke runs it to the end and returns
 * Unit.
 */
package app.backup.ui;

import android.widget.Button;
import android.widget.TextView;

import com.melnolia.pbzs.R;

import app.binding.FragmentDebugBinding;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class StatusTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The binding, message and fragment are captured at construction, and create copies them into
     * each new instance.
     */
    public final FragmentDebugBinding $binding;
    public final String $message;
    public final DebugFragment this$0;

    public StatusTextUpdater(FragmentDebugBinding fragmentDebugBinding, String str, DebugFragment debugFragment, Continuation continuation) {
        super(2, continuation);
        this.$binding = fragmentDebugBinding;
        this.$message = str;
        this.this$0 = debugFragment;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        FragmentDebugBinding fragmentDebugBinding = this.$binding;
        String str = this.$message;
        DebugFragment debugFragment = this.this$0;
        return new StatusTextUpdater(fragmentDebugBinding, str, debugFragment, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        StatusTextUpdater statusTextUpdater = (StatusTextUpdater) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // The value of invokeSuspend is discarded and Unit is returned, since the body has nothing
        // to give back.
        statusTextUpdater.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        FragmentDebugBinding fragmentDebugBinding = this.$binding;
        Button button = fragmentDebugBinding.backupButton;
        // Undoes the disabled state that ClickHandler sets when a backup starts.
        button.setEnabled(true);
        button.setText(R.string.backup_debug_button);
        TextView textView = fragmentDebugBinding.statusText;
        String str = this.$message;
        // Only null falls back to the completion text from resources; an empty string is shown as
        // is.
        if (str == null) {
            // getString resolves through the fragment's context, so the fragment must still be
            // attached here.
            str = this.this$0.getString(R.string.backup_debug_status_complete);
            Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        }
        textView.setText(str);
        return Unit.INSTANCE;
    }
}
