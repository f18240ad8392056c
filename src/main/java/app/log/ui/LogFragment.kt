package app.log.ui

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import app.activity2.LinkActivity
import app.settings.launcher.PrefsStore
import app.settings.launcher.TimeFormatter
import app.startup.StringDecoder
import app.storage.dao.DatabaseProvider
import app.storage.dao.LogDao
import app.storage.dao.LogEntry
import app.ui.dialog2.ContentDialog

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LogFragment : Fragment(), CompoundButton.OnCheckedChangeListener {

    private var linkView: TextView? = null
    private var optionGroup: RadioGroup? = null
    private var firstRadio: RadioButton? = null
    private var secondRadio: RadioButton? = null
    private var thirdRadio: RadioButton? = null
    private var arrowIcon: ImageView? = null
    private var firstLabel: TextView? = null
    private var secondLabel: TextView? = null
    private var thirdLabel: TextView? = null
    private var fourthLabel: TextView? = null
    private var inputMethodManager: InputMethodManager? = null
    private var repository: LogDao? = null
    private var anchorView: View? = null
    private var guideDialog: ContentDialog? = null
    // Skips the change event caused by clearCheck() in bindEntryToViews.
    private var ignoreRadioChanges = false
    private var currentEntry: LogEntry? = null
    private var firstCheckBox: CheckBox? = null
    private var secondCheckBox: CheckBox? = null
    private var thirdCheckBox: CheckBox? = null
    private var fourthCheckBox: CheckBox? = null
    private var firstEditText: EditText? = null
    private var secondEditText: EditText? = null
    private var thirdEditText: EditText? = null
    private var fourthEditText: EditText? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(LayoutIds.fragment_log, container, false)
    }

    override fun onDestroyView() {
        guideDialog?.dismiss()
        guideDialog = null
        super.onDestroyView()
    }

    fun findViews() {
        firstCheckBox = view?.findViewById(IdRes.check_first)
        secondCheckBox = view?.findViewById(IdRes.check_second)
        thirdCheckBox = view?.findViewById(IdRes.check_third)
        fourthCheckBox = view?.findViewById(IdRes.check_fourth)
        firstLabel = view?.findViewById(IdRes.label_first)
        secondLabel = view?.findViewById(IdRes.label_second)
        thirdLabel = view?.findViewById(IdRes.label_third)
        fourthLabel = view?.findViewById(IdRes.label_fourth)
        firstEditText = view?.findViewById(IdRes.edit_first)
        secondEditText = view?.findViewById(IdRes.edit_second)
        thirdEditText = view?.findViewById(IdRes.edit_third)
        fourthEditText = view?.findViewById(IdRes.edit_fourth)
        linkView = view?.findViewById(IdRes.link_text)
        linkView?.paint?.flags = 8
        optionGroup = view?.findViewById(IdRes.option_group)
        optionGroup?.clearCheck()
        firstRadio = view?.findViewById(IdRes.radio_first)
        secondRadio = view?.findViewById(IdRes.radio_second)
        thirdRadio = view?.findViewById(IdRes.radio_third)
        arrowIcon = view?.findViewById(IdRes.arrow_icon)
        anchorView = view?.findViewById(IdRes.radio_first)
        linkView?.setOnClickListener { view -> onLinkClick(view) }
        firstCheckBox?.setOnCheckedChangeListener(this)
        secondCheckBox?.setOnCheckedChangeListener(this)
        thirdCheckBox?.setOnCheckedChangeListener(this)
        fourthCheckBox?.setOnCheckedChangeListener(this)
        inputMethodManager = context?.let {
            ContextCompat.getSystemService(it, InputMethodManager::class.java)
        }
        firstLabel?.setOnClickListener { view -> onFirstLabelClick(view) }
        secondLabel?.setOnClickListener { view -> onSecondLabelClick(view) }
        thirdLabel?.setOnClickListener { view -> onThirdLabelClick(view) }
        fourthLabel?.setOnClickListener { view -> onFourthLabelClick(view) }
        firstEditText?.setOnKeyListener { v, keyCode, event ->
            onFirstEditKey(v, keyCode, event)
        }
        secondEditText?.setOnKeyListener { v, keyCode, event ->
            onSecondEditKey(v, keyCode, event)
        }
        thirdEditText?.setOnKeyListener { v, keyCode, event ->
            onThirdEditKey(v, keyCode, event)
        }
        fourthEditText?.setOnKeyListener { v, keyCode, event ->
            onFourthEditKey(v, keyCode, event)
        }
        optionGroup?.setOnCheckedChangeListener { _, checkedId ->
            if (ignoreRadioChanges) {
                ignoreRadioChanges = false
                return@setOnCheckedChangeListener
            }
            currentEntry?.mood = when (checkedId) {
                IdRes.radio_first -> 0
                IdRes.radio_second -> 1
                IdRes.radio_third -> 2
                else -> -1
            }
            update()
        }
        firstCheckBox?.post { postShowGuide() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        repository = context?.let { DatabaseProvider.instance.getDatabase(it).getPageDao() }
        findViews()
        reloadEntries()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            IdRes.check_first -> onFirstCheckedChanged(isChecked)
            IdRes.check_second -> onSecondCheckedChanged(isChecked)
            IdRes.check_third -> onThirdCheckedChanged(isChecked)
            IdRes.check_fourth -> onFourthCheckedChanged(isChecked)
        }
    }

    fun dpToPx(value: Int): Int {
        val density = context?.resources?.displayMetrics?.density
        return density?.let { (value * it + 0.5f).toInt() } ?: value
    }

    fun showEditor(editText: EditText) {
        hideEditors()
        editText.visibility = View.VISIBLE
        editText.requestFocus()
        inputMethodManager?.showSoftInput(editText, InputMethodManager.SHOW_FORCED)
    }

    fun hideEditors() {
        firstEditText?.visibility = View.GONE
        secondEditText?.visibility = View.GONE
        thirdEditText?.visibility = View.GONE
        fourthEditText?.visibility = View.GONE
    }

    fun commitEdit(editText: EditText?, label: TextView?, index: Int) {
        inputMethodManager?.hideSoftInputFromWindow(editText?.windowToken, 0)
        if (editText == null) {
            return
        }
        editText.visibility = View.GONE
        if (editText.text.isBlank()) {
            return
        }
        label?.text = editText.text
        when (index) {
            0 -> currentEntry?.target1 = editText.text.toString()
            1 -> currentEntry?.target2 = editText.text.toString()
            2 -> currentEntry?.target3 = editText.text.toString()
            3 -> currentEntry?.target4 = editText.text.toString()
        }
        update()
        editText.setText("")
    }

    private fun onFirstEditKey(v: View, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_DOWN) {
            commitEdit(firstEditText, firstLabel, 0)
        }
        return false
    }

    private fun onSecondEditKey(v: View, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_DOWN) {
            commitEdit(secondEditText, secondLabel, 1)
        }
        return false
    }

    private fun onThirdEditKey(v: View, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_DOWN) {
            commitEdit(thirdEditText, thirdLabel, 2)
        }
        return false
    }

    private fun onFourthEditKey(v: View, keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_ENTER && event?.action == KeyEvent.ACTION_DOWN) {
            commitEdit(fourthEditText, fourthLabel, 3)
        }
        return false
    }

    private fun onFirstLabelClick(view: View?) {
        firstEditText?.let { showEditor(it) }
    }

    private fun onSecondLabelClick(view: View?) {
        secondEditText?.let { showEditor(it) }
    }

    private fun onThirdLabelClick(view: View?) {
        thirdEditText?.let { showEditor(it) }
    }

    private fun onFourthLabelClick(view: View?) {
        fourthEditText?.let { showEditor(it) }
    }

    fun onFirstCheckedChanged(checked: Boolean) {
        currentEntry?.checked1 = checked
        update()
    }

    fun onSecondCheckedChanged(checked: Boolean) {
        currentEntry?.checked2 = checked
        update()
    }

    fun onThirdCheckedChanged(checked: Boolean) {
        currentEntry?.checked3 = checked
        update()
    }

    fun onFourthCheckedChanged(checked: Boolean) {
        currentEntry?.checked4 = checked
        update()
    }

    private fun onLinkClick(view: View?) {
        context?.let { LinkActivity.start(it) }
    }

    fun showGuide() {
        val ctx = context ?: return
        if (PrefsStore(ctx).getFlag()) {
            return
        }
        val inflater = LayoutInflater.from(ctx)
        val layout = inflater.inflate(LayoutIds.dialog_guide, null, false)
        val helper = GuideViewHolder(layout)
        helper.container.setOnClickListener { view -> onGuideConfirmClick(ctx, view) }
        layout.measure(1073741824, 1073741824)
        val checkbox = firstCheckBox
        if (checkbox != null) {
            val pos = intArrayOf(0, 0)
            checkbox.getLocationOnScreen(pos)
            val resId = resources.getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            var navHeight = 0
            if (resId > 0) {
                navHeight = resources.getDimensionPixelSize(resId)
            }
            helper.iconLeft.x = pos[0].toFloat() +
                checkbox.measuredWidth / 2 -
                helper.iconLeft.measuredWidth / 2
            helper.iconLeft.y = pos[1].toFloat() +
                checkbox.measuredHeight / 2 -
                helper.iconLeft.measuredHeight / 2 -
                navHeight
        }
        val icon = arrowIcon
        if (icon != null) {
            val pos = intArrayOf(0, 0)
            icon.getLocationOnScreen(pos)
            val resId = resources.getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            var navHeight = 0
            if (resId > 0) {
                navHeight = resources.getDimensionPixelSize(resId)
            }
            helper.iconRight.x = pos[0].toFloat() - dpToPx(10).toFloat()
            helper.iconRight.y = pos[1].toFloat() +
                icon.measuredHeight / 2 -
                helper.iconRight.measuredHeight / 2 -
                navHeight
        }
        val anchor = anchorView
        if (anchor != null) {
            val pos = intArrayOf(0, 0)
            anchor.getLocationOnScreen(pos)
            val resId = resources.getIdentifier(StringDecoder.decode(""), StringDecoder.decode(""), StringDecoder.decode(""))
            var navHeight = 0
            if (resId > 0) {
                navHeight = resources.getDimensionPixelSize(resId)
            }
            helper.iconBottom.x = pos[0].toFloat() - dpToPx(13).toFloat()
            helper.iconBottom.y = pos[1].toFloat() +
                anchor.measuredHeight / 2 -
                helper.iconBottom.measuredHeight / 2 -
                navHeight -
                dpToPx(7).toFloat()
        }
        layout.requestLayout()
        val dialog = ContentDialog(ctx, layout)
        guideDialog = dialog
        dialog.show()
        // Marks the guide as shown and closes it after five seconds.
        GlobalScope.launch(Dispatchers.Main) {
            delay(5000)
            PrefsStore(ctx).putFlag(true)
            val current = guideDialog
            if (current != null && current.isShowing) {
                current.dismiss()
            }
        }
    }

    private fun onGuideConfirmClick(ctx: Context, view: View?) {
        guideDialog?.dismiss()
        PrefsStore(ctx).putFlag(true)
    }

    private fun postShowGuide() {
        showGuide()
    }

    fun reloadEntries() {
        loadLogEntries()
    }

    fun loadLogEntries() {
        if (context == null) {
            return
        }
        GlobalScope.launch(Dispatchers.Main) {
            val entries = withContext(Dispatchers.IO) {
                repository?.getLogsByDate(TimeFormatter.INSTANCE.currentTime())
            }
            if (entries != null) {
                if (entries.isNotEmpty()) {
                    currentEntry = entries[0]
                }
                if (currentEntry == null) {
                    currentEntry = LogEntry(
                        null,
                        TimeFormatter.INSTANCE.currentTime(),
                        firstLabel?.text.toString(),
                        firstCheckBox?.isChecked == true,
                        secondLabel?.text.toString(),
                        secondCheckBox?.isChecked == true,
                        thirdLabel?.text.toString(),
                        thirdCheckBox?.isChecked == true,
                        fourthLabel?.text.toString(),
                        fourthCheckBox?.isChecked == true,
                        -1
                    )
                    saveEntry(currentEntry)
                }
            }
            bindEntryToViews()
        }
    }

    fun bindEntryToViews() {
        val entry = currentEntry ?: return
        firstCheckBox?.isChecked = entry.checked1
        secondCheckBox?.isChecked = entry.checked2
        thirdCheckBox?.isChecked = entry.checked3
        fourthCheckBox?.isChecked = entry.checked4
        firstLabel?.text = entry.target1
        secondLabel?.text = entry.target2
        thirdLabel?.text = entry.target3
        fourthLabel?.text = entry.target4
        val radio = when (entry.mood) {
            0 -> firstRadio
            1 -> secondRadio
            2 -> thirdRadio
            else -> {
                ignoreRadioChanges = true
                optionGroup?.clearCheck()
                return
            }
        }
        radio?.isChecked = true
    }

    fun saveEntry(entry: LogEntry?) {
        if (entry == null || context == null) {
            return
        }
        GlobalScope.launch {
            repository?.insertLogs(entry)
            val date = entry.date
            if (date != null) {
                val id = repository?.findIdByDate(date)
                entry.logId = id
            }
        }
    }

    private fun update() {
        GlobalScope.launch {
            currentEntry?.let { repository?.update(it) }
        }
    }

    class GuideViewHolder(container: View) {
        val container: ConstraintLayout = container.findViewById(IdRes.guide_container)!!
        val iconLeft: ImageView = container.findViewById(IdRes.guide_icon_left)!!
        val iconRight: ImageView = container.findViewById(IdRes.guide_icon_right)!!
        val iconBottom: ImageView = container.findViewById(IdRes.guide_icon_bottom)!!

        init {
            val titleText: TextView = container.findViewById(IdRes.guide_title)!!
            val subtitleText: TextView = container.findViewById(IdRes.guide_subtitle)!!
            val confirmText: TextView = container.findViewById(IdRes.guide_confirm)!!
        }
    }
}
