package com.sun.javafx.scene.control.skin;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.control.behavior.TextInputControlBehavior;
import com.sun.javafx.scene.layout.Region;
import com.sun.javafx.scene.text.HitInfo;
import com.sun.stylesheet.css.Key;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.geometry.Bounds;
import javafx.geometry.Insets;
import javafx.geometry.Point2D;
import javafx.lang.Builtins;
import javafx.scene.Node;
import javafx.scene.input.InputMethodEvent;
import javafx.scene.input.InputMethodTextRun;
import javafx.scene.input.MouseEvent;
import javafx.scene.input.TextInput$Mixin;
import javafx.scene.layout.Container;
import javafx.scene.paint.Paint;
import javafx.scene.text.Text;

@Public
public abstract class TextInputControlSkinBase extends SkinBase implements FXObject {
    public static int VOFF$textFill;
    public static int VOFF$promptTextFill;
    public static int VOFF$highlightFill;
    public static int VOFF$highlightTextFill;
    // length of the composed (uncommitted) input method text currently shown
    @ScriptPrivate
    @SourceName("imlength")
    private int $imlength;
    static short[] MAP$com$sun$javafx$scene$layout$Region;
    static short[] MAP$Path$ObjLit$50;
    static short[] MAP$com$sun$javafx$scene$control$behavior$TextInputControlBehavior;
    static short[] MAP$javafx$animation$KeyFrame;
    static short[] MAP$javafx$animation$Timeline;
    static short[] MAP$javafx$geometry$Point2D;
    static short[] MAP$com$sun$javafx$scene$text$HitInfo;
    @Static
    @Def
    @Public
    @SourceName("impl_CSS_KEYS")
    public static Sequence<? extends Key> $impl_CSS_KEYS = TypeInfo.getTypeInfo().emptySequence;
    public static TextInputControlSkinBase$Script $script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$ = new TextInputControlSkinBase$Script(false);

    @Override
    @Protected
    public void doLayout() {
        // The text region is placed inside this skin's padding; a null padding counts as zero. For
        // example, width 100 with left 4 and right 6 lays it out at x 4 with width 90.
        float left = get$padding() != null ? get$padding().get$left() : 0.0F;
        float top = get$padding() != null ? get$padding().get$top() : 0.0F;
        float width = get$width() - ((get$padding() != null ? get$padding().get$left() : 0.0F)
                + (get$padding() != null ? get$padding().get$right() : 0.0F));
        float height = get$height();
        float paddingTop = get$padding() != null ? get$padding().get$top() : 0.0F;
        float paddingBottom = get$padding() != null ? get$padding().get$bottom() : 0.0F;
        Container.layoutNode(get$textRegion(), left, top, width, height - (paddingTop + paddingBottom));
    }

    @Override
    @Protected
    public float getMinWidth() {
        Insets textPadding = get$textRegion() != null ? get$textRegion().get$padding() : null;
        Insets textPadding1 = get$textRegion() != null ? get$textRegion().get$padding() : null;
        // The minimum width is the horizontal padding of both the skin and the text region, with
        // no room for any text.
        return (get$padding() != null ? get$padding().get$left() : 0.0F)
                + (get$padding() != null ? get$padding().get$right() : 0.0F)
                + (textPadding != null ? textPadding.get$left() : 0.0F)
                + (textPadding1 != null ? textPadding1.get$right() : 0.0F);
    }

    @Override
    @Protected
    public float getMinHeight() {
        Insets textPadding = get$textRegion() != null ? get$textRegion().get$padding() : null;
        Insets textPadding1 = get$textRegion() != null ? get$textRegion().get$padding() : null;
        // The minimum height is one line of text plus the vertical padding of the skin and of the
        // text region.
        return (get$fontMetrics() != null ? get$fontMetrics().get$lineHeight() : 0.0F)
                + (get$padding() != null ? get$padding().get$top() : 0.0F)
                + (get$padding() != null ? get$padding().get$bottom() : 0.0F)
                + (textPadding != null ? textPadding.get$top() : 0.0F)
                + (textPadding1 != null ? textPadding1.get$bottom() : 0.0F);
    }

