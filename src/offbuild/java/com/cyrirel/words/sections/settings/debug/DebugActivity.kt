/*
 * Runs a debug screen whose rows show device, subscription and diagnostic values, plus buttons and
 * a switch that send actions toward the presenter. onCreate inflates the binding and binds the
 * presenter. It then wires the click and switch listeners and subscribes to
 * presenter.observeDebugInfo() on the main thread to fill the rows and attach edit dialogs to the
 * two count rows. The view methods hand out click and switch streams and take the Panda id,
 * subscription state and languages for display. All of them depend on onCreate having set the
 * binding first.
 */
package com.cyrirel.words.sections.settings.debug

import alerts.AlertDialogBuilder
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import android.widget.Toast
import bindings.DebugBinding
import clicks.ViewClickObservables
import com.cyrirel.tenwords.R
import com.cyrirel.words.core_presentation.features.subs.SubscriptionSource
import com.cyrirel.words.sections.main.subscription.SubscriptionActivity
import device.DeviceManager
import dialogs.EditDialogBinding
import io.reactivex.Observable
import io.reactivex.subjects.b_2
import javax.inject.Inject
import logging.Logger
import schedulers.MainThreadScheduler
import subscription.SubscriptionState

class DebugActivity : BaseActivity(), DebugView {

    @Inject lateinit var presenter: DebugPresenter
    @Inject lateinit var deviceManager: DeviceManager

    /**
     * Receives each switch state from onToggleChanged, and toggleChanges returns it as-is.
     */
    private val toggleSubject = b_2.e<Boolean>()

    /**
     * Stays null until onCreate inflates it, so requireBinding and the !! uses throw if they are
     * reached earlier.
     */
    private var binding: DebugBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DebugBinding.inflate(LayoutInflater.from(this))
        setContentView(requireBinding().root)
        // The presenter is bound before listeners and the info subscription exist, and onDestroy
        // unbinds it before the activity tears down.
        presenter.bind(this)

        binding!!.run {
            btnRate.setOnClickListener {
                openSubscriptionScreen(this@DebugActivity, it)
            }

            itemToggle.btnToggle.setOnCheckedChangeListener { button, isChecked ->
                onToggleChanged(this@DebugActivity, button, isChecked)
            }

            // Built from fixed literals, so the row always reads 3.31.0(345)-release.
            itemVersion.tvValue.text = String.format("%s(%s)-%s", "3.31.0", 345, "release")
            itemHardwareId.tvValue.text = deviceManager.hardwareUUID()

            // Tapping any listed row copies it to the clipboard. The two count rows are left out
            // because the info subscription gives them edit-dialog listeners instead.
            listOf(
                itemVersion, itemPandaId, itemSecondaryData, itemSubscriptionState, itemHardwareId,
                itemPrimaryText, itemExtraText, itemPrimaryValue, itemSecondaryText, itemFbParams,
                itemSecondaryValue, itemReferrer, itemLanguages, itemPrimaryData
            ).forEach { it.setOnClickListener { v -> copyItemToClipboard(this@DebugActivity, it, v) } }
        }

