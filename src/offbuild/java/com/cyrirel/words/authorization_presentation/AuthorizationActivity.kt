/*
 * Shows the authorization flow in Compose and returns its result to the caller. onCreate reads the
 * launch source from the intent, falling back to a default, plays the enter transition and sets
 * the content. AuthorizationContent builds the view model through Hilt with a creation callback
 * that uses that source, collects its UI state, reports each resume and provides the credentials
 * manager to the tree. On success the result goes into the result intent and finish plays the
 * close transition.
 */
package com.cyrirel.words.authorization_presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.hilt.lifecycle.viewmodel.compose.createHiltViewModelFactory
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation3.runtime.NavBackStack
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.rememberNavBackStack
import authmodels.AuthorizationFlow
import authmodels.AuthorizationResult
import authnavigation.AuthorizationNavHost
import authsource.AuthorizationSource
import authsource.SourceType
import com.cyrirel.words.core_presentation.R
import credentials.CredentialsManager
import credentialsui.LocalCredentials
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.lifecycle.withCreationCallback
import javax.inject.Inject
import loading.LoadingOverlay
import navkeys.AuthorizationNavKey
import navrouter.NavRouter
import transitions.ActivityTransition
import transitions.overrideTransition
import window.WindowHelper

@AndroidEntryPoint
class AuthorizationActivity: Hilt_AuthorizationActivity() {

    companion object {
        private const val KEY_SOURCE = "source"

        /**
         * Casting to Parcelable makes putExtra use its Parcelable overload; onCreate reads the
         * value back under the same key.
         */
        fun createIntent(context: Context, source: AuthorizationSource): Intent {
            return Intent(context, AuthorizationActivity::class.java)
                .putExtra(KEY_SOURCE, source as Parcelable)
        }
    }

    @Inject
    lateinit var credentialsManager: CredentialsManager

    @Inject
    lateinit var navRouter: NavRouter

    @Composable
    fun AuthorizationContent(source: AuthorizationSource, activityContext: Context) {

        // The back stack starts at the Start key, so the flow always opens on that destination.
        val stack = rememberNavBackStack(AuthorizationNavKey.Start)

        // Builds the view model through its assisted factory from the launch source
        val creator = { factory: AuthorizationViewModel.Factory ->
            val sourceKey = source.key()
            val sourceType = source.type()
            val flow = when(sourceType){
                // A Primary source starts the Primary flow and a Secondary source starts the
                // Secondary flow.
                SourceType.Primary -> AuthorizationFlow.Primary
                SourceType.Secondary -> AuthorizationFlow.Secondary
            }
            factory.create(
                sourceKey,
                flow
            )
        }
        // Throws IllegalStateException with this message when the composition has no store owner.
        val owner = checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        }
        val factory = createHiltViewModelFactory(owner)
        // The owner's default extras are kept and the creation callback is added to them, so Hilt
        // hands the Factory to creator; owners without defaults start from empty extras.
        val extras = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras.withCreationCallback(creator)
        } else {
            CreationExtras.Empty.withCreationCallback(creator)
        }

        // The instance is cached in the owner's store, so creator runs only when none exists yet,
        // and later recompositions reuse it.
        val vm: AuthorizationViewModel =
            viewModel(viewModelStoreOwner = owner, factory = factory, extras = extras)
        val state = vm
            .uiState()
            .collectAsStateWithLifecycle()

        // Sends Resumed on every ON_RESUME, including the first one after creation.
        LifecycleEventEffect(event = Lifecycle.Event.ON_RESUME) {
            vm.onEvent(AuthorizationEvent.Resumed)
        }

        CompositionLocalProvider(LocalCredentials provides credentialsManager) {
            AuthorizationScreen(
                state = state,
                activityContext,
                stack,
                vm
            )
        }
    }


    @Composable
    private fun AuthorizationScreen(
        state: State<AuthorizationUiState>,
        activityContext: Context,
        stack: NavBackStack<NavKey>,
        vm: AuthorizationViewModel
    ) {
        // Reading state.value here makes the overlay recompose whenever the loading flag changes.
        LoadingOverlay.show(
            state.value.isLoading
        ) {
            NavigationHost(
                activityContext,
                stack,
                vm
            )
        }

    }


    @Composable
    private fun NavigationHost(
        activityContext: Context,
        stack: NavBackStack<NavKey>,
        vm: AuthorizationViewModel
    ) {
        // Keyed on activityContext, so the nav host gets the same callback reference across
        // recompositions.
        val handleSuccessfulAuthorization = remember(activityContext) {
            this::successfulAuthorization
        }
        AuthorizationNavHost.show(
            stack,
            navRouter,
            vm,
            handleSuccessfulAuthorization
        )
    }

    private fun successfulAuthorization(result: AuthorizationResult) {
        val data = Intent()
            .putExtra("EMAIL_AUTH_RESULT", result)
        // RESULT_OK must be set before finish so the caller receives the intent.
        setResult(Activity.RESULT_OK, data)
        finish()
    }


    override fun finish() {
        super.finish()
        // Runs after super.finish so the hold and exit animations replace the default close
        // transition.
        overrideTransition(
            R.anim.screen_hold,
            R.anim.screen_exit,
            ActivityTransition.CLOSE
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        WindowHelper.setup(this)
        super.onCreate(savedInstanceState)
        val intent = intent
        // API 33 and up use the typed lookup; older versions read an untyped Parcelable and cast
        // it safely, so a missing or wrong-typed extra falls back to the default source.
        val source = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(KEY_SOURCE, AuthorizationSource::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(KEY_SOURCE) as? AuthorizationSource
        }?: AuthorizationSource.default()

        overrideTransition(
            R.anim.screen_enter,
            R.anim.screen_hold,
            ActivityTransition.OPEN
        )
        setContent {
            AuthorizationContent(
                source = source,
                activityContext = this
            )
        }
    }
}
