/*
 * One-argument callback used in two places, chosen by mode. Mode 0 observes NotifyMessage events
 * and patches the adapter's day list in place, then calls the matching notify method so only the
 * affected rows redraw. Mode 1 is a note row's callback and forwards the clicked NoteVo to the
 * adapter's noteCallback.
 */
package app.notes;

import java.util.ArrayList;
import java.util.List;

import app.dialog.SameItemPredicate;
import app.vo.CalendarVo;
import app.vo.NoteVo;

import kotlin.collections.CollectionsKt;

import app.ads.NotifyMessage;
import app.share.ToastUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NoteItemCallback implements Function1 {
    public final int mode;
    public final DailyListAdapter adapter;

    public NoteItemCallback(DailyListAdapter dailyListAdapter, int i) {
        this.mode = i;
        this.adapter = dailyListAdapter;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DailyListAdapter dailyListAdapter = this.adapter;
        switch (mode) {
            case 0:
                NotifyMessage notifyMessage = (NotifyMessage) obj;
                // A failed message still shows its text, then goes on to apply its note if it has
                // one.
                if (!notifyMessage.success) {
                    ToastUtils.showToast(notifyMessage.msg);
                }
                Object note = notifyMessage.obj;
                // After the toast, a message is ignored if it has no NoteVo, no position, or a
                // position outside items.
                if (note instanceof NoteVo) {
                    Integer position = notifyMessage.position;
                    if (position != null) {
                        int index = position;
                        ArrayList items = dailyListAdapter.items;
                        CalendarVo calendarVo = (CalendarVo) CollectionsKt.getOrNull(items, index);
                        if (calendarVo != null) {
                            // 1 adds the note, 2 removes it, 3 updates it
                            int type = notifyMessage.type;
                            if (type == 1) {
                                calendarVo.addNote((NoteVo) note);
                                dailyListAdapter.notifyItemChanged(position);
                            } else if (type == 2) {
                                NoteVo noteVo = (NoteVo) note;
                                SameItemPredicate predicate = new SameItemPredicate(1, noteVo);
                                List noteVos = calendarVo.noteVos;
                                // Every note matching the SameItemPredicate is removed; when the
                                // day is left with none, the whole day row is dropped rather than
                                // redrawn empty.
                                CollectionsKt.removeAll(noteVos, predicate);
                                if (noteVos.size() == 0) {
                                    if (index >= 0 && index < items.size()) {
                                        items.remove(index);
                                        dailyListAdapter.notifyItemRemoved(index);
                                    }
                                } else {
                                    dailyListAdapter.notifyItemChanged(position);
                                }
                            } else if (type == 3) {
                                calendarVo.updateNote(-1, (NoteVo) note);
                                dailyListAdapter.notifyItemChanged(position);
                            }
                        }
                    }
                }
                return unit;
            default:
                NoteVo noteVo = (NoteVo) obj;
                DispatchLambda noteCallback = dailyListAdapter.noteCallback;
                // When noteCallback is null, the click is not handled.
                if (noteCallback != null) {
                    noteCallback.invoke(noteVo);
                }
                return unit;
        }
    }
}
