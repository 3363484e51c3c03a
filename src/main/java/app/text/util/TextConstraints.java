/*
 * Derives width, height and line-count limits for text layout from Compose Constraints.
 * applyLineLimit wraps the result of computeMaxWidth into new constraints, while
 * clampMaxConstraints and coerceLines bound sizes and line counts on their own.
 */
package app.text.util;

import androidx.compose.ui.text.style.TextOverflow;

import kotlin.ranges.RangesKt;

import androidx.compose.foundation.text.TextDelegateKt;

import org.jetbrains.annotations.NotNull;

import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.ConstraintsKt;

public final class TextConstraints {
    /**
     * Largest values of 13, 15, 16 and 18 bits; the width thresholds in clampMaxConstraints
     * compare against the first three.
     */
    public static final int MAX_SIZE_13_BIT = 8191;
    public static final int MAX_SIZE_15_BIT = 32767;
    public static final int MAX_SIZE_16_BIT = 65535;
    public static final int MAX_SIZE_18_BIT = 262143;

    /**
     * The new constraints take their max width from computeMaxWidth and their max height from the
     * input constraints.
     */
    public static final long applyLineLimit(long constraints, boolean softWrap, int overflow, float intrinsicWidth) {
        return ConstraintsKt.createConstraints$default(0, computeMaxWidth(constraints, softWrap, overflow, intrinsicWidth), 0, Constraints.getMaxHeight(constraints), 5, null);
    }

    // The wider the clamped width, the smaller the height limit.
    public static final long clampMaxConstraints(@NotNull Constraints.Companion companion, int width, int height) {
        // Example: width 10000 stays 10000 and lies between MAX_SIZE_13_BIT and MAX_SIZE_15_BIT,
        // so height is capped at 65534; fixed then sets min equal to max in both directions.
        int safeWidth = Math.min(width, 262142);
        return companion.fixed(safeWidth, safeWidth < MAX_SIZE_13_BIT ? Math.min(height, 262142) : safeWidth < MAX_SIZE_15_BIT ? Math.min(height, 65534) : safeWidth < MAX_SIZE_16_BIT ? Math.min(height, 32766) : Math.min(height, 8190));
    }

    /**
     * Soft wrap or a non-ellipsis overflow keeps maxLines, raised to at least 1 so that 0 gives 1;
     * no soft wrap together with ellipsis forces exactly one line.
     */
    public static final int coerceLines(boolean softWrap, int overflow, int maxLines) {
        return (softWrap || !TextOverflow.equalsImpl(overflow, TextOverflow.Companion.getEllipsis())) ? RangesKt.coerceAtLeast(maxLines, 1) : 1;
    }

    /**
     * Example: min 0, a bounded max of 300 and softWrap true with intrinsic width 120.4 give 121,
     * which lies inside 0..300, so the result is 121. With no soft wrap and a non-ellipsis
     * overflow, max becomes Integer.MAX_VALUE.
     */
    public static final int computeMaxWidth(long constraints, boolean softWrap, int overflow, float intrinsicWidth) {
        int maxWidth = (softWrap || TextOverflow.equalsImpl(overflow, TextOverflow.Companion.getEllipsis())) && Constraints.getHasBoundedWidth(constraints) ? Constraints.getMaxWidth(constraints) : Integer.MAX_VALUE;
        // When min equals max, the width is fixed. Otherwise the intrinsic width, passed through
        // TextDelegateKt.ceilToIntPx, is clamped into min..max.
        return Constraints.getMinWidth(constraints) != maxWidth ? RangesKt.coerceIn(TextDelegateKt.ceilToIntPx(intrinsicWidth), Constraints.getMinWidth(constraints), maxWidth) : maxWidth;
    }
}