    @Override
    @Protected
    public float impl_computePrefHeight(float width) {
        // The preferred height ignores the given width and always equals the minimum height.
        return getMinHeight();
    }

    @Override
    @Protected
    public float impl_computePrefWidth(float height) {
        // The preferred width is columns times the width of "B", plus the minimum width. For
        // example, a "B" width of 8, 10 columns and a minimum width of 12 give 92.
        return (get$fontMetrics() != null ? get$fontMetrics().computeStringWidth("B") : 0.0F)
                * (get$textInputControl() != null ? get$textInputControl().get$columns() : 0.0F) + getMinWidth();
    }

    // Scroll horizontally so the caret stays visible after a deletion.
    @ScriptPrivate
    public void scrollAfterDelete(float caretRightBoundBeforeDelete, float textPrefRight) {
        // if the text does not extend past the left edge of the clip, don't scroll.
        Bounds textBounds = get$text() != null ? get$text().get$boundsInParent() : null;
        Node clip = get$text() != null ? get$text().get$clip() : null;
        Bounds clipBounds = clip != null ? clip.get$boundsInParent() : null;
        // Nothing is scrolled off to the left, so shifting right would only open a gap at the left
        // edge.
        if ((textBounds != null ? textBounds.get$minX() : 0.0F) >= (clipBounds != null ? clipBounds.get$minX() : 0.0F)) {
            return;
        }
        Bounds caretBounds = get$caret() != null ? get$caret().get$layoutBounds() : null;
        // dx is the shift that puts the caret back at its absolute x from before the delete. For
        // example, a caret previously at 150 whose new local maxX is 160, with translation -20,
        // gives dx = 150 - 160 + 20 = 10, so the text moves right by 10.
        float dx = caretRightBoundBeforeDelete - (caretBounds != null ? caretBounds.get$maxX() : 0.0F) - get$textTranslateX();
        // if shifting by dx would not make the text reach the right edge of the clip,
        // reduce dx accordingly
        Bounds textBounds1 = get$text() != null ? get$text().get$boundsInParent() : null;
        Node clip1 = get$text() != null ? get$text().get$clip() : null;
        Bounds clipBounds1 = clip1 != null ? clip1.get$boundsInParent() : null;
        // The shift must not pull the text's right edge inside the clip's right edge. If the
        // pre-delete right edge already fit inside the clip, the text returns to that edge.
        // Otherwise its right edge is aligned with the clip's right edge.
        if ((textBounds1 != null ? textBounds1.get$maxX() : 0.0F) + dx < (clipBounds1 != null ? clipBounds1.get$maxX() : 0.0F)) {
            Node clip2 = get$text() != null ? get$text().get$clip() : null;
            Bounds clipBounds2 = clip2 != null ? clip2.get$boundsInParent() : null;
            if (textPrefRight <= (clipBounds2 != null ? clipBounds2.get$maxX() : 0.0F)) {
                Bounds textBounds2 = get$text() != null ? get$text().get$boundsInParent() : null;
                dx = textPrefRight - (textBounds2 != null ? textBounds2.get$maxX() : 0.0F);
            } else {
                Node clip3 = get$text() != null ? get$text().get$clip() : null;
                Bounds clipBounds3 = clip3 != null ? clip3.get$boundsInParent() : null;
                Bounds textBounds3 = get$text() != null ? get$text().get$boundsInParent() : null;
                dx = (clipBounds3 != null ? clipBounds3.get$maxX() : 0.0F) - (textBounds3 != null ? textBounds3.get$maxX() : 0.0F);
            }
        }
        set$textTranslateX(get$textTranslateX() + dx);
        // The translation has just changed, so the caret offset has to be recomputed from it.
        updateCaretOff();
    }

