/*
 * One-argument callback with two modes, chosen by constructor. The DailyNotesFragment constructor
 * builds mode 0, which saves note text for a day at a list position. The AddMelnoBexStep2Fragment
 * constructor builds mode 1, which checks and applies a picked end date. The shared fields hold
 * different types in each mode, so each branch casts them to what its constructor stored.
 */
package app.notes;

import android.widget.TextView;

import java.util.Calendar;

import app.binding.FragmentAddMelnoBexStep2Binding;
import app.melnobex.AddMelnoBexStep2Fragment;
import app.melnobex.AddMelnoBexVo;
import app.ui.base.BaseBindingFragment;
import app.common.DateUtils;
import app.share.ToastUtils;
import app.vo.CalendarVo;
import app.vo.NoteVo;
import app.alarm.entity.NoteEntity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DateSelectCallback implements Function1 {
    public final int mode;
    public final BaseBindingFragment owner;
    /**
     * value holds the CalendarVo in mode 0 and the AddMelnoBexVo in mode 1; target holds the
     * NoteVo or the step-two binding; position is a row index or a year count.
     */
    public final Object value;
    public final Object target;
    public final int position;

    public DateSelectCallback(DailyNotesFragment dailyNotesFragment, CalendarVo calendarVo, NoteVo noteVo, int i) {
        this.mode = 0;
        this.owner = dailyNotesFragment;
        this.value = calendarVo;
        this.target = noteVo;
        this.position = i;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.target;
        BaseBindingFragment baseBindingFragment = this.owner;
        int i = this.position;
        Object obj3 = this.value;
        switch (mode) {
            case 0:
                // Null or empty text does nothing. A null noteVo passes a null entity to
                // NoteSaveCoroutine, while an existing note passes its own entity.
                String str = (String) obj;
                if (str != null && str.length() != 0) {
                    NoteListViewModel viewModel = ((DailyNotesFragment) baseBindingFragment).getViewModel();
                    NoteVo noteVo = (NoteVo) obj2;
                    NoteEntity entity = noteVo != null ? noteVo.noteEntity : null;
                    Integer valueOf = i;
                    CalendarVo calendarVo = (CalendarVo) obj3;
                    viewModel.launchIO(new NoteSaveCoroutine(entity, calendarVo, str, viewModel, valueOf));
                }
                return unit;
            default:
                // Example: a startDate of 10 Jan with a count of 2 gives a limit of 10 Jan two
                // years later; a pick one day past that shows a toast formatted with 2, while a
                // pick exactly at the limit is accepted.
                long longValue = ((Long) obj).longValue();
                Calendar instance = Calendar.getInstance();
                AddMelnoBexVo addMelnoBexVo = (AddMelnoBexVo) obj3;
                instance.setTimeInMillis(addMelnoBexVo.startDate);
                // the end date may lie at most that many years after the start date
                instance.add(1, i);
                long limit = instance.getTimeInMillis();
                AddMelnoBexStep2Fragment fragment = (AddMelnoBexStep2Fragment) baseBindingFragment;
                if (longValue > limit) {
                    ToastUtils.showToast(fragment.getString(2131886144, Integer.valueOf(i)));
                } else {
                    // Only an accepted date updates the vo, then the end-date button, then the
                    // preview, so loadPreview sees the new endDate.
                    addMelnoBexVo.endDate = longValue;
                    TextView textView = ((FragmentAddMelnoBexStep2Binding) obj2).endDateButton;
                    textView.setText(DateUtils.formatDate(longValue));
                    fragment.loadPreview();
                }
                return unit;
        }
    }

    public DateSelectCallback(AddMelnoBexStep2Fragment addMelnoBexStep2Fragment, int i, AddMelnoBexVo addMelnoBexVo, FragmentAddMelnoBexStep2Binding binding) {
        this.mode = 1;
        this.owner = addMelnoBexStep2Fragment;
        this.position = i;
        this.value = addMelnoBexVo;
        this.target = binding;
    }
}
