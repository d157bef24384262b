package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.cyrirel.words.my_family_presentation.MyFamilyActivity

/**
 * The family screen (MyFamilyActivity's content, kind 14): loading until the family plan is
 * known, then the page it was opened for.
 */
@Composable
fun MyFamilyContent(activity: MyFamilyActivity) {
    val viewModel = activity.familyViewModel.value as PurchaseSetupViewModel
    val state by viewModel.uiState.collectAsState()
    Column {
        if (state.isLoading) {
            Text("Loading")
        }
        when (val page = state.pageConfig) {
            is NamedTarget -> Text(page.name)
            is InviteTarget -> Text("Invite ${page.codeToJoin}")
        }
    }
}