    @Protected
    public void positionCaret(HitInfo hitInfo, boolean select) {
        int insertionIndex = hitInfo != null ? hitInfo.getInsertionIndex() : 0;
        String text = get$textInputControl() != null ? get$textInputControl().get$rawText() : "";
        String prevChar = get$textInputControl() != null ? get$textInputControl().get$rawText() : "";
        // an insertion point right after a newline belongs to the start of the next line
        boolean betweenLines = insertionIndex > 0 && insertionIndex < (text != null ? text.length() : 0)
                && (prevChar != null ? prevChar.codePointAt(insertionIndex - 1) : 0) == 10;
        // A trailing hit just after a newline is moved back one index, onto the newline itself,
        // and marked leading. For example, in "ab\ncd" a trailing hit at index 3 becomes index 2
        // with leading bias. An index equal to the text length is never adjusted, because
        // betweenLines requires insertionIndex to be below the length.
        if ((hitInfo == null || !hitInfo.get$isLeading()) && betweenLines) {
            if (hitInfo != null) {
                hitInfo.set$isLeading(true);
            }
            insertionIndex--;
        }
        if (select) {
            if (get$textInputControl() != null) {
                get$textInputControl().selectPositionCaret(insertionIndex);
            }
        } else if (get$textInputControl() != null) {
            get$textInputControl().positionCaret(insertionIndex);
        }

        // record the bias on the caret
        setCaretBias(hitInfo != null ? hitInfo.get$isLeading() : false);
    }

    @Public
    public void deleteChar(boolean backward) {
        // record right edge of the text before it is deleted.
        Bounds textBounds = get$text() != null ? get$text().get$boundsInParent() : null;
        // Captured before deleting, because boundsInParent shrinks once the character is gone.
        // scrollAfterDelete needs the old right edge.
        float textRight = textBounds != null ? textBounds.get$maxX() : 0.0F;

        // absolute x pos of caret before delete
        Bounds caretBounds = get$caret() != null ? get$caret().get$layoutBounds() : null;
        // Adding the translation gives the caret's position in the parent frame. This stays
        // comparable across the delete even though scrolling changes textTranslateX.
        float caretRight = (caretBounds != null ? caretBounds.get$maxX() : 0.0F) + get$textTranslateX();
        // backspace if backward is true, deletes next char otherwise.
        boolean notDeleted = backward
                ? !(get$textInputControl() != null && get$textInputControl().deletePreviousChar())
                : !(get$textInputControl() != null && get$textInputControl().deleteNextChar());
        // This is also true when there is no control, so a missing control beeps rather than
        // scrolls.
        if (notDeleted) {
            // nothing to do !
            beep();
        } else {
            scrollAfterDelete(caretRight, textRight);
        }
    }

    // when beeps need to happen !
    @ScriptPrivate
    public void beep() {
    }

    @Public
    public void fnCaretAnim(boolean play) {
        if (play) {
            if (get$caretAnim() != null) {
                get$caretAnim().play();
            }
        } else if (get$caretAnim() != null) {
            get$caretAnim().stop();
        }
    }

    @Public
    public void setCaretOpacity(float value) {
        if (get$caret() != null) {
            get$caret().set$opacity(value);
        }
    }

    @Public
    public HitInfo getIndex(MouseEvent me) {
        // build the mouse position relative to the text node
        Point2D caretPosition = new Point2D(true);
        caretPosition.initVars$();
        caretPosition.varChangeBits$(Point2D.VOFF$x, -1, 8);
        caretPosition.varChangeBits$(Point2D.VOFF$y, -1, 8);
        int count = caretPosition.count$();
        short[] map = GETMAP$javafx$geometry$Point2D();
        for (int varNum = 0; varNum < count; varNum++) {
            caretPosition.varChangeBits$(varNum, 0, 8);
            // Case 1 sets x and case 2 sets y, matching the order they are passed to makeInitMap$.
            // Every other variable takes its default. The result is the mouse position relative to
            // the text node's layoutX and vertical translation.
            switch (map[varNum]) {
                case 1:
                    {
                        caretPosition.set$x((me != null ? me.get$x() : 0.0F)
                                - (get$text() != null ? get$text().get$layoutX() : 0.0F));
                        break;
                    }
                case 2:
                    {
                        caretPosition.set$y((me != null ? me.get$y() : 0.0F) - get$textTranslateY());
                        break;
                    }
                default:
                    caretPosition.applyDefaults$(varNum);
                    break;
            }
        }
        caretPosition.complete$();
        Point2D translated = translateCaretPosition(caretPosition);
        if (get$text() != null) {
            return get$text().impl_hitTestChar(translated);
        }
        // With no text node there is nothing to hit-test, so callers must handle null.
        return null;
    }

