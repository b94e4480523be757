/*
 * Composable screens for picking users from a contact list, either by tapping one user or by
 * checking several and submitting. SelectUserPage filters the list it is given by excluded ids, by
 * `config.filter` and by the search text. It draws the rows with a side letter bar for jumping,
 * and keeps toggled users in a state map keyed by uid; locked preselected ids are merged in when
 * confirming. SelectContactPage loads contacts from an activity-scoped view model and passes them
 * in. It adds a predicate that can reject flagged users, and in single mode turns a tap into a
 * one-item confirm.
 */
package app.select.user

import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.data.entity.UIUserInfo
import app.ui.components.ItemUser
import app.ui.components.SideLetterBar
import app.ui.components.NormalHeader
import app.ui.components.SearchView
import app.ui.components.SearchViewNormal
import app.ui.components.HintDialog
import app.ui.components.TopSubmitButton
import app.route.useNavState
import ui.theme.LocalExtendedColors
import contact.list.ContactListViewModel
import cn.wildfirechat.remote.ChatManager
import unnamed.BaseScreen
import kotlinx.coroutines.launch

/**
 * 联系人选择调用 [SelectContactPage]
 */

@Composable
fun SelectUserPage(
    list: List<UIUserInfo>,
    config: SelectUserConfig = SelectUserConfig(),
    onUserClick: (UIUserInfo) -> Unit = {},
    onConfirm: (List<UIUserInfo>) -> Unit = {},
    predicate: (UIUserInfo) -> Boolean = { true },
    onDismiss: (() -> Unit)? = null
) {
    // Navigation state is only used by the default dismiss below.
    val nativeNav = useNavState()
    val extendedColors = LocalExtendedColors.current
    // With no `onDismiss`, closing pops the last navigation entry; the back button, the submit
    // button, a closing single click and the dialog's confirm all go through `doDismiss`.
    val doDismiss = onDismiss ?: {
        nativeNav.popLast()
    }
    val searchVs = rememberTextFieldState()
    // Holds the users the person has toggled, keyed by uid, and survives recomposition. Unlocked
    // preselected ids are copied in here by the effect below, so they can still be unchecked.
    val selected = remember { mutableStateMapOf<String, UIUserInfo>() }
    // Preselected ids that stay checked and cannot be toggled
    val checkedIds = remember(config.listSelected, config.lockListSelected) {
        // Without the lock this set stays empty, and preselected ids count as selected only
        // through the `selected` map.
        if (config.lockListSelected) {
            config.listSelected.toSet()
        } else {
            emptySet()
        }
    }
    // Locked ids are added to the disabled ids so their rows render disabled and toggling ignores
    // them; for example, disabled {a} plus locked {b} gives {a, b}.
    val disabledIds = remember(config.disabledIds, checkedIds) {
        config.disabledIds + checkedIds
    }
    // The flag and the pending user for the single-click confirm dialog are always set and cleared
    // together.
    val (isShowSingleSelectConfim, setShowSingleSelectConfim) = remember {
        mutableStateOf(false)
    }
    val (singleSelect, setSingleSelect) = remember {
        mutableStateOf<UIUserInfo?>(null)
    }

    // Reruns when the preselection or the list changes and rebuilds `selected` from the list, so
    // only preselected uids present in the list end up checked. An empty preselection returns
    // early and leaves the current selection alone.
    LaunchedEffect(config.listSelected, list) {
        if (config.listSelected.isEmpty()) return@LaunchedEffect
        selected.clear()
        list.forEach { uiInfo ->
            val uid = uiInfo.userInfo.uid
            if (uid in config.listSelected) selected[uid] = uiInfo
        }
    }

    // A row counts as selected if it was toggled on or is locked.
    fun isSelect(uid: String) = selected.containsKey(uid) || uid in checkedIds
    fun isDisabled(uid: String) = uid in disabledIds
    // The trimmed query drives filtering, the keyword highlight in each row, and whether the
    // letter bar shows.
    val trim = searchVs.text.toString().trim()
    val filterEx = list.filter { it.userInfo.uid !in config.excludedIds }.filter {
        config.filter(it)
    }
    // Matching uses the display name from ChatManager and ignores case; a blank query keeps every
    // row that passed the exclusions and the config filter.
    val filter = if (trim.isNotEmpty()) {
        filterEx.filter { uiInfo ->
            val eachNames = ChatManager.Instance().getUserDisplayName(uiInfo.userInfo.uid)
            eachNames.contains(trim, ignoreCase = true)
        }
    } else {
        filterEx
    }

    val listState = rememberLazyListState()
    val agscope = rememberCoroutineScope()


    // Maps each category letter to the index of its first row in the filtered list; categories [A,
    // A, C] give {A=0, C=2}. Blank categories are skipped.
    val letterIndexMap = remember(filter) {
        buildMap<String, Int> {
            filter.forEachIndexed { index, uiContact ->
                val letter = uiContact.category.orEmpty()
                if (letter.isNotBlank() && !containsKey(letter)) {
                    put(letter, index)
                }
            }
        }
    }

    BaseScreen(null) {
        Column(Modifier.fillMaxSize().background(extendedColors.pageBackground)) {
            NormalHeader(
                title = stringResource(config.titleRes),
                actions = {
                    if (config.showChecked) {
                        // Locked users are looked up in the full list, not the filtered one, so a
                        // search does not drop them from the confirmation.
                        val checkedUsers = if (checkedIds.isEmpty()) emptyList() else list.filter { checkedIds.contains(it.userInfo.uid) }
                        // `distinctBy` counts a user once even if it is both toggled and locked;
                        // this size sets the button text and whether it is enabled.
                        val confirmList = (selected.values + checkedUsers).distinctBy { it.userInfo.uid }
                        // The page is dismissed first, then `onConfirm` receives the merged list.
                        TopSubmitButton(
                            onClick = {
                                doDismiss()
                                onConfirm(confirmList)
                            },
                            enabled = confirmList.isNotEmpty(),
                            text = config.submitText(confirmList.size)
                        )
                    }
                },
                onBack = doDismiss
            )
            if (config.showChecked) {
                // The avatars shown in the search bar are the toggled plus the locked users; users
                // without a portrait are skipped and repeated portraits are removed.
                val filter = if (checkedIds.isEmpty()) emptyList() else list.filter { checkedIds.contains(it.userInfo.uid) }
                val list = (selected.values + filter).mapNotNull {
                    it.userInfo.portrait
                }
                SearchView(
                    items = list.distinct(),
                    vs = searchVs,
                    modifier = Modifier.padding(15.dp, 10.dp)
                )
            } else {
                // Without check mode there is no avatar strip, only a plain search box.
                SearchViewNormal(
                    vs = searchVs,
                    modifier = Modifier.padding(vertical = 10.dp, horizontal = 15.dp)
                )
            }
            Box {
                LazyColumn(
                    Modifier.background(extendedColors.colorScheme.background).fillMaxSize(),
                    state = listState
                ) {
                    // Rows are keyed by uid so they keep their state across filtering; LazyColumn
                    // requires these keys to be unique within `filter`.
                    items(
                        count = filter.size,
                        key = { index ->
                            filter[index].userInfo.uid
                        },
                        contentType = { null }
                    ) { index: Int ->
                        val item = filter[index]
                        val uid = item.userInfo.uid

                        val disable = isDisabled(uid)
                        val select = isSelect(uid)

                        // In single mode a tap passes through the predicate, then either opens the
                        // confirm dialog or calls `onUserClick` directly and optionally closes.
                        val itemClick: (() -> Unit)? = if (!config.showChecked) {
                            {
                                if (predicate(item)) {
                                    if (config.singleClickConfirmText != null) {
                                        setSingleSelect(item)
                                        setShowSingleSelectConfim(true)
                                    } else {
                                        onUserClick(item)
                                        if (config.closeOnSingleClick) {
                                            doDismiss()
                                        }
                                    }
                                }
                            }
                        } else {
                            null
                        }

                        // In check mode a tap toggles the user in `selected`, unless the predicate
                        // rejects it or it is disabled or locked. `onUserClick` also fires on each
                        // accepted toggle.
                        val onSelect: ((UIUserInfo) -> Unit)? = if (config.showChecked) {
                            { uiInfo: UIUserInfo ->
                                val uid = uiInfo.userInfo.uid
                                if (predicate(uiInfo) && !isDisabled(uid) && uid !in checkedIds) {
                                    if (selected.containsKey(uid)) {
                                        selected.remove(uid)
                                    } else {
                                        selected[uid] = uiInfo
                                    }
                                    onUserClick(uiInfo)
                                }
                            }
                        } else {
                            null
                        }
                        ItemUser(
                            isAddGroup = config.showChecked,
                            item = item,
                            onOpenClick = itemClick,
                            onSelectClick = onSelect,
                            filterKeyword = trim,
                            selected = select,
                            enable = !disable,
                        )
                    }
                }
                // The letter bar is hidden while searching, because the index map then describes a
                // partial list.
                if (trim.isBlank() && filter.isNotEmpty()) {
                    SideLetterBar(Modifier.align(Alignment.CenterEnd).fillMaxSize()) { letter ->
                        val letters = ('A'..'Z').map { it.toString() } + "#"
                        // A letter not in A–Z or # gives -1, which is clamped to 0, so the search
                        // starts from A.
                        val start = letters.indexOf(letter).coerceAtLeast(0)
                        // Jump to the first letter at or after the chosen one that has entries
                        val position = letters.asSequence()
                            .drop(start)
                            .mapNotNull { letterIndexMap[it] }
                            .firstOrNull()
                        // With entries {A=0, C=5}, choosing B gives start 1; B has no entry, so C
                        // yields 5. Choosing a letter with no entries at or after it yields null,
                        // and nothing scrolls.
                        if (position != null) {
                            // `scrollToItem` suspends, so it runs in the scope remembered for this
                            // composition.
                            agscope.launch {
                                listState.scrollToItem(position)
                            }
                        }
                    }
                }
            }
        }
    }
    val singleUser = singleSelect
    val confirmTextOf = config.singleClickConfirmText
    // The dialog is drawn only in single mode, only when a confirm text function exists, and only
    // while a user is pending.
    if (!config.showChecked && confirmTextOf != null && singleUser != null) {
        HintDialog(
            show = isShowSingleSelectConfim,
            text = confirmTextOf.invoke(singleUser),
            onDismiss = {
                setShowSingleSelectConfim(false)
                setSingleSelect(null)
            }) {
            // Confirming clears the dialog state, then reports the user and closes if configured.
            setShowSingleSelectConfim(false)
            setSingleSelect(null)
            onUserClick(singleUser)
            if (config.closeOnSingleClick) {
                doDismiss()
            }
        }
    }
}

