/*
 * Base view model with shared helpers for subclasses. It resolves the active project through
 * SessionManager, reads string resources from the application context, and launches coroutines in
 * the view model scope on the main or IO dispatcher. Coroutines started by launch and launchIO end
 * with that scope when the view model is cleared.
 */
package app.ads;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.sync.ProjectContext;
import app.sync.SessionManager;

import kotlin.jvm.internal.Intrinsics;

import com.melnolia.pbzs.AppContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;


import kotlin.jvm.functions.Function2;

import java.util.Arrays;
import kotlinx.coroutines.CoroutineStart;

public class BaseViewModel extends ViewModel {
    /**
     * Looks the project up by id. It falls back to the current project when the id is null or when
     * no project matches it.
     */
    public static ProjectContext resolveProject(Long projectId) {
        if (projectId != null) {
            SessionManager sessionManager = SessionManager.instance;
            ProjectContext projectContext = SessionManager.findProjectById(projectId);
            return projectContext == null ? SessionManager.currentProject() : projectContext;
        }
        SessionManager sessionManager = SessionManager.instance;
        return SessionManager.currentProject();
    }

    /**
     * Uses the view model only for a null check, which throws on null, and always resolves the
     * current project.
     */
    public static ProjectContext defaultProject(BaseViewModel baseViewModel) {
        baseViewModel.getClass();
        return resolveProject(null);
    }

    /**
     * With no args, returns the plain resource string. Otherwise args are copied and passed as
     * format arguments, so getString(id, 3) formats the resource with 3. Throws if
     * AppContext.application is unset.
     */
    public static String getString(int resId, Object... args) {
        if (args.length == 0) {
            Context context = AppContext.application;
            Intrinsics.checkNotNull(context);
            String string = context.getString(resId);
            Intrinsics.checkNotNull(string);
            return string;
        }
        Context context2 = AppContext.application;
        Intrinsics.checkNotNull(context2);
        String string2 = context2.getString(resId, Arrays.copyOf(args, args.length));
        Intrinsics.checkNotNull(string2);
        return string2;
    }

    /**
     * Runs block on the main dispatcher in this view model's scope.
     */
    public final Job launch(Function2 block) {
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
        Dispatchers dispatcherSource = Dispatchers.INSTANCE;
        return BuildersKt.launch(viewModelScope, Dispatchers.getMain(), CoroutineStart.DEFAULT, block);
    }

    /** Runs block on the IO dispatcher in this view model's scope (cancelled when it is cleared). */
    public final Job launchIO(Function2 block) {
        return BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, block);
    }
}
