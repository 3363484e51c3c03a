/*
 * Lays out a full-screen page with a fixed-height header (title, optional subtitle, optional
 * action slot) and places the caller's content beneath it. The outer Box stacks layers: first the
 * Column holding header and content, then, if requested, a gradient drawn over the header band.
 * All header positions come from the three private constants.
 */
package com.peldebex.bebocam.module_common.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The header Box and the gradient overlay both use this height, so they cover the same band, and
 * content always starts below it.
 */
private val HeaderTotalHeight = 168.dp
/**
 * Distance from the header's top to the title, which puts the title block in the lower part of the
 * 168dp band.
 */
private val HeaderTitleTop = 114.dp
/**
 * Actions sit higher than the title, 54dp from the header's top.
 */
private val HeaderActionTop = 54.dp

@Composable
fun BeboPageScaffold(
    title: String,
    subtitle: String? = null,
    showHeaderGradient: Boolean = false,
    actions: (@Composable () -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(BeboColors.Background)
    ) {
        // The content lambda runs in this Column's scope, so its items stack directly below the
        // header.
        Column(modifier = Modifier.fillMaxSize()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(HeaderTotalHeight)
            ) {
                Column(modifier = Modifier.padding(start = 24.dp, top = HeaderTitleTop)) {
                    Text(
                        text = title,
                        color = BeboColors.TextPrimary,
                        fontSize = 28.sp,
                        fontWeight = FontWeight.Bold,
                    )
                    // Without a subtitle the spacer is skipped as well, leaving no 4dp gap.
                    if (subtitle != null) {
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = subtitle,
                            color = BeboColors.TextSecondary,
                            fontSize = 12.sp,
                        )
                    }
                }
                if (actions != null) {
                    // Positioned in the top-right corner independently of the title column,
                    // because children of a Box overlap.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .padding(top = HeaderActionTop, end = 16.dp)
                    ) {
                        actions()
                    }
                }
            }
            content()
        }
        // Overlay over the header area that fades from the background color to transparent
        if (showHeaderGradient) {
            // Declared after the Column, so it draws over the header. The background color is
            // solid from 0 to 0.57 × 168 ≈ 96dp, then fades to fully transparent at 168dp.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(HeaderTotalHeight)
                    .background(
                        Brush.verticalGradient(
                            0.0f to BeboColors.Background,
                            0.57f to BeboColors.Background,
                            1.0f to Color.Transparent,
                        )
                    )
            )
        }
    }
}
