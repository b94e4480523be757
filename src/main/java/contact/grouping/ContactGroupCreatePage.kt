/*
 * Renders a screen for creating or editing a contact group: a name field, a member count, an entry
 * that opens the contact picker, the member list and a save button pinned at the bottom. Every
 * shown value comes from the view model's state flow. The page only reads that state and sends
 * name edits, picker results and the save request back to the view model. Saving receives a
 * callback that pops the current navigation entry.
 */
package contact.grouping

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.R
import unnamed.BaseFullScreen
import app.ui.components.BlueRounded10Button
import app.ui.components.ItemUser
import app.ui.components.NormalHeader
import app.route.useNavState as rememberNavState
import app.contact.group.ContactGroupCreateViewModel
import app.route.Destination
import app.util4.noRippleClickable
import app.select.user.SelectUserConfig
import ui.theme.LocalExtendedColors

@Composable
fun ContactGroupCreatePage(
    groupId: String? = null,
    viewModel: ContactGroupCreateViewModel = hiltViewModel()
) {
    // The navigation state is captured here so the click handlers below can push the picker and
    // pop this page.
    val navState = rememberNavState()
    val colors = LocalExtendedColors.current
    // Each new state emission triggers a recomposition, so the name field, the count and the
    // member list always show the latest values held by the view model.
    val uiState by viewModel.state.collectAsState()
    
    // Keyed on groupId, so the load runs on first composition and again only if groupId changes,
    // not on every recomposition. A null groupId is passed through unchanged.
    LaunchedEffect(groupId) {
        viewModel.loadGroup(groupId)
    }
    
    BaseFullScreen(viewModel = viewModel) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.colorScheme.background)
        ) {
            // Title differs when an existing group id is given
            NormalHeader(
                title = if (!groupId.isNullOrBlank()) "" else "",
                modifier = Modifier
                    .background(Color.White)
                    .statusBarsPadding()
            )
            
            // weight(1f) gives this scrolling column the height left over after the header and the
            // bottom bar, which keeps the save button fixed while the content scrolls.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .background(colors.colorScheme.background)
            ) {
                Spacer(modifier = Modifier.height(10.dp))
                // 群聊名称
                Text(
                    text = "",
                    modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp),
                    color = colors.secondaryText,
                    fontSize = 15.sp
                )
                HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                Box(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(horizontal = 15.dp, vertical = 18.dp)
                ) {
                    // The hint appears only for an empty name. A name of two spaces hides the
                    // hint, but the save button further down still stays disabled.
                    if (uiState.name.isEmpty()){
                        Text(
                            text = "",
                            color = colors.hintText,
                            fontSize = 17.sp
                        )
                    }
                    // The field holds no text of its own. Each keystroke goes to updateName, and
                    // the field shows the new text only after the state flow emits it back.
                    BasicTextField(
                        value = uiState.name,
                        onValueChange = { viewModel.updateName(it) },
                        modifier = Modifier.fillMaxWidth(),
                        textStyle = TextStyle(color = colors.primaryText, fontSize = 17.sp)
                    )
                }
                // 群聊成员
                Text(
                    text = "${uiState.members.size}",
                    modifier = Modifier.padding(horizontal = 15.dp, vertical = 10.dp),
                    color = colors.secondaryText,
                    fontSize = 15.sp
                )
                HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
                Row (
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(horizontal = 15.dp, vertical = 12.dp)
                        .noRippleClickable {
                            // The picker receives the uids of the current members, so it knows
                            // which contacts are already in the group. Its result goes to
                            // updateMembers, and the next state emission refreshes the count and
                            // the list.
                            val uids = uiState.members.map { it.userInfo.uid }
                            navState.navigate(
                                Destination.SelectContact(
                                    config = SelectUserConfig(showChecked = true, listSelected = uids),
                                    onSelect = { selected -> viewModel.updateMembers(selected) }
                                )
                            )
                        },
                    verticalAlignment = Alignment.CenterVertically
                ){
                    Image(
                        painter = painterResource(R.drawable.ic_add_member),
                        contentDescription = null,
                        modifier = Modifier.size(34.dp)
                    )
                    Text(
                        text = "",
                        modifier = Modifier.padding(start = 11.dp),
                        color = colors.colorScheme.primary,
                        fontSize = 17.sp
                    )
                }
                // The members are drawn with forEach inside a scroll column, so every member row
                // is composed at once rather than lazily.
                uiState.members.forEach { contact ->
                    ItemUser(false, contact)
                }
            }
            
            // This bar sits outside the scrolling column, so it stays visible. Its navigation bar
            // padding keeps the button above the system navigation bar.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp))
                    .padding(15.dp)
                    .navigationBarsPadding()
            ) {
                // isEditMode is true only when the name has at least one non-whitespace character.
                // For example, "  " trims to "", which leaves the button disabled.
                val isEditMode = uiState.name.trim().isNotBlank()
                // The button is also disabled while isSaving is true, which blocks a second tap
                // during a save that is in progress.
                val isDisabled = !isEditMode || uiState.isSaving
                // popLast runs only if save invokes the callback it is given, so leaving the page
                // depends on how save completes.
                BlueRounded10Button(
                    text = "",
                    enabled = !isDisabled,
                    onClick = {
                    viewModel.save { navState.popLast() }
                })
            }
        }
    }
}
