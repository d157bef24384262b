/*
 * Shows a debug panel that a presenter drives through the DebugView interface. The activity
 * exposes button clicks and switch changes as observables, and it renders the values the presenter
 * pushes, chiefly a DebugInfo stream observed on the UI scheduler. Most info rows copy their title
 * and value to the clipboard when tapped. Two integer rows open an edit dialog that sends the
 * clamped number back to the presenter. The view is attached in onCreate and detached in
 * onDestroy.
 */
package com.cyrirel.words.ui.sections.settings.debug

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import com.cyrirel.tenwords.R
import com.cyrirel.words.ui.sections.main.subscription.SubscriptionActivity
import com.cyrirel.words.ui.sections.main.subscription.SubscriptionSource
import com.cyrirel.words.utils.view.clicks
import databinding.DebugActivityBinding
import databinding.EditIntDialogBinding
import device.DeviceManager
import io.reactivex.Observable
import io.reactivex.subjects.b_2
import javax.inject.Inject
import logging.ErrorReporter
import schedulers.AppSchedulers
import subscription.SubscriptionState

@SuppressLint("CheckResult")
class DebugActivity : BaseActivity(), DebugView {

    companion object Launcher {
        fun createIntent(activity: Activity): Intent {
            return Intent(activity, DebugActivity::class.java)
        }
    }

    @Inject
    lateinit var presenter: DebugPresenter

    @Inject
    lateinit var deviceManager: DeviceManager

    /**
     * Null until onCreate inflates the layout; the binding getter throws if a view method runs
     * before that.
     */
    private var _binding: DebugActivityBinding? = null

    private val binding: DebugActivityBinding
        get() = _binding!!

    /**
     * Receives every checked change of the toggle switch and is handed out unchanged by
     * getToggleChanges.
     */
    private val stateSubject: b_2<Boolean> = b_2.e()

    override fun getClearPandaIdClicks(): Observable<Unit> = binding.btnClearPandaAdvId.clicks()

    override fun showPandaId(pandaId: String?) {
        binding.itemPandaId.tvValue.text = pandaId
    }

    override fun showSubscriptionState(subscriptionState: SubscriptionState) {
        binding.itemSubscriptionState.tvValue.text = subscriptionState.toString()
    }

    override fun getConsumeClicks(): Observable<Unit> {
        return binding.btnConsume.clicks()
    }

    override fun getToggleChanges(): Observable<Boolean> {
        return stateSubject
    }

    private fun onToggleChanged(view: CompoundButton, checked: Boolean) {
        stateSubject.onNext(checked)
    }