    @Public
    public void setCaretBias(boolean leading) {
        // Writes only on a change, avoiding a redundant assignment.
        if (get$dotForwardBias() != leading) {
            set$dotForwardBias(leading);
        }
    }

    @Public
    public void inputMethodTextChange(InputMethodEvent event) {
        // If not editable skip control's IM input enablement.
        if (get$textInputControl() != null && get$textInputControl().get$editable()
                && (get$textInputControl() == null || !get$textInputControl().get$disabled())) {
            // remove the previously composed text, if any
            if (!Checks.equals(get$text() != null ? get$text().get$impl_inputMethodText()
                    : TypeInfo.getTypeInfo().emptySequence, TypeInfo.getTypeInfo().emptySequence)) {
                // $imlength must still hold the length of the composed text inserted by the
                // previous event; otherwise the wrong characters are removed. For example, start 5
                // and $imlength 3 select and delete the range 5..8.
                int oldStart = get$text() != null ? get$text().get$impl_inputMethodTextStart() : 0;
                int oldEnd = (get$text() != null ? get$text().get$impl_inputMethodTextStart() : 0) + $imlength;
                if (get$textInputControl() != null) {
                    get$textInputControl().selectRange(oldStart, oldEnd);
                }
                if (get$textInputControl() != null) {
                    get$textInputControl().replaceSelection("");
                }
            }
            // accept the committed string, if not empty
            String committed = event != null ? event.get$committed() : "";
            if ((committed != null ? committed.length() : 0) != 0) {
                String committedText = event != null ? event.get$committed() : "";
                if (get$textInputControl() != null) {
                    // The committed text replaces the current selection, which after the removal
                    // above is the spot where the composed text used to be.
                    get$textInputControl().replaceSelection(committedText);
                }
            }

            // The composed string is inserted next
            String composedString = "";
            // the event may consist of many parts, so collect all the composed text
            Sequence composed = event != null ? event.get$composed() : TypeInfo.getTypeInfo().emptySequence;
            int size = Sequences.size(composed);
            for (int runIndex = 0; runIndex < size; runIndex++) {
                InputMethodTextRun composedRun = (InputMethodTextRun) composed.get(runIndex);
                composedString = String.format("%s%s", composedString, composedRun != null ? composedRun.get$text() : "");
            }
            // Stored before inserting, so the next event knows how much composed text to remove.
            $imlength = composedString != null ? composedString.length() : 0;
            if ($imlength != 0) {
                if (get$textInputControl() != null) {
                    get$textInputControl().replaceSelection(composedString);
                }
                // Assumes the dot sits right after the just-inserted composed text. For example,
                // dot 8 with $imlength 3 gives a start of 5.
                int caretIndex = (get$textInputControl() != null ? get$textInputControl().get$dot() : 0) - $imlength;
                if (get$text() != null) {
                    get$text().set$impl_inputMethodTextStart(caretIndex);
                }

                // Set a temporary IM text on the FX text.
                // We must do this before updating the caret position.
                if (get$text() != null) {
                    Sequences.set(get$text(), Text.VOFF$impl_inputMethodText,
                            event != null ? event.get$composed() : TypeInfo.getTypeInfo().emptySequence);
                }
                // A caret position of -1 means the event gives no caret position inside the
                // composed text, so the caret is left where it is.
                if ((event != null ? event.get$caretPosition() : 0) != -1) {
                    HitInfo hitInfo = new HitInfo(true);
                    hitInfo.initVars$();
                    hitInfo.varChangeBits$(HitInfo.VOFF$charIndex, -1, 8);
                    hitInfo.varChangeBits$(HitInfo.VOFF$isLeading, -1, 8);
                    int count = hitInfo.count$();
                    short[] map = GETMAP$com$sun$javafx$scene$text$HitInfo();
                    for (int varNum = 0; varNum < count; varNum++) {
                        hitInfo.varChangeBits$(varNum, 0, 8);
                        switch (map[varNum]) {
                            case 1:
                                {
                                    // The event's caret position is relative to the composed text.
                                    // For example, start 5 plus caretPosition 2 gives charIndex 7.
                                    hitInfo.set$charIndex((get$text() != null ? get$text().get$impl_inputMethodTextStart()
                                            : 0) + (event != null ? event.get$caretPosition() : 0));
                                    break;
                                }
                            case 2:
                                {
                                    // The current bias is reused so that positionCaret does not
                                    // change it.
                                    hitInfo.set$isLeading(get$dotForwardBias());
                                    break;
                                }
                            default:
                                hitInfo.applyDefaults$(varNum);
                                break;
                        }
                    }
                    hitInfo.complete$();
                    positionCaret(hitInfo, false);
                }

                // place the input method window just below the caret
                TextInput$Mixin input = get$textInputControl();
                Bounds caretBounds = get$caret() != null ? get$caret().get$layoutBounds() : null;
                // The popup's x is the caret's left edge and its y is the caret's bottom, both
                // shifted by the text translation into the skin's frame.
                float popupX = (caretBounds != null ? caretBounds.get$minX() : 0.0F) + get$textTranslateX();
                if (input != null) {
                    input.set$impl_popupPositionX(popupX);
                }
                Bounds caretBounds1 = get$caret() != null ? get$caret().get$layoutBounds() : null;
                float popupY = (caretBounds1 != null ? caretBounds1.get$maxY() : 0.0F) + get$textTranslateY();
                if (input != null) {
                    input.set$impl_popupPositionY(popupY);
                }
            } else if (get$text() != null) {
                // clear the temporary inserted text
                Sequences.set(get$text(), Text.VOFF$impl_inputMethodText, TypeInfo.getTypeInfo().emptySequence);
            }
        }
    }

