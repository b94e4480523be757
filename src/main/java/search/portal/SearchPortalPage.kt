/*
 * Renders a search screen where a text field feeds a debounced, trimmed query into
 * SearchPortalViewModel, and the view model's result sections are listed with the query
 * highlighted. The composable collects uiState from the view model but keeps the text field state
 * itself, and a LaunchedEffect turns text edits into viewModel.search calls. Below the header, the
 * body shows one of three things: an empty area for a blank query, a no-results message, or the
 * section list. Each row's title and optional group subtitle come from highlightMatches, and
 * tapping a row passes the entry and the navigation state to viewModel.openResult.
 */
package search.portal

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.clearText
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import com.talbezo.zhiliao.R
import cn.wildfirechat.model.GroupSearchResult
import coil3.compose.AsyncImage
import app.util4.noRippleClickable
import unnamed.BaseScreen
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import app.route.useNavState
import ui.theme.LocalExtendedColors

@Composable
fun SearchPortalPage(
    viewModel: SearchPortalViewModel = hiltViewModel()
) {
    val colors = LocalExtendedColors.current
    val navState = useNavState()
    val uiState by viewModel.uiState.collectAsState()
    // The query text lives in the composable, not the view model, and the body reads it directly,
    // so clearing the field blanks the result area at once, before the debounced search runs.
    val keyword = rememberTextFieldState()
    // Push the typed query to the view model only after typing settles
    LaunchedEffect(Unit) {
        // snapshotFlow re-reads the trimmed text whenever the field changes. distinctUntilChanged
        // drops edits that only add or remove surrounding spaces. debounce(300) emits only after
        // 300 ms without a new value, so typing "abc" quickly sends a single search("abc"). The
        // initial empty text is emitted as well, so search("") runs once after the screen opens,
        // and again whenever the field is cleared.
        snapshotFlow { trimmedQuery(keyword) }
            .distinctUntilChanged()
            .debounce(300)
            .collect { viewModel.search(it) }
    }
    BaseScreen(viewModel = viewModel) {
        // White is painted before the inset padding and the theme background after it, so the
        // status and navigation bar areas appear white while the content area shows the theme
        // background.
        Column(
            modifier = Modifier
                .background(Color.White)
                .statusBarsPadding()
                .navigationBarsPadding()
                .fillMaxSize()
                .background(colors.colorScheme.background),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth().background(Color.White).padding(15.dp, 10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The weight lets the search box take all the remaining width, so the trailing
                // text label keeps its natural size.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .height(50.dp)
                        .background(colors.colorScheme.background, RoundedCornerShape(10.dp))
                        .padding(horizontal = 12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Image(
                        painter = painterResource(R.drawable.ic_search),
                        contentDescription = "",
                        modifier = Modifier.size(16.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    BasicTextField(
                        state = keyword,
                        modifier = Modifier.weight(1f),
                        textStyle = TextStyle(color = colors.inputText, fontSize = 15.sp),
                        lineLimits = TextFieldLineLimits.SingleLine,
                        cursorBrush = SolidColor(colors.colorScheme.primary),
                        decorator = { innerTextField ->
                            Box(contentAlignment = Alignment.CenterStart) {
                                // The hint is drawn in the same Box as innerTextField, so it sits
                                // where typed text starts and disappears with the first character,
                                // including a space.
                                if (keyword.text.isEmpty()) {
                                    Text(
                                        text = stringResource(R.string.search_hint),
                                        color = colors.hint,
                                        fontSize = 15.sp
                                    )
                                }
                                innerTextField()
                            }
                        }
                    )
                    // Whitespace-only input is not empty but is blank, so it shows neither the
                    // hint nor the clear icon.
                    if (keyword.text.isNotBlank()) {
                        Spacer(modifier = Modifier.width(8.dp))
                        Image(
                            painter = painterResource(R.drawable.ic_clear),
                            contentDescription = "",
                            modifier = Modifier.size(18.dp).noRippleClickable { keyword.clearText() }
                        )
                    }
                }
                Spacer(modifier = Modifier.width(15.dp))
                // This label pops the navigation stack instead of clearing the field.
                Text(
                    "取消",
                    Modifier.noRippleClickable { navState.pop() },
                    color = Color(0xFF3D3D3D),
                    fontSize = 17.sp
                )
            }
            Divider(thickness = 0.5.dp, color = colors.divider)

            // The query is read from the live field on every recomposition, not from the debounced
            // value, so highlighting follows the current text while sections may still belong to
            // the previous search.
            val query = trimmedQuery(keyword)
            if (query.isBlank()) {
                Box(modifier = Modifier.fillMaxSize().background(Color.White))
            } else {
                val sections = uiState.sections
                // The no-results text appears only once searching is false. While a search is
                // running with no sections yet, the else branch renders an empty LazyColumn
                // instead.
                if (!uiState.searching && sections.isEmpty()) {
                    Box(
                        modifier = Modifier.fillMaxSize().background(Color.White),
                        contentAlignment = Alignment.TopCenter
                    ) {
                        Text(
                            "暂无结果",
                            Modifier.padding(top = 15.dp),
                            color = colors.hint,
                            fontSize = 12.sp
                        )
                    }
                } else {
                    LazyColumn(modifier = Modifier.fillMaxSize().background(Color.White)) {
                        // Each section adds a header item followed by one item per entry. No keys
                        // are given, so items are identified by position.
                        sections.forEach { section ->
                            item {
                                Text(
                                    text = section.title,
                                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                                    color = colors.hint,
                                    fontSize = 12.sp
                                )
                            }
                            items(section.items) { entry ->
                                SearchPortalResultRow(
                                    avatarUrl = entry.portrait,
                                    title = highlightMatches(entry.name, query, colors.textPrimary, colors.colorScheme.primary),
                                    subtitle = entry.group?.let { group ->
                                        groupSearchDesc(group, query)?.let {
                                            highlightMatches(it, query, colors.textSecondary, colors.colorScheme.primary)
                                        }
                                    },
                                    onClick = { viewModel.openResult(entry, navState) }
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

/**
 * Draws one fixed-height result row: a cropped rounded avatar, a single-line title, an optional
 * smaller subtitle and a divider underneath.
 */
@Composable
private fun SearchPortalResultRow(
    avatarUrl: String,
    title: AnnotatedString,
    subtitle: AnnotatedString? = null,
    onClick: () -> Unit
) {
    val colors = LocalExtendedColors.current
    Column(
        modifier = Modifier.background(Color.White)
    ) {
        // noRippleClickable is applied before padding, so the tap area covers the full 60 dp row,
        // including its horizontal padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp)
                .background(Color.White)
                .noRippleClickable { onClick() }
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            AsyncImage(
                model = avatarUrl,
                contentDescription = null,
                modifier = Modifier.size(40.dp).clip(RoundedCornerShape(6.dp)),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(15.dp))
            Column(modifier = Modifier.weight(1f)) {
                Text(text = title, color = colors.textPrimary, fontSize = 15.sp, maxLines = 1)
                if (subtitle != null) {
                    Spacer(modifier = Modifier.height(3.dp))
                    Text(text = subtitle, color = colors.textSecondary, fontSize = 10.sp, maxLines = 1)
                }
            }
        }
        Divider(thickness = 0.5.dp, color = colors.divider)
    }
}

/**
 * Shared by the search flow and the body so both see the same query; for example, "  tom " becomes
 * "tom".
 */
private fun trimmedQuery(state: TextFieldState) = state.text.toString().trim()

@Composable
private fun groupSearchDesc(result: GroupSearchResult, keyword: String): String? {
    return when {
        // Bits are tested in the order 1, 8, 2, 4, and the first set bit wins: marchedType 10 (8
        // and 2) gives remarks_of_members, and 6 (2 and 4) gives group_name. A value with none of
        // these bits, such as 0, returns null, so no subtitle is shown. The infix and binds
        // tighter than >, so each test is (marchedType and n) > 0.
        result.marchedType and 1 > 0 -> stringResource(R.string.search_member_name, keyword)
        result.marchedType and 8 > 0 -> stringResource(R.string.remarks_of_members, keyword)
        result.marchedType and 2 > 0 -> stringResource(R.string.group_name, keyword)
        result.marchedType and 4 > 0 -> stringResource(R.string.group_nick_names, keyword)
        else -> null
    }
}

/**
 * Splits text into alternating normal and matched colour runs for every non-overlapping occurrence
 * of keyword, scanning left to right. For example, "Tomtom" with "tom" yields two matched runs,
 * "Tom" and "tom", and no normal runs; "aaa" with "aa" yields a matched "aa" followed by a normal
 * "a".
 */
private fun highlightMatches(text: String, keyword: String, normalColor: Color, matchColor: Color): AnnotatedString {
    return buildAnnotatedString {
        // A blank keyword returns the whole text in the normal colour. This also guarantees that
        // trimmedKeyword below is non-empty, so start advances on each pass and the loop ends.
        if (keyword.isBlank()) {
            withStyle(
                SpanStyle(
                    color = normalColor
                )
            ) {
                append(text)
            }
            return@buildAnnotatedString
        }
        val trimmedKeyword = keyword.trim()
        // Matches are found by a case-insensitive search in the original text and cut from it, so
        // the displayed casing stays unchanged.
        var start = 0
        var index = text.indexOf(trimmedKeyword, ignoreCase = true)
        while (index >= 0) {
            // The normal-colour run between the previous match and this one is skipped when the
            // matches are adjacent, so no empty spans are added.
            if (index > start) {
                withStyle(
                    SpanStyle(
                        color = normalColor
                    )
                ) {
                    append(text.substring(start, index))
                }
            }
            withStyle(
                SpanStyle(
                    color = matchColor
                )
            ) {
                append(text.substring(index, index + trimmedKeyword.length))
            }
            start = index + trimmedKeyword.length
            // The next search starts just past the current match, which is why overlapping
            // occurrences are not highlighted twice.
            index = text.indexOf(trimmedKeyword, start, ignoreCase = true)
        }
        // Any text after the last match, or all of the text if nothing matched, is appended in the
        // normal colour.
        if (start < text.length) {
            withStyle(
                SpanStyle(
                    color = normalColor
                )
            ) {
                append(text.substring(start))
            }
        }
    }
}
