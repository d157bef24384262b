package unnamed

import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.CreationExtras
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** Which part of the sign-in screen shows. */
enum class AuthRoute {
    /** The choice of a way: e-mail, Google, not now. */
    Choice,
    /** The e-mail form. */
    Email,
}

data class AuthorizationState(val route: AuthRoute, val isErrorShown: Boolean)

sealed interface AuthorizationEvent {
    data object EmailChosen : AuthorizationEvent
    data object ErrorShown : AuthorizationEvent
    data object ErrorDismissed : AuthorizationEvent
}

/**
 * The sign-in screen ([com.cyrirel.words.authorization_presentation.AuthorizationActivity]): it
 * opens with the choice of a way and shows the e-mail form when it is chosen, or when the form's
 * [router] is sent a [ShowEmail]; [CloseEmail] takes the form away again.
 */
class AuthorizationViewModel(
    val source: AuthorizationSource,
) : BaseViewModel<AuthorizationState, AuthorizationEvent>(AuthorizationState(AuthRoute.Choice, false)) {

    /** Where the e-mail form (AuthViewModel2) sends its routes. */
    val router = EventChannelImpl()

    init {
        viewModelScope.launch {
            router.events.collect { route ->
                when (route) {
                    is ShowEmail -> stateFlow.update { it.copy(route = AuthRoute.Email) }
                    CloseEmail -> stateFlow.update { it.copy(route = AuthRoute.Choice) }
                }
            }
        }
    }

    override suspend fun handleEvent(event: AuthorizationEvent) {
        when (event) {
            AuthorizationEvent.EmailChosen -> stateFlow.update { it.copy(route = AuthRoute.Email) }
            AuthorizationEvent.ErrorShown -> stateFlow.update { it.copy(isErrorShown = true) }
            AuthorizationEvent.ErrorDismissed -> stateFlow.update { it.copy(isErrorShown = false) }
        }
    }

    companion object {
        /** The screen's source, handed to the factory with the creation extras. */
        @JvmField
        val SOURCE_KEY = object : CreationExtras.Key<AuthorizationSource> {}

        /** The screen's view model, handed to the factory that builds the e-mail form's. */
        @JvmField
        val SCREEN_KEY = object : CreationExtras.Key<AuthorizationViewModel> {}
    }
}
