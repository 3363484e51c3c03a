/*
 * Shows collage templates in a two-column staggered grid, with a full-width title header first and
 * a spacer last. Templates load off the main thread, and taps go to the subscribe or editor
 * callbacks. Video templates play muted inside their tiles, one at a time. The grid works out
 * which video tiles are visible and picks one to play. When that tile's player reaches its end, it
 * reports back and play moves round-robin to the next visible tile. Each playing tile owns an
 * ExoPlayer that is released when the tile stops playing or leaves composition. Decoders are
 * chosen through a selector that avoids Spreadtrum codecs.
 */
package com.peldebex.bebocam.module_home.ui.collage

import android.net.Uri
import android.os.Build
import android.view.TextureView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.foundation.lazy.staggeredgrid.itemsIndexed
import androidx.compose.foundation.lazy.staggeredgrid.rememberLazyStaggeredGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.mediacodec.MediaCodecSelector
import com.peldebex.bebocam.module_common.collage.CollageTemplate
import com.peldebex.bebocam.module_common.collage.CollageTemplateRepository
import com.peldebex.bebocam.module_common.ui.compose.BeboColors
import com.peldebex.bebocam.module_home.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.withContext

/**
 * Device codes compared case-insensitively and exactly with Build.DEVICE, so these devices count
 * as Spreadtrum even when their hardware, manufacturer and board strings don't match.
 */
private val SPRD_DEVICE_BLOCKLIST = setOf("RE6054", "RE58C2", "RE58BC", "klein", "P720F11")

/**
 * One selector instance is shared by every tile's renderers factory; it forwards each decoder
 * query to safeMediaCodecSelector, so the device check runs again per query.
 */
private val SafeMediaCodecSelector = MediaCodecSelector { mimeType, requiresSecureDecoder, requiresTunnelingDecoder ->
    safeMediaCodecSelector(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)
}

/**
 * isVip is collected as state, so pro badges and tap routing update as soon as it changes; a null
 * callback makes the matching tap a no-op.
 */