    @Override
    @Public
    public Sequence<? extends Key> impl_cssKeys() {
        return get$impl_CSS_KEYS();
    }

    @Override
    @Protected
    public boolean impl_cssSet(String property, Object value) {
        if (Checks.equals(property, "-fx-text-fill")) {
            set$textFill((Paint) value);
        } else if (Checks.equals(property, "-fx-prompt-text-fill")) {
            set$promptTextFill((Paint) value);
        } else if (Checks.equals(property, "-fx-highlight-fill")) {
            set$highlightFill((Paint) value);
        } else {
            // Known fill properties are cast to Paint, and a non-Paint value throws
            // ClassCastException. Any other property is passed to the superclass and its result is
            // returned.
            if (!Checks.equals(property, "-fx-highlight-text-fill")) {
                return super.impl_cssSet(property, value);
            }
            set$highlightTextFill((Paint) value);
        }
        return true;
    }

    @Override
    @Protected
    public boolean impl_cssSettable(String property) {
        if (Checks.equals(property, "-fx-text-fill")) {
            // A fill is reported settable only while its variable is not read-only.
            return !Builtins.isReadOnly(this, VOFF$textFill);
        }
        if (Checks.equals(property, "-fx-prompt-text-fill")) {
            return !Builtins.isReadOnly(this, VOFF$promptTextFill);
        }
        if (Checks.equals(property, "-fx-highlight-fill")) {
            return !Builtins.isReadOnly(this, VOFF$highlightFill);
        }
        if (Checks.equals(property, "-fx-highlight-text-fill")) {
            return !Builtins.isReadOnly(this, VOFF$highlightTextFill);
        }
        return super.impl_cssSettable(property);
    }

    /**
     * Built on the first call and cached in the static field; later calls return the same array.
     */
    public static short[] GETMAP$com$sun$javafx$scene$layout$Region() {
        return MAP$com$sun$javafx$scene$layout$Region == null
                ? (MAP$com$sun$javafx$scene$layout$Region = FXBase.makeInitMap$(Region.VCNT$(), Region.VOFF$styleClass,
                Region.VOFF$content, Region.VOFF$clip)) : MAP$com$sun$javafx$scene$layout$Region;
    }

    /**
     * Returns the field as it stands, which is null until it is assigned.
     */
    public static short[] GETMAP$Path$ObjLit$50() {
        return MAP$Path$ObjLit$50;
    }

