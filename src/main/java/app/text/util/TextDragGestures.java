/*
 * Builds a Compose selection-gesture modifier for one selectable text, identified by id in a
 * SelectionRegistrar. A MouseSelectionObserver and a TextDragObserver each keep an anchor, the
 * last position the registrar accepted, and report start, update and end through the registrar.
 * Each first asks coordinatesProvider for the current layout coordinates and stops when they are
 * missing or detached. selectionGestureInput joins both observers into the returned Modifier.
 */
package app.text.util;

import androidx.compose.foundation.text.TextDragObserver;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.geometry.Offset;

import org.jetbrains.annotations.NotNull;

import androidx.compose.foundation.text.selection.MouseSelectionObserver;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.foundation.text.selection.SelectionGesturesKt;
import androidx.compose.foundation.text.selection.SelectionRegistrar;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;

public final class TextDragGestures {
    /**
     * Passes the raw Function0 on unchanged to createSelectionDragModifier.
     */
    public static final Modifier createSelectionDrag(SelectionRegistrar registrar, long id, Function0 coordinatesProvider) {
        return createSelectionDragModifier(registrar, id, coordinatesProvider);
    }

    public static final Modifier createSelectionDragModifier(final SelectionRegistrar registrar, final long id, final Function0<? extends LayoutCoordinates> coordinatesProvider) {
        final MouseSelectionObserver selectionGesture = new MouseSelectionObserver() {
            // Passed to the registrar as the previous position on each update, so it advances only
            // when an update is accepted.
            public long anchor = Offset.Companion.getZero();

            public final long getAnchor() {
                return this.anchor;
            }

            @Override // MouseSelectionObserver
            public void onDragDone() {
                registrar.notifySelectionUpdateEnd();
            }

            @Override // MouseSelectionObserver
            public boolean onExtendDrag(long position) {
                LayoutCoordinates coordinates = coordinatesProvider.invoke();
                if (coordinates != null) {
                    if (!coordinates.isAttached()) {
                        return false;
                    }
                    if (!SelectionRegistrarKt.hasSelection(registrar, id)) {
                        return false;
                    }
                    // Uses adjustment None; the anchor moves only when the registrar returns true.
                    if (registrar.notifySelectionUpdate(coordinates, position, this.anchor, false, SelectionAdjustment.Companion.getNone(), false)) {
                        this.anchor = position;
                    }
                }
                return true;
            }

            @Override // MouseSelectionObserver
            public boolean onDrag(long position, @NotNull SelectionAdjustment adjustment) {
                LayoutCoordinates coordinates = coordinatesProvider.invoke();
                if (coordinates != null) {
                    if (!coordinates.isAttached()) {
                        return false;
                    }
                    if (!SelectionRegistrarKt.hasSelection(registrar, id)) {
                        return false;
                    }
                    if (registrar.notifySelectionUpdate(coordinates, position, this.anchor, false, adjustment, false)) {
                        this.anchor = position;
                    }
                }
                return true;
            }

            @Override // MouseSelectionObserver
            public boolean onExtend(long position) {
                LayoutCoordinates coordinates = coordinatesProvider.invoke();
                if (coordinates == null) {
                    return false;
                }
                if (!coordinates.isAttached()) {
                    return false;
                }
                if (registrar.notifySelectionUpdate(coordinates, position, this.anchor, false, SelectionAdjustment.Companion.getNone(), false)) {
                    this.anchor = position;
                }
                return SelectionRegistrarKt.hasSelection(registrar, id);
            }

            @Override // MouseSelectionObserver
            public boolean onStart(long position, @NotNull SelectionAdjustment adjustment) {
                LayoutCoordinates coordinates = coordinatesProvider.invoke();
                if (coordinates == null) {
                    return false;
                }
                if (!coordinates.isAttached()) {
                    return false;
                }
                registrar.notifySelectionUpdateStart(coordinates, position, adjustment, false);
                this.anchor = position;
                return SelectionRegistrarKt.hasSelection(registrar, id);
            }

            public final void setAnchor(long position) {
                this.anchor = position;
            }
        };
        // anchor is the last accepted position and current the movement summed since then; the
        // position sent to the registrar is their sum.
        final TextDragObserver dragGesture = new TextDragObserver() {
            public long anchor;
            public long current;

            {
                this.anchor = Offset.Companion.getZero();
                this.current = Offset.Companion.getZero();
            }

            @Override // androidx.compose.foundation.text.TextDragObserver
            public void a(long position) {
            }

            @Override // androidx.compose.foundation.text.TextDragObserver
            public void b(long position) {
                LayoutCoordinates coordinates = coordinatesProvider.invoke();
                if (coordinates != null) {
                    if (!coordinates.isAttached()) {
                        return;
                    }
                    registrar.notifySelectionUpdateStart(coordinates, position, SelectionAdjustment.Companion.getWord(), true);
                    this.anchor = position;
                }
                if (!SelectionRegistrarKt.hasSelection(registrar, id)) {
                    return;
                }
                this.current = Offset.Companion.getZero();
            }

            @Override // androidx.compose.foundation.text.TextDragObserver
            public void onUp() {
            }

            @Override // androidx.compose.foundation.text.TextDragObserver
            public void d(long delta) {
                LayoutCoordinates coordinates = coordinatesProvider.invoke();
                if (coordinates == null || !coordinates.isAttached() || !SelectionRegistrarKt.hasSelection(registrar, id)) {
                    return;
                }
                // Deltas add up until the registrar accepts the new position.
                long total = Offset.plus(this.current, delta);
                this.current = total;
                // Example: anchor (10,0), current zero and delta (3,0) send (13,0); if rejected, a
                // delta of (2,0) makes current (5,0) and sends (15,0); once accepted, anchor
                // becomes (15,0) and current zero.
                long position = Offset.plus(this.anchor, total);
                // Uses CharacterWithWordAccelerate adjustment and true as the last flag, where the
                // mouse observer passes false.
                if (registrar.notifySelectionUpdate(coordinates, position, this.anchor, false, SelectionAdjustment.Companion.getCharacterWithWordAccelerate(), true)) {
                    this.anchor = position;
                    this.current = Offset.Companion.getZero();
                }
            }

            public final long getAnchor() {
                return this.anchor;
            }

            public final long getCurrent() {
                return this.current;
            }

            @Override // androidx.compose.foundation.text.TextDragObserver
            public void onCancel() {
                if (SelectionRegistrarKt.hasSelection(registrar, id)) {
                    registrar.notifySelectionUpdateEnd();
                }
            }

            @Override // androidx.compose.foundation.text.TextDragObserver
            public void onStop() {
                if (SelectionRegistrarKt.hasSelection(registrar, id)) {
                    registrar.notifySelectionUpdateEnd();
                }
            }

            public final void setAnchor(long position) {
                this.anchor = position;
            }

            public final void setCurrent(long position) {
                this.current = position;
            }
        };
        // The two observers are attached to a bare Modifier.Companion, so callers chain the result
        // onto their own modifier.
        return SelectionGesturesKt.selectionGestureInput(Modifier.Companion, selectionGesture, dragGesture);
    }
}
