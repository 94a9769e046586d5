/*
 * Static converters copy the fields of AWT mouse, key, input-method and drag-and-drop events into
 * freshly created FX event objects, and one method maps FX transfer modes back to AWT drag
 * actions. Each converter fills the FX event through its set$ methods and returns it. The three
 * drag converters differ only in where they read the location and action from, and they all hand
 * off to dragEvent to build the result. The class has no fields, so calls share no state and may
 * come in any order.
 */
package com.sun.javafx.tk.swing;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.scene.transfer.DragEvent;
import com.sun.javafx.scene.transfer.Dragboard;
import com.sun.javafx.scene.transfer.TransferMode;
import java.awt.Point;
import java.awt.dnd.DnDConstants;
import java.awt.dnd.DragGestureEvent;
import java.awt.dnd.DragSourceDragEvent;
import java.awt.dnd.DragSourceDropEvent;
import java.awt.dnd.DragSourceEvent;
import java.awt.dnd.DropTargetDragEvent;
import java.awt.dnd.DropTargetDropEvent;
import java.awt.dnd.DropTargetEvent;
import java.awt.event.MouseWheelEvent;
import java.awt.font.TextAttribute;
import java.awt.im.InputMethodHighlight;
import java.text.AttributedCharacterIterator;
import java.text.CharacterIterator;
import javafx.scene.input.InputMethodEvent;
import javafx.scene.input.InputMethodTextRun;
import javafx.scene.input.KeyCode;
import javafx.scene.input.KeyEvent;
import javafx.scene.input.KeyEventID;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.MouseEventID;

/**
 * Turns AWT input events into FX events. Mouse coordinates are the AWT ones, relative to the
 * scene panel, so they are scene coordinates.
 */
public class AWTUtils {
    public static MouseEvent awtMouseEventToFX(java.awt.event.MouseEvent e) {
        MouseEvent fx = new MouseEvent();
        fx.set$x(e.getX());
        fx.set$y(e.getY());
        fx.set$screenX(e.getXOnScreen());
        fx.set$screenY(e.getYOnScreen());
        fx.set$clickCount(e.getClickCount());
        fx.set$altDown(e.isAltDown());
        fx.set$controlDown(e.isControlDown());
        fx.set$metaDown(e.isMetaDown());
        fx.set$shiftDown(e.isShiftDown());
        // The BUTTON*_DOWN_MASK constants are extended-modifier bits, so they are tested against
        // getModifiersEx; the older getModifiers value uses different bits and would not match
        // them.
        int buttons = e.getModifiersEx();
        fx.set$primaryButtonDown((buttons & java.awt.event.MouseEvent.BUTTON1_DOWN_MASK) != 0);
        fx.set$middleButtonDown((buttons & java.awt.event.MouseEvent.BUTTON2_DOWN_MASK) != 0);
        fx.set$secondaryButtonDown((buttons & java.awt.event.MouseEvent.BUTTON3_DOWN_MASK) != 0);
        fx.set$popupTrigger(e.isPopupTrigger());
        // Only wheel events carry a rotation; for every other mouse event wheelRotation keeps
        // whatever default the FX event has.
        if (e instanceof MouseWheelEvent) {
            fx.set$wheelRotation(((MouseWheelEvent) e).getWheelRotation());
        }
        MouseEventID id;
        switch (e.getID()) {
            case java.awt.event.MouseEvent.MOUSE_PRESSED: id = MouseEventID.PRESSED; break;
            case java.awt.event.MouseEvent.MOUSE_RELEASED: id = MouseEventID.RELEASED; break;
            case java.awt.event.MouseEvent.MOUSE_CLICKED: id = MouseEventID.CLICKED; break;
            case java.awt.event.MouseEvent.MOUSE_ENTERED: id = MouseEventID.ENTERED; break;
            case java.awt.event.MouseEvent.MOUSE_EXITED: id = MouseEventID.EXITED; break;
            case java.awt.event.MouseEvent.MOUSE_DRAGGED: id = MouseEventID.DRAGGED; break;
            case java.awt.event.MouseEvent.MOUSE_WHEEL: id = MouseEventID.WHEEL; break;
            // Any ID not listed above, MOUSE_MOVED included, is reported as MOVED.
            default: id = MouseEventID.MOVED; break;
        }
        fx.set$impl_EventID(id);
        return fx;
    }

