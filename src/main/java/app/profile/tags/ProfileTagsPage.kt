/*
 * Renders a screen for choosing up to five personal profile tags. It combines tag sections loaded
 * by ProfileTagsViewModel with the user's current tags read from ProfileViewModel's state. The
 * working selection lives in one MutableState list that the page seeds from the profile. Every add
 * or remove goes through addTagWithLimit or toggleTagWithLimit, which enforce the five-tag cap and
 * show a toast when it is hit. Selected tags that belong to no loaded section count as custom, and
 * a bottom sheet with a text field adds them; the confirm button hands the selection to
 * profileViewModel.updateTags together with the navigation state.
 */
package app.profile.tags

import android.content.Context
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import com.talbezo.zhiliao.R
import app.profile.ProfileViewModel
import app.profile.ProfileTagsViewModel
import app.route.useNavState as rememberNavState
import app.util4.noRippleClickable
import app.ui.components.BlueRounded10Button as PrimaryButton
import widget.TitleBar
import ui.theme.LocalExtendedColors
import unnamed.BaseFullScreen as PageScaffold
import kotlinx.coroutines.launch

/**
 * Takes no parameters: both view models come from Hilt and the selection is remembered composition
 * state, so picks not yet confirmed are gone once the page leaves composition. The page recomposes
 * whenever either view model's state flow emits.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalLayoutApi::class)
@Composable
fun ProfileTagsPage() {
    val colors = LocalExtendedColors.current
    val navState = rememberNavState()
    val context = LocalContext.current
    
    // 获取 ProfileViewModel（使用 ComponentActivity 作用域）
    val activity = context as ComponentActivity
    // The cast above requires the hosting context to be a ComponentActivity, and it throws
    // ClassCastException otherwise. Scoping to the activity means any caller that asks Hilt with
    // the same activity receives this same ProfileViewModel instance.
    val profileViewModel: ProfileViewModel = hiltViewModel(activity)
    val profileState by profileViewModel.state.collectAsState()
    
    // 获取 ProfileTagsViewModel
    val activityViewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    }
    // The store owner comes from the composition, so this view model lives as long as that owner.
    // The checkNotNull above throws IllegalStateException with its message when no owner is
    // provided.
    val tagsViewModel: ProfileTagsViewModel = hiltViewModel<ProfileTagsViewModel>(activityViewModelStoreOwner)
    val tagsState by tagsViewModel.uiState.collectAsState()
    
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusRequester = remember { FocusRequester() }

    // 将接口标签数据转换为页面需要的 sections 结构
    val sectionList = remember(tagsState.sections) {
        // Recomputed only when the sections list changes. Each section becomes a title-to-tag-text
        // pair, and any section whose title contains 自定义 is dropped, so those tags never show as
        // selectable sections. Example: sections A{x,y} and 自定义{z} give [(A,[x,y])].
        tagsState.sections
            .filter { !it.title.contains("自定义") }   // 不把“自定义”分类当作可选分类
            .map { s -> s.title to s.tags.map { it.text } }
    }
    
    // 从接口获取用户的个人标签，如果为空则使用空列表
    val userTags = profileState.userInfo?.tags
    // A null user or a null tag list yields an empty selection.
    val initialTags = userTags ?: emptyList()
    // 个人标签最多选择5个
    val initialTagsTrimmed = initialTags.distinct().take(5)
    // remember keeps only the first value, taken when the profile may not be loaded yet; the
    // effect below replaces it once tags arrive. distinct then take(5) turns [a,a,b] into [a,b],
    // and seven distinct tags keep only the first five.
    val selectedTags = remember { 
        mutableStateOf(initialTagsTrimmed) 
    }
    
    // 当标签加载完成后，更新 selectedTags
    LaunchedEffect(profileState.userInfo?.tags) {
        // Runs on first composition and again whenever the profile's tag list changes. Each run
        // overwrites any local picks made so far with the profile list, trimmed the same way as
        // above.
        val tags = profileState.userInfo?.tags
        val tagsList = tags ?: emptyList()
        selectedTags.value = tagsList.distinct().take(5)
    }
    
    LaunchedEffect(Unit) {
        // Keyed on Unit, so sections are requested once each time the page enters composition, not
        // on every recomposition.
        tagsViewModel.loadTags()
    }

    // isEditing decides whether the sheet is composed at all. inputText holds the draft tag at
    // page level, so a cancelled draft is still there when the sheet reopens.
    val isEditing = remember { mutableStateOf(false) }
    val inputText = remember { mutableStateOf("") }
    // skipPartiallyExpanded makes show() and hide() move between hidden and fully expanded only.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // The sheet exists only while isEditing is true. Every close path hides it first and clears
    // the flag in invokeOnCompletion, so the sheet stays composed while the hide animation runs.
    // That callback also fires if the hide job is cancelled, so the flag is still cleared.
    if (isEditing.value) {
        DisposableEffect(Unit) {
            onDispose { }
        }
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch { sheetState.hide() }.invokeOnCompletion { isEditing.value = false }
            },
            sheetState = sheetState,
            containerColor = Color.White,
            dragHandle = null
        ) {
            // Runs each time the sheet content enters composition, so once per opening: it focuses
            // the text field and raises the keyboard. When keyboardController is null, only focus
            // is requested.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
                keyboardController?.show()
            }
            Column(
                Modifier
                    .fillMaxWidth()
                    .background(Color.White)
                    .padding(bottom = 20.dp)
            ) {
                // Top bar
                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 15.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Box(Modifier.width(56.dp), contentAlignment = Alignment.CenterStart) {
                        Text(
                            text = "取消",
                            modifier = Modifier.clickable {
                                // Cancel leaves inputText untouched.
                                scope.launch { sheetState.hide() }
                                    .invokeOnCompletion { isEditing.value = false }
                            },
                            color = colors.textSecondary,
                            fontSize = 15.sp
                        )
                    }
                    Text(
                        "自定义标签",
                        Modifier.weight(1f),
                        color = colors.textPrimary,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    Box(
                        modifier = Modifier
                            .width(56.dp)
                            .height(30.dp)
                            .background(colors.palette.primary, RoundedCornerShape(15.dp))
                            .clickable {
                                // The draft is trimmed here and again inside addTagWithLimit.
                                // Blank input adds nothing, but the sheet still closes. After any
                                // non-blank attempt the field is cleared, whether or not the tag
                                // was accepted.
                                val text = inputText.value.trim()
                                if (text.isNotBlank()) {
                                    addTagWithLimit(5, context, selectedTags, text)
                                    inputText.value = ""
                                }
                                // 关闭编辑弹窗
                                scope.launch { sheetState.hide() }
                                    .invokeOnCompletion { isEditing.value = false }
                            }
                            .padding(horizontal = 0.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        Text("保存", color = Color.White, fontSize = 14.sp)
                    }
                }

                // Input
                Box(
                    Modifier
                        .padding(horizontal = 15.dp)
                        .fillMaxWidth()
                        .background(colors.palette.fill, RoundedCornerShape(10.dp))
                        .padding(horizontal = 12.dp, vertical = 14.dp)
                ) {
                    // Bound to inputText. focusRequester lets the sheet's opening effect focus
                    // this field.
                    BasicTextField(
                        value = inputText.value,
                        onValueChange = { inputText.value = it },
                        modifier = Modifier
                            .fillMaxWidth()
                            .focusRequester(focusRequester),
                        textStyle = TextStyle(color = colors.textPrimary, fontSize = 15.sp),
                        singleLine = true,
                        cursorBrush = SolidColor(colors.palette.primary),
                        decorationBox = { inner ->
                            Box {
                                // The placeholder shows only while the draft is empty; inner()
                                // draws the real text field over it in the same Box.
                                if (inputText.value.isEmpty()) Text(
                                    "输入你的标签",
                                    color = colors.textSecondary,
                                    fontSize = 15.sp
                                )
                                inner()
                            }
                        }
                    )
                }
            }
        }
    }

    // Main UI
    PageScaffold(profileViewModel) {
        Column(
            Modifier
                .fillMaxSize()
                .background(LocalExtendedColors.current.pageBackground)
        ) {
            TitleBar("个人标签")
            // weight(1f) gives the scrolling area whatever height is left after the title bar and
            // the confirm button, which keeps the button at the bottom.
            Column(
                Modifier
                    .fillMaxWidth()
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(bottom = 10.dp)
            ) {
                Row(
                    Modifier.padding(horizontal = 15.dp, vertical = 12.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        "描述一下自己吧",
                        color = colors.textHeadline,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(Modifier.width(6.dp))
                    // Live count of the current selection against the five-tag cap.
                    Text(
                        "(${selectedTags.value.size}/5)",
                        color = colors.textPrimary,
                        fontSize = 15.sp
                    )
                }
                // 已选标签
                FlowRow(
                    modifier = Modifier
                        .padding(horizontal = 15.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // Every selected tag, whether from a section or custom, appears here with a
                    // delete badge. Deleting goes through toggleTagWithLimit, which removes the
                    // tag because it is present.
                    for (tag in selectedTags.value) {
                        TagChipWithDel(
                            text = tag,
                            onDelete = { toggleTagWithLimit(5, context, selectedTags, it) }
                        )
                    }
                }
                Spacer(Modifier.height(16.dp))
                Text(
                    "自定义",
                    Modifier.padding(horizontal = 15.dp),
                    color = colors.textPrimary,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Bold
                )
                Spacer(Modifier.height(10.dp))
                // 不属于任何分类的已选标签即为自定义标签
                val sectionTagSet = sectionList
                    .filter { it.first != "自定义" }
                    .flatMap { it.second }
                    .toSet()
                // Custom tags are the non-blank selected tags found in no loaded section. Example:
                // sections hold {x,y} and the selection is [x,q,r], giving custom [q,r]. Before
                // the sections load the set is empty, so every selected tag is listed here.
                val customTags = selectedTags.value
                    .filter { !it.isBlank() && !sectionTagSet.contains(it) }
                    .distinct()
                Row(Modifier.padding(horizontal = 15.dp)) {
                    // Each custom chip is followed by a 10 dp gap, and the add button comes after
                    // the last one.
                    for (tag in customTags) {
                        TagChipWithDel(
                            text = tag,
                            onDelete = { toggleTagWithLimit(5, context, selectedTags, it) }
                        )
                        Spacer(Modifier.width(10.dp))
                    }
                    Row(
                        Modifier
                            .height(40.dp)
                            .background(colors.palette.fill, RoundedCornerShape(8.dp))
                            .clickable {
                                // Setting the flag puts the sheet into composition, and show()
                                // then animates it open from the page's coroutine scope.
                                isEditing.value = true
                                scope.launch { sheetState.show() }
                            }
                            .padding(horizontal = 10.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(R.drawable.ic_tag_add),
                            contentDescription = null,
                            modifier = Modifier.size(16.dp)
                        )
                        Spacer(Modifier.width(6.dp))
                        Text("添加", color = colors.textSecondary, fontSize = 13.sp)
                    }
                }
                Spacer(Modifier.height(18.dp))
                // 显示所有从接口获取的标签，用户可以选择或取消选择
                for ((title, tags) in sectionList) {
                    Text(
                        title,
                        Modifier.padding(horizontal = 15.dp),
                        color = colors.textPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(Modifier.height(10.dp))
                    // Chips are highlighted by membership in the current selection. Tapping one
                    // toggles it, subject to the five-tag cap.
                    FlowTagRow(
                        tags = tags,
                        selectedTags = selectedTags.value,
                        onTagClicked = { tag ->
                            toggleTagWithLimit(5, context, selectedTags, tag)
                        },
                        modifier = Modifier.padding(horizontal = 15.dp)
                    )
                    Spacer(Modifier.height(18.dp))
                }
            }

            // Confirm
            PrimaryButton(
                "确定",
                {
                    // 保存个人标签（最多5个）
                    profileViewModel.updateTags(selectedTags.value.take(5), navState)
                },
                true,
                Modifier
                    .navigationBarsPadding()
                    .padding(15.dp)
            )
        }
    }
}

/**
 * Appends a trimmed tag unless it is blank or already selected; both cases return silently. The
 * duplicate check runs before the limit check, so re-adding an existing tag to a full list shows
 * no toast. Example with limit 5: [a,b,c,d,e] plus f shows the toast and leaves the list
 * unchanged, while [a,b] plus " c " gives [a,b,c]. A new list is assigned rather than mutated, and
 * the assignment is what triggers recomposition.
 */
