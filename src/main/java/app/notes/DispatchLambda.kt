/*
 * Implements one Function1 whose behaviour is chosen by caseId. Each call casts the receiver given
 * at construction, and the argument p0, to the types that case expects, then runs one small
 * callback. The cases cover view click handlers, observers that refresh note lists and widget
 * configuration screens, list predicates, kotlinx.serialization descriptor helpers, and readers
 * that turn a SQLiteConnection into entity lists. A caseId paired with the wrong receiver or
 * argument type fails with ClassCastException at the first cast. Predicates, descriptor formatters
 * and database readers return their own value; the other cases fall through to return Unit.
 */
package app.notes

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.core.view.children
import androidx.lifecycle.liveData
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import app.alarm.entity.AlarmClockEntity
import app.alarm.entity.AttachmentEntity
import app.alarm.entity.MonthNoteEntity
import app.alarm.entity.NoteEntity
import app.binding.CheckableSettingsView
import app.calendar.data.CalendarViewHolder
import app.calendar.data.MonthStatFlow
import app.calendar.data.ShareProjectFragment
import app.dao.query.AlarmClockDaoImpl
import app.dao.query.NoteDaoImpl
import app.dao.query.WorkDatabaseDao
import app.dao.query.WorkNoteDaoImpl
import app.db.SqlDatabase
import app.dialog.ConflictDialog
import app.event.UserEvent
import app.backup.ui.ViewActionHandler
import app.home.LiveDataObserver
import timber.log.Timber
import app.share.ToastUtils
import app.melnobex.MelnoBexFragment
import app.sync.BackupManager
import app.sync.CalendarUtils
import app.ui.base.UserEventFragment
import app.util.AppUtils
import app.melnobex.ui.WorkTypeBadgeLayout
import app.vo.NoteVo
import app.vo.WorkDetailVo
import app.vo.WorkTypeVo
import app.widget.ValueProvider
import app.widget.WidgetConfig
import app.widget3.BaseWidgetConfigFragment
import app.widget3.MonthCheckedSetter
import app.widget3.MonthWidgetConfigFragment
import app.widget3.TodoCheckedSetter
import app.widget3.WeekCheckedSetter
import app.widget3.WeekWidgetConfigFragment
import app.widget3.WeekWidgetConfigFragment2
import app.worktype.checkPermissionLambda
import app.worktype.WorkTypeSettingsViewModel
import app.widget3.renderPreview
import app.ui.base.BaseBindingFragment
import app.binding.CalendarWidgetBinding
import app.binding.MediumWidgetBinding
import app.binding.FragmentWidgetConfigWeekBinding
import app.worktype.WorkTypeSettingsFragment
import com.google.android.flexbox.FlexboxLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.melnolia.pbzs.R
import com.melnolia.pbzs.ui.settings.AppWidgetConfigurationActivity
import com.melnolia.pbzs.widget.ColorPanelView
import java.util.Date
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * The opt-in is required because case 17 calls buildSerialDescriptor, which kotlinx.serialization
 * marks as internal API.
 */
