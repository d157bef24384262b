/*
 * Shows a screen whose subtitle combines a resource string with the caller's e-mail, and offers a
 * sign-in flow from UnableLoginContracts. Callers launch it through LaunchContract, which puts an
 * UnableLoginInput into the intent. The submit button starts the sign-in intent, and a successful
 * callback passes its value to the view model's loginWithToken. The view model's state toggles a
 * loading overlay. Its events either show an error dialog or finish the activity with
 * GoogleLoggedIn as the result.
 */
package com.cyrirel.words.ui.sections.auth.unable_login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.cyrirel.tenwords.R
import com.cyrirel.words.auth.presentation.AuthProviderVm
import com.cyrirel.words.utils.view.ViewUtils
import dagger.hilt.android.AndroidEntryPoint
import databinding.UnableLoginBinding
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import signin.ErrorDialogFactory
import signin.UnableLoginContracts
import unnamed.createCreator

@AndroidEntryPoint
class UnableLoginActivity : UnableLoginBaseActivity() {

    @Inject
    lateinit var errorDialogFactory: ErrorDialogFactory

    private val viewModel by viewModels<UnableLoginViewModel>()

    private val input: UnableLoginInput by lazy {
        // The !! makes any launch without this extra crash on first access, which happens in
        // onCreate when the subtitle is built, so launch only through LaunchContract.
        intent.getParcelableExtra<UnableLoginInput>(EXTRA_INPUT)!!
    }

    /**
     * The callback takes two lambdas: the first receives the sign-in value, the second runs on
     * failure. Both wait inside launchWhenStarted until the activity is at least started.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), UnableLoginContracts.SignInResultCallback(
            {
                lifecycleScope.launchWhenStarted {
                    viewModel.loginWithToken(it)
                }
            },
            {
                lifecycleScope.launchWhenStarted {
                    showErrorDialog()
                }
            }
        ))

    override fun finish() {
        super.finish()
        // Runs on every finish, whether from the back button or on success, so each exit uses the
        // same transition.
        overridePendingTransition(R.anim.stay, R.anim.exit_to_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = UnableLoginBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.backButton.setOnClickListener { finish() }
        binding.submitButton.setOnClickListener {
            viewModel.onHelpClick()
            resultLauncher.launch(UnableLoginContracts.createSignInIntent(this))
        }
        val subTitle = String.format(
            "%s %s",
            getString(R.string.untrusted_provider_subtitle),
            input.email
        )
        binding.subtitle.text = subTitle

        // State and events each get their own coroutine, because collect suspends for as long as
        // its flow is collected and would block a second collector in the same coroutine.
        lifecycleScope.launchWhenStarted {
            viewModel.state.collect { state: UnableLoginState ->
                ViewUtils.setVisible(binding.loading.root, state.isLoading)
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.events.collect { event: UnableLoginEvent ->
                when (event) {
                    is UnableLoginEvent.UnableLoginEventFailure -> showErrorDialog()
                    is UnableLoginEvent.UnableLoginEventSuccess -> {
                        // parseResult in LaunchContract reads this RESULT extra.
                        setResult(Activity.RESULT_OK, Intent().apply {
                            putExtra(RESULT, UnableLoginResult.GoogleLoggedIn)
                        })
                        finish()
                    }
                }
            }
        }
        viewModel.onGoogleLoginClick()
    }

    private fun showErrorDialog() {
        // signOut runs before the dialog, both for the failure callback and for failure events.
        UnableLoginContracts.signOut(this)
        errorDialogFactory.create(context = this).show()
    }

    class LaunchContract : ActivityResultContract<UnableLoginInput, UnableLoginResult>() {
        override fun createIntent(
            context: Context,
            input: UnableLoginInput
        ): Intent {
            return Intent(context, UnableLoginActivity::class.java)
                .putExtra(EXTRA_INPUT, input)
        }

        override fun parseResult(resultCode: Int, intent: Intent?): UnableLoginResult {
            // The result code is ignored, and a missing intent or extra, as when the user presses
            // back, becomes Cancelled.
            return intent?.getParcelableExtra<UnableLoginResult>(RESULT) ?: UnableLoginResult.Cancelled
        }
    }

    @Parcelize
    data class UnableLoginInput(
        val providerVm: AuthProviderVm,
        val email: String
    ) : Parcelable {
        // Parcel members by hand (no parcelize compiler plugin in the build): the provider, then the e-mail.
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The write order must match the read order in CREATOR below: parcelable first, then
            // string.
            dest.writeParcelable(providerVm, flags)
            dest.writeString(email)
        }

        override fun describeContents() = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UnableLoginInput> = createCreator { parcel ->
                @Suppress("DEPRECATION")
                UnableLoginInput(
                    parcel.readParcelable<AuthProviderVm>(AuthProviderVm::class.java.classLoader)!!,
                    parcel.readString()!!,
                )
            }
        }
    }

    sealed class UnableLoginResult : Parcelable {
        // An object writes nothing: its class alone tells it (by hand, as above).
        override fun writeToParcel(dest: Parcel, flags: Int) {}

        override fun describeContents() = 0

        @Parcelize
        object Cancelled : UnableLoginResult() {
            /**
             * Returning the same object means an unparcelled result is the singleton itself, so
             * `is` checks and equality work.
             */
            @JvmField
            val CREATOR: Parcelable.Creator<Cancelled> = createCreator { Cancelled }
        }

        @Parcelize
        object GoogleLoggedIn : UnableLoginResult() {
            @JvmField
            val CREATOR: Parcelable.Creator<GoogleLoggedIn> = createCreator { GoogleLoggedIn }
        }
    }

    companion object {
        /**
         * These keys are shared by the activity and LaunchContract, so both sides must use the
         * same constant.
         */
        private const val EXTRA_INPUT = "input"
        private const val RESULT = "result"
    }

}
