/*
 * Builds one of two dialogs, chosen by which constructor is called. The first is a text dialog
 * that shows a spannable text with two buttons. The second is a bottom-anchored date picker with
 * year, month and day wheels, optionally bounded by start and end times in millis. Constructor
 * arguments are kept in loosely typed fields and cast back in onCreate according to mode, so each
 * branch relies on the types its own constructor stored. In picker mode, a single holder object is
 * shared by the picker's change listener and the confirm button's click action. In that mode, both
 * the back press and the back key dismiss the dialog.
 */
package app.dialog

import com.melnolia.pbzs.R
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import animation.SettingsHandler
import app.binding.CoordinatorContentBinding
import com.bigkoo.pickerview.configure.PickerOptions
import app.recommend.DeferredTask
import app.ui.actions.ActionHandler
import app.util.AppUtils
import com.bigkoo.pickerview.view.TimePickerView
import java.util.Calendar
import java.util.Date

class NoteDialog : BaseDialog2 {
    /**
     * Set once by the constructor. It selects the layout in onCreate and the back handling in
     * onBackPressed and onKeyDown.
     */
    private val mode: Int
    private var title: String?
    private var content: Any?
    private var message: Any?
    @JvmField var extra: Any?
    @JvmField var callback : Any?

    /**
     * Dialog showing [spannableString] with two buttons.
     */
    constructor(
        context: Context,
        spannableString: SpannableStringBuilder?,
        title: String?,
        startTime: CharSequence?,
        endTime: DeferredTask?,
        message: (() -> Unit)?
    ) : super(context) {
        // The startTime text is stored in message and later becomes the delete button's label. The
        // DeferredTask goes into extra and the lambda into callback.
        this.mode = DEFAULT_MODE
        this.content = spannableString
        this.title = title
        this.message = startTime
        this.extra = endTime
        this.callback = message
    }

    /**
     * CALENDER_PICKER_MODE
     *
     */
    constructor(
        context: Context,
        title: String?,
        content: Date?,
        message: Long?,
        extra: Long?,
        callback: ((Date, Long) -> Unit)?
    ) : super(context) {
        // content is the date selected at first, while message and extra are the lower and upper
        // bounds in epoch millis.
        this.mode = CALENDER_PICKER_MODE
        this.title = title
        this.content = content
        this.message = message
        this.extra = extra
        this.callback = callback
    }

