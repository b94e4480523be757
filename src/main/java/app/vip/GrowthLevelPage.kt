/*
 * Renders a full-screen membership growth-level page in Compose: a dark column with a transparent
 * header, then a vertically scrolling body. The body reads ProfileViewModel state and branches on
 * whether the loaded user info counts as a member. Members get VipMemberInfoCard fed with the
 * grade and growth figures from vipGrowth. Everyone else gets a gradient card showing only the raw
 * total growth. Below either branch come a rules heading and five full-width rule images, and the
 * header's trailing label opens the growth-value destination.
 */
package app.vip

import androidx.activity.ComponentActivity
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.R
import app.profile.ProfileViewModel
import app.route.Destination
import app.route.NavState
import app.route.useNavState
import app.ui.components.NormalHeader
import app.ui.components.StatusBarStyle
import app.util4.noRippleClickable
import app.viewmodel.BaseViewModel
import com.talbezo.zhiliao.data.entity.UserInfoEntity
import unnamed.BaseFullScreen
import ui.theme.LocalExtendedColors

/**
 * portrait, userName and vipStatus reach only the member card, so they have no visible effect
 * while the user is shown the non-member card.
 */
@Composable
fun GrowthLevelPage(
    portrait: String,
    userName: String,
    vipStatus: String,
    level: Int = 0
) {
    val ext = LocalExtendedColors.current
    val nav = useNavState()
    // The cast makes this composable usable only inside a ComponentActivity, and any other host
    // throws ClassCastException. Passing the activity as the ViewModelStoreOwner scopes
    // ProfileViewModel to the activity rather than to this navigation entry, so screens in the
    // same activity that ask for it the same way share one instance and its state.
    val context = LocalContext.current as ComponentActivity
    val viewModel: ProfileViewModel = hiltViewModel(context)
    // Delegating through collectAsState re-reads the StateFlow value on every emission, so both
    // branches below recompose as soon as userInfo or vipGrowth changes.
    val uiState by viewModel.state.collectAsState()
    
    StatusBarStyle(false)
    BaseFullScreen<BaseViewModel>(null) {
        Column(
            modifier = Modifier.fillMaxSize()
                .background(Color(0xFF2F3545))
        ) {
            // 顶部导航栏
            NormalHeader(
                title = "会员成长等级",
                content = {
                    GrowthValueLabel(nav)
                },
                modifier = Modifier.statusBarsPadding().background(Color.Transparent),
                backgroundColor = Color.Transparent,
                textColor = Color.White,
            )

            // Keeps a 20dp gap between the header and the scrolling body, outside the scroll so
            // the gap does not scroll away.
            Spacer(modifier = Modifier.height(20.dp))

            // 主要内容区域
            Column(
                modifier = Modifier.fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 15.dp)
            ) {
                when {
                    // A null userInfo makes this comparison false, so until the view model emits
                    // user info, members also see the non-member card.
                    uiState.userInfo?.isMember() == true -> {
                        // 已是会员
                        val currentLevel = uiState.vipGrowth?.grade ?: 0
                        val memberType = uiState.userInfo?.memberType ?: "NONE"
                        val currentGrowth = uiState.vipGrowth?.totalGrowth ?: 0.0
                        val nextLevelGrowth = uiState.vipGrowth?.nextGradeMinGrowth ?: 0.0
                        // With vipGrowth null, memberLevel, currentGrowth and targetGrowth all
                        // arrive as 0 or 0.0. level is passed as the constant 1, while the fetched
                        // grade goes into memberLevel.
                        VipMemberInfoCard(
                            portrait = portrait,
                            userName = userName,
                            vipStatus = vipStatus,
                            memberType = memberType,
                            currentGrowth = currentGrowth,
                            targetGrowth = nextLevelGrowth,
                            level = 1,
                            memberLevel = currentLevel
                        )
                    }
                    else -> {
                        // 未开通会员
                        Column(
                            modifier = Modifier.fillMaxSize()
                                .height(145.dp)
                                .background(
                                    Brush.linearGradient(listOf(Color.White, Color(0xFFDDDDDD))),
                                    RoundedCornerShape(10.dp)
                                )
                                .padding(12.dp),
                            verticalArrangement = Arrangement.SpaceBetween
                        ) {
                            // The weighted column takes whatever width is left after the 70dp
                            // badge, because Compose measures unweighted children first. On a
                            // 345dp-wide card with 12dp padding on each side, that leaves 251dp
                            // for the icon, title and message.
                            Row(modifier = Modifier.fillMaxSize()) {
                                Column(modifier = Modifier.weight(1f)) {
                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                        Image(
                                            painter = painterResource(R.drawable.ic_vip_icon),
                                            contentDescription = null,
                                            modifier = Modifier.width(30.dp)
                                        )
                                        Spacer(modifier = Modifier.width(10.dp))
                                        Image(
                                            painter = painterResource(R.drawable.ic_vip_title),
                                            contentDescription = null,
                                            modifier = Modifier.height(25.dp)
                                        )
                                    }
                                    Spacer(modifier = Modifier.height(7.dp))
                                    Text(
                                        text = "您还未开通过任何会员",
                                        color = ext.textPrimary,
                                        fontSize = 12.sp,
                                        lineHeight = 12.sp
                                    )
                                }
                                // A fixed width with no height lets the badge's height follow its
                                // drawable's aspect ratio.
                                Image(
                                    painter = painterResource(R.drawable.ic_vip_badge),
                                    contentDescription = null,
                                    modifier = Modifier.width(70.dp)
                                )
                            }
                            // The Double is interpolated with its toString, so a total of 120
                            // shows as "120.0" and a missing vipGrowth shows "0.0". The trailing
                            // ">" is plain text, since this card has no click handler.
                            val growthValueStr = uiState.vipGrowth?.totalGrowth ?: 0.0
                            Text(
                                text = "当前成长值为 $growthValueStr >",
                                color = ext.textPrimary,
                                fontSize = 12.sp,
                                lineHeight = 12.sp
                            )
                        }
                    }
                }

                // Separates whichever status card was chosen above from the rules section, which
                // both branches share.
                Spacer(modifier = Modifier.height(20.dp))
                // A 17sp heading in a warm tone is followed by a 13sp grey line with the same
                // string.
                Text(
                    text = "星禾会员成长体系规则",
                    color = Color(0xFFFFDFB8),
                    fontSize = 17.sp
                )
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    text = "星禾会员成长体系规则",
                    color = Color(0xFFC1C1C1),
                    fontSize = 13.sp
                )

                // 成长体系规则图片
                Spacer(modifier = Modifier.height(15.dp))
                // fillMaxWidth fixes each rule image's width, and the default Fit scaling sizes
                // its height from the drawable's aspect ratio, so the scroll length depends on the
                // five drawables.
                Image(
                    painter = painterResource(R.drawable.vip_growth_rule_1),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(15.dp))
                Image(
                    painter = painterResource(R.drawable.vip_growth_rule_2),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(15.dp))
                Image(
                    painter = painterResource(R.drawable.vip_growth_rule_3),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(15.dp))
                Image(
                    painter = painterResource(R.drawable.vip_growth_rule_4),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                )
                Spacer(modifier = Modifier.height(15.dp))
                Image(
                    painter = painterResource(R.drawable.vip_growth_rule_5),
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth()
                )
                // The 80dp tail lets the last rule image scroll fully clear of the screen's bottom
                // edge.
                Spacer(modifier = Modifier.height(80.dp))
            }

        }
    }
}


/**
 * Trailing header action. It receives the page's NavState rather than calling useNavState itself,
 * and a tap pushes Destination.GrowthValue with no ripple feedback.
 */
@Composable
private fun GrowthValueLabel(nav: NavState) {
    Text(
        text = "成长值",
        modifier = Modifier.noRippleClickable { nav.push(Destination.GrowthValue) },
        color = Color.White,
        fontSize = 15.sp,
        lineHeight = 15.sp,
    )
}

/** A member is a user whose member type is anything but "NONE". */
private fun UserInfoEntity.isMember(): Boolean = memberType != "NONE"
