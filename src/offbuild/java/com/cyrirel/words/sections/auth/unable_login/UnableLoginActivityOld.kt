/*
 * Shows a screen explaining that sign-in with the given email's provider cannot be used, and
 * offers to continue through a separate sign-in flow. Tapping continue records the provider and
 * launches the sign-in intent. Its callback hands a token to the view model or shows an error
 * dialog. The view model's state toggles the loading overlay, and its events either show that
 * dialog or return GoogleLoggedIn and close. Callers launch the screen and read its outcome
 * through UnableLoginResultContract.
 */
package com.cyrirel.words.sections.auth.unable_login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.cyrirel.tenwords.R
import com.cyrirel.words.auth.presentation.AuthProviderVm
import fb.DebugInfo
import ja.SignInResultCallback
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import tc.ActivityHelper
import tc.ErrorDialogFactory
import xa.setVisible

@Deprecated("Delete after full redesign")
class UnableLoginActivityOld : UnableLoginBaseActivity() {

    @Inject
    lateinit var errorDialogFactory: ErrorDialogFactory

    private val viewModel: UnableLoginViewModelOld by viewModels()

    /**
     * Read lazily on first use; throws if the activity was started without the EXTRA_INPUT parcel,
     * so start it through UnableLoginResultContract.
     */
    private val input: UnableLoginInput by lazy {
        intent.getParcelableExtra<UnableLoginInput>(EXTRA_INPUT)!!
    }

    /**
     * Registered as a field initializer because AndroidX requires launchers to be registered
     * before the activity is started; the first lambda receives the sign-in token, the second a
     * failure whose value is ignored.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        SignInResultCallback(
            { token: String ->
                lifecycleScope.f {
                    viewModel.loginWithToken(token)
                }
            },
            { _ ->
                lifecycleScope.f {
                    showErrorDialog()
                }
            },
        )
    )

    private fun showErrorDialog() {
        ActivityHelper.hideKeyboard(this)
        errorDialogFactory.create(this).show()
    }

    override fun finish() {
        // Applied after super.finish so every close, from the close button or a successful login,
        // slides down.
        super.finish()
        overridePendingTransition(R.anim.stay, R.anim.exit_to_bottom)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DebugInfo.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        binding.closeButton.setOnClickListener { finish() }
        binding.continueButton.setOnClickListener {
            // Tracked before launching, so the provider is recorded even if sign-in is then
            // cancelled.
            viewModel.trackAuthProvider(input.providerVm)
            resultLauncher.launch(ActivityHelper.createSignInIntent(this))
        }

        binding.subtitle.text = String.format(
            "%s %s",
            getString(R.string.untrusted_provider_subtitle),
            input.email
        )

        // State and events are collected in separate launches because collect suspends until
        // cancelled, so a second collect in the same coroutine would never start.
        lifecycleScope.f {
            viewModel.uiState.collect { state ->
                binding.loading.root.setVisible(state.isLoading)
            }
        }

        lifecycleScope.f {
            viewModel.events.collect { event ->
                @Suppress("KotlinConstantConditions")
                when (event) {
                    is UnableLoginEffect.ShowErrorDialog -> showErrorDialog()
                    is UnableLoginEffect.GoogleLoggedIn -> {
                        // The result must be set before finish so parseResult finds GoogleLoggedIn
                        // under KEY_RESULT.
                        setResult(
                            Activity.RESULT_OK,
                            Intent().putExtra(KEY_RESULT, UnableLoginResult.GoogleLoggedIn)
                        )
                        finish()
                    }
                }
            }
        }

        // Runs on every onCreate, so a recreated activity records another screen view.
        viewModel.trackScreenView()
    }

    @Parcelize
    data class UnableLoginInput(
        val providerVm: AuthProviderVm,
        val email: String
    ) : Parcelable

    /**
     * Parcelable so the chosen object can travel back as an intent extra.
     */
    sealed class UnableLoginResult : Parcelable {
        @Parcelize
        object Cancelled : UnableLoginResult()

        @Parcelize
        object GoogleLoggedIn : UnableLoginResult()
    }

    class UnableLoginResultContract : ActivityResultContract<UnableLoginInput, UnableLoginResult>() {
        override fun createIntent(context: Context, input: UnableLoginInput): Intent {
            return Intent(context, UnableLoginActivityOld::class.java).putExtra(EXTRA_INPUT, input)
        }

        override fun parseResult(
            resultCode: Int,
            intent: Intent?
        ): UnableLoginResult {
            // resultCode is not checked; a missing intent or extra, as after the close button or a
            // back press, yields Cancelled.
            return intent?.getParcelableExtra<UnableLoginResult>(KEY_RESULT)
                ?: UnableLoginResult.Cancelled
        }

    }

    companion object {
        private const val EXTRA_INPUT = "input"
        private const val KEY_RESULT = "result"
    }

}
