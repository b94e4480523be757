/*
 * Shows a modal bottom sheet where the user picks one purchase package from a grid of two per row
 * and confirms the choice. The visible flag drives the sheet: a launched effect animates it open
 * or closed, and its content is composed only while the flag is true. The selected position lives
 * in local state seeded from initialIndex. Tapping a card replaces that position, and the confirm
 * button passes it to onConfirm. The close icon, the sheet's own dismiss request (scrim tap, swipe
 * or back) and confirming all go through one lambda that hides the sheet and then calls onDismiss.
 */
package app.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.talbezo.zhiliao.R
import kotlinx.coroutines.launch
import ui.theme.LocalExtendedColors

/**
 * Opted in because ModalBottomSheet and its state holder are experimental Material 3 APIs.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ServicePurchaseBottomSheet(
    visible: Boolean = false,
    onDismiss: () -> Unit,
    onConfirm: (Int) -> Unit = {},
    packages: List<ServicePurchasePackage> = emptyList(),
    dialogTitle: String? = "\u9009\u62e9\u9753\u53f7\u670d\u52a1\u52b5",
    confirmButtonText: String? = "\u786e\u8ba4\u652f\u4ed8",
    initialIndex: Int = 0,
    show: Boolean = visible,
    onPackageSelected: (Int) -> Unit = onConfirm,
    purchasePackages: List<ServicePurchasePackage> = packages
) {
    // DorriTroServiceCouponPage names the switch show, the pick onPackageSelected and the
    // packages purchasePackages.
    @Suppress("NAME_SHADOWING") val visible = show
    @Suppress("NAME_SHADOWING") val onConfirm = onPackageSelected
    @Suppress("NAME_SHADOWING") val packages = purchasePackages
    val colors = LocalExtendedColors.current
    // Skipping the partial state makes show() open the sheet straight to full height with no
    // half-way stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()
    val lifecycleOwner = LocalLifecycleOwner.current
    // The remember has no key, so later changes to initialIndex are ignored. The selection also
    // survives the sheet closing and reopening as long as this composable stays in composition.
    var selectedIndex by remember { mutableIntStateOf(initialIndex) }

    // Keyed on the flag, so this runs only when it flips. Hiding is skipped when the sheet is
    // already hidden.
    LaunchedEffect(visible) {
        if (visible) sheetState.show() else if (sheetState.isVisible) sheetState.hide()
    }

    // Hides the sheet first and reports the dismissal once hiding has finished
    val onDismissRequest = remember(onDismiss) {
        { scope.launch { sheetState.hide() }.invokeOnCompletion { onDismiss() } }
    }

    // Hides a still-open sheet when this composable leaves composition or when the lifecycle owner
    // or sheet state changes.
    DisposableEffect(lifecycleOwner, sheetState) {
        onDispose { scope.launch { if (sheetState.isVisible) sheetState.hide() } }
    }

    if (visible) {
        // Keyed on Unit inside the visible branch, so it runs once each time the sheet appears.
        // The counter rises while the sheet is shown and falls when visible turns false or the
        // composable leaves.
        DisposableEffect(Unit) {
            PasswordCounter.increment()
            onDispose { PasswordCounter.decrement() }
        }

        ModalBottomSheet(
            onDismissRequest = { onDismissRequest() },
            sheetState = sheetState,
            shape = RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp),
            containerColor = colors.surface,
            scrimColor = colors.scrim,
            dragHandle = null
        ) {
            Column(
                modifier = Modifier
                    .background(colors.surface)
                    .navigationBarsPadding()
                    .padding(bottom = 24.dp)
            ) {
                // The title and the close icon share one Box, so the title stays centred
                // regardless of the icon.
                Box(modifier = Modifier.fillMaxWidth().padding(top = 20.dp, bottom = 16.dp).padding(horizontal = 15.dp)) {
                    // A null title renders as empty text through orEmpty, and the confirm label at
                    // the bottom works the same way.
                    Text(text = dialogTitle.orEmpty(), modifier = Modifier.align(Alignment.Center), color = colors.onSurface, fontSize = 17.sp, fontWeight = FontWeight.Medium)
                    Image(
                        painter = painterResource(R.drawable.ic_close),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp).align(Alignment.CenterEnd).clickable { onDismissRequest() }
                    )
                }
                Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    // Packages are laid out two per row. For example, three packages give rows [0,
                    // 1] and [2].
                    packages.chunked(2).forEach { row ->
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            // A card is highlighted when its position equals selectedIndex, and
                            // tapping it stores that position. If initialIndex is outside the
                            // list, no card is highlighted until one is tapped.
                            row.forEach { pkg ->
                                ServicePurchasePackageCard(pkg, packages.indexOf(pkg) == selectedIndex, Modifier.weight(1f).clickable { selectedIndex = packages.indexOf(pkg) })
                            }
                            // Pads a lone last card with an equal-weight spacer so it keeps half
                            // the width instead of stretching.
                            if (row.size == 1) Spacer(Modifier.weight(1f))
                        }
                    }
                }
                Spacer(Modifier.height(24.dp))
                // onConfirm gets the index before dismissal starts. With an empty list it still
                // receives initialIndex.
                Button(
                    onClick = { onConfirm(selectedIndex); onDismissRequest() },
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp).height(50.dp),
                    shape = RoundedCornerShape(10.dp),
                    colors = ButtonDefaults.buttonColors(containerColor = colors.brand.primary)
                ) {
                    Text(confirmButtonText.orEmpty(), fontSize = 17.sp, fontWeight = FontWeight.SemiBold, color = colors.surface)
                }
            }
        }
    }
}

/**
 * Draws one package as a rounded tile. When selected, it switches background, border and text tint
 * to the brand colours and adds a corner badge.
 */
@Composable
private fun ServicePurchasePackageCard(pkg: ServicePurchasePackage, selected: Boolean, modifier: Modifier = Modifier) {
    val colors = LocalExtendedColors.current
    val background = if (selected) colors.selectedBackground else colors.surface
    val borderColor = if (selected) colors.brand.primary else colors.border
    val tint = if (selected) colors.brand.primary else colors.onSurfaceVariant
    Box(modifier = modifier) {
        // Padding comes after border and background, so it insets only the text and not the
        // outline.
        Column(modifier = Modifier.fillMaxWidth().border(0.5.dp, borderColor, RoundedCornerShape(10.dp)).background(background, RoundedCornerShape(10.dp)).padding(vertical = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(pkg.duration, fontSize = 14.sp, color = tint)
            Spacer(Modifier.height(4.dp))
            Text(pkg.name, fontSize = 14.sp, color = tint)
            Spacer(Modifier.height(4.dp))
            // Builds the price line with a 12sp yen sign followed by the price at 20sp, so a price
            // of "30" shows as a small ¥ and a large 30.
            Text(buildAnnotatedString { append("¥"); withStyle(SpanStyle(fontSize = 20.sp)) { append(pkg.price) } }, fontSize = 12.sp, fontWeight = FontWeight.Bold, color = tint)
        }
        if (selected) {
            // Comes after the Column in the Box, so it is drawn over the tile's bottom-end corner.
            Image(
                painter = painterResource(R.drawable.ic_selected_badge),
                contentDescription = null,
                modifier = Modifier.align(Alignment.BottomEnd).size(20.dp, 18.dp)
            )
        }
    }
}