    override fun onBackPressed() {
        when (mode) {
            CALENDER_PICKER_MODE -> {
                // super is called first, and dismiss is then called explicitly whatever super did.
                super.onBackPressed()
                dismiss()
            }

            else -> super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        when (mode) {
            CALENDER_PICKER_MODE -> {
                // These casts assume the picker constructor filled the fields; any other stored
                // type throws ClassCastException here.
                val startTime = message as Long?
                val endTime = extra as Long?
                val content = content
                super.onCreate(savedInstanceState)
                val view =
                    layoutInflater.inflate(R.layout.coordinator_calendar_layout, null, false)
                // Throws an NPE naming the resource if the layout lacks the pickerButtons view.
                val actionsView = ViewBindings.findChildViewById<View>(view, R.id.pickerButtons)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(
                                R.id.pickerButtons
                            )
                        )
                    )
                val binding = CoordinatorContentBinding.bind(actionsView)
                val root = view as LinearLayout
                // Starts as null, or as content's epoch millis when content is a Date. For
                // example, a Date of 1000 ms gives the holder 1000.
                val holder = kotlin.jvm.internal.Ref.ObjectRef<Long?>().apply {
                    if (content is Date) {
                        element = content.time
                    }
                }
                val minDate = Calendar.getInstance()
                val maxDate = Calendar.getInstance()
                // A null or non-positive bound leaves its Calendar at the current time, so when no
                // bounds are given both limits are "now".
                if (startTime != null && startTime > 0L) minDate.timeInMillis = startTime
                if (endTime != null && endTime > 0L) maxDate.timeInMillis = endTime
                val ctx = root.context
                val factory = SettingsHandler(5)
                val layoutState = PickerOptions(PickerOptions.TYPE_PICKER_TIME).apply {
                    // Only the first three columns are shown, so day granularity is picked and the
                    // time of day is hidden.
                    type = booleanArrayOf(true, true, true, false, false, false)
                    textColorOut = -1
                    textSizeContent = 18
                    textColorCenter = -0xd5d5d6
                    lineSpacingMultiplier = 1.6f
                    isCenterLabel = true
                    font = Typeface.MONOSPACE
                    dividerType = com.contrarywind.view.WheelView.DividerType.FILL
                    itemsVisibleCount = 9
                    layoutRes = R.layout.layout_picker_cell
                    context = ctx
                    timeSelectListener = factory
                }
                // This second block overrides values set above, because later assignments win. The
                // overridden values are the text colors, taken from resources, a size of 17, 7
                // visible items, a spacing of 2.0, the calendar cell layout and the center label,
                // turned off.
                layoutState.apply {
                    this.textColorOut = AppUtils.getViewColor(R.color.color_1_A0A0A0, root)
                    this.textColorCenter = AppUtils.getViewColor(R.color.color_1_3d3d3d, root)
                    textSizeContent = 17
                    itemsVisibleCount = 7
                    lineSpacingMultiplier = 2.0f
                    // Makes root the parent view the picker is placed in.
                    decorView = root
                    timeSelectChangeListener = MultiCallback(1, holder)
                    // The initial selection is content's date when it is a Date, and the current
                    // moment otherwise.
                    date = Calendar.getInstance().apply {
                        if (content is Date) time = content
                    }
                    this.startDate = minDate
                    this.endDate = maxDate
                    layoutRes = R.layout.layout_calendar_cell
                    customListener = SettingsHandler(6)
                    isCenterLabel = false
                }

                // The picker is shown into root before root becomes the dialog's content view.
                TimePickerView(layoutState).show()

                root.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                root.clearFocus()
                setContentView(root)
                // Full width, wrapped height and bottom gravity make the dialog sit as a sheet
                // along the bottom edge.
                val lp: WindowManager.LayoutParams? = window?.attributes
                if (lp != null) {
                    lp.width = ViewGroup.LayoutParams.MATCH_PARENT
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    lp.gravity = Gravity.BOTTOM
                    window?.attributes = lp
                }
                // Applies the same width and height directly to the window after the attributes
                // are set.
                window?.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                (binding.thirdText as TextView).text = this.title?.let { it }
                    ?: context.getString(com.melnolia.pbzs.R.string.set_reminder)

                // Made visible here because this is the button wired to the action that receives
                // the holder.
                binding.secondText.apply {
                    visibility = View.VISIBLE
                }

                // The first text gets the ActionHandler built with code 11; the second gets
                // DialogClickAction with code 15 and the shared holder.
                AppUtils.setClickAction(
                    ActionHandler(
                        11, this
                    ) as (View) -> Unit, binding.firstText
                )
                AppUtils.setClickAction(
                    DialogClickAction(
                        this, 15, holder
                    ) as (View) -> Unit, binding.secondText
                )
            }

            else -> {
                // Default mode: four views are looked up, and each missing one throws an NPE
                // naming its id.
                super.onCreate(savedInstanceState)
                val view =
                    layoutInflater.inflate(R.layout.additional_dialog_layout, null, false)
                val deleteButton = ViewBindings.findChildViewById<Button>(view, R.id.deleteButton)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(
                                R.id.deleteButton
                            )
                        )
                    )
                val saveButton = ViewBindings.findChildViewById<Button>(view, R.id.saveButton)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(
                                R.id.saveButton
                            )
                        )
                    )
                val updateContent = ViewBindings.findChildViewById<TextView>(view, R.id.updateContent)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(
                                R.id.updateContent
                            )
                        )
                    )
                val titleTextView = ViewBindings.findChildViewById<TextView>(view, R.id.titleTextView)
                    ?: throw NullPointerException(
                        "Missing required view with ID: ".plus(
                            view.resources.getResourceName(
                                R.id.titleTextView
                            )
                        )
                    )
                setContentView(view as FrameLayout, )
                // message and title act as the button labels, each falling back to the common
                // delete or save string when null.
                deleteButton.text = message as CharSequence? ?: context.getString(
                    com.melnolia.pbzs.R.string.common_delete
                )
                saveButton.text = title ?: context.getString(com.melnolia.pbzs.R.string.common_save)

                // The heading is always this fixed string; the title field only labels the save
                // button.
                titleTextView.text = context.getString(com.melnolia.pbzs.R.string.add_new_task_title)
                // The cast assumes the default constructor's SpannableStringBuilder, and null
                // clears the text.
                updateContent.text = content as SpannableStringBuilder?
                AppUtils.setClickAction(
                    DialogButtonListener2(
                        this, 0
                    ) as (View) -> Unit, deleteButton
                )
                // Both buttons share one listener class, told apart by index: 0 for delete and 1
                // for save.
                AppUtils.setClickAction(
                    DialogButtonListener2(
                        this, 1
                    ) as (View) -> Unit, saveButton
                )

            }
        }
    }

    /**
     * In picker mode the back key dismisses the dialog and returns true to consume the event.
     * Other keys, and every key in default mode, go to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (mode) {
            CALENDER_PICKER_MODE -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss()
                    true
                } else super.onKeyDown(keyCode, event)
            }
            else -> super.onKeyDown(keyCode, event)
        }
    }

    /**
     * The two values of mode, one per constructor.
     */
    companion object {
        const val DEFAULT_MODE = 0
        const val CALENDER_PICKER_MODE = 1
    }
}
