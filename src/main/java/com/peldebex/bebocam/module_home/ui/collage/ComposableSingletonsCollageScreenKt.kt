/*
 * Holds one shared composable lambda that draws the centred "that's all" footer text for a lazy
 * staggered grid item.
 */
package com.peldebex.bebocam.module_home.ui.collage

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.peldebex.bebocam.module_common.ui.compose.BeboColors
import com.peldebex.bebocam.module_home.R

object ComposableSingletonsCollageScreenKt {

    /**
     * Kept as a single stored value, so every use gets the same lambda instance; the text spans
     * the full width with 24 dp of top padding, in 11 sp secondary-colour type.
     */
    internal val lambda1: @Composable LazyStaggeredGridItemScope.() -> Unit = {
        Text(
            text = stringResource(R.string.home_collage_thats_all),
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp),
            color = BeboColors.TextSecondary,
            fontSize = 11.sp,
            textAlign = TextAlign.Center,
        )
    }
}