@OptIn(InternalSerializationApi::class)
class DispatchLambda(
    val caseId: Int,
    val receiver: Any?,
) : Function1<Any?, Any?> {
    /**
     * p0 is the callback argument: a View, an observed value, an ActivityResult, an index, a
     * descriptor builder or a database connection, depending on the case. caseId picks the branch,
     * and receiver supplies the object that branch acts on.
     */
    override fun invoke(p0: Any?): Any? {
        when (caseId) {
            0 -> {
                val listNote = p0 as NoteVo
                val viewModel = (receiver as DailyNotesFragment).viewModel
                // The coroutine runs on Dispatchers.IO inside viewModelScope, so it is cancelled
                // when the view model is cleared. The third argument is the negation of the note's
                // current isSuccess() value.
                viewModel.viewModelScope.launch(Dispatchers.IO) { NoteStatusCoroutine(listNote, viewModel, !listNote.isSuccess(), null).invoke(this) }
            }
            1 -> {
                val receiverView = receiver as CheckableSettingsView
                val it = p0 as View
                // A click anywhere on the settings row is forwarded through performClick, so the
                // toggle's own click handling runs as if the toggle itself were tapped. The
                // clicked view is ignored.
                receiverView.toggle.performClick()
            }
            2 -> {
                val it = p0 as View
                val activity = (receiver as app.ui.base.BaseBindingFragment)
                // The clicked view is unused. Navigation takes a null first argument and the fixed
                // route key year_month_notes.
                activity.navigateTo(null, "year_month_notes")
            }
            3 -> {
                // This observer receives a possibly null list of calendar rows. A null or empty
                // list leaves the adapter's items empty.
                val value = p0 as List<app.vo.CalendarVo>?
                val adapter = receiver as NoteListAdapter
                adapter.headerCount++
                val allValues = adapter.items
                // oldCount must be read before clear(), because it sizes the removal notification
                // below. Reading it afterwards would always give 0.
                val oldCount = allValues.size
                allValues.clear()
                // Position 1 is refreshed on every emission, whether or not any rows arrive.
                adapter.notifyItemChanged(1)
                if (!value.isNullOrEmpty()) {
                    // the note rows start after the first two positions
                    if (oldCount > 0) {
                        // Worked example: with 5 old rows and 3 new ones, positions 2 through 6
                        // are reported removed, then 3 items are reported inserted starting at
                        // position 2.
                        adapter.notifyItemRangeRemoved(2, oldCount)
                    }
                    allValues.addAll(value)
                    adapter.notifyItemRangeInserted(2, value.size)
                } else {
                    // This branch runs only for a null or empty emission, after clear() has
                    // already emptied allValues. The full refresh therefore fires only when there
                    // were old rows; an empty list replacing an empty list notifies nothing.
                    if (oldCount != allValues.size) {
                        adapter.notifyDataSetChanged()
                    }
                }
            }
            4 -> {
                // receiver MyYearNotesFragment
                val year = p0 as Int
                // viewModel is a holder whose value is cast to NotesViewModel. The emitted year is
                // passed straight to loadNotes.
                val viewModel = (receiver as MyYearNotesFragment).viewModel.value as NotesViewModel
                viewModel.loadNotes(year)
            }

            5 -> {
                val view = p0 as View
                val receiver = receiver as ShareProjectFragment
                // The pager's current page index is mapped to a (year, month) pair by the adapter,
                // so the statistics always follow the page on screen when the click happens.
                val currentItem = receiver.adapter.getDateAt(receiver.binding.vpPager.currentItem)
                val year = currentItem.first
                val month = currentItem.second
                // A new liveData builder is created on each click. It runs MonthStatFlow for the
                // chosen year and month on Dispatchers.IO, and the block starts once the LiveData
                // gains an active observer.
                val data = liveData(Dispatchers.IO, block = MonthStatFlow(year, month, null))
                // Observing with the view lifecycle owner removes the observer when the fragment's
                // view is destroyed. Results go to a ViewActionHandler built with code 14 and the
                // selected date pair, wrapped in a LiveDataObserver with code 12.
                data.observe(
                    receiver.viewLifecycleOwner,
                    LiveDataObserver(ViewActionHandler(receiver, 14, currentItem), 12),
                )
            }

            6 -> {
                val list = p0 as List<*>?
                val receiver = receiver as CalendarViewHolder
                // The emitted list is force-unwrapped and cast unchecked to rows of CalendarVo, so
                // a null emission throws. Days are set with notify = false.
                receiver.calendarLayout.setDays(list!! as List<List<app.vo.CalendarVo>>, notify = false)
            }

            7 -> {
                p0 as View
                val receiver = receiver as AppWidgetConfigurationActivity
                // The clicked view is only cast. Any click cancels the configuration activity
                // through finishWithCancel.
                receiver.finishWithCancel()
            }
            8 -> {
                // The result Intent, the extra.data path and the extra.type value must all be
                // present, and the type must also be non-empty. If any one of them is missing, the
                // callback returns Unit without saving anything.
                val feedback = (p0 as ActivityResult).data ?: return Unit
                val filePath = feedback.getStringExtra("extra.data") ?: return Unit
                val fileType = feedback.getStringExtra("extra.type") ?: return Unit
                if (fileType.isEmpty()) return Unit
                val receiver = receiver as BaseWidgetConfigFragment
                // Only a complete result reaches saveSetting, which receives the path first and
                // the type second.
                receiver.getViewModel().saveSetting(filePath, fileType)
            }
            9 -> {
                val config = p0 as WidgetConfig
                val receiver = receiver as MonthWidgetConfigFragment
                val viewBinding = BaseBindingFragment.currentBinding(receiver) as CalendarWidgetBinding
                // Background alpha is a fraction scaled to a percentage and truncated by toInt().
                // For example, 0.5 gives the label 50% and seek bar progress 50, so the label and
                // the slider always agree.
                viewBinding.tvAlpha.text = (config.getBgAlpha() * 100).toInt().toString() + "%"
                // The background drawable is built with 8 dp converted to pixels, passed as a
                // float.
                viewBinding.viewBackground.background = config.getBackgroundDrawable(AppUtils.dpToPxFloatFromInt(8))
                viewBinding.viewTextColor.background = config.getTextDrawable()
                // The work line count from config is shown as plain text.
                viewBinding.tvWorkLines.text = (config.getShowWorkLines()).toString()
                viewBinding.seekBarAlpha.progress = (config.getBgAlpha() * 100).toInt()
                // Each switch update is posted to that switch's message queue, so it runs after
                // this callback returns rather than inline. The last argument distinguishes the
                // three setters: 0, 1 and 2.
                viewBinding.switchTodo.post(MonthCheckedSetter(viewBinding, config.isFlagEnabled("showTodo"), 0))
                viewBinding.switchMonthTitle.post(MonthCheckedSetter(viewBinding, config.isFlagEnabled("showMonthTitle"), 1))
                viewBinding.switchLunar.post(MonthCheckedSetter(viewBinding, config.isFlagEnabled("showLunar"), 2))
                // The preview is rendered last, after the controls have been set from config,
                // using the fragment's month renderer and drawing into ivPreview.
                renderPreview(config, receiver::renderMonthPreview, receiver, viewBinding.ivPreview)

            }

            10 -> {
                val config = p0 as WidgetConfig
                val receiver = receiver as WeekWidgetConfigFragment2
                val viewBinding = BaseBindingFragment.currentBinding(receiver) as MediumWidgetBinding
                // The raw config is logged at debug level each time it is emitted.
                Timber.d("onViewCreated: ---refresh config  ${config.config}")
                // loaded is true while the controls are filled from config and is set back to
                // false before the preview is drawn. The posted switch setters run later, after
                // loaded is already false again.
                receiver.loaded = true
                viewBinding.tvAlpha.text = (config.getBgAlpha() * 100).toInt().toString() + "%"
                viewBinding.viewBackground.background = config.getBackgroundDrawable(AppUtils.dpToPxFloatFromInt(8))
                viewBinding.viewTextColor.background = config.getTextDrawable()
                // The week widget also carries done and none colours, so it fills two more
                // swatches than the month screen.
                viewBinding.viewDoneColor.background = config.getDoneDrawable()
                viewBinding.viewNoneColor.background = config.getNoneDrawable()
                viewBinding.seekBarAlpha.progress = (config.getBgAlpha() * 100).toInt()
                viewBinding.switchMonthTitle.post(WeekCheckedSetter(viewBinding, config.isFlagEnabled("showMonthTitle"), 0))
                viewBinding.switchLunar.post(WeekCheckedSetter(viewBinding, config.isFlagEnabled("showLunar"), 1))
                receiver.loaded = false
                // The preview is drawn with the week renderer once the controls reflect config.
                renderPreview(config, receiver::renderWeekPreview, receiver, viewBinding.ivPreview)
            }

            11 -> {
                val config = p0 as WidgetConfig
                val receiver = receiver as WeekWidgetConfigFragment
                val viewBinding = BaseBindingFragment.currentBinding(receiver) as FragmentWidgetConfigWeekBinding
                // weekLoaded brackets the synchronous control updates in the same way as loaded in
                // the previous case. The three posted setters run after it has been reset to
                // false.
                receiver.weekLoaded = true
                viewBinding.tvAlpha.text = (config.getBgAlpha() * 100).toInt().toString() + "%"
                viewBinding.viewBackground.background = config.getBackgroundDrawable(AppUtils.dpToPxFloatFromInt(8))
                viewBinding.viewTextColor.background = config.getTextDrawable()
                viewBinding.seekBarAlpha.progress = (config.getBgAlpha() * 100).toInt()
                viewBinding.switchTodo.post(TodoCheckedSetter(viewBinding, config.isFlagEnabled("showTodo"), 0))
                viewBinding.switchMonthTitle.post(TodoCheckedSetter(viewBinding, config.isFlagEnabled("showMonthTitle"), 1))
                viewBinding.switchLunar.post(TodoCheckedSetter(viewBinding, config.isFlagEnabled("showLunar"), 2))
                receiver.weekLoaded = false
                // This screen's preview uses renderWidget rather than a dedicated week preview
                // method.
                renderPreview(config, receiver::renderWidget, receiver, viewBinding.ivPreview)

            }

            12 -> {
                val adapter = p0 as List<WorkTypeVo>
                val layout = receiver as FlexboxLayout
                // The emitted work types are indexed by entity id, so each badge needs only one
                // map lookup. If ids repeat, associateBy keeps the last entry.
                val jobTypeMaps = adapter.associateBy { it.workTypeEntity.id }
                // marks every badge whose work type is in the list
                for (child in layout.children) {
                    // Children that are not WorkTypeBadgeLayout are skipped, and so are badges
                    // whose workType is null.
                    if (child is WorkTypeBadgeLayout) {
                        val vo = child.workType
                        vo?.let {
                            if (jobTypeMaps.containsKey(vo.workTypeEntity.id)) {
                                // The badge is rebound with its own workType, not the list
                                // element, so only the checked flag changes: true when its id is
                                // in the emitted list, false otherwise.
                                child.bindWorkType(vo, true)
                            } else {
                                child.bindWorkType(vo, false)
                            }
                        }
                    }
                }
            }

            13 -> {
                val it = p0 as WorkDetailVo
                // This predicate is true for the detail whose entity id equals the receiver, which
                // is cast to a nullable Long.
                return it.workDetailEntity.id == (receiver as Long?)
            }

            14 -> {
                val view = p0 as View
                // Each click inverts the view's selected state. The adapter's selected field then
                // becomes 1 when the view is now selected and 0 when it is not, and either way the
                // whole list is refreshed.
                view.isSelected = !view.isSelected
                val selected = view.isSelected
                val fragment = receiver as MelnoBexFragment
                if (selected) {
                    fragment.adapter.selected = 1
                    fragment.adapter.notifyDataSetChanged()
                } else {
                    fragment.adapter.selected = 0
                    fragment.adapter.notifyDataSetChanged()
                }
            }

            15 -> {
                // The view's current height is written into the shared IntRef, giving the caller a
                // mutable slot it can read afterwards. A view that has not been laid out yet
                // reports 0.
                p0 as View
                (receiver as Ref.IntRef).element = p0.height
            }

            16 -> {
                val allList = p0 as List<*>
                val viewModel = (receiver as WorkTypeSettingsFragment).viewModel.value as WorkTypeSettingsViewModel
                // Work runs on Dispatchers.Main inside viewModelScope. The cast to List<Long> is
                // unchecked, so a non-Long element fails only when it is read.
                viewModel.viewModelScope.launch(Dispatchers.Main) { checkPermissionLambda(allList as List<Long>, viewModel) }
            }

            17 -> {
                // descriptor of a polymorphic value: its type name and a contextual value
                val desc = p0 as ClassSerialDescriptorBuilder
                // This builds a two-element class descriptor: type is described as a String, and
                // value as a contextual descriptor named after the base class. For example, base
                // class Shape gives the serial name kotlinx.serialization.Polymorphic<Shape>.
                desc.element("type", String.serializer().descriptor)
                val serialName =
                    "kotlinx.serialization.Polymorphic<${(receiver as PolymorphicSerializer<*>).baseClass.simpleName}>"
                desc.element("value", buildSerialDescriptor(serialName, SerialKind.CONTEXTUAL))
            }

            18 -> {
                val value = p0 as Int
                val view = receiver as ColorPanelView
                // selectedIndex is set to -1 and the emitted value is stored as customColor.
                // invalidate() then requests a redraw, so the next draw sees both changes
                // together.
                view.selectedIndex = -1
                view.customColor = value
                view.invalidate()
            }

            19 -> {
                val index = p0 as Int
                val schema = receiver as SerialDescriptor
                // This formats one descriptor element as name: serialName. For example, an element
                // named id whose descriptor is kotlin.Int gives id: kotlin.Int.
                return "${schema.getElementName(index)}: ${schema.getElementDescriptor(index).serialName}"
            }

            20 -> {
                val i = p0 as Int
                val schema = receiver as SerialDescriptor
                // This produces exactly the same element description as the previous case, for
                // callers that use the other caseId.
                return "${schema.getElementName(i)}: ${schema.getElementDescriptor(i).serialName}"
            }

            22 -> {
                val it = p0 as View
                // Only the receiver TextView's context is used; the clicked view is ignored.
                val context = (receiver as TextView).context
                val params = Bundle()
                params.putString("extra.source", "add_shift_work_pre_1")
                // The open_vip route is opened with the fixed extra.source value
                // add_shift_work_pre_1 in its Bundle.
                CalendarUtils.openRoute(context, "open_vip", params)
            }

            23 -> {
                val it = p0 as WorkTypeVo
                // This predicate matches work types with the same entity id as the receiver's work
                // type, regardless of the other fields.
                return it.workTypeEntity.id == (receiver as WorkTypeVo).workTypeEntity.id
            }

            24 -> {
                // The click is forwarded to the wrapped View callback, which is cast unchecked to
                // a View-to-Unit function.
                val view = p0 as View
                (receiver as Function1<View, Unit>).invoke(view)
            }

            25 -> {
                // A null state is ignored. State 0 starts a sync and posts UserEvent(1) on the
                // user_event bus, state 10 shows the syncing toast, and any other value opens
                // ConflictDialog with that state.
                val state = p0 as Int?
                state?.let {
                    Timber.d("--getLoginShowSyncLiveData--  $state")
                    if (state == 0) {
                        BackupManager.launchSync()
                        LiveEventBus.get("user_event", UserEvent::class.java)
                            .post(UserEvent(1))
                    } else if (state == 10) {
                        ToastUtils.showToast(R.string.app_sync_ing)
                    } else {
                        // Only this branch needs the fragment, and only for its Context.
                        // requireContext throws if the fragment is not attached when the state
                        // arrives.
                        val dialog = ConflictDialog(
                            (receiver as UserEventFragment)
                                .requireContext(),
                            state,
                            ValueProvider(16),
                        )
                        dialog.show()
                    }
                }
            }

            26 -> {
                val db = p0 as SQLiteConnection
                val database = receiver as AlarmClockDaoImpl
                // Every row of tb_alarm_clock is read, ordered by id.
                val sql = "SELECT * FROM tb_alarm_clock ORDER BY `id`" // tb_alarm_clock
                val statement = db.prepare(sql)
                try {
                    // All column indexes are resolved once before stepping. A missing column
                    // throws before any row is read, and the statement is still closed by finally.
                    val workTypeId = getColumnIndexOrThrow(statement, "workTypeId")
                    val baseTimeType = getColumnIndexOrThrow(statement, "baseTimeType")
                    val minute = getColumnIndexOrThrow(statement, "minute")
                    val remark = getColumnIndexOrThrow(statement, "remark")
                    val status = getColumnIndexOrThrow(statement, "status")
                    val nextAlertTime = getColumnIndexOrThrow(statement, "nextAlertTime")
                    val lastInsertTime = getColumnIndexOrThrow(statement, "lastInsertTime")
                    val alertType = getColumnIndexOrThrow(statement, "alertType")
                    val ringtoneId = getColumnIndexOrThrow(statement, "ringtoneId")
                    val ringtoneUri = getColumnIndexOrThrow(statement, "ringtoneUri")
                    val wallpaperName = getColumnIndexOrThrow(statement, "wallpaperName")
                    val wallpaperUri = getColumnIndexOrThrow(statement, "wallpaperUri")
                    val vibrateType = getColumnIndexOrThrow(statement, "vibrateType")
                    val delayInterval = getColumnIndexOrThrow(statement, "delayInterval")
                    val periodOrder = getColumnIndexOrThrow(statement, "order")
                    val projectId = getColumnIndexOrThrow(statement, "projectId")


                    val refRemoteId = getColumnIndexOrThrow(statement, "refRemoteId")
                    val id = getColumnIndexOrThrow(statement, "id")
                    val backup = getColumnIndexOrThrow(statement, "backup")
                    val updateAt = getColumnIndexOrThrow(statement, "update_at")
                    val createAt = getColumnIndexOrThrow(statement, "create_at")
                    val result = mutableListOf<AlarmClockEntity>()
                    // step() advances one row and returns false after the last one, so an empty
                    // table yields an empty list.
                    while (statement.step()) { // 行
                        // Only ringtoneUri, wallpaperName and wallpaperUri check isNull. Every
                        // other column is read directly, and INTEGER columns with Int fields are
                        // narrowed with toInt().
                        val item = AlarmClockEntity(
                            statement.getLong(workTypeId),
                            statement.getLong(baseTimeType).toInt(),
                            statement.getLong(minute).toInt(),
                            statement.getText(remark),
                            statement.getLong(status).toInt(),
                            statement.getLong(nextAlertTime),
                            statement.getLong(lastInsertTime),
                            statement.getLong(alertType).toInt(),
                            statement.getLong(ringtoneId),
                            if (statement.isNull(ringtoneUri)) null else statement.getText(ringtoneUri),
                            if (statement.isNull(wallpaperName)) null else statement.getText(wallpaperName),
                            if (statement.isNull(wallpaperUri)) null else statement.getText(wallpaperUri),
                            statement.getLong(vibrateType).toInt(),
                            statement.getLong(delayInterval).toInt(),
                            statement.getLong(periodOrder).toInt(),
                            statement.getLong(projectId),
                        )
                        // The remote id, primary key, backup flag and timestamps are not
                        // constructor parameters, so they are assigned after construction.
                        item.apply {
                            this.refRemoteId = statement.getLong(refRemoteId)
                            this.id = statement.getLong(id)
                            this.backup = statement.getLong(backup).toInt()
                            // Timestamps go through the DAO's converter, which receives null for a
                            // NULL column and a Long otherwise.
                            this.updateAt = database.converter.fromTimestamp(if (statement.isNull(updateAt)) null else statement.getLong(updateAt))
                            this.createAt =
                                database.converter.fromTimestamp(if (statement.isNull(createAt)) null else statement.getLong(createAt))
                        }
                        result.add(item)
                    }
                    return result
                } finally {
                    // The statement is closed both after a normal return and when reading throws.
                    statement.close()
                }
            }

            27 -> {
                val db = p0 as SQLiteConnection
                val database = receiver as WorkDatabaseDao
                // Every row of tb_attachment is read, in no specified order.
                val sql = "SELECT * FROM tb_attachment"
                val statement = db.prepare(sql)
                try {
                    val _useTypeIndex = getColumnIndexOrThrow(statement, "use_type") //use_type
                    val _refIdIndex = getColumnIndexOrThrow(statement, "ref_id") //ref_id
                    val _localPathIndex = getColumnIndexOrThrow(statement, "localPath") //localPath
                    val _remoteIndex = getColumnIndexOrThrow(statement, "remote") //remote
                    val _orderIndex = getColumnIndexOrThrow(statement, "order") //order
                    val _projectIdIndex = getColumnIndexOrThrow(statement, "projectId") //projectId
                    val _refRemoteIdIndex = getColumnIndexOrThrow(statement, "refRemoteId") //refRemoteId
                    val _idIndex = getColumnIndexOrThrow(statement, "id") //id
                    val _backupIndex = getColumnIndexOrThrow(statement, "backup") //backup
                    val _updateAtIndex = getColumnIndexOrThrow(statement, "update_at") //update_at
                    val _createAtIndex = getColumnIndexOrThrow(statement, "create_at") //create_at

                    val result = mutableListOf<AttachmentEntity>()
                    while (statement.step()) { // 行
                        // localPath and remote are nullable. The use type and order are narrowed
                        // to Int, and the ref id and project id are read as Long.
                        val item = AttachmentEntity(
                            statement.getLong(_useTypeIndex).toInt(),
                            statement.getLong(_refIdIndex),
                            if (statement.isNull(_localPathIndex)) null else statement.getText(_localPathIndex),
                            if (statement.isNull(_remoteIndex)) null else statement.getText(_remoteIndex),
                            statement.getLong(_orderIndex).toInt(),
                            statement.getLong(_projectIdIndex),
                        )
                        // The sync and identity fields are set after construction, in the same
                        // pattern as the alarm reader.
                        item.refRemoteId = statement.getLong(_refRemoteIdIndex)
                        item.id = statement.getLong(_idIndex)
                        item.backup = statement.getLong(_backupIndex).toInt()
                        // Both timestamps use the dateConverter owned by the receiver DAO, with
                        // null passed through for NULL columns.
                        item.updateAt = database.dateConverter.fromTimestamp(if (statement.isNull(_updateAtIndex)) null else statement.getLong(_updateAtIndex))
                        item.createAt = database.dateConverter.fromTimestamp(if (statement.isNull(_createAtIndex)) null else statement.getLong(_createAtIndex))
                        result.add(item)
                    }
                    return result
                } finally {
                    // Closing in finally releases the statement even if a column lookup or
                    // conversion throws.
                    statement.close()
                }
            }

            28 -> {
                val database = receiver as WorkNoteDaoImpl
                val db = p0 as SQLiteConnection
                // Every row of tb_month_note is read.
                val sql = "SELECT * FROM tb_month_note" // tb_month_note
                val statement = db.prepare(sql)
                try {
                    val _dateIndex: Int = getColumnIndexOrThrow(statement, "workDate")
                    val _dateLongIndex: Int = getColumnIndexOrThrow(statement, "workDateLong")
                    val _contentIndex: Int = getColumnIndexOrThrow(statement, "content")
                    val _projectIdIndex: Int = getColumnIndexOrThrow(statement, "projectId")
                    val _refRemoteIdIndex: Int = getColumnIndexOrThrow(statement, "refRemoteId")
                    val _idIndex: Int = getColumnIndexOrThrow(statement, "id")
                    val _backupIndex: Int = getColumnIndexOrThrow(statement, "backup")
                    val _updateAtIndex: Int = getColumnIndexOrThrow(statement, "update_at")
                    val _createAtIndex: Int = getColumnIndexOrThrow(statement, "create_at")
                    val _result = mutableListOf<MonthNoteEntity>()
                    while (statement.step()) {
                        val _item: MonthNoteEntity
                        val _tmpDate: String
                        // workDate is read as non-null text, without an isNull check.
                        _tmpDate = statement.getText(_dateIndex)
                        val _tmpDateLong: Long?
                        if (statement.isNull(_dateLongIndex)) {
                            _tmpDateLong = null
                        } else {
                            _tmpDateLong = statement.getLong(_dateLongIndex)
                        }
                        val _tmp: Date?
                        _tmp = database.dateConverter.fromTimestamp(_tmpDateLong)
                        // If the converter yields null, checkNotNull throws IllegalStateException.
                        // That aborts the whole read, returns no partial list, and still closes
                        // the statement.
                        checkNotNull(_tmp) {"Expected NON-NULL 'java.util.Date', but it was NULL."}
                        val _tmpContent: String?
                        if (statement.isNull(_contentIndex)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = statement.getText(_contentIndex)
                        }
                        val _tmpProjectId: Long
                        _tmpProjectId = statement.getLong(_projectIdIndex)
                        // content stays nullable. The entity is built from the date text, the
                        // converted Date, the content and the project id.
                        _item = MonthNoteEntity(_tmpDate, _tmp, _tmpContent, _tmpProjectId)
                        val _tmpRefRemoteId: Long
                        _tmpRefRemoteId = statement.getLong(_refRemoteIdIndex)
                        _item.refRemoteId = _tmpRefRemoteId
                        val _tmpId: Long
                        _tmpId = statement.getLong(_idIndex)
                        _item.id = _tmpId
                        val _tmpBackup: Int
                        _tmpBackup = statement.getLong(_backupIndex).toInt()
                        _item.backup = _tmpBackup
                        //dateTypeConverter
                        val _tmpUpdateAt: Date?
                        val _tmpUpdateAt_1: Long?
                        if (statement.isNull(_updateAtIndex)) {
                            _tmpUpdateAt_1 = null
                        } else {
                            _tmpUpdateAt_1 = statement.getLong(_updateAtIndex)
                        }
                        // update_at and create_at are optional and may remain null on the entity,
                        // unlike workDateLong.
                        _tmpUpdateAt = database.dateConverter.fromTimestamp(_tmpUpdateAt_1)
                        _item.updateAt = _tmpUpdateAt
                        val _tmpCreateAt: Date?
                        val _tmpCreateAt_1: Long?
                        if (statement.isNull(_createAtIndex)) {
                            _tmpCreateAt_1 = null
                        } else {
                            _tmpCreateAt_1 = statement.getLong(_createAtIndex)
                        }
                        _tmpCreateAt = database.dateConverter.fromTimestamp(_tmpCreateAt_1)
                        _item.createAt = _tmpCreateAt

                        // Rows are appended in the order step() returns them.
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    statement.close()
                }
            }

            else -> {
                // Any caseId not matched above reads tb_note. It follows the same steps as the
                // month note reader and adds status and statusTime.
                val database = receiver as NoteDaoImpl
                val db = p0 as SQLiteConnection
                val sql = "SELECT * FROM tb_note"

                val statement = db.prepare(sql)
                try {
                    val _dateIndex: Int = getColumnIndexOrThrow(statement, "workDate")
                    val _dateLongIndex: Int = getColumnIndexOrThrow(statement, "workDateLong")
                    val _contentIndex: Int = getColumnIndexOrThrow(statement, "content")
                    val _projectIdIndex: Int = getColumnIndexOrThrow(statement, "projectId")
                    val _statusIndex: Int = getColumnIndexOrThrow(statement, "status")
                    val _statusTimeIndex: Int = getColumnIndexOrThrow(statement, "statusTime")
                    val _refRemoteIdIndex: Int = getColumnIndexOrThrow(statement, "refRemoteId")
                    val _idIndex: Int = getColumnIndexOrThrow(statement, "id")
                    val _backupIndex: Int = getColumnIndexOrThrow(statement, "backup")
                    val _updateAtIndex: Int = getColumnIndexOrThrow(statement, "update_at")
                    val _createAtIndex: Int = getColumnIndexOrThrow(statement, "create_at")
                    val _result = mutableListOf<NoteEntity>()
                    while (statement.step()) {
                        val _item: NoteEntity
                        val _tmpDate: String
                        _tmpDate = statement.getText(_dateIndex)
                        val _tmpDateLong: Long?
                        if (statement.isNull(_dateLongIndex)) {
                            _tmpDateLong = null
                        } else {
                            _tmpDateLong = statement.getLong(_dateLongIndex)
                        }
                        val _tmp: Date?
                        _tmp = database.dateConverter.fromTimestamp(_tmpDateLong)
                        // As in the month note reader, a null Date from workDateLong throws and
                        // abandons the whole list.
                        checkNotNull(_tmp) {"Expected NON-NULL 'java.util.Date', but it was NULL."}
                        val _tmpContent: String?
                        if (statement.isNull(_contentIndex)) {
                            _tmpContent = null
                        } else {
                            _tmpContent = statement.getText(_contentIndex)
                        }
                        val _tmpProjectId: Long
                        _tmpProjectId = statement.getLong(_projectIdIndex)
                        val _tmpStatus: Int
                        // status is narrowed to Int, and statusTime is kept as a Long.
                        _tmpStatus = statement.getLong(_statusIndex).toInt()
                        val _tmpStatusTime: Long
                        _tmpStatusTime = statement.getLong(_statusTimeIndex)
                        // The note is built from the same fields as a month note plus status and
                        // statusTime, in constructor order.
                        _item = NoteEntity(_tmpDate, _tmp, _tmpContent, _tmpProjectId, _tmpStatus, _tmpStatusTime)
                        val _tmpRefRemoteId: Long
                        _tmpRefRemoteId = statement.getLong(_refRemoteIdIndex)
                        _item.refRemoteId = _tmpRefRemoteId
                        val _tmpId: Long
                        _tmpId = statement.getLong(_idIndex)
                        _item.id = _tmpId
                        val _tmpBackup: Int
                        _tmpBackup = statement.getLong(_backupIndex).toInt()
                        _item.backup = _tmpBackup
                        //dateTypeConverter
                        val _tmpUpdateAt: Date?
                        val _tmpUpdateAt_1: Long?
                        if (statement.isNull(_updateAtIndex)) {
                            _tmpUpdateAt_1 = null
                        } else {
                            _tmpUpdateAt_1 = statement.getLong(_updateAtIndex)
                        }
                        // Timestamp columns may be NULL and then produce null dates, without
                        // failing the read.
                        _tmpUpdateAt = database.dateConverter.fromTimestamp(_tmpUpdateAt_1)
                        _item.updateAt = _tmpUpdateAt
                        val _tmpCreateAt: Date?
                        val _tmpCreateAt_1: Long?
                        if (statement.isNull(_createAtIndex)) {
                            _tmpCreateAt_1 = null
                        } else {
                            _tmpCreateAt_1 = statement.getLong(_createAtIndex)
                        }
                        _tmpCreateAt = database.dateConverter.fromTimestamp(_tmpCreateAt_1)
                        _item.createAt = _tmpCreateAt
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    statement.close()
                }
            }
        }
        // Cases that do not return their own value end here, so they hand Unit back to the caller.
        return Unit
    }
}
