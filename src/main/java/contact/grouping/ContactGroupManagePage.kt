/*
 * Renders the contact group management screen: a header, a row that opens group creation, a lazily
 * built list of groups, and a delete confirmation dialog. Group data comes from the view model's
 * uiState flow, which load() fills when the page first enters composition. Screen-local state is
 * held in remembered holders and handed to each row host: the group picked for deletion, dialog
 * visibility, a name draft and a float counter. The dialog at the bottom reads the first two back.
 * The private helpers below read or write those holders' values, some of them through casts.
 */
package contact.grouping

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.chat.store.ContactGroupingStore.GroupDef
import app.contact.group.ContactGroupManageUiState
import app.contact.group.ContactGroupManageViewModel
import com.talbezo.zhiliao.R
import app.route.Destination
import app.route.useNavState
import app.ui.components.HintDialog
import app.ui.components.NormalHeader
import app.util4.noRippleClickable
import ui.theme.LocalExtendedColors
import unnamed.BaseFullScreen

/**
 * 联系人分组管理页面。
 *
 * 展示分组列表、创建分组入口和删除分组的确认弹层。
 */
@Composable
fun ContactGroupManagePage(
    viewModel: ContactGroupManageViewModel = hiltViewModel()
) {
    val colors = LocalExtendedColors.current
    val nav = useNavState()
    // collectAsState follows the flow while the page is composed, and reading state.value during
    // composition makes the page recompose on each emission.
    val state = viewModel.uiState.collectAsState()
    val listState = rememberLazyListState()
    // The group picked for deletion; the dialog shows only when this is non-null and
    // showDeleteDialog is true.
    val deleteGroup = remember { mutableStateOf<GroupDef?>(null) }
    val showDeleteDialog = remember { mutableStateOf(false) }
    // Any non-null value locks list scrolling and is reported to every row as confirmEdit.
    val nameDraft = remember { mutableStateOf<String?>(null) }
    // Passed to each row as scrollVersion; starts at 0.
    val deleteVersion = remember { mutableFloatStateOf(0f) }
    // Handed to each row; coroutines launched from it are cancelled when the page leaves
    // composition.
    val scrollValue = rememberCoroutineScope()
    // Reads groups during composition, so the list recomposes on new data, and the holder always
    // carries the latest list into the items lambda.
    val nameState = rememberUpdatedState(readUiState(state).groups)
    val nameOverride = rememberUpdatedState(readNameInput(nameDraft))

    // Keyed on Unit, so load() runs once each time the page enters composition and not on
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.load()
    }

    BaseFullScreen(viewModel) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colors.background)
        ) {
            NormalHeader(
                "分组管理",
                modifier = Modifier
                    .background(Color.White)
                    .statusBarsPadding()
            )
            // The whole row is the tap target, and each tap pushes a fresh ContactGroupCreate
            // destination.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(56.dp)
                    .background(Color.White)
                    .padding(horizontal = 15.dp)
                    .noRippleClickable { nav.push(Destination.ContactGroupCreate()) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = painterResource(R.drawable.ic_create_group),
                    contentDescription = null,
                    modifier = Modifier.size(42.dp)
                )
                Text(
                    "创建分组",
                    modifier = Modifier.padding(start = 12.dp),
                    color = colors.text,
                    fontSize = 15.sp
                )
            }
            HorizontalDivider(thickness = 0.5.dp, color = colors.divider)
            // User scrolling is off whenever nameDraft holds any string, including an empty one.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colors.background),
                state = listState,
                userScrollEnabled = nameDraft.value == null
            ) {
                // Rows are keyed by group id, so they keep their state when groups are added or
                // removed; two groups with the same id would make LazyColumn throw.
                itemsIndexed(
                    items = nameState.value,
                    key = GroupKeySelector.keySelector
                ) { _, group ->
                    ContactGroupManageRowHost(
                        group = group,
                        listState = listState,
                        scrollValue = scrollValue,
                        colors = colors,
                        viewModel = viewModel,
                        confirmEdit = nameOverride.value != null,
                        scrollVersion = deleteVersion,
                        nav = nav,
                        deleteGroup = deleteGroup,
                        showDeleteDialog = showDeleteDialog
                    )
                }
            }
            // Both conditions are required, so a true flag with no selected group shows nothing.
            val activeGroup = readSelectedGroup(deleteGroup)
            if (isDeleteDialogVisible(showDeleteDialog) && activeGroup != null) {
                // Cancel and confirm both hide the dialog and clear the selection. Confirm first
                // asks the view model to delete by the id captured from activeGroup.
                HintDialog(
                    showDialog = true,
                    content = "确定删除分组“${activeGroup.groupName}”？",
                    onCancel = {
                        setDeleteDialogVisible(showDeleteDialog, false)
                        writeSelectedGroup(deleteGroup, null)
                    },
                    onConfirm = {
                        viewModel.deleteGroup(activeGroup.groupId)
                        setDeleteDialogVisible(showDeleteDialog, false)
                        writeSelectedGroup(deleteGroup, null)
                    }
                )
            }
        }
    }
}