    private fun copyToClipboard(itemView: DebugItemView, view: View) {
        val clipboardManager =
            getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        // The row's title becomes the clip label and its value becomes the clip text, so pasting
        // yields only the value.
        val clipData = ClipData.newPlainText(itemView.tvName.text, itemView.tvValue.text)
        clipboardManager.setPrimaryClip(clipData)
        Toast.makeText(this, R.string.debug_panel_copied_to_clipboard, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = DebugActivityBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        // Attached after setContentView, so any view method the presenter calls already has a
        // binding to work with.
        presenter.attachView(this)

        binding.btnSubscription.setOnClickListener { view -> onSubscriptionClick(view) }
        binding.itemToggle.btnToggle.setOnCheckedChangeListener { view, checked ->
            onToggleChanged(
                view,
                checked
            )
        }

        // Formats the fixed literals as 3.23.0(319)-release.
        binding.itemVersion.tvValue.text =
            String.format("%s(%s)-%s", "3.23.0", 319, "release")
        binding.itemHardwareUuid.tvValue.text = deviceManager.hardwareUUID()
        // Only these rows copy on tap; the first and second value rows get edit listeners in
        // bindDebugInfo instead.
        listOf(
            binding.itemVersion,
            binding.itemPandaId,
            binding.itemDetailsInfo,
            binding.itemSubscriptionState,
            binding.itemHardwareUuid,
            binding.itemTextInfo,
            binding.itemFacebook,
            binding.itemValueInfo,
            binding.itemReferrer,
            binding.itemLanguages,
            binding.itemDataInfo
        ).forEach {
            it.setOnClickListener { view ->
                copyToClipboard(it, view)
            }
        }

        disposables().add(
            presenter.observeDebugInfo()
                .observeOn(AppSchedulers.ui())
                .subscribe { bindDebugInfo(it) }
        )
    }

    @SuppressLint("SetTextI18n")
    private fun bindDebugInfo(info: DebugInfo) {
        // Setting isChecked fires the listener from onCreate when the state actually changes, so a
        // new toggleEnabled value is also echoed into getToggleChanges.
        binding.itemToggle.btnToggle.isChecked = info.toggleEnabled
        binding.itemTextInfo.tvValue.text = info.textInfo
        binding.itemFacebook.tvValue.text = "fbc=${info.fbc}\nfbp=${info.fbp}"
        binding.itemValueInfo.tvValue.text = info.valueInfo.toString()
        binding.itemReferrer.tvValue.text =
            "referrer=${info.referrer}\nweb=${info.web}\nwebTarget=${info.webTarget}\nwebNative=${info.webNative}" +
                "\nwebLevel=${info.webLevel}"
        binding.itemDetailsInfo.tvValue.text = info.detailsInfo.toString()
        binding.itemDataInfo.tvValue.text = info.dataInfo.toString()
        binding.itemFirstValue.tvValue.text = info.firstValue.toString()
        binding.itemSecondValue.tvValue.text = info.secondValue.toString()

        // These listeners are replaced on every emission, so each dialog starts from the latest
        // DebugInfo values.
        binding.itemFirstValue.setOnClickListener { onEditFirstValue(info, it) }
        binding.itemSecondValue.setOnClickListener { onEditSecondValue(info, it) }
    }

    private fun onEditSecondValue(info: DebugInfo, view: View) {
        showIntEditDialog(info.secondValue) {
            presenter.setSecondValue(it)
        }
    }

    private fun onEditFirstValue(info: DebugInfo, view: View) {
        showIntEditDialog(info.firstValue) {
            presenter.setFirstValue(it)
        }
    }

    /**
     * The dialog opens prefilled with the current value; the callback runs only when the text
     * parses as an Int.
     */
    private fun showIntEditDialog(value: Int, okClick: (Int) -> Unit) {
        val editDialogBinding = EditIntDialogBinding.inflate(LayoutInflater.from(this))
        editDialogBinding.input.setText(value.toString(), TextView.BufferType.EDITABLE)
        yh.b_2(this)
            .setView(editDialogBinding.root)
            .z("OK") { _, _ ->
                try {
                    val number = editDialogBinding.input.text.toString().toInt()
                    // Clamps to 0..100, so 250 is sent as 100 and -5 is sent as 0.
                    okClick(number.coerceIn(0, 100))
                } catch (t: Throwable) {
                    // Empty or non-numeric text, or a number beyond Int range, throws here; the
                    // error is reported and no value is sent.
                    ErrorReporter.report(t)
                }
            }
            .create()
            .show()
    }


    private fun onSubscriptionClick(view: View?) {
        // Opens the subscription screen tagged with the Debug source, using the enter_from_bottom
        // and stay animations for the transition.
        startActivity(SubscriptionActivity.createIntent(this, SubscriptionSource.Debug))
        overridePendingTransition(R.anim.enter_from_bottom, R.anim.stay)
    }

    override fun onDestroy() {
        // Detaches before the superclass teardown, mirroring the attach in onCreate.
        presenter.detachView()
        super.onDestroy()
    }

    override fun showLanguages(langs: List<String>) {
        binding.itemLanguages.tvValue.text = langs.toString()
    }
}
