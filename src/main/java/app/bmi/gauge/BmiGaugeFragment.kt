package app.bmi.gauge

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import app.ui.common.fragment.LazyLoadFragment
import drabenex.ccwwbh.drabenex.cache.KvStore
import app.ui.toast.ToastKt.showToast
import app.log.ui.IdRes
import app.log.ui.LayoutIds
import app.startup.StringDecoder
import com.pedometer.core.parseIntOrZero
import java.text.DecimalFormat
import kotlinx.coroutines.runBlocking
import app.activity2.SegmentedGaugeView

class BmiGaugeFragment : LazyLoadFragment() {

    private var gender = 1
    private var calculated = false

    override fun getLayoutRes(): Int = LayoutIds.fragmentBmiGauge

    override fun initViews(savedInstanceState: Bundle?) = Unit

    private fun initViews() {
        val view = requireView()
        val gauge = view.findViewById<SegmentedGaugeView>(IdRes.gaugeView)
        val weight = KvStore.Companion().getFloat(StringDecoder.decode(""))
        val height = KvStore.Companion().getFloat(StringDecoder.decode(""))
        gauge.setValues(25.0f, 20.0f, 32.0f, (weight / ((height * height).toDouble() / 10000.0)).toFloat(), gender)

        view.findViewById<RadioGroup>(IdRes.rgGender).setOnCheckedChangeListener { group, checkedId ->
            onGenderChanged(group, checkedId)
        }
        val gender1 = requireView().findViewById<RadioGroup>(IdRes.rgGender)
        gender1.clearCheck()
        gender1.check(IdRes.rbGenderInitial)

        view.findViewById<TextView>(IdRes.tvCalculate).setOnClickListener {
            onCalculateClick(it)
        }
        view.findViewById<SegmentedGaugeView>(IdRes.gaugeView).setOnRefreshValueListener {
            setResultLabel(it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onCalculateClick(view: View) {
        if (calculated) {
            requireView().findViewById<AppCompatEditText>(IdRes.etAge).setText("")
            requireView().findViewById<AppCompatEditText>(IdRes.etHeight).setText("")
            requireView().findViewById<AppCompatEditText>(IdRes.etWeight).setText("")
            requireView().findViewById<TextView>(IdRes.tvCalculate).text = StringDecoder.decode("")
            setInputsEnabled(true)
            calculated = false
            return
        }

        val context = context ?: return
        val view1 = requireView()
        if (view1.findViewById<AppCompatEditText>(IdRes.etAge).text.toString().isEmpty()) {
            showToast(context, StringDecoder.decode(""), 0)
            return
        }
        if (view1.findViewById<AppCompatEditText>(IdRes.etHeight).text.toString().isEmpty()) {
            showToast(context, StringDecoder.decode(""), 0)
            return
        }
        if (view1.findViewById<AppCompatEditText>(IdRes.etWeight).text.toString().isEmpty()) {
            showToast(context, StringDecoder.decode(""), 0)
            return
        }

        setInputsEnabled(false)
        val heightCm = requireView().findViewById<AppCompatEditText>(IdRes.etHeight)?.text?.toString()?.let { parseIntOrZero(it) } ?: 0
        val weightKg = requireView().findViewById<AppCompatEditText>(IdRes.etWeight)?.text?.toString()?.let { parseIntOrZero(it) } ?: 0
        val bmi = if (heightCm > 0) {
            weightKg.toDouble() / ((heightCm * heightCm).toDouble() / 10000.0)
        } else {
            0.0
        }
        updateGauge(bmi)
        requireView().findViewById<TextView>(IdRes.tvCalculate).text = StringDecoder.decode("")
        calculated = true
    }

    private fun setInputsEnabled(enabled: Boolean) {
        val view = requireView()
        view.findViewById<AppCompatEditText>(IdRes.etAge).apply {
            isFocusable = enabled
            isFocusableInTouchMode = enabled
        }
        view.findViewById<AppCompatEditText>(IdRes.etWeight).apply {
            isFocusable = enabled
            isFocusableInTouchMode = enabled
        }
        view.findViewById<AppCompatEditText>(IdRes.etHeight).apply {
            isFocusable = enabled
            isFocusableInTouchMode = enabled
        }
    }

    private fun updateGauge(value: Double) = runBlocking {
        val gauge = requireView()
        if (gender == 0) {
            gauge.findViewById<SegmentedGaugeView>(IdRes.gaugeView).setValues(25f, 20f, 32f, value.toFloat(), gender)
        } else {
            gauge.findViewById<SegmentedGaugeView>(IdRes.gaugeView).setValues(24f, 18.5f, 30f, value.toFloat(), gender)
        }
        val format = DecimalFormat(StringDecoder.decode(""))
        gauge.findViewById<TextView>(IdRes.tvBmiValue).text = (format.format(value).toString())
    }

    private fun setResultLabel(text: String) {
        requireView().findViewById<TextView>(IdRes.tvResultLabel).text = text
    }

    private fun onGenderChanged(group: RadioGroup?, checkedId: Int) {
        gender = if (checkedId == IdRes.rbGenderPrimary) 1 else 0
    }
}