        // Results are moved to the main thread because the handler writes to views, and the
        // subscription is registered with disposables().
        disposables().addAll(
            presenter.observeDebugInfo()
                .observeOn(MainThreadScheduler.get())
                .subscribe {
                    binding!!.run {
                        // Setting isChecked fires the switch listener whenever the state actually
                        // changes, so a value from debug info is also emitted through
                        // toggleChanges.
                        itemToggle.btnToggle.isChecked = it.isToggleChecked()
                        itemPrimaryText.tvValue.text = it.primaryText()
                        itemExtraText.tvValue.text = it.extraText()
                        itemPrimaryValue.tvValue.text = it.primaryValue().toString()
                        itemSecondaryText.tvValue.text = it.secondaryText()
                        itemFbParams.tvValue.text = """fbc=${it.fbc()}
fbp=${it.fbp()}"""
                        itemSecondaryValue.tvValue.text = it.secondaryValue().toString()
                        itemReferrer.tvValue.text =
                                "referrer=${it.referrer()}\nweb=${it.web()}\nwebTarget=${it.webTarget()}\nwebNative=${it.webNative()}\nwebLevel=${it.webLevel()}"
                        itemSecondaryData.tvValue.text = it.secondaryData().toString()
                        itemPrimaryData.tvValue.text = it.primaryData().toString()
                        itemPrimaryCount.tvValue.text = it.primaryCount().toString()
                        itemSecondaryCount.tvValue.text = it.secondaryCount().toString()

                        // The listeners are set again on every emission, so each dialog opens with
                        // the latest count. The confirmed number then goes to the matching
                        // presenter setter.
                        itemPrimaryCount.setOnClickListener { _ -> openEditDialog(this@DebugActivity, it.primaryCount()) { presenter.setPrimaryCount(it) } }
                        itemSecondaryCount.setOnClickListener { _ -> openEditDialog(this@DebugActivity, it.secondaryCount()) { presenter.setSecondaryCount(it) } }
                    }
                }
        )

    }

    override fun onDestroy() {
        presenter.unbind()
        super.onDestroy()
    }

    override fun clearPandaAdvIdClicks(): Observable<Unit> {
        return ViewClickObservables.clicks(requireBinding().btnClearPandaAdvId)
    }

    override fun showPandaId(pandaId: String) {
        requireBinding().itemPandaId.tvValue.text = pandaId
    }

    override fun consumeClicks(): Observable<Unit> {
        return ViewClickObservables.clicks(requireBinding().btnConsume)
    }

    override fun showSubscriptionState(subscriptionState: SubscriptionState) {
        requireBinding().itemSubscriptionState.tvValue.text = subscriptionState.toString()
    }

    /**
     * Emits both taps on the switch and programmatic changes made from debug info.
     */
    override fun toggleChanges(): Observable<Boolean> {
        return toggleSubject
    }

    override fun showLanguages(langs: List<String>) {
        requireBinding().itemLanguages.tvValue.text = langs.toString()
    }

    private fun requireBinding(): DebugBinding {
        return binding!!
    }

    /**
     * Prefills the field with the current count. On OK, onEditConfirmed parses the text and passes
     * it to okClick.
     */
    private fun showEditDialog(current: Int, okClick: (Int) -> Unit) {
        val editDialogBinding = EditDialogBinding.inflate(LayoutInflater.from(this))

        editDialogBinding.etValue.setText(current.toString(), TextView.BufferType.EDITABLE)

        AlertDialogBuilder(this)
                .setView(editDialogBinding.root)
                .setPositiveButton("OK") { dialog, which ->
                    onEditConfirmed(editDialogBinding, okClick, dialog, which)
                }
                .create()
                .show()
    }

    companion object {

        fun createIntent(activity: Activity): Intent {
            return Intent(activity, DebugActivity::class.java)
        }

        /**
         * The row title becomes the clip label and its value becomes the clip text, followed by a
         * short confirmation toast.
         */
        private fun copyItemToClipboard(activity: DebugActivity, itemView: DebugItemView, view: View) {
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText(itemView.tvName.text, itemView.tvValue.text)
            clipboard.setPrimaryClip(clip)

            Toast.makeText(activity, R.string.debug_panel_copied_to_clipboard, Toast.LENGTH_SHORT).show()
        }

        private fun openEditDialog(activity: DebugActivity, current: Int, okClick: (Int) -> Unit) {
            activity.showEditDialog(current, okClick)
        }

        /**
         * Opens the subscription screen tagged with the Debug source, sliding it in from the
         * bottom while this screen stays in place.
         */
        private fun openSubscriptionScreen(activity: DebugActivity, view: View) {
            activity.startActivity(SubscriptionActivity.createIntent(activity, SubscriptionSource.Debug))
            activity.overridePendingTransition(R.anim.enter_from_bottom, R.anim.stay)
        }

        private fun onToggleChanged(activity: DebugActivity, button: CompoundButton, isOn: Boolean) {
            activity.toggleSubject.onNext(isOn)
        }

        // The entered number is clamped to 0..100; unparsable input is only logged
        private fun onEditConfirmed(editDialogBinding: EditDialogBinding, okClick: (Int) -> Unit, dialog: DialogInterface, i: Int) {
            try {
                // For example, 250 reaches okClick as 100, -5 as 0, and "abc" throws in toInt so
                // okClick is never called. Exceptions thrown by okClick itself are caught and
                // logged too.
                okClick.invoke(editDialogBinding.etValue.text.toString().toInt().coerceIn(0, 100))
            } catch (throwable: Throwable) {
                Logger.instance.error(throwable)
            }
        }
    }
}
