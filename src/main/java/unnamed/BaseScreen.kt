/*
 * Shows a view model's toast events as Android toasts while a Compose screen is displayed. Both
 * functions start one collector when they enter composition and then draw the caller's content.
 * The full-screen variant draws nothing else, while the other also fills the screen with a
 * background colour and insets the content from the system bars.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.toast.ToastEvent
import app.viewmodel.BaseViewModel
import com.talbezo.zhiliao.MainActivity
import kotlinx.coroutines.flow.collectLatest
import ui.theme.LocalExtendedColors

@Composable
fun <VM : BaseViewModel> BaseFullScreen(
    viewModel: VM?,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    // Keyed on Unit, the collector starts once when the screen enters composition and is cancelled
    // when it leaves, so a different viewModel passed on recomposition is not collected.
    LaunchedEffect(Unit) {
        // If the viewModel or its toastFlow is null, nothing is collected.
        viewModel?.toastFlow?.collectLatest { event ->
            when (event) {
                is ToastEvent.ShowToastText -> {
                    Toast.makeText(context, event.msg, Toast.LENGTH_SHORT).show()
                }

                is ToastEvent.ShowToastRes -> {
                    // The resource is resolved through the context cast to MainActivity, so this
                    // branch needs the screen to be hosted in that activity.
                    Toast.makeText(
                        context,
                        (context as MainActivity).getString(event.resId),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }
    content()
}

@Composable
fun <VM : BaseViewModel> BaseScreen(
    viewModel: VM?,
    backgroundColor: Color = LocalExtendedColors.current.background,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current

    LaunchedEffect(Unit) {
        viewModel?.toastFlow?.collectLatest { event ->
            when (event) {
                is ToastEvent.ShowToastText -> {
                    Toast.makeText(context, event.msg, Toast.LENGTH_SHORT).show()
                }

                is ToastEvent.ShowToastRes -> {
                    Toast.makeText(
                        context,
                        (context as MainActivity).getString(event.resId),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    }

    // Background comes before systemBarsPadding, so the colour reaches under the system bars while
    // the content is inset.
    Box(
        modifier = Modifier
            .background(backgroundColor)
            .fillMaxSize()
            .systemBarsPadding()
    ) {
        content()
    }

}