/**
 * Defaults to check mode, so the user confirms a list through the submit button.
 */
@Composable
fun SelectContactPage(
    config: SelectUserConfig = SelectUserConfig(showChecked = true),
    onConfirm: (List<UIUserInfo>) -> Unit = {},
    isRefresh: Boolean = false,
    checkForbidInvite: Boolean = false
) {
    // This cast assumes the host is a ComponentActivity. The ViewModel is scoped to that
    // activity.
    val ac = LocalContext.current as ComponentActivity
    // `hiltViewModel` takes the activity as owner, so the contact data is shared with other users
    // of the view model in that activity.
    val viewModel = hiltViewModel<ContactListViewModel>(ac)
    val uistate by viewModel.uiState.collectAsState()
    // Loads on first composition and again whenever `isRefresh` changes value.
    LaunchedEffect(key1 = isRefresh) {
        viewModel.loadUsers(isRefresh)
    }

    val contactList = uistate.contactList

    // In single mode a tap is reported as `onConfirm` with a one-item list; in check mode it does
    // nothing, since the submit button confirms.
    val onClick = remember(config, onConfirm) {
        { item: UIUserInfo ->
            if (!config.showChecked) {
                onConfirm(listOf(item))
            }
        }
    }


    // When `checkForbidInvite` is set and the user's extra carries the flag, a toast is shown and
    // false is returned, so SelectUserPage neither toggles nor reports that user.
    val predicate: (UIUserInfo) -> Boolean = remember(checkForbidInvite, ac) {
        {
            var boolean = true
            if (checkForbidInvite && it.userInfo.extra.hasExtraFlag("forbidInviteJoinGroup")) {
                Toast.makeText(ac, "用户禁止邀请入群", Toast.LENGTH_SHORT).show()
                boolean = false
            }
            boolean
        }
    }

    // No `onDismiss` is passed, so closing pops the last navigation entry.
    SelectUserPage(
        list = contactList,
        config = config,
        onUserClick = onClick,
        onConfirm = onConfirm,
        predicate = predicate,
    )
}