    public static short[] GETMAP$com$sun$javafx$scene$control$behavior$TextInputControlBehavior() {
        return MAP$com$sun$javafx$scene$control$behavior$TextInputControlBehavior == null
                ? (MAP$com$sun$javafx$scene$control$behavior$TextInputControlBehavior = FXBase.makeInitMap$(TextInputControlBehavior.VCNT$(),
                TextInputControlBehavior.VOFF$deleteChar, TextInputControlBehavior.VOFF$fnCaretAnim,
                TextInputControlBehavior.VOFF$setCaretOpacity, TextInputControlBehavior.VOFF$getIndex,
                TextInputControlBehavior.VOFF$setCaretBias, TextInputControlBehavior.VOFF$fnInputMethodTextChange))
                : MAP$com$sun$javafx$scene$control$behavior$TextInputControlBehavior;
    }

    public static short[] GETMAP$javafx$animation$KeyFrame() {
        return MAP$javafx$animation$KeyFrame == null
                ? (MAP$javafx$animation$KeyFrame = FXBase.makeInitMap$(KeyFrame.VCNT$(), KeyFrame.VOFF$time,
                KeyFrame.VOFF$action)) : MAP$javafx$animation$KeyFrame;
    }

    public static short[] GETMAP$javafx$animation$Timeline() {
        return MAP$javafx$animation$Timeline == null
                ? (MAP$javafx$animation$Timeline = FXBase.makeInitMap$(Timeline.VCNT$(), Timeline.VOFF$repeatCount,
                Timeline.VOFF$keyFrames)) : MAP$javafx$animation$Timeline;
    }

    public static short[] GETMAP$javafx$geometry$Point2D() {
        return MAP$javafx$geometry$Point2D == null
                ? (MAP$javafx$geometry$Point2D = FXBase.makeInitMap$(Point2D.VCNT$(), Point2D.VOFF$x, Point2D.VOFF$y))
                : MAP$javafx$geometry$Point2D;
    }

    public static short[] GETMAP$com$sun$javafx$scene$text$HitInfo() {
        return MAP$com$sun$javafx$scene$text$HitInfo == null
                ? (MAP$com$sun$javafx$scene$text$HitInfo = FXBase.makeInitMap$(HitInfo.VCNT$(), HitInfo.VOFF$charIndex,
                HitInfo.VOFF$isLeading)) : MAP$com$sun$javafx$scene$text$HitInfo;
    }

    public static Sequence<? extends Key> get$impl_CSS_KEYS() {
        // The empty sequence is compared by identity. Only when flag bit 0x100 is set is it
        // replaced by a SequenceRef onto the script variable; otherwise the empty sequence is
        // returned.
        if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
            if ((TextInputControlSkinBase$Script.VFLG$impl_CSS_KEYS & 0x100) == 256) {
                size$impl_CSS_KEYS();
                if ($impl_CSS_KEYS == TypeInfo.getTypeInfo().emptySequence) {
                    $impl_CSS_KEYS = new SequenceRef<>(TypeInfo.getTypeInfo(),
                            $script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$,
                            TextInputControlSkinBase$Script.VOFF$impl_CSS_KEYS);
                }
            }
        }
        return $impl_CSS_KEYS;
    }

    public static Key elem$impl_CSS_KEYS(int index) {
        return $impl_CSS_KEYS.get(index);
    }

    public static int size$impl_CSS_KEYS() {
        return $impl_CSS_KEYS.size();
    }

    public static void invalidate$impl_CSS_KEYS(int startPos, int endPos, int newLength, int phase) {
        // Dependents are notified only when bit 0x10 is set. onReplace runs only in a phase with
        // bit 8, for a startPos of at least 0, and when both 0x10 and 0x08 are set (0x18 = 24).
        if ((TextInputControlSkinBase$Script.VFLG$impl_CSS_KEYS & 0x10) == 16) {
            $script$com$sun$javafx$scene$control$skin$TextInputControlSkinBase$.notifyDependents$(TextInputControlSkinBase$Script.VOFF$impl_CSS_KEYS,
                    startPos, endPos, newLength, phase);
            if ((phase & 8) == 8 && startPos >= 0) {
                if ((TextInputControlSkinBase$Script.VFLG$impl_CSS_KEYS & 0x18) == 24) {
                    onReplace$impl_CSS_KEYS(startPos, endPos, newLength);
                }
            }
        }
    }

    public static void onReplace$impl_CSS_KEYS(int startPos, int endPos, int newLength) {}
}
