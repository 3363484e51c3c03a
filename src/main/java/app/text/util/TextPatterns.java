/*
 * Holds a string of ten H characters and that string twice joined by a newline, exposed as
 * constants and through getters.
 */
package app.text.util;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;

public final class TextPatterns {

    public static final int REPEAT_COUNT = 10;

    @NotNull
    public static final String REPEATED_PATTERN = StringsKt.repeat("H", 10);

    @NotNull
    public static final String PATTERN_WITH_NEWLINE = REPEATED_PATTERN + "\n" + REPEATED_PATTERN;

    public static final String getPattern() {
        return REPEATED_PATTERN;
    }

    public static final String getPatternWithNewline() {
        return PATTERN_WITH_NEWLINE;
    }
}