    /**
     * A typed key gives its character; pressed and released keys give their code.
     */
    public static KeyEvent awtKeyEventToFX(java.awt.event.KeyEvent e) {
        KeyEvent fx = new KeyEvent();
        // AWT reports VK_UNDEFINED as the key code of KEY_TYPED events, so for typed keys the
        // character set below is what identifies the key.
        fx.set$code(KeyCode.impl_fromCode(e.getKeyCode()));
        if (e.getID() == java.awt.event.KeyEvent.KEY_TYPED) {
            fx.set$char(String.valueOf(e.getKeyChar()));
            fx.set$text("");
        } else {
            fx.set$char("");
            // getKeyText gives AWT's display name for the key code, which can depend on the
            // locale.
            fx.set$text(java.awt.event.KeyEvent.getKeyText(e.getKeyCode()));
        }
        fx.set$altDown(e.isAltDown());
        fx.set$controlDown(e.isControlDown());
        fx.set$metaDown(e.isMetaDown());
        fx.set$shiftDown(e.isShiftDown());
        // Any ID other than KEY_PRESSED or KEY_RELEASED becomes TYPED.
        fx.set$impl_EventID(e.getID() == java.awt.event.KeyEvent.KEY_PRESSED ? KeyEventID.PRESSED
                : e.getID() == java.awt.event.KeyEvent.KEY_RELEASED ? KeyEventID.RELEASED : KeyEventID.TYPED);
        return fx;
    }

    /**
     * The committed characters come first in the AWT text; the rest is being composed, split into
     * runs where its highlight changes.
     */
    public static InputMethodEvent awtInputMethodEventToFX(java.awt.event.InputMethodEvent e) {
        InputMethodEvent fx = new InputMethodEvent();
        StringBuilder committed = new StringBuilder();
        ObjectArraySequence<InputMethodTextRun> composed =
                new ObjectArraySequence<InputMethodTextRun>(TypeInfo.<InputMethodTextRun>getTypeInfo());
        AttributedCharacterIterator text = e.getText();
        if (text != null) {
            // The loop also stops at DONE, so a committed count larger than the text only copies
            // what is there.
            int committedCount = e.getCommittedCharacterCount();
            char c = text.first();
            for (int i = 0; i < committedCount && c != CharacterIterator.DONE; i++) {
                committed.append(c);
                c = text.next();
            }
            // After the committed characters, the iterator sits on the first composed one. Each
            // pass collects text up to getRunLimit, the end of the span where the highlight
            // attribute keeps one value. For example, "abXYZ" with 2 committed characters, XY
            // selected and Z unselected gives committed "ab" and the runs "XY" and "Z".
            while (text.getIndex() < text.getEndIndex()) {
                int runEnd = text.getRunLimit(TextAttribute.INPUT_METHOD_HIGHLIGHT);
                Object highlight = text.getAttribute(TextAttribute.INPUT_METHOD_HIGHLIGHT);
                StringBuilder run = new StringBuilder();
                // Advancing the iterator to runEnd is what moves the outer loop forward; at the
                // end of the text the index equals getEndIndex and the outer loop stops.
                for (c = text.current(); text.getIndex() < runEnd; c = text.next()) {
                    run.append(c);
                }
                InputMethodTextRun fxRun = new InputMethodTextRun();
                fxRun.set$text(run.toString());
                fxRun.set$highlight(highlightToFX(highlight));
                composed.add(fxRun);
            }
        }
        fx.set$committed(committed.toString());
        // The composed runs are stored through the runtime's sequence setter, which addresses the
        // variable by its VOFF$composed offset.
        com.sun.javafx.runtime.sequence.Sequences.set(fx, InputMethodEvent.VOFF$composed, composed);
        // An event without a caret reports position 0.
        fx.set$caretPosition(e.getCaret() != null ? e.getCaret().getInsertionIndex() : 0);
        return fx;
    }

