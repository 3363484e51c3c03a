/*
 * Shows a three-column grid of the view model's media, with an import cell first, above a bar that
 * previews the current selection as a stack of tilted photo cards. Both flows are collected as
 * state, so each emission recomposes the grid badges, the bar's counter and the enabled state of
 * its buttons. Grid taps go to toggleSelection, undo goes to undoLast, and confirm passes the
 * current path list out. PreviewStack compares the path count with its own card list to add cards
 * or mark them as exiting. Each PolaroidItem runs its own animation and asks the stack to remove
 * it once its exit slide finishes.
 */
package com.peldebex.bebocam.module_media_lib.ui.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.peldebex.bebocam.module_common.bean.bean.MediaLibMediaBean
import com.peldebex.bebocam.module_common.ui.compose.BeboCancelButton
import com.peldebex.bebocam.module_common.ui.compose.BeboColors
import com.peldebex.bebocam.module_common.ui.compose.BeboPageScaffold
import com.peldebex.bebocam.module_common.R as CommonR
import com.peldebex.bebocam.module_media_lib.R
import com.peldebex.bebocam.module_media_lib.ui.viewmodel.CollageSelectPhotoViewModel

import java.io.File

import kotlinx.coroutines.launch

/**
 * Ten tilt angles in degrees with no zero, so every card in the stack is tilted. PreviewStack
 * shuffles them once and cycles through them with a modulo index.
 */
private val StackAngles = listOf(-5f, -4f, -3f, -2f, -1f, 1f, 2f, 3f, 4f, 5f)

/**
 * 拼图选图画面：上方为媒体网格（首格为「导入」），下方为选图预览条。
 *
 * @param viewModel 画面持有的多选 ViewModel
 * @param onCancel 点击「取消」
 * @param onConfirm 点击「确定」，透出已选路径列表
 * @param onImport 点击「导入」
 */
@Composable
fun CollageSelectPhotoScreen(
    viewModel: CollageSelectPhotoViewModel,
    onCancel: () -> Unit,
    onConfirm: (List<String>) -> Unit,
    onImport: () -> Unit,
) {
    val mediaList by viewModel.mediaList.collectAsState()
    // The same path can appear more than once in this list, so its size counts selections, not
    // distinct photos.
    val selectedPaths by viewModel.selectedPaths.collectAsState()
    val selectedCount = selectedPaths.size

    BeboPageScaffold(
        title = stringResource(R.string.medialib_select_photo),
        subtitle = stringResource(R.string.medialib_up_to_n_photo, viewModel.maxNum),
        actions = { BeboCancelButton(stringResource(CommonR.string.common_cancel), onCancel) },
    ) {
        Box(modifier = Modifier.weight(1f).fillMaxWidth()) {
            Column(modifier = Modifier.fillMaxSize()) {
                // 媒体网格（首格为「导入」）
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    modifier = Modifier.weight(1f).fillMaxWidth(),
                ) {
                    item { ImportButton(onClick = onImport) }
                    // The index is ignored, and because the import cell takes the first slot,
                    // every media cell sits one position later.
                    itemsIndexed(mediaList) { _, media ->
                        // 同一路径被选中的次数
                        val count = selectedPaths.count { it == media.path }
                        // lastIndexOf gives -1 when the path is absent. With selectedPaths [a, b,
                        // a], photo a gets index 2 and count 2, so it is locked and shows dots
                        // instead of the badge 3.
                        PhotoGridItem(
                            media = media,
                            selectedIndex = selectedPaths.lastIndexOf(media.path),
                            locked = count > 1,
                            onClick = { viewModel.toggleSelection(media) },
                        )
                    }
                }
                // canConfirm() is called during composition, so its value is the one from the
                // latest recomposition. onConfirm hands out the list collected in that same
                // composition.
                SelectPreviewBar(
                    selectedPaths = selectedPaths,
                    selectedCount = selectedCount,
                    maxNum = viewModel.maxNum,
                    canConfirm = viewModel.canConfirm(),
                    onUndo = { viewModel.undoLast() },
                    onConfirm = { onConfirm(selectedPaths) },
                )
            }
        }
    }
}

