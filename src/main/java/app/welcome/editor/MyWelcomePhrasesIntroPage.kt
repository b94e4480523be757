/*
 * Shows a fixed help page about welcome phrases. BaseFullScreen wraps a full-size column holding a
 * white header below the status bar and a padded block of three headed paragraphs, each drawn by
 * WelcomeIntroItem and separated by 20dp spacers. The page reads only theme colours and holds no
 * state of its own.
 */
package app.welcome.editor

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.components.NormalHeader
import app.viewmodel.BaseViewModel
import ui.theme.LocalExtendedColors
import unnamed.BaseFullScreen

// Kotlin form of MyWelcomePhrasesIntroPageKt.java. Its content (ComposableSingletons introContent)
// is in no file of the tree: it is written here as a header and intro items of the page's list.

@Composable
fun MyWelcomePhrasesIntroPage() {
    val themeColors = LocalExtendedColors.current
    BaseFullScreen<BaseViewModel>(null) {
        Column(modifier = Modifier.fillMaxSize().background(themeColors.background)) {
            NormalHeader(title = "欢迎语说明", modifier = Modifier.background(Color.White).statusBarsPadding())
            Column(modifier = Modifier.fillMaxWidth().padding(15.dp)) {
                // The three items say, in order, what a welcome phrase is (sent automatically once
                // either side accepts a friend request), what it may hold (text and images, sent
                // in list order) and how to turn it on (switch on and save; members only).
                WelcomeIntroItem("什么是欢迎语", "对方通过你的好友申请或你通过对方的申请后，自动向对方发送你设置的欢迎语。")
                Spacer(modifier = Modifier.height(20.dp))
                WelcomeIntroItem("可以发送什么", "可添加文字和图片，按列表中的顺序依次发送。")
                Spacer(modifier = Modifier.height(20.dp))
                WelcomeIntroItem("如何开启", "在我的欢迎语页面打开开关并保存后生效，此功能仅会员可用。")
            }
        }
    }
}

/**
 * Shows the title over the description, both at 15sp, and gives the description a 22sp line height
 * so its wrapped lines stay evenly spaced.
 */
@Composable
fun WelcomeIntroItem(title: String, description: String) {
    val themeColors = LocalExtendedColors.current
    Column(modifier = Modifier.fillMaxWidth()) {
        Text(title, color = themeColors.textPrimary, fontSize = 15.sp)
        Spacer(modifier = Modifier.height(6.dp))
        Text(description, color = themeColors.textSecondary, fontSize = 15.sp, lineHeight = 22.sp)
    }
}
