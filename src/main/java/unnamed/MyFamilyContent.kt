package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import com.cyrirel.words.my_family_presentation.MyFamilyActivity

/**
 * The family screen (MyFamilyActivity's content, kind 14): loading until the family plan is
 * known, the page it was opened for, the plan's members ([WebViewViewModel]) and the invite's
 * answer ([SearchViewModel]).
 */
@Composable
fun MyFamilyContent(activity: MyFamilyActivity) {
    val viewModel = activity.familyViewModel.value as PurchaseSetupViewModel
    val state by viewModel.uiState.collectAsState()
    val members: WebViewViewModel = viewModel(activity)
    val membersState by members.uiState.collectAsState()
    val invite: SearchViewModel = viewModel(activity)
    val inviteState by invite.uiState.collectAsState()
    Column {
        if (state.isLoading) {
            Text("Loading")
        }
        when (val page = state.pageConfig) {
            is NamedTarget -> Text(page.name)
            is InviteTarget -> Text("Invite ${page.codeToJoin}")
        }
        membersState.family?.items?.forEach { item -> Text("${item.name} <${item.email}>") }
        inviteState.error?.let { Text(stringResource(it.resId)) }
    }
}