private fun addTagWithLimit(
    limit: Int,
    context: Context,
    tagsState: androidx.compose.runtime.MutableState<List<String>>,
    input: String
) {
    val newTag = input.trim()
    if (newTag.isBlank()) return
    if (tagsState.value.contains(newTag)) return
    if (tagsState.value.size >= limit) {
        Toast.makeText(context, "最多选择${limit}个标签", Toast.LENGTH_SHORT).show()
        return
    }
    tagsState.value = tagsState.value + newTag
}

/**
 * Removes the tag when present, even from a full list, so deletes always succeed; filterNot drops
 * every equal entry. Otherwise the tag is appended only when the list holds fewer than limit
 * entries, else the toast shows. Unlike addTagWithLimit, this does not trim. Example with limit 5:
 * tapping a selected tag in a five-item list leaves four, and tapping a new tag then brings it
 * back to five.
 */
private fun toggleTagWithLimit(
    limit: Int,
    context: Context,
    tagsState: androidx.compose.runtime.MutableState<List<String>>,
    tag: String
) {
    if (tagsState.value.contains(tag)) {
        tagsState.value = tagsState.value.filterNot { it == tag }
    } else {
        if (tagsState.value.size >= limit) {
            Toast.makeText(context, "最多选择${limit}个标签", Toast.LENGTH_SHORT).show()
            return
        }
        tagsState.value = tagsState.value + tag
    }
}

