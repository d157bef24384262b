/*
 * Wires three view models scoped to the activity into one column: their state flows decide what is
 * drawn, and each button posts an action or request back to the model that owns it. Three
 * LaunchedEffect loops read the models' event streams and turn each event into a snackbar, a
 * finished activity, a started activity or a join call. Every snackbar goes through one remembered
 * host state, so messages from any loop queue behind one another.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.cyrirel.words.App
import com.cyrirel.words.main.MainActivity
import com.cyrirel.words.my_family_presentation.MyFamilyActivity

/**
 * The family screen (MyFamilyActivity's content, kind 14): loading until the family plan is
 * known, the page it was opened for, the plan's members with their removal ([WebViewViewModel]),
 * or its failure with a retry, and the invite by e-mail with its answer ([SearchViewModel]). An
 * invite's page joins the plan with its code; the page's results ([PurchaseSetupViewModel]'s
 * [DesignHighlight]) and the family's pages (the family page, the subscription's management, the
 * user's own page) are followed. The view models' messages show in a snackbar.
 */
@Composable
fun MyFamilyContent(activity: MyFamilyActivity) {
    // The cast requires the activity's family view model to be a PurchaseSetupViewModel, whose
    // page state and events drive the join flow below.
    val viewModel = activity.familyViewModel.value as PurchaseSetupViewModel
    val state by viewModel.uiState.collectAsState()
    // Passing the activity as owner returns the same instance on every recomposition, and it keeps
    // its state for the activity's lifetime.
    val members: WebViewViewModel = viewModel(activity)
    val membersState by members.uiState.collectAsState()
    val invite: SearchViewModel = viewModel(activity)
    val inviteState by invite.uiState.collectAsState()
    // remember keeps one host state across recompositions; a fresh one each time would drop the
    // snackbar on screen and those waiting behind it.
    val messages = remember { SnackbarHostState() }
    // Keyed on the view model, the loop starts once and runs while the screen is composed.
    // showSnackbar suspends until the snackbar is dismissed, so a later event waits its turn: two
    // removals in a row show their messages one after the other.
    LaunchedEffect(members) {
        for (event in members.events) when (event) {
            is ShowSuccessfulRemoveMemberSnackBar -> messages.showSnackbar("${event.name} was removed")
            ShowRemoveMemberError -> messages.showSnackbar("The member could not be removed")
            CloseScreen -> activity.finish()
            is OpenFamilyUrl -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            is OpenManagementUrl -> activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            // The profile deep link travels in the "source" extra of an explicit MainActivity
            // intent, not as the intent's data.
            OpenMyPage -> activity.startActivity(Intent(activity, MainActivity::class.java).putExtra("source", DeepLink("vocabapp://profile")))
            ShowLoadError -> messages.showSnackbar("The page could not be opened")
        }
    }
    LaunchedEffect(invite) {
        for (event in invite.events) when (event) {
            is SearchViewModel.Event.AlreadyMember -> messages.showSnackbar("${event.email} is already in the family plan")
            is SearchViewModel.Event.InviteSucceeded -> messages.showSnackbar("Invite sent to ${event.email}")
            SearchViewModel.Event.Back -> activity.finish()
            is SearchViewModel.Event.Search -> Unit
        }
    }
    // The page's results: the join code's add, continue and confirm join the plan (POST /v1/profiles/family/join),
    // then the members are read again; skip, back and close leave; restore refreshes the purchases; claim opens the
    // payment flow.
    LaunchedEffect(viewModel) {
        // The graph is read once when the loop starts and reused for every event.
        val component = (activity.application as App).component
        // Each event must be a DesignHighlight, since the cast throws otherwise; only its result
        // is examined.
        for (event in viewModel.events) when (val result = (event as DesignHighlight).result) {
            is PortableWriter, is PageControlWidget, is ConfirmResult -> {
                // The three join results each carry a codeToJoin but share no type here, so the
                // code is read from whichever one the result is.
                val code = (result as? PortableWriter)?.codeToJoin ?: (result as? PageControlWidget)?.codeToJoin ?: (result as ConfirmResult).codeToJoin
                // The join and the snackbar after it run inside the loop, so later page events
                // wait until both have finished.
                component.familyBundle.value.join(code)
                    .onSuccess {
                        members.postEvent(WebViewViewModel.RetryAction)
                        messages.showSnackbar("You joined the family plan")
                    }
                    .onFailure { messages.showSnackbar(it.toErrorMessage()?.let { message -> activity.getString(message.resId) } ?: "The family plan could not be joined") }
            }
            is AutoPlayResult, BackResult, HqMode -> activity.finish()
            SaleRequest -> component.billingRepository.value.refreshPurchases()
            ColorDescriptor -> activity.startActivity(paywallIntentOf(activity, "family"))
        }
    }
    Column {
        // The members' load failure outranks the page's loading flag, so "Loading" stays hidden
        // while Retry is offered.
        if (membersState.hasError) {
            Text("The family plan could not be loaded")
            Button(onClick = { members.postEvent(WebViewViewModel.RetryAction) }) { Text("Retry") }
        } else if (state.isLoading) {
            Text("Loading")
        }
        // Only these two page kinds draw anything here; any other value leaves this spot empty.
        when (val page = state.pageConfig) {
            is NamedTarget -> Text(page.name)
            is InviteTarget -> {
                Text("Invite ${page.codeToJoin}")
                Row {
                    // All four buttons post the same invite code and differ only in the request
                    // type sent to the page's view model.
                    Button(onClick = { viewModel.postEvent(ConfirmRequest(page.codeToJoin)) }) { Text("Join") }
                    TextButton(onClick = { viewModel.postEvent(ContinueRequest(page.codeToJoin)) }) { Text("Continue") }
                    TextButton(onClick = { viewModel.postEvent(AddMember(page.codeToJoin)) }) { Text("Add me") }
                    TextButton(onClick = { viewModel.postEvent(SkipRequest(page.codeToJoin)) }) { Text("Skip") }
                }
            }
        }
        Row {
            TextButton(onClick = { viewModel.postEvent(ClaimRequest) }) { Text("Claim") }
            TextButton(onClick = { viewModel.postEvent(RestoreRequest) }) { Text("Restore purchases") }
            TextButton(onClick = { viewModel.postEvent(BackRequest) }) { Text("Back") }
            TextButton(onClick = { viewModel.postEvent(CloseRequest) }) { Text("Close") }
        }
        Row {
            TextButton(onClick = { members.postEvent(WebViewViewModel.LoadUrlAction) }) { Text("Family page") }
            TextButton(onClick = { members.postEvent(WebViewViewModel.SettingsAction) }) { Text("Manage subscription") }
            TextButton(onClick = { members.postEvent(WebViewViewModel.OpenMyPageAction) }) { Text("My page") }
        }
        // This banner has its own flag, separate from the load failure above; OK posts
        // HideErrorAction to clear it.
        if (membersState.isErrorShown) {
            Text("Something went wrong")
            TextButton(onClick = { members.postEvent(WebViewViewModel.HideErrorAction) }) { Text("OK") }
        }
        // The members scroll in the room the rest of the screen leaves; a long name wraps beside its Remove.
        Column(Modifier.weight(1f, fill = false).verticalScroll(rememberScrollState())) {
            // Nothing is listed until the family has loaded, and a null or empty item list leaves
            // the column empty.
            membersState.family?.items?.forEach { item ->
                Row {
                    Text("${item.name} <${item.email}>", Modifier.weight(1f))
                    // Remove only opens the confirmation for this member's id; nothing is removed
                    // at this step.
                    TextButton(onClick = { members.postEvent(WebViewViewModel.ShowDialogAction(item.id)) }) { Text("Remove") }
                }
            }
        }
        // While dialog.isRemoving is true, both buttons are disabled, so no second confirm or
        // cancel can be posted during a removal.
        membersState.dialog?.let { dialog ->
            Text("Remove ${dialog.member.name} from the family plan?")
            Row {
                Button(onClick = { members.postEvent(WebViewViewModel.ShowRemoveMemberSnackBarAction) }, enabled = !dialog.isRemoving) { Text("Confirm") }
                TextButton(onClick = { members.postEvent(WebViewViewModel.DismissDialogAction) }, enabled = !dialog.isRemoving) { Text("Cancel") }
            }
        }
        // The invite form appears only once the family has loaded.
        if (membersState.family != null) {
            // The field shows inviteState.text, so each keystroke must come back through
            // UpdateText; if the model did not store it, typing would show nothing.
            TextField(inviteState.text, { invite.postEvent(SearchViewModel.Action.UpdateText(it)) }, label = { Text("E-mail address") })
            Row {
                // Disabling the button while a submit is loading keeps the same address from being
                // posted twice.
                Button(onClick = { invite.postEvent(SearchViewModel.Action.Submit) }, enabled = !inviteState.isLoading) { Text("Invite") }
                TextButton(onClick = { invite.postEvent(SearchViewModel.Action.ClearText) }) { Text("Clear") }
                TextButton(onClick = { invite.postEvent(SearchViewModel.Action.Back) }) { Text("Done") }
            }
        }
        // The error carries a string resource id, which is resolved at draw time.
        inviteState.error?.let { Text(stringResource(it.resId)) }
        if (inviteState.hasFailed) {
            Text("The invite could not be sent")
            TextButton(onClick = { invite.postEvent(SearchViewModel.Action.DismissDialog) }) { Text("OK") }
        }
        // The host sits last in the column, so snackbars appear below the rest of the content.
        SnackbarHost(messages)
    }
}