    /**
     * The highlight attribute may come wrapped in a java.text.Annotation, so its value is
     * unwrapped first. Selection and RAW_TEXT state give four combinations; any state other than
     * RAW_TEXT counts as converted. Anything that is not an InputMethodHighlight, null included,
     * becomes UNSELECTED_RAW.
     */
    private static javafx.scene.input.InputMethodHighlight highlightToFX(Object highlight) {
        if (highlight instanceof java.text.Annotation) {
            highlight = ((java.text.Annotation) highlight).getValue();
        }
        if (highlight instanceof InputMethodHighlight) {
            InputMethodHighlight h = (InputMethodHighlight) highlight;
            if (h.isSelected()) {
                return h.getState() == InputMethodHighlight.RAW_TEXT
                        ? javafx.scene.input.InputMethodHighlight.SELECTED_RAW
                        : javafx.scene.input.InputMethodHighlight.SELECTED_CONVERTED;
            }
            return h.getState() == InputMethodHighlight.RAW_TEXT
                    ? javafx.scene.input.InputMethodHighlight.UNSELECTED_RAW
                    : javafx.scene.input.InputMethodHighlight.UNSELECTED_CONVERTED;
        }
        return javafx.scene.input.InputMethodHighlight.UNSELECTED_RAW;
    }

    /**
     * A gesture is reported at its drag origin, with the action the user's gesture chose.
     */
    public static DragEvent awtDragGestureEventToFX(DragGestureEvent e, Dragboard dragboard) {
        return dragEvent(e.getDragOrigin(), e.getDragAction(), dragboard);
    }

    /**
     * Only drag and drop events of the source carry a drop action; other source events, such as a
     * drag exit, keep ACTION_NONE and so get a null transfer mode.
     */
    public static DragEvent awtDragSourceEventToFX(DragSourceEvent e, Dragboard dragboard) {
        int action = DnDConstants.ACTION_NONE;
        if (e instanceof DragSourceDragEvent) {
            action = ((DragSourceDragEvent) e).getDropAction();
        } else if (e instanceof DragSourceDropEvent) {
            action = ((DragSourceDropEvent) e).getDropAction();
        }
        return dragEvent(e.getLocation(), action, dragboard);
    }

    /**
     * A plain DropTargetEvent, such as a drag exit, has neither location nor action, so x and y
     * stay unset and the transfer mode is null.
     */
    public static DragEvent awtDropTargetEventToFX(DropTargetEvent e, Dragboard dragboard) {
        Point location = null;
        int action = DnDConstants.ACTION_NONE;
        if (e instanceof DropTargetDragEvent) {
            location = ((DropTargetDragEvent) e).getLocation();
            action = ((DropTargetDragEvent) e).getDropAction();
        } else if (e instanceof DropTargetDropEvent) {
            location = ((DropTargetDropEvent) e).getLocation();
            action = ((DropTargetDropEvent) e).getDropAction();
        }
        return dragEvent(location, action, dragboard);
    }

    private static DragEvent dragEvent(Point location, int action, Dragboard dragboard) {
        DragEvent fx = new DragEvent();
        if (location != null) {
            fx.set$x(location.x);
            fx.set$y(location.y);
        }
        fx.set$dragboard(dragboard);
        // Only a single COPY, MOVE or LINK action maps to a mode; ACTION_NONE or a combined value
        // such as ACTION_COPY_OR_MOVE gives null.
        fx.set$transferMode(action == DnDConstants.ACTION_COPY ? TransferMode.COPY
                : action == DnDConstants.ACTION_MOVE ? TransferMode.MOVE
                : action == DnDConstants.ACTION_LINK ? TransferMode.LINK : null);
        return fx;
    }

    /**
     * The AWT drag actions of a transfer mode; a null mode allows copy and move.
     */
    public static int convertFromTransferMode(TransferMode mode) {
        if (mode == null) {
            return DnDConstants.ACTION_COPY_OR_MOVE;
        }
        switch (mode) {
            case COPY: return DnDConstants.ACTION_COPY;
            case MOVE: return DnDConstants.ACTION_MOVE;
            // LINK, and any other mode, falls through to ACTION_LINK.
            default: return DnDConstants.ACTION_LINK;
        }
    }
}
