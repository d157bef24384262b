package unnamed

import androidx.compose.foundation.layout.Column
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
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.cyrirel.words.my_family_presentation.MyFamilyActivity

/**
 * The family screen (MyFamilyActivity's content, kind 14): loading until the family plan is
 * known, the page it was opened for, the plan's members with their removal ([WebViewViewModel]),
 * or its failure with a retry, and the invite by e-mail with its answer ([SearchViewModel]). The
 * view models' messages show in a snackbar.
 */
@Composable
fun MyFamilyContent(activity: MyFamilyActivity) {
    val viewModel = activity.familyViewModel.value as PurchaseSetupViewModel
    val state by viewModel.uiState.collectAsState()
    val members: WebViewViewModel = viewModel(activity)
    val membersState by members.uiState.collectAsState()
    val invite: SearchViewModel = viewModel(activity)
    val inviteState by invite.uiState.collectAsState()
    val messages = remember { SnackbarHostState() }
    LaunchedEffect(members) {
        for (event in members.events) when (event) {
            is ShowSuccessfulRemoveMemberSnackBar -> messages.showSnackbar("${event.name} was removed")
            ShowRemoveMemberError -> messages.showSnackbar("The member could not be removed")
            CloseScreen -> activity.finish()
        }
    }
    LaunchedEffect(invite) {
        for (event in invite.events) when (event) {
            is SearchViewModel.Event.AlreadyMember -> messages.showSnackbar("${event.email} is already in the family plan")
            is SearchViewModel.Event.InviteSucceeded -> messages.showSnackbar("Invite sent to ${event.email}")
        }
    }
    Column {
        if (membersState.hasError) {
            Text("The family plan could not be loaded")
            Button(onClick = { members.postEvent(WebViewViewModel.RetryAction) }) { Text("Retry") }
        } else if (state.isLoading) {
            Text("Loading")
        }
        when (val page = state.pageConfig) {
            is NamedTarget -> Text(page.name)
            is InviteTarget -> Text("Invite ${page.codeToJoin}")
        }
        membersState.family?.items?.forEach { item ->
            Row {
                Text("${item.name} <${item.email}>")
                TextButton(onClick = { members.postEvent(WebViewViewModel.ShowDialogAction(item.id)) }) { Text("Remove") }
            }
        }
        membersState.dialog?.let { dialog ->
            Text("Remove ${dialog.member.name} from the family plan?")
            Row {
                Button(onClick = { members.postEvent(WebViewViewModel.ShowRemoveMemberSnackBarAction) }, enabled = !dialog.isRemoving) { Text("Confirm") }
                TextButton(onClick = { members.postEvent(WebViewViewModel.DismissDialogAction) }, enabled = !dialog.isRemoving) { Text("Cancel") }
            }
        }
        if (membersState.family != null) {
            TextField(inviteState.text, { invite.postEvent(SearchViewModel.Action.UpdateText(it)) }, label = { Text("E-mail address") })
            Button(onClick = { invite.postEvent(SearchViewModel.Action.Submit) }, enabled = !inviteState.isLoading) { Text("Invite") }
        }
        inviteState.error?.let { Text(stringResource(it.resId)) }
        if (inviteState.hasFailed) {
            Text("The invite could not be sent")
            TextButton(onClick = { invite.postEvent(SearchViewModel.Action.DismissDialog) }) { Text("OK") }
        }
        SnackbarHost(messages)
    }
}
