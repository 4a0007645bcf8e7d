package app.ads;

import app.sync.ProjectContext;

/** The project a view model works on (see BaseViewModel.defaultProject). */
public final class RepositoryAccess {
    public static ProjectContext of(BaseViewModel viewModel) {
        return BaseViewModel.defaultProject(viewModel);
    }
}
