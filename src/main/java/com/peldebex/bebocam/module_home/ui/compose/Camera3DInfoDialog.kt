/*
 * Renders a bottom-anchored information sheet made of stacked layers and reports every dismissal
 * through the single onDismiss callback. A dark panel with rounded top corners holds an image, a
 * headline, a fixed-size description and a wide pill button. An outlined logo, a title and a close
 * icon are drawn over the panel's top edge. The composable holds no state, so the caller decides
 * when to show or remove it. The full-screen backdrop, the button and the close icon all invoke
 * onDismiss.
 */
package com.peldebex.bebocam.module_home.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.peldebex.bebocam.module_common.ktx.noRippleClickable
import com.peldebex.bebocam.module_home.R
import com.peldebex.bebocam.module_common.R as CommonR

@Composable
fun Camera3DInfoDialog(
    onDismiss: () -> Unit,
) {
    // The full-screen box anchors the sheet to the bottom, and its click handler lets a tap on the
    // backdrop dismiss the sheet.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .noRippleClickable { onDismiss() },
        contentAlignment = Alignment.BottomCenter,
    ) {
        // Children of this box paint in declaration order: panel, then logo, then title, then
        // close icon. Each later layer draws over the earlier ones, and all of them are positioned
        // only by padding from the top-start corner.
        Box(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The 44dp top padding leaves a transparent strip above the panel, so the logo placed
            // at 24dp straddles the panel's rounded top edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 44.dp)
                    .clip(RoundedCornerShape(topStart = 32.dp, topEnd = 32.dp))
                    .background(colorResource(CommonR.color.common_color_333135))
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // The 86dp spacer keeps panel content clear of the overlaid title. The panel
                    // starts at 44dp, so its content begins 44 + 86 = 130dp from the sheet top,
                    // below the title placed at 76dp.
                    Spacer(modifier = Modifier.height(86.dp))
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Crop scales the drawable to cover the full width and the 180dp height,
                        // trimming whatever overflows.
                        Image(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(180.dp),
                            contentScale = ContentScale.Crop,
                            painter = painterResource(id = R.drawable.home_3d_info_dialog_im),
                            contentDescription = null
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                        Text(
                            text = stringResource(R.string.home_3d_info_dialog_headline_1),
                            color = colorResource(CommonR.color.common_color_D0D1DC),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center,
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        // The 285 × 48dp box fixes the description area. At the default font
                        // scale, 48dp holds three lines at the 16sp line height.
                        Box(
                            modifier = Modifier
                                .width(285.dp)
                                .height(48.dp),
                            contentAlignment = Alignment.TopCenter
                        ) {
                            Text(
                                textAlign = TextAlign.Center,
                                text = stringResource(R.string.home_3d_info_dialog_desc_1),
                                color = colorResource(CommonR.color.common_color_D0D1DC_60),
                                fontSize = 11.sp,
                                letterSpacing = 0.22.sp,
                                lineHeight = 16.sp,
                            )
                        }
                    }
                    // The two consecutive 24dp spacers give a 48dp gap above the button.
                    Spacer(modifier = Modifier.height(24.dp))
                    Spacer(modifier = Modifier.height(24.dp))
                    // Padding comes before fillMaxWidth, clip and the click handler. That places
                    // the 32dp side margins and the 44dp bottom margin outside the rounded,
                    // clickable area. A 36dp radius is half the 72dp height, which gives the pill
                    // fully round ends.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 32.dp)
                            .padding(bottom = 44.dp)
                            .fillMaxWidth()
                            .height(72.dp)
                            .clip(RoundedCornerShape(36.dp))
                            .background(colorResource(CommonR.color.common_color_D0D1DC))
                            .noRippleClickable { onDismiss() },
                        contentAlignment = Alignment.Center
                    ) {
                        Text(
                            text = stringResource(R.string.home_3d_info_dialog_go_shoot),
                            color = colorResource(CommonR.color.common_color_2B292F),
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                        )
                    }
                }
            }
            // The logo is drawn twice at the same size and weight so the glyphs line up exactly.
            // The first copy is a stroke in the panel colour. The second, drawn on top, is the
            // solid fill.
            Box(
                modifier = Modifier
                    .padding(start = 28.dp, top = 24.dp),
            ) {
                val logo = stringResource(R.string.home_3d_info_dialog_logo)
                val outlineColor = colorResource(CommonR.color.common_color_333135)
                val fillColor = colorResource(CommonR.color.common_color_C2E148)
                // Thick outline layer drawn beneath the filled logo text
                Text(
                    text = logo,
                    color = outlineColor,
                    fontSize = 44.sp,
                    fontWeight = FontWeight.Black,
                    style = TextStyle.Default.copy(
                        drawStyle = Stroke(
                            width = 62f,
                            join = StrokeJoin.Round
                        )
                    ),
                )
                // Drawn last in this box, the fill covers the inner half of the stroke and leaves
                // only the outer border visible.
                Text(
                    text = logo,
                    color = fillColor,
                    fontSize = 44.sp,
                    fontWeight = FontWeight.Black,
                )
            }
            Text(
                modifier = Modifier
                    .padding(start = 28.dp, top = 76.dp),
                text = stringResource(R.string.home_3d_info_dialog_title),
                color = colorResource(CommonR.color.common_color_D0D1DC),
                fontSize = 28.sp,
                fontWeight = FontWeight.Bold,
            )
            // The click handler is applied before the padding, so the 64dp top and 20dp end
            // padding are part of the tap region.
            Image(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .noRippleClickable { onDismiss() }
                    .padding(top = 64.dp, end = 20.dp),
                painter = painterResource(id = CommonR.drawable.common_close_subscriobe_ic),
                contentDescription = null
            )
        }
    }
}
