package app.runnable;

import app.worktype.AddWorkTypeFragment;
import app.worktype.AddWorkVo;

/** Posted by the add-work-type screen (kind 12): sets the full-day switch from the loaded work type. */
public final class PostScrollRunnable implements Runnable {
    public final AddWorkTypeFragment fragment;
    public final int kind;
    public final AddWorkVo workVo;

    public PostScrollRunnable(AddWorkTypeFragment fragment, int kind, AddWorkVo workVo) {
        this.fragment = fragment;
        this.kind = kind;
        this.workVo = workVo;
    }

    @Override
    public final void run() {
        fragment.getBinding().switchButton.setChecked(workVo.isFullDay);
    }
}