@Composable
fun CollageScreen(
    isVip: StateFlow<Boolean> = MutableStateFlow(false),
    onOpenEditor: ((CollageTemplate) -> Unit)? = null,
    onOpenSubscribe: (() -> Unit)? = null,
    onOpenFreePuzzle: (() -> Unit)? = null
) {
    val context = LocalContext.current
    // produceState starts with an empty list, so the first frames show only the header and footer;
    // the load runs once on the IO dispatcher while this screen stays in composition.
    val templates by produceState<List<CollageTemplate>>(initialValue = emptyList()) {
        value = withContext(Dispatchers.IO) { CollageTemplateRepository.load(context) }
    }
    val isVipValue by isVip.collectAsState()
    val gridState = rememberLazyStaggeredGridState()

    // Grid indices of the visible video tiles. The header item sits at grid index 0, so
    // template i is shown at grid index i + 1.
    val visibleVideoIndices by remember(templates) {
        // derivedStateOf re-reads layoutInfo on every scroll but only notifies readers when the
        // filtered list changes; remember is keyed on templates so a new list rebuilds the lambda
        // around it. Example: with templates 1 and 3 as videos and the header plus templates 0 to
        // 3 on screen, grid indices 0 to 4 filter to [2, 4].
        derivedStateOf {
            gridState.layoutInfo.visibleItemsInfo
                .map { it.index }
                .filter { gridIndex ->
                    val templateIdx = gridIndex - 1
                    // The bounds check drops the header (grid index 0 gives -1) and the footer
                    // spacer (grid index templates.size + 1).
                    templateIdx >= 0 && templateIdx < templates.size &&
                        templates[templateIdx].isVideo && templates[templateIdx].videoAsset != null
                }
                .sorted() // ascending grid index
        }
    }
    // Only one video tile plays at a time; stored as its grid index.
    var playingGridIndex by remember { mutableStateOf<Int?>(null) }

    // When nothing is playing or the playing tile has left the visible set,
    // switch to the first visible video tile.
    LaunchedEffect(visibleVideoIndices) {
        val current = playingGridIndex
        if (current == null || current !in visibleVideoIndices) {
            // When no video tile is visible this sets null, so no tile plays until one scrolls
            // back in.
            playingGridIndex = visibleVideoIndices.firstOrNull()
        }
    }

    val advancePlaying: () -> Unit = {
        // Round-robin to the next slot in the current visible set (with wrap). Works
        // whether or not the current tile is still visible.
        val set = visibleVideoIndices
        if (set.isNotEmpty()) {
            // Example with set [2, 4, 6]: playing 4 is at position 1, so next is 2 and tile 6
            // plays; playing 6 wraps to (2 + 1) % 3 = 0, tile 2. A playing index that is null or
            // not in the set gives indexOf -1, so next is 0. With a single visible video the value
            // stays the same, so the tile stays composed and its player restarts itself.
            val next = (set.indexOf(playingGridIndex) + 1) % set.size
            playingGridIndex = set[next]
        }
    }

    // There is no top content padding; the header's 114dp spacer supplies the space above the
    // title.
    LazyVerticalStaggeredGrid(
        columns = StaggeredGridCells.Fixed(2),
        modifier = Modifier
            .fillMaxSize()
            .background(BeboColors.Background),
        state = gridState,
        contentPadding = PaddingValues(start = 24.dp, end = 24.dp, bottom = 50.dp),
        verticalItemSpacing = 15.dp,
        horizontalArrangement = Arrangement.spacedBy(15.dp)
    ) {
        item(
            span = StaggeredGridItemSpan.FullLine
        ) {
            Box(modifier = Modifier.fillMaxWidth()) {
                // The spacer alone sets the header's height; the title and the button are both
                // pinned to its bottom edge with their own bottom padding.
                Spacer(modifier = Modifier.height(114.dp))
                Text(
                    text = stringResource(R.string.home_collage_title),
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .padding(bottom = 30.dp),
                    color = BeboColors.TextPrimary,
                    fontSize = 28.sp,
                    fontWeight = FontWeight.Bold
                )
                Row(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .padding(bottom = 28.dp)
                        .height(36.dp)
                        .clip(RoundedCornerShape(18.dp))
                        .background(Color(0xFFC2E148))
                        .clickable { onOpenFreePuzzle?.invoke() }
                        .padding(start = 14.dp, end = 16.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(R.drawable.home_puzzle_add_flag),
                        contentDescription = null,
                        modifier = Modifier.size(14.dp)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    Text(
                        text = stringResource(R.string.home_collage_free_create),
                        color = Color(0xFF2B292F),
                        fontSize = 13.sp,
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }

        // Template index + 1 is the grid index (the header is grid index 0).
        itemsIndexed(templates) { index, template ->
            val showPro = template.isPro && !isVipValue
            // Video tiles play only when their grid index is the designated one.
            val isPlaying = template.isVideo && template.videoAsset != null &&
                playingGridIndex == index + 1

            CollageItemTile(
                template = template,
                showProBadge = showPro,
                videoPlaying = isPlaying,
                onVideoEnded = advancePlaying,
                onClick = {
                    when {
                        // Order matters: a pro template for a non-VIP user always goes to
                        // subscribe, even when it would otherwise open the editor. The next four
                        // cases open the editor whatever isImplemented says. Only the remaining
                        // templates depend on isImplemented, and the when has no else branch, so
                        // unmatched taps fall through silently.
                        template.isPro && !isVipValue -> onOpenSubscribe?.invoke()
                        template.kind == CollageTemplate.Kind.PHOTO -> onOpenEditor?.invoke(template)
                        template.kind == CollageTemplate.Kind.BACKGROUND_VIDEO -> onOpenEditor?.invoke(template)
                        template.effectFileName == "Polaroid_Flip" -> onOpenEditor?.invoke(template)
                        template.effectFileName == "Polaroid_Diary" -> onOpenEditor?.invoke(template)
                        template.isImplemented -> onOpenEditor?.invoke(template)
                        // Templates that are not implemented do nothing.
                    }
                }
            )
        }

        item(
            span = StaggeredGridItemSpan.FullLine
        ) {
            // The footer sits at grid index templates.size + 1, outside the range the video filter
            // accepts.
            Spacer(modifier = Modifier.height(50.dp))
        }
    }
}

@Composable
private fun CollageItemTile(
    template: CollageTemplate,
    showProBadge: Boolean,
    videoPlaying: Boolean,
    onVideoEnded: () -> Unit,
    onClick: () -> Unit
) {
    // The tile's height comes from the column width and template.ratio; Compose's aspectRatio
    // requires a ratio above zero.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(template.ratio)
            .clip(RoundedCornerShape(16.dp))
            .background(BeboColors.CardBackground)
            .clickable(onClick = onClick)
    ) {
        // The thumbnail is always drawn; while the video layer is composed it covers the
        // thumbnail, which shows again once play moves elsewhere.
        AsyncImage(
            model = template.thumbModel,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.Crop
        )
        val videoAsset = template.videoAsset
        if (videoPlaying && videoAsset != null) {
            CollageVideoLayer(videoAsset, onVideoEnded)
        }
        if (showProBadge) {
            Image(
                painter = painterResource(R.drawable.home_collage_pro_badge),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(10.dp)
                    .size(32.dp, 16.dp)
            )
        }
    }
}

@Composable
private fun CollageVideoLayer(asset: String, onEnded: () -> Unit) {
    val context = LocalContext.current
    // The listener is registered once per asset, so it reads through this state to call the newest
    // onEnded. That lambda reads the current visible set each time it runs.
    val currentOnEnded by rememberUpdatedState(onEnded)
    // The player is keyed on asset, and DisposableEffect uses the same key, so an asset change
    // releases the old player in onDispose before the new one's listener is added.
    val player = remember(asset) {
        val renderersFactory = DefaultRenderersFactory(context)
            .setEnableDecoderFallback(true)
            .setMediaCodecSelector(SafeMediaCodecSelector)
        // On devices detected as Spreadtrum, MediaCodec buffers are queued synchronously instead
        // of through the asynchronous queueing path.
        if (isSpreadtrumDevice()) renderersFactory.forceDisableMediaCodecAsynchronousQueueing()
        ExoPlayer.Builder(context, renderersFactory).build().apply {
            setMediaItem(MediaItem.fromUri(Uri.parse("asset:///" + asset)))
            // Repeat is off so every run reaches STATE_ENDED and reports to the grid; the looping
            // comes from the seekTo(0) in the listener instead.
            repeatMode = Player.REPEAT_MODE_OFF
            volume = 0f
            playWhenReady = true
            prepare()
        }
    }

    // Reports the end of playback so the grid can hand off to the next video tile.
    DisposableEffect(asset) {
        val listener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                // Other states (idle, buffering, ready) are ignored; only the end of playback
                // triggers the hand-off.
                if (playbackState == Player.STATE_ENDED) {
                    currentOnEnded()
                    // If this tile stays the playing one, it starts again from the beginning.
                    player.seekTo(0)
                }
            }
        }
        player.addListener(listener)

        onDispose {
            player.removeListener(listener)
            // The listener is removed before release, and the released player is not used again
            // because this dispose only runs when the asset changes or the tile leaves
            // composition.
            player.release()
        }
    }

    // The factory runs once per view instance and attaches the player's output to the new
    // TextureView.
    AndroidView(
        factory = { ctx ->
            TextureView(ctx).also { textureView ->
                player.setVideoTextureView(textureView)
            }
        },
        modifier = Modifier.fillMaxSize()
    )
}

// Skips Spreadtrum decoders; on Spreadtrum devices only software decoders are used.
private fun safeMediaCodecSelector(
    mimeType: String,
    requiresSecureDecoder: Boolean,
    requiresTunnelingDecoder: Boolean
): List<MediaCodecInfo> {
    // Decoders whose names contain "sprd" are removed on every device, not only on Spreadtrum
    // ones.
    val decoders = MediaCodecSelector.DEFAULT.getDecoderInfos(mimeType, requiresSecureDecoder, requiresTunnelingDecoder)
        .filterNot { it.name.contains("sprd", ignoreCase = true) }
    // On Spreadtrum devices, hardware-backed decoders are also dropped, so the returned list may
    // be empty for some MIME types.
    val gated = if (isSpreadtrumDevice()) decoders.filter { it.softwareOnly } else decoders
    return gated
}

/**
 * Matches if any hardware, manufacturer or board string contains one of the substrings, or if the
 * device code is in the blocklist. It is evaluated on each call, both at player creation and on
 * every decoder query.
 */
private fun isSpreadtrumDevice(): Boolean =
    Build.HARDWARE.contains("sprd", ignoreCase = true) ||
        Build.MANUFACTURER.contains("unisoc", ignoreCase = true) ||
        Build.MANUFACTURER.contains("spreadtrum", ignoreCase = true) ||
        Build.BOARD.contains("sprd", ignoreCase = true) ||
        SPRD_DEVICE_BLOCKLIST.any { it.equals(Build.DEVICE, ignoreCase = true) }