/** 「导入」按钮格：绿色圆形内的 + 号 + 文案。 */
@Composable
private fun ImportButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .padding(1.dp)
            .background(BeboColors.Background)
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        Column(
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .size(48.dp)
                    .clip(CircleShape)
                    .background(BeboColors.AccentGreen),
                contentAlignment = Alignment.Center,
            ) {
                Text(
                    text = "+",
                    color = Color.Black,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Bold,
                )
            }
            Spacer(modifier = Modifier.height(8.dp))
            Text(
                text = stringResource(CommonR.string.common_import_from_album),
                color = BeboColors.TextPrimary,
                fontSize = 11.sp,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/** 单个媒体网格格：选中时图片 0.2 透明度并显示绿底编号徽章；同一张被选多次时以三个圆点代替编号 */
@Composable
private fun PhotoGridItem(media: MediaLibMediaBean, selectedIndex: Int, locked: Boolean, onClick: () -> Unit) {
    val context = LocalContext.current
    val density = LocalDensity.current
    // 缩略图按 85dp 解码
    val imageSizePx = with(density) { 85.dp.roundToPx() }
    // Relies on lastIndexOf returning -1 for a photo that is not selected.
    val selected = selectedIndex >= 0
    Box(
        modifier = Modifier
            .aspectRatio(1f)
            .padding(1.dp)
            .background(BeboColors.Background)
            .clickable { onClick() },
        contentAlignment = Alignment.Center,
    ) {
        // The image dims to 0.2 alpha when selected, so the badge drawn on top stands out.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(File(media.path))
                .size(imageSizePx)
                .crossfade(true)
                .build(),
            contentDescription = null,
            contentScale = ContentScale.Inside,
            alpha = if (selected) 0.2f else 1f,
            modifier = Modifier.fillMaxSize(),
        )
        if (selected) {
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .size(32.dp)
                    .clip(CircleShape)
                    .background(BeboColors.AccentGreen),
                contentAlignment = Alignment.Center,
            ) {
                // Dots replace the number here, because one badge cannot show the several
                // positions a repeated photo holds.
                if (locked) {
                    // 被选中多次：以三个圆点代替编号
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(3.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        repeat(3) {
                            Box(
                                modifier = Modifier
                                    .size(4.dp)
                                    .clip(CircleShape)
                                    .background(Color(0xFF2B292F))
                            )
                        }
                    }
                } else {
                    // Turns the zero-based list position into the 1-based order shown to the user.
                    Text(
                        text = (selectedIndex + 1).toString(),
                        color = Color(0xFF2B292F),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
        }
    }
}

/** 选图预览条：上分隔线 + 拍立得堆叠预览 + 撤回/确定按钮 + 已选计数。 */
@Composable
private fun SelectPreviewBar(
    selectedPaths: List<String>,
    selectedCount: Int,
    maxNum: Int,
    canConfirm: Boolean,
    onUndo: () -> Unit,
    onConfirm: () -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(BeboColors.Background),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HorizontalDivider(thickness = 1.dp, color = BeboColors.Divider)
        // The stack and both buttons overlap inside this fixed 125dp box. Their vertical positions
        // come from offsets, not from a row layout.
        Box(
            modifier = Modifier.fillMaxWidth().height(125.dp),
        ) {
            // 居中靠上：已选照片的堆叠预览
            PreviewStack(selectedPaths = selectedPaths, modifier = Modifier.align(Alignment.TopCenter))
            // 左：撤回按钮（无已选时禁用并置灰）
            Box(
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .padding(start = 32.dp)
                    .offset(y = 68.dp)
                    .size(44.dp)
                    .clip(CircleShape)
                    .background(BeboColors.ButtonBackground)
                    .clickable(enabled = selectedCount > 0) { onUndo() },
                contentAlignment = Alignment.Center,
            ) {
                // The grey tint and the disabled click both depend on selectedCount > 0, so the
                // icon's look matches whether undo can be pressed.
                Image(
                    painter = painterResource(R.drawable.medialib_ic_undo),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    colorFilter = if (selectedCount > 0) null else ColorFilter.tint(BeboColors.TextSecondary),
                )
            }

            // 右：确定按钮（未满足 canConfirm 置灰禁用）
            Box(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(end = 24.dp)
                    .offset(y = 60.dp)
                    .size(60.dp)
                    .clip(CircleShape)
                    .background(if (canConfirm) BeboColors.AccentGreen else BeboColors.ButtonBackground)
                    .clickable(enabled = canConfirm) { onConfirm() },
                contentAlignment = Alignment.Center,
            ) {
                Image(
                    painter = painterResource(R.drawable.medialib_ic_checkmark),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    colorFilter = if (canConfirm) null else ColorFilter.tint(BeboColors.TextSecondary),
                )
            }
        }

        // Shows selections against the limit, for example "3/9" for three picks with maxNum 9.
        // Duplicates are counted.
        Text(
            text = "$selectedCount/$maxNum",
            color = BeboColors.TextPrimary,
            fontSize = 13.sp,
            fontWeight = FontWeight.Bold,
            modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
        )
    }
}

/**
 * 拍立得堆叠预览。
 *
 * 路径增加时按顺序追加条目（id 递增，角度依次取自打乱后的角度表）；
 * 路径减少时从末尾起把未退场的条目标记为 exiting，退场动画结束后再移除。
 */
@Composable
private fun PreviewStack(selectedPaths: List<String>, modifier: Modifier) {
    // Holds both live cards and cards still playing their exit animation. It is remembered, so it
    // survives recomposition.
    val entries = remember { mutableStateListOf<StackEntry>() }
    // Shuffled once for the lifetime of this composable, so the angle order stays fixed between
    // selections.
    val angles = remember { StackAngles.shuffled() }
    // The id only ever grows, so each card's key stays unique even when the same path is added
    // again.
    var nextId by remember { mutableStateOf(0) }
    var angleIndex by remember { mutableStateOf(0) }
    // Restarts whenever a new selectedPaths value arrives, and compares only sizes. Example: with
    // 2 live cards and 4 paths, it appends cards for paths[2] and paths[3].
    LaunchedEffect(selectedPaths) {
        // Exiting cards are left out, so a card that is still animating away does not count toward
        // the selection.
        val live = entries.count { !it.exiting }
        if (selectedPaths.size > live) {
            repeat(selectedPaths.size - live) { i ->
                entries.add(StackEntry(nextId++, selectedPaths[live + i], angles[angleIndex++ % angles.size]))
            }
        } else if (selectedPaths.size < live) {
            // Example: with 3 live cards and 1 path, toRemove is 2. The loop then walks backward
            // and marks the last two non-exiting cards, skipping any that are already exiting.
            var toRemove = live - selectedPaths.size
            for (i in entries.indices.reversed()) {
                if (toRemove == 0) break
                if (!entries[i].exiting) {
                    // Replacing the element with a copy records a change in the state list. The
                    // new exiting value also re-keys that card's LaunchedEffect.
                    entries[i] = entries[i].copy(exiting = true)
                    toRemove--
                }
            }
        }
    }
    Box(modifier = modifier.size(125.dp)) {
        // key(entry.id) ties each PolaroidItem's Animatables to its card, so removing one card
        // does not move animation state onto its neighbours. Removal goes by id after the exit
        // finishes.
        entries.forEach { entry -> key(entry.id) { PolaroidItem(entry) { entries.removeAll { it.id == entry.id } } } }
    }
}

/**
 * 单张拍立得。
 * - 进场：从 y=189 下落到 12，再旋转到条目角度
 * - 退场：旋转回 0 的同时滑回 y=189，播完后回调 onExitFinished
 */
@Composable
private fun PolaroidItem(entry: StackEntry, onExitFinished: () -> Unit) {
    val context = LocalContext.current
    // Cards start 189dp down, past the bottom of the 125dp stack box, and slide up from there.
    val offsetY = remember { Animatable(189f) }
    val rotation = remember { Animatable(0f) }
    // Keyed on exiting, so a card marked exiting mid-entry cancels the entry coroutine and starts
    // the exit from its current position and angle.
    LaunchedEffect(entry.exiting) {
        if (entry.exiting) {
            // Rotation runs in a child coroutine alongside the slide, and both take 300ms. The
            // removal callback waits only for the slide.
            launch { rotation.animateTo(0f, tween(durationMillis = 300)) }
            offsetY.animateTo(189f, tween(durationMillis = 300))
            onExitFinished()
        } else {
            // Entry is sequential: a 500ms drop to 12dp, then a 300ms turn to the card's angle,
            // 800ms in total.
            offsetY.animateTo(12f, tween(durationMillis = 500))
            rotation.animateTo(entry.angle, tween(durationMillis = 300))
        }
    }
    // The offset is applied before the rotation, so the card turns about its own centre at its
    // current position.
    Box(
        modifier = Modifier
            .offset(x = 11.dp, y = offsetY.value.dp)
            .size(width = 103.dp, height = 101.dp)
            .rotate(rotation.value),
        contentAlignment = Alignment.Center,
    ) {
        // The 10dp padding inside the 103×101dp box leaves a margin around the photo, and Fit
        // keeps the whole image visible.
        AsyncImage(
            model = ImageRequest.Builder(context).data(File(entry.path)).crossfade(true).build(),
            contentDescription = null,
            contentScale = ContentScale.Fit,
            modifier = Modifier.fillMaxSize().padding(10.dp),
        )
    }
}