/**
 * Passes its arguments unchanged to TagFlowRow.
 */
@Composable
private fun FlowTagRow(
    tags: List<String>,
    selectedTags: List<String>,
    onTagClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    TagFlowRow(
        tags = tags,
        selectedTags = selectedTags,
        onTagClicked = onTagClicked,
        modifier = modifier
    )
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun TagFlowRow(
    tags: List<String>,
    selectedTags: List<String>,
    onTagClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {

    // Lays chips out left to right and wraps them onto new lines, with 10 dp gaps in both
    // directions. Selection is checked by list membership for each tag, so a tag found in several
    // sections is highlighted in each of them.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        for (tag in tags) {
            val isSelected = tag in selectedTags
            TagChip(
                text = tag,
                checked = isSelected,
                onClick = { onTagClicked(tag) }
            )
        }
    }
}

//标签芯片
@Composable
private fun TagChip(
    text: String,
    checked: Boolean,
    onClick: () -> Unit
) {
    // Checked chips draw text in the primary palette colour on a fixed light background. Unchecked
    // chips use the fill colour as background and secondary text.
    val colors = LocalExtendedColors.current
    val green = colors.palette.primary
    val stroke = colors.palette.fill
    val textColor = colors.textSecondary

    Box(
        modifier = Modifier
            .height(40.dp)
            .background(
                color = if (checked) Color(0xFFF0FBFF) else stroke,
                shape = RoundedCornerShape(10.dp)
            )
            .noRippleClickable { onClick() }
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = text,
            color = if (checked) green else textColor,
            fontSize = 13.sp
        )
    }
}

//可删除标签芯片
@Composable
private fun TagChipWithDel(
    text: String,
    onDelete: (String) -> Unit,
) {
    // The chip itself is drawn unchecked with an empty click handler, so only the delete badge
    // reacts to taps. The badge sits at the top-end corner, shifted 10 dp right and 10 dp up so it
    // overhangs the chip's edge, and it passes this chip's text to onDelete.
    Box {
        TagChip(
            text = text,
            checked = false,
            onClick = {}
        )

        Image(
            painter = painterResource(R.drawable.ic_tag_delete),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.TopEnd)
                .offset(x = 10.dp, y = (-10).dp)
                .noRippleClickable { onDelete(text) },
        )
    }
}