/**
 * 读取当前页面状态快照。
 */
private fun readUiState(state: State<ContactGroupManageUiState>): ContactGroupManageUiState {
    // This is a snapshot read, so the composable that calls it is subscribed to changes.
    return state.value
}

/**
 * 读取或写入浮点状态值。
 */
private fun getScrollValue(scroll: MutableFloatState): Float {
    // Reads or writes the counter through floatValue, which avoids boxing.
    return scroll.floatValue
}

private fun setScrollValue(scroll: MutableFloatState, value: Float) {
    scroll.floatValue = value
}

/**
 * 读取当前正在删除的分组。
 */
private fun readSelectedGroup(selected: MutableState<GroupDef?>): GroupDef? {
    return selected.value
}

private fun writeSelectedGroup(selected: MutableState<GroupDef?>, value: GroupDef?) {
    selected.value = value
}

/**
 * 判断删除弹层是否正在展示。
 */
private fun isDeleteDialogVisible(showDeleteDialog: MutableState<Boolean>): Boolean {
    return showDeleteDialog.value
}

private fun setDeleteDialogVisible(showDeleteDialog: MutableState<Boolean>, value: Boolean) {
    showDeleteDialog.value = value
}

/**
 * 读取正在编辑的分组名称。
 */
private fun readNameText(name: MutableState<String?>): String? {
    return name.value
}

private fun writeNameText(name: MutableState<String?>, value: String?) {
    name.value = value
}

/**
 * 以强制类型转换的方式读取当前页面状态快照。
 */
private fun readUiStateUnchecked(state: State<*>): ContactGroupManageUiState {
    // Throws ClassCastException if the state holds a value of another type.
    return state.value as ContactGroupManageUiState
}

private fun readScrollValueUnchecked(scroll: MutableFloatState): Float {
    return scroll.floatValue
}

private fun writeScrollValueUnchecked(scroll: MutableFloatState, value: Float) {
    scroll.floatValue = value
}

/**
 * Null passes through, and any non-null value that is not a GroupDef throws ClassCastException.
 */
private fun readSelectedGroupCast(selected: MutableState<*>): GroupDef? {
    return when (val current = selected.value) {
        null -> null
        else -> current as GroupDef
    }
}

/**
 * The generic cast is unchecked because of erasure, so the caller must pass a state whose value
 * type accepts GroupDef?; otherwise the error only surfaces later, at a reader.
 */
@Suppress("UNCHECKED_CAST")
private fun writeSelectedGroupCast(selected: MutableState<*>, value: GroupDef?) {
    (selected as MutableState<GroupDef?>).value = value
}

private fun isDeleteDialogOpen(showDeleteDialog: MutableState<Boolean>): Boolean {
    return isDeleteDialogVisible(showDeleteDialog)
}

private fun setDeleteDialogOpen(showDeleteDialog: MutableState<Boolean>, value: Boolean) {
    setDeleteDialogVisible(showDeleteDialog, value)
}

/**
 * Same as readNameText; the page reads the draft through this for confirmEdit.
 */
private fun readNameInput(name: MutableState<String?>): String? {
    return readNameText(name)
}

private fun writeNameInput(name: MutableState<String?>, value: String?) {
    writeNameText(name, value)
}
