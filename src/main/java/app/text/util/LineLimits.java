/*
 * Gives the constraints' max width when text soft-wraps or uses ellipsis and the width is bounded;
 * for example, no soft wrap with a non-ellipsis overflow gives Integer.MAX_VALUE.
 */
package app.text.util;

import androidx.compose.ui.text.style.TextOverflow;

import androidx.compose.ui.unit.Constraints;

public final class LineLimits {
    public static final int maxLineWidth(long constraints, boolean softWrap, int overflow) {
        return (softWrap || TextOverflow.equalsImpl(overflow, TextOverflow.Companion.getEllipsis())) ? Constraints.getHasBoundedWidth(constraints) ? Constraints.getMaxWidth(constraints) : Integer.MAX_VALUE : Integer.MAX_VALUE;
    }
}
