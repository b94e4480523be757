/*
 * Shows a screen for creating or editing a text phrase, rendered from the view model's uiState. On
 * entry it dispatches Init with the edit id and initial text. Typing and the done tap are also
 * sent as intents. A separate one-shot events flow pops the route when EditorSaved arrives.
 */
package app.fenbetra

import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.R
import app.ui.components.LoadingDialog
import app.ui.components.NormalHeader
import app.veltavan.editor.FenbeTraEvent
import app.veltavan.editor.FenbeTraState
import app.veltavan.editor.FenbeTraViewModel
import app.veltavan.editor.EditorEvent
import app.route.useNavState
import unnamed.BaseScreen
import app.util4.noRippleClickable
import ui.theme.LocalExtendedColors

/**
 * CreateVeltaVanTextPage - 创建/编辑文字常用语页面
 */
@Composable
fun CreateVeltaVanTextPage(editId: Int? = null, initialText: String = "") {
    val route = useNavState()
    val activity = LocalContext.current as ComponentActivity
    // Passing the activity scopes the view model to the activity rather than to this destination,
    // so its state can outlive this screen.
    val vm = hiltViewModel<FenbeTraViewModel>(activity)
    val state by vm.uiState.collectAsState()
    val colors = LocalExtendedColors.current

    // Keyed on both arguments, so Init is dispatched again whenever editId or initialText changes,
    // not only on first composition.
    LaunchedEffect(editId, initialText) {
        vm.dispatchIntent(EditorEvent.Init(editId, initialText))
    }
    // Keyed on Unit, so collection starts once and stops when the screen leaves composition;
    // events other than EditorSaved are ignored here.
    LaunchedEffect(Unit) {
        vm.events.collect { event ->
            when (event) {
                FenbeTraEvent.EditorSaved -> route.popLast()
                else -> {}
            }
        }
    }

    val backgroundColor = Color.White

    BaseScreen(
        viewModel = vm,
        backgroundColor = backgroundColor
    ) {
        Column(modifier = Modifier.fillMaxSize().background(backgroundColor)) {
            // The done label is tinted as enabled only when the text is non-blank and no load is
            // pending.
            NormalHeader(
                title = if (editId != null) "编辑文字常用语" else "新建文字常用语",
                actions = {
                    val isEnable = state.editor.text.isNotBlank() && !state.editor.isLoading
                    val color = if (isEnable) colors.brandColors.primary else colors.disabledText
                    Text(
                        text = "完成",
                        color = color,
                        fontSize = 14.sp,
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .noRippleClickable { vm.dispatchIntent(EditorEvent.SubmitClick) }
                    )
                },
                backgroundColor = backgroundColor,
                backIcon = R.drawable.ic_back,
            )

            // weight(1f) makes the input area take the height left below the header.
            Box(modifier = Modifier.fillMaxWidth().weight(1f).padding(16.dp)) {
                // The placeholder sits under the field in the same Box; whitespace-only text also
                // counts as blank, so the placeholder shows then too.
                if (state.editor.text.isBlank()) {
                    Text(
                        text = "请输入常用语内容...",
                        color = Color(0xFFB0B0B0),
                        fontSize = 14.sp
                    )
                }
                // The field is controlled: each edit goes through TextChanged, and the field shows
                // new text only after the view model writes it back into uiState.
                BasicTextField(
                    value = state.editor.text,
                    onValueChange = { vm.dispatchIntent(EditorEvent.TextChanged(it)) },
                    textStyle = TextStyle(color = Color(0xFF333333), fontSize = 14.sp),
                    modifier = Modifier.fillMaxSize()
                )
            }
        }

        // onDismiss does nothing, so the dialog closes only when isLoading becomes false.
        LoadingDialog(
            visible = state.editor.isLoading,
            message = "提交中...",
            onDismiss = {}
        )
    }
}
