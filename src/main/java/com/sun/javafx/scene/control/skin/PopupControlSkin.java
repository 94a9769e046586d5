/*
 * Shows a control's content in two places. The content node sits inside an Anchor container, which
 * becomes the skin's node. The popup content node sits inside a Host container, which showPopup
 * places in a Popup at (screenX, screenY). Each node is exposed as a zero-or-one element sequence
 * that the anchor or host binds its content to, so replacing content or popupContent pushes a
 * two-phase invalidation through invalidate$contentNode or invalidate$popupContentNode into that
 * container. Setting showing runs showHidePopup, which shows or hides the popup and adjusts a
 * count kept in PopupControlSkin$Script. userInit$ must build both containers, link them to each
 * other and install the anchor; afterwards the Host forwards layout and scene changes to the
 * anchor, and the Anchor forwards CSS processing to the host.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.stage.Popup;

import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.control.Skin;
import javafx.scene.layout.Container;
import javafx.scene.layout.Resizable$Mixin;

/**
 Base Skin implementation for any Control that desires to show its contents
 in a popup window. The skin itself shows the { content} inside an anchor
 container, while the popup shows a host container holding the
 { popupContent}.
 */
@Public
public class PopupControlSkin extends Skin implements FXObject {
    /**
     * Cached total slot count for this class, inherited slots included; -1 means VCNT$() has not
     * yet filled it and the VOFF$ offsets.
     */
    private static int VCNT$ = -1;
    /**
     * Slot offsets assigned by VCNT$(). The dispatch methods subtract VCNT$ from a slot number and
     * switch on the negative remainder, so content is case -10 and the popup sequence is case -1.
     */
    public static int VOFF$content;
    public static int VOFF$popupContent;
    public static int VOFF$showing;
    public static int VOFF$popup;
    public static int VOFF$screenX;
    public static int VOFF$screenY;
    public static int VOFF$_$Y3;
    public static int VOFF$PopupControlSkin$$content$ol$0;
    public static int VOFF$_$14;
    public static int VOFF$PopupControlSkin$$content$ol$1;
    /**
     * One flag word per slot. The low three bits are a state that each invalidate method compares
     * with the incoming phase, and every setter resets them to 1 when it finishes. Bit 0x200 makes
     * the setter call restrictSet$ before doing anything else.
     */
    public short VFLG$content = 1;
    public short VFLG$popupContent = 1;
    /**
     * Starts at 65 (0x41). The 0x40 bit is the one invalidate$showing tests before re-reading the
     * value on the second phase.
     */
    public short VFLG$showing = 65;
    public short VFLG$popup = 1;
    public short VFLG$screenX = 1;
    public short VFLG$screenY = 1;
    /**
     * 781 is 0x30D. Its 4 bit makes elem$ and size$ read content live, until the first size$ call
     * sets the low bits to 0x19, which clears 4 so the cached node is used instead.
     */
    private short VFLG$contentNode = 781;
    /**
     * 781 leaves 0x80 clear, so the first size$ call computes the sequence. It also leaves 0x10
     * clear, so invalidate$PopupControlSkin$$content$ol$0 sends nothing yet. Since 781 & 0x18 ==
     * 8, userInit$ applies defaults to this slot.
     */
    public short VFLG$PopupControlSkin$$content$ol$0 = 781;
    /**
     * Same starting flags as VFLG$contentNode, for the node derived from popupContent.
     */
    private short VFLG$popupContentNode = 781;
    /**
     * Same starting flags as the first sequence, for the sequence the host binds to.
     */
    public short VFLG$PopupControlSkin$$content$ol$1 = 781;
    /**
     The content that will be shown in the skin. When set, it is preferred
     over { popupContent} for sizing and hit testing.
     */
    @Protected
    @SourceName("content")
    public Resizable$Mixin $content;
    /**
     The content that will be shown in the Popup.
     */
    @Protected
    @SourceName("popupContent")
    public Resizable$Mixin $popupContent;
    /**
     Sets whether or not the Popup which hosts the content is showing.
     */
    @Protected
    @SourceName("showing")
    public boolean $showing;
    /**
     the popup that is used to display the popup content
     */
    @Protected
    @SourceName("popup")
    public Popup $popup;
    /**
     the screen coordinate where we should show the popup
     */
    @Protected
    @SourceName("screenX")
    public float $screenX;
    /**
     * Read by showPopup as the y argument of Popup.show, paired with screenX.
     */
    @Protected
    @SourceName("screenY")
    public float $screenY;
    /**
     The container for the skin, holding the content node.
     */
    @ScriptPrivate
    @SourceName("anchor")
    private Anchor $anchor;
    /**
     The container shown in the popup, holding the popup content node.
     */
    @ScriptPrivate
    @SourceName("host")
    private Host $host;
    /**
     * Cached content node, which is content cast to Node. It is refreshed by
     * invalidate$contentNode on the second phase and by the first size$ call.
     */
    @ScriptPrivate
    @SourceName("_$Y3")
    private Node $contentNode;
    /**
     * 0 when the cached node is null, 1 otherwise. invalidate$contentNode passes the previous
     * value as endPos, so dependents learn which range was replaced.
     */
    @ScriptPrivate
    @SourceName("_$Z3")
    private int $contentNodeSize = 0;
    /**
     * True only while invalidate$contentNode recomputes the node, so a nested invalidation reached
     * during get$contentNode does not start a second recompute.
     */
    @ScriptPrivate
    @SourceName("_$04")
    private boolean $contentNodeUpdating = false;
    /**
     This is the sequence that contains either 0 elements or 1 element (the
     content node, if any). Exposing this as a sequence means the anchor can
     bind its content to it.
     */
    @ScriptPrivate
    @SourceName("$content$ol$0")
    public Sequence<? extends Node> $PopupControlSkin$$content$ol$0 = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Cached popup content node, refreshed the same way as the content node.
     */
    @ScriptPrivate
    @SourceName("_$14")
    private Node $popupContentNode;
    /**
     * 0 or 1, the popup sequence's size, with the same role as the content node size.
     */
    @ScriptPrivate
    @SourceName("_$24")
    private int $popupContentNodeSize = 0;
    /**
     * Guard against nested recomputes of the popup content node.
     */
    @ScriptPrivate
    @SourceName("_$34")
    private boolean $popupContentNodeUpdating = false;
    /**
     The sequence that contains either 0 elements or 1 element (the popup
     content node, if any), bound into the host's content.
     */
    @ScriptPrivate
    @SourceName("$content$ol$1")
    public Sequence<? extends Node> $PopupControlSkin$$content$ol$1 = TypeInfo.getTypeInfo().emptySequence;
    /**
     * Shared across all instances, with its flags held in PopupControlSkin$Script. showHidePopup
     * adds one on each show and subtracts one on each hide.
     */
    @Static
    @Protected
    @SourceName("visiblePopupControlCount")
    public static int $visiblePopupControlCount;
    /**
     * Script object that owns the flags for the static count. The static block initializes it and
     * applies its defaults, which sets the count to 0.
     */
    public static PopupControlSkin$Script $script$com$sun$javafx$scene$control$skin$PopupControlSkin$ = new PopupControlSkin$Script(false);

    static {
        $script$com$sun$javafx$scene$control$skin$PopupControlSkin$.initialize$(false);
        $script$com$sun$javafx$scene$control$skin$PopupControlSkin$.applyDefaults$();
    }

    /**
     * Computes slot numbers once: this class adds 10 slots after Skin's. If Skin.VCNT$() returned
     * 20, VCNT$ becomes 30, content gets 20, popupContent 21, showing 22, and so on up to the
     * popup sequence at 29.
     */
    public static int VCNT$() {
        if (VCNT$ == -1) {
            int count = VCNT$ = Skin.VCNT$() + 10;
            VOFF$content = count - 10;
            VOFF$popupContent = count - 9;
            VOFF$showing = count - 8;
            VOFF$popup = count - 7;
            VOFF$screenX = count - 6;
            VOFF$screenY = count - 5;
            VOFF$_$Y3 = count - 4;
            VOFF$PopupControlSkin$$content$ol$0 = count - 3;
            VOFF$_$14 = count - 2;
            VOFF$PopupControlSkin$$content$ol$1 = count - 1;
        }
        return VCNT$;
    }

    /**
     * Instances report the static count, so loops over count$() cover inherited slots and these
     * ten.
     */
    @Override
    public int count$() {
        return VCNT$();
    }

    /** No dependency slots of its own: subclasses number theirs from 0. */
    public static int DCNT$() {
        return 0;
    }

    public Resizable$Mixin get$content() {
        return $content;
    }

    /**
     * Setter pattern shared by the plain properties. It marks the slot with 0x18. When the value
     * changed, or the slot was never set (0x10 clear in the saved flags), it invalidates with
     * phase 97, stores the value, invalidates with 94, then runs the onReplace hook. A repeat call
     * with the same value only resets the state bits.
     */
    public Resizable$Mixin set$content(Resizable$Mixin value) {
        if ((VFLG$content & 0x200) != 0) {
            restrictSet$(VFLG$content);
        }
        Resizable$Mixin oldValue = $content;
        short oldFlags = VFLG$content;
        VFLG$content |= 0x18;
        // On the first call the saved flags lack 0x10, so even assigning null over null runs both
        // invalidations and onReplace$content once.
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$content(97);
            $content = value;
            invalidate$content(94);
            onReplace$content(oldValue, value);
        }
        VFLG$content = (short) (VFLG$content & ~7 | 1);
        return $content;
    }

    /**
     * Proceeds only when the stored state is a subset of the phase bits. During a set, state 1
     * meets 97 (1 & 97 = 1) and becomes 97 >> 4 = 6. It then meets 94 (6 & 94 = 6) and becomes 5.
     * A stray 97 arriving in state 6 fails (6 & 97 = 0) and is dropped.
     */
    public void invalidate$content(int phase) {
        int state = VFLG$content & 7;
        if ((state & phase) == state) {
            VFLG$content = (short) (VFLG$content & ~7 | phase >> 4);
            // Bits 0x20 and 0x02 are stripped before passing the phase on, so dependents see 65
            // for the first phase and 92 for the second.
            int cascadePhase = phase & ~0x22;
            notifyDependents$(VOFF$content, cascadePhase);
            // The derived node is invalidated in the same phase; this is how a new content value
            // reaches the anchor's bound sequence.
            invalidate$contentNode(cascadePhase);
        }
    }

    /**
     * Hook that subclasses can override; it does nothing here.
     */
    public void onReplace$content(Resizable$Mixin oldValue, Resizable$Mixin newValue) {}

    public Resizable$Mixin get$popupContent() {
        return $popupContent;
    }

    /**
     * Same pattern as set$content, for the node shown in the popup.
     */
    public Resizable$Mixin set$popupContent(Resizable$Mixin value) {
        if ((VFLG$popupContent & 0x200) != 0) {
            restrictSet$(VFLG$popupContent);
        }
        Resizable$Mixin oldValue = $popupContent;
        short oldFlags = VFLG$popupContent;
        VFLG$popupContent |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$popupContent(97);
            $popupContent = value;
            invalidate$popupContent(94);
            onReplace$popupContent(oldValue, value);
        }
        VFLG$popupContent = (short) (VFLG$popupContent & ~7 | 1);
        return $popupContent;
    }

    /**
     * Same as invalidate$content, except the cascade goes to the popup content node and from there
     * to the host's sequence.
     */
    public void invalidate$popupContent(int phase) {
        int state = VFLG$popupContent & 7;
        if ((state & phase) == state) {
            VFLG$popupContent = (short) (VFLG$popupContent & ~7 | phase >> 4);
            int cascadePhase = phase & ~0x22;
            notifyDependents$(VOFF$popupContent, cascadePhase);
            invalidate$popupContentNode(cascadePhase);
        }
    }

    public void onReplace$popupContent(Resizable$Mixin oldValue, Resizable$Mixin newValue) {}

    public boolean get$showing() {
        return $showing;
    }

    /**
     * Same setter pattern. Its onReplace hook is what drives showHidePopup, so only real changes
     * or the first assignment show or hide the popup.
     */
    public boolean set$showing(boolean value) {
        if ((VFLG$showing & 0x200) != 0) {
            restrictSet$(VFLG$showing);
        }
        boolean oldValue = $showing;
        short oldFlags = VFLG$showing;
        VFLG$showing |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$showing(97);
            $showing = value;
            invalidate$showing(94);
            onReplace$showing(oldValue, value);
        }
        VFLG$showing = (short) (VFLG$showing & ~7 | 1);
        return $showing;
    }

    public void invalidate$showing(int phase) {
        int state = VFLG$showing & 7;
        if ((state & phase) == state) {
            VFLG$showing = (short) (VFLG$showing & ~7 | phase >> 4);
            int cascadePhase = phase & ~0x22;
            notifyDependents$(VOFF$showing, cascadePhase);
            // the variable has a trigger, so it is evaluated eagerly
            if ((cascadePhase & 8) == 8 && (VFLG$showing & 0x40) == 64) {
                // The second phase cascades as 92, which has bit 8, so the value is re-read. The
                // first phase cascades as 65, which lacks bit 8, so it is not.
                get$showing();
            }
        }
    }

    /**
     * Receives the value showing held before the change, so showHidePopup can tell a hide from a
     * value that was false all along.
     */
    public void onReplace$showing(boolean oldValue, boolean newValue) {
        showHidePopup(oldValue);
    }

    public Popup get$popup() {
        return $popup;
    }

    public Popup set$popup(Popup value) {
        if ((VFLG$popup & 0x200) != 0) {
            restrictSet$(VFLG$popup);
        }
        Popup oldValue = $popup;
        short oldFlags = VFLG$popup;
        VFLG$popup |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$popup(97);
            $popup = value;
            invalidate$popup(94);
            onReplace$popup(oldValue, value);
        }
        VFLG$popup = (short) (VFLG$popup & ~7 | 1);
        return $popup;
    }

    /**
     * Plain invalidation with no derived values to cascade to, only dependents.
     */
    public void invalidate$popup(int phase) {
        int state = VFLG$popup & 7;
        if ((state & phase) == state) {
            VFLG$popup = (short) (VFLG$popup & ~7 | phase >> 4);
            notifyDependents$(VOFF$popup, phase & ~0x22);
        }
    }

    public void onReplace$popup(Popup oldValue, Popup newValue) {}

    public float get$screenX() {
        return $screenX;
    }

    public float set$screenX(float value) {
        if ((VFLG$screenX & 0x200) != 0) {
            restrictSet$(VFLG$screenX);
        }
        float oldValue = $screenX;
        short oldFlags = VFLG$screenX;
        VFLG$screenX |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$screenX(97);
            $screenX = value;
            invalidate$screenX(94);
            onReplace$screenX(oldValue, value);
        }
        VFLG$screenX = (short) (VFLG$screenX & ~7 | 1);
        return $screenX;
    }

    public void invalidate$screenX(int phase) {
        int state = VFLG$screenX & 7;
        if ((state & phase) == state) {
            VFLG$screenX = (short) (VFLG$screenX & ~7 | phase >> 4);
            notifyDependents$(VOFF$screenX, phase & ~0x22);
        }
    }

    public void onReplace$screenX(float oldValue, float newValue) {}

    public float get$screenY() {
        return $screenY;
    }

    public float set$screenY(float value) {
        if ((VFLG$screenY & 0x200) != 0) {
            restrictSet$(VFLG$screenY);
        }
        float oldValue = $screenY;
        short oldFlags = VFLG$screenY;
        VFLG$screenY |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$screenY(97);
            $screenY = value;
            invalidate$screenY(94);
            onReplace$screenY(oldValue, value);
        }
        VFLG$screenY = (short) (VFLG$screenY & ~7 | 1);
        return $screenY;
    }

    public void invalidate$screenY(int phase) {
        int state = VFLG$screenY & 7;
        if ((state & phase) == state) {
            VFLG$screenY = (short) (VFLG$screenY & ~7 | phase >> 4);
            notifyDependents$(VOFF$screenY, phase & ~0x22);
        }
    }

    public void onReplace$screenY(float oldValue, float newValue) {}

    /**
     * Casts content to Node. A content object that is not a Node makes the cast throw
     * ClassCastException here and in elem$ and size$.
     */
    private Node get$contentNode() {
        return (Node) get$content();
    }

    /**
     * Pushes a content change into the anchor's bound sequence, in the same two phases as the
     * setter.
     */
    private void invalidate$contentNode(int phase) {
        int state = VFLG$contentNode & 7;
        boolean matches = (state & phase) == state;
        // On the second phase (bit 8), returns before touching anything while content's own flags
        // have 4 set and 1 clear. The node keeps its old state.
        if ((phase & 8) == 8 && (VFLG$content & 5) == 4) {
            return;
        }
        if (matches) {
            VFLG$contentNode = (short) (VFLG$contentNode & ~7 | phase >> 4);
            int cascadePhase = phase & ~0x22;
            // Nothing is pushed until the sequence has been computed once (0x80, set by size$), or
            // while a recompute is already running.
            if ((VFLG$PopupControlSkin$$content$ol$0 & 0x80) == 128 && !$contentNodeUpdating) {
                if ((cascadePhase & 8) == 0) {
                    // First phase: dependents are told a change is coming, with -1000 for both
                    // range values because the new size is not known yet.
                    invalidate$PopupControlSkin$$content$ol$0(0, -1000, -1000, 65);
                } else {
                    // Second phase: recomputes node and size under the updating guard, then
                    // reports range 0..oldSize replaced by the new size. Replacing null with a
                    // node sends (0, 0, 1); clearing a node sends (0, 1, 0); swapping one node for
                    // another sends (0, 1, 1).
                    int oldSize = $contentNodeSize;
                    $contentNodeUpdating = true;
                    $contentNodeSize = ($contentNode = get$contentNode()) == null ? 0 : 1;
                    // 0x19 sets state 1 plus bits 0x18 and clears bit 4, so later reads use the
                    // cached node instead of calling get$contentNode.
                    VFLG$contentNode = (short) (VFLG$contentNode & ~7 | 0x19);
                    $contentNodeUpdating = false;
                    invalidate$PopupControlSkin$$content$ol$0(0, oldSize, $contentNodeSize, 92);
                }
            }
        }
    }

    /**
     * Returns the stored sequence. The exception is when it is still the shared empty sequence and
     * bit 0x100 is set: then it computes the size and, if nothing replaced the field meanwhile,
     * stores a SequenceRef. That ref reads back through this object's slot, so holders see the
     * live zero-or-one element sequence.
     */
    public Sequence<? extends Node> get$PopupControlSkin$$content$ol$0() {
        if ($PopupControlSkin$$content$ol$0 == TypeInfo.getTypeInfo().emptySequence
                && (VFLG$PopupControlSkin$$content$ol$0 & 0x100) == 256) {
            size$PopupControlSkin$$content$ol$0();
            if ($PopupControlSkin$$content$ol$0 == TypeInfo.getTypeInfo().emptySequence) {
                $PopupControlSkin$$content$ol$0 = new SequenceRef<>(TypeInfo.getTypeInfo(), this,
                        VOFF$PopupControlSkin$$content$ol$0);
            }
        }
        return $PopupControlSkin$$content$ol$0;
    }

    /**
     * Index 0 is the only position that can hold the node; any other index, negative ones
     * included, returns null. The first call computes the sequence. Reads are live while the
     * node's flags keep bit 4 and come from the cache afterwards.
     */
    public Node elem$PopupControlSkin$$content$ol$0(int pos) {
        if (pos != 0) {
            return null;
        }
        if ((VFLG$PopupControlSkin$$content$ol$0 & 0x80) == 0) {
            size$PopupControlSkin$$content$ol$0();
        }
        return (VFLG$contentNode & 4) == 4 ? get$contentNode() : $contentNode;
    }

    /**
     * First call (0x80 clear): caches node and size, switches the node to cached reads, and marks
     * the sequence 0x98 so later calls take the short path. It then announces the whole sequence
     * as new: a first phase with -1000 markers, then a second replacing 0..0 with the size.
     */
    public int size$PopupControlSkin$$content$ol$0() {
        if ((VFLG$PopupControlSkin$$content$ol$0 & 0x80) == 0) {
            $contentNodeSize = ($contentNode = get$contentNode()) == null ? 0 : 1;
            VFLG$contentNode = (short) (VFLG$contentNode & ~7 | 0x19);
            // The line above has just cleared bit 4, so this yields the cached size stored two
            // lines earlier.
            int size = (VFLG$contentNode & 4) == 4 ? get$contentNode() == null ? 0 : 1 : $contentNodeSize;
            VFLG$PopupControlSkin$$content$ol$0 |= 0x98;
            invalidate$PopupControlSkin$$content$ol$0(0, -1000, -1000, 65);
            invalidate$PopupControlSkin$$content$ol$0(0, 0, size, 92);
            return size;
        }
        // Later calls return a live 0 or 1 from content while bit 4 is set, and the cached size
        // otherwise.
        return (VFLG$contentNode & 4) == 4 ? get$contentNode() == null ? 0 : 1 : $contentNodeSize;
    }

    /**
     * Forwards range changes to dependents, the anchor after its initVars$, only once bit 0x10 is
     * set on the sequence flags. Before that, invalidations are dropped.
     */
    public void invalidate$PopupControlSkin$$content$ol$0(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$PopupControlSkin$$content$ol$0 & 0x10) == 16) {
            notifyDependents$(VOFF$PopupControlSkin$$content$ol$0, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Casts popupContent to Node; the cast throws if the object is not a Node.
     */
    private Node get$popupContentNode() {
        return (Node) get$popupContent();
    }

    /**
     * Mirrors invalidate$contentNode for popupContent, feeding the host's bound sequence with the
     * same -1000 first phase and the (0, oldSize, newSize) second phase.
     */
    private void invalidate$popupContentNode(int phase) {
        int state = VFLG$popupContentNode & 7;
        boolean matches = (state & phase) == state;
        if ((phase & 8) == 8 && (VFLG$popupContent & 5) == 4) {
            return;
        }
        if (matches) {
            VFLG$popupContentNode = (short) (VFLG$popupContentNode & ~7 | phase >> 4);
            int cascadePhase = phase & ~0x22;
            if ((VFLG$PopupControlSkin$$content$ol$1 & 0x80) == 128 && !$popupContentNodeUpdating) {
                if ((cascadePhase & 8) == 0) {
                    invalidate$PopupControlSkin$$content$ol$1(0, -1000, -1000, 65);
                } else {
                    int oldSize = $popupContentNodeSize;
                    $popupContentNodeUpdating = true;
                    $popupContentNodeSize = ($popupContentNode = get$popupContentNode()) == null ? 0 : 1;
                    VFLG$popupContentNode = (short) (VFLG$popupContentNode & ~7 | 0x19);
                    $popupContentNodeUpdating = false;
                    invalidate$PopupControlSkin$$content$ol$1(0, oldSize, $popupContentNodeSize, 92);
                }
            }
        }
    }

    /**
     * Mirrors the content sequence getter: it lazily wraps the popup slot in a SequenceRef once
     * bit 0x100 is set.
     */
    public Sequence<? extends Node> get$PopupControlSkin$$content$ol$1() {
        if ($PopupControlSkin$$content$ol$1 == TypeInfo.getTypeInfo().emptySequence
                && (VFLG$PopupControlSkin$$content$ol$1 & 0x100) == 256) {
            size$PopupControlSkin$$content$ol$1();
            if ($PopupControlSkin$$content$ol$1 == TypeInfo.getTypeInfo().emptySequence) {
                $PopupControlSkin$$content$ol$1 = new SequenceRef<>(TypeInfo.getTypeInfo(), this,
                        VOFF$PopupControlSkin$$content$ol$1);
            }
        }
        return $PopupControlSkin$$content$ol$1;
    }

    /**
     * Only index 0 can hold the popup content node; other indexes return null.
     */
    public Node elem$PopupControlSkin$$content$ol$1(int pos) {
        if (pos != 0) {
            return null;
        }
        if ((VFLG$PopupControlSkin$$content$ol$1 & 0x80) == 0) {
            size$PopupControlSkin$$content$ol$1();
        }
        return (VFLG$popupContentNode & 4) == 4 ? get$popupContentNode() : $popupContentNode;
    }

    /**
     * First call caches the popup node and size and announces the sequence as new. Later calls
     * return the live or cached 0 or 1.
     */
    public int size$PopupControlSkin$$content$ol$1() {
        if ((VFLG$PopupControlSkin$$content$ol$1 & 0x80) == 0) {
            $popupContentNodeSize = ($popupContentNode = get$popupContentNode()) == null ? 0 : 1;
            VFLG$popupContentNode = (short) (VFLG$popupContentNode & ~7 | 0x19);
            int size = (VFLG$popupContentNode & 4) == 4 ? get$popupContentNode() == null ? 0 : 1 : $popupContentNodeSize;
            VFLG$PopupControlSkin$$content$ol$1 |= 0x98;
            invalidate$PopupControlSkin$$content$ol$1(0, -1000, -1000, 65);
            invalidate$PopupControlSkin$$content$ol$1(0, 0, size, 92);
            return size;
        }
        return (VFLG$popupContentNode & 4) == 4 ? get$popupContentNode() == null ? 0 : 1 : $popupContentNodeSize;
    }

    /**
     * Notifies the host only after bit 0x10 is set on the popup sequence flags.
     */
    public void invalidate$PopupControlSkin$$content$ol$1(int startPos, int endPos, int newLength, int phase) {
        if ((VFLG$PopupControlSkin$$content$ol$1 & 0x10) == 16) {
            notifyDependents$(VOFF$PopupControlSkin$$content$ol$1, startPos, endPos, newLength, phase);
        }
    }

    /**
     * Runs only for slots whose flags pass varTestBits$(varNum, 56, 8). Each case handles one of
     * this class's slots by offset and returns; anything else goes to Skin.
     */
    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum - VCNT$) {
                case -8:
                    // Marks showing as set and fires onReplace with the current value as both old
                    // and new. With the default false, showHidePopup then does nothing, because
                    // showing and oldShowing are both false.
                    VFLG$showing = (short) (VFLG$showing & ~0x18 | 0x10);
                    onReplace$showing($showing, $showing);
                    return;
                case -7:
                    {
                        // default popup hides itself automatically
                        Popup popup = new Popup(true);
                        // Builds the default Popup slot by slot: init vars, force the autoHide
                        // slot's flags to 8, then visit every slot, setting autoHide true and
                        // applying defaults to the others. complete$ finishes it before set$popup
                        // stores it, so dependents of popup are notified.
                        popup.initVars$();
                        popup.varChangeBits$(Popup.VOFF$autoHide, -1, 8);
                        int count = popup.count$();
                        int autoHideOffset = Popup.VOFF$autoHide;
                        for (int index = 0; index < count; index++) {
                            popup.varChangeBits$(index, 0, 8);
                            if (index == autoHideOffset) {
                                popup.set$autoHide(true);
                            } else {
                                popup.applyDefaults$(index);
                            }
                        }
                        popup.complete$();
                        set$popup(popup);
                        return;
                    }
                case -3:
                    // If bit 0x400 or 0x40 is set, the sequence is computed now. Otherwise it is
                    // only marked as set (0x10), which enables notifications, and is computed on
                    // first read. With the starting flags 781, 781 & 0x440 = 0, so the second
                    // branch runs.
                    if ((VFLG$PopupControlSkin$$content$ol$0 & 0x440) != 0) {
                        size$PopupControlSkin$$content$ol$0();
                    } else {
                        VFLG$PopupControlSkin$$content$ol$0 = (short) (VFLG$PopupControlSkin$$content$ol$0 & ~0x18
                                | 0x10);
                    }
                    return;
                // Same handling for the popup sequence slot.
                case -1:
                    if ((VFLG$PopupControlSkin$$content$ol$1 & 0x440) != 0) {
                        size$PopupControlSkin$$content$ol$1();
                    } else {
                        VFLG$PopupControlSkin$$content$ol$1 = (short) (VFLG$PopupControlSkin$$content$ol$1 & ~0x18
                                | 0x10);
                    }
                    return;
                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    /**
     * Generic read by slot number. The offset from VCNT$ selects the property, and primitives come
     * back boxed.
     */
    @Override
    public Object get$(int varNum) {
        switch (varNum - VCNT$) {
            case -10:
                return get$content();
            case -9:
                return get$popupContent();
            case -8:
                return get$showing();
            case -7:
                return get$popup();
            case -6:
                return get$screenX();
            case -5:
                return get$screenY();
            case -3:
                return get$PopupControlSkin$$content$ol$0();
            case -1:
                return get$PopupControlSkin$$content$ol$1();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Element reads route the two node sequences to their own elem$ methods; other slots go to
     * Skin.
     */
    @Override
    public Object elem$(int varNum, int pos) {
        switch (varNum - VCNT$) {
            case -3:
                return elem$PopupControlSkin$$content$ol$0(pos);
            case -1:
                return elem$PopupControlSkin$$content$ol$1(pos);
            default:
                return super.elem$(varNum, pos);
        }
    }

    /**
     * Size reads route the two node sequences to their own size$ methods; other slots go to Skin.
     */
    @Override
    public int size$(int varNum) {
        switch (varNum - VCNT$) {
            case -3:
                return size$PopupControlSkin$$content$ol$0();
            case -1:
                return size$PopupControlSkin$$content$ol$1();
            default:
                return super.size$(varNum);
        }
    }

    /**
     * Generic write. Values are unboxed with Util for showing and the coordinates, and pass
     * through the typed setters so the two-phase invalidation runs. The sequence slots are
     * replaced through Sequences.set.
     */
    @Override
    public void set$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -10:
                {
                    set$content((Resizable$Mixin) value);
                    return;
                }
            case -9:
                {
                    set$popupContent((Resizable$Mixin) value);
                    return;
                }
            case -8:
                {
                    set$showing(Util.objectToBoolean(value));
                    return;
                }
            case -7:
                {
                    set$popup((Popup) value);
                    return;
                }
            case -6:
                {
                    set$screenX(Util.objectToFloat(value));
                    return;
                }
            case -5:
                {
                    set$screenY(Util.objectToFloat(value));
                    return;
                }
            case -3:
                {
                    Sequences.set(this, VOFF$PopupControlSkin$$content$ol$0, (Sequence) value);
                    return;
                }
            case -1:
                {
                    Sequences.set(this, VOFF$PopupControlSkin$$content$ol$1, (Sequence) value);
                    return;
                }
            default:
                super.set$(varNum, value);
                return;
        }
    }

    /**
     * Unlike set$, assigns the sequence field directly, with no flag change or notification.
     */
    @Override
    public void seq$(int varNum, Object value) {
        switch (varNum - VCNT$) {
            case -3:
                $PopupControlSkin$$content$ol$0 = (Sequence) value;
                return;
            case -1:
                $PopupControlSkin$$content$ol$1 = (Sequence) value;
                return;
            default:
                super.seq$(varNum, value);
                return;
        }
    }

    /**
     * Routes a generic invalidation to the per-slot method; only the two sequence slots use the
     * range arguments.
     */
    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum - VCNT$) {
            case -10:
                invalidate$content(phase);
                return;
            case -9:
                invalidate$popupContent(phase);
                return;
            case -8:
                invalidate$showing(phase);
                return;
            case -7:
                invalidate$popup(phase);
                return;
            case -6:
                invalidate$screenX(phase);
                return;
            case -5:
                invalidate$screenY(phase);
                return;
            case -3:
                invalidate$PopupControlSkin$$content$ol$0(startPos, endPos, newLength, phase);
                return;
            case -1:
                invalidate$PopupControlSkin$$content$ol$1(startPos, endPos, newLength, phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    /**
     * Clears the phaseMask bits of the slot's flags, ORs in newBits and returns the result. For
     * example, a mask of 0 with bits 8 only adds bit 8, while a mask of -1 replaces the flags
     * outright.
     */
    @Override
    public int varChangeBits$(int varNum, int phaseMask, int newBits) {
        switch (varNum - VCNT$) {
            case -10:
                return VFLG$content = (short) (VFLG$content & ~phaseMask | newBits);
            case -9:
                return VFLG$popupContent = (short) (VFLG$popupContent & ~phaseMask | newBits);
            case -8:
                return VFLG$showing = (short) (VFLG$showing & ~phaseMask | newBits);
            case -7:
                return VFLG$popup = (short) (VFLG$popup & ~phaseMask | newBits);
            case -6:
                return VFLG$screenX = (short) (VFLG$screenX & ~phaseMask | newBits);
            case -5:
                return VFLG$screenY = (short) (VFLG$screenY & ~phaseMask | newBits);
            case -3:
                return VFLG$PopupControlSkin$$content$ol$0 = (short) (VFLG$PopupControlSkin$$content$ol$0 & ~phaseMask | newBits);
            case -1:
                return VFLG$PopupControlSkin$$content$ol$1 = (short) (VFLG$PopupControlSkin$$content$ol$1 & ~phaseMask | newBits);
            default:
                return super.varChangeBits$(varNum, phaseMask, newBits);
        }
    }

    /**
     * Runs the boolean constructor for slot setup, then initialize$(true).
     */
    public PopupControlSkin() {
        this(false);
        initialize$(true);
    }

    /**
     * Calls VCNT$() so every offset is assigned before any slot is touched; the argument goes to
     * Skin unchanged.
     */
    public PopupControlSkin(boolean dummy) {
        super(dummy);
        VCNT$();
    }

    @Override
    public void userInit$() {
        // Skin's initialization runs first; the anchor and host are built after it.
        super.userInit$();
        // The content sequence gets its defaults before the anchor that binds to it is built. With
        // starting flags 781, (781 & 0x18) == 8, so this runs and marks the sequence 0x10, which
        // lets later changes reach the anchor.
        if ((VFLG$PopupControlSkin$$content$ol$0 & 0x18) == 8) {
            applyDefaults$(VOFF$PopupControlSkin$$content$ol$0);
        }
        // anchor whose content is bound to the content node sequence
        @ScriptPrivate
        final class AnchorLiteral extends Anchor implements FXObject {
            /**
             * Dependency numbers: this class adds one after Anchor's, and update$ uses it to
             * recognize changes coming from the skin's content sequence.
             */
            private static int DCNT$ = -1;
            public static int DEP$$_$$content$ol$0;

            @Override
            public Node elem$content(int pos) {
                if ((VFLG$content & 0x100) == 256) {
                    if ((VFLG$content & 0x18) == 0) {
                        VFLG$content |= 0x400;
                        return null;
                    }
                    if ((VFLG$content & 0x80) == 0) {
                        size$content();
                    }
                    return PopupControlSkin.this.elem$PopupControlSkin$$content$ol$0(pos);
                }
                return $content.get(pos);
            }

            @Override
            public int size$content() {
                if ((VFLG$content & 0x100) == 256) {
                    if ((VFLG$content & 0x18) == 0) {
                        VFLG$content |= 0x400;
                        return 0;
                    }
                    int size = PopupControlSkin.this.size$PopupControlSkin$$content$ol$0();
                    if ((VFLG$content & 0x80) == 0) {
                        VFLG$content |= 0x98;
                        invalidate$content(0, -1000, -1000, 65);
                        invalidate$content(0, 0, size, 92);
                    }
                    return size;
                }
                return $content.size();
            }

            @Override
            public void applyDefaults$(int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    if (Container.VOFF$content == varNum) {
                        if ((VFLG$content & 0x440) != 0) {
                            size$content();
                        } else {
                            VFLG$content = (short) (VFLG$content & ~0x18 | 0x10);
                        }
                        return;
                    }
                    super.applyDefaults$(varNum);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(PopupControlSkin.this, PopupControlSkin.VOFF$PopupControlSkin$$content$ol$0, this,
                        DEP$$_$$content$ol$0);
            }

            /**
             * If Anchor.DCNT$() returned 3, DCNT$ becomes 4 and this dependency is number 3,
             * matched in update$ as case -1.
             */
            public static int DCNT$() {
                if (DCNT$ == -1) {
                    DEP$$_$$content$ol$0 = (DCNT$ = Anchor.DCNT$() + 1) - 1;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                switch (depNum - DCNT$) {
                    case -1:
                        if (source == PopupControlSkin.this) {
                            invalidate$content(startPos, endPos, newLength, phase);
                            return true;
                        }
                        return false;
                    default:
                        return super.update$(source, depNum, startPos, endPos, newLength, phase);
                }
            }

            /**
             * Runs the boolean constructor, then initialize$(false). userInit$ uses the boolean
             * constructor and drives initialization slot by slot instead.
             */
            public AnchorLiteral() {
                this(false);
                initialize$(false);
            }

            public AnchorLiteral(boolean dummy) {
                super(dummy);
                DCNT$();
                // Keeps only bit 0x40 of the inherited content flags and sets 0x301, so content
                // starts with the 0x100 bit the overrides above test, and in state 1.
                VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
            }
        }
        // Builds the anchor slot by slot: init vars, force the id slot's flags to exactly 8, then
        // visit every slot. Each slot gets bit 8; id gets a fixed string and the others get
        // defaults. complete$ finishes it. The content slot's default passes through the override
        // above, which binds it to the skin's sequence.
        AnchorLiteral anchorLiteral = new AnchorLiteral(true);
        anchorLiteral.initVars$();
        anchorLiteral.varChangeBits$(Node.VOFF$id, -1, 8);
        int anchorCount = anchorLiteral.count$();
        int anchorIdOffset = Node.VOFF$id;
        for (int varNum = 0; varNum < anchorCount; varNum++) {
            anchorLiteral.varChangeBits$(varNum, 0, 8);
            if (varNum == anchorIdOffset) {
                anchorLiteral.set$id("leave-me-be");
            } else {
                anchorLiteral.applyDefaults$(varNum);
            }
        }
        anchorLiteral.complete$();
        $anchor = anchorLiteral;
        // The popup sequence gets its defaults before the host binds to it, just as the content
        // sequence did before the anchor.
        if ((VFLG$PopupControlSkin$$content$ol$1 & 0x18) == 8) {
            applyDefaults$(VOFF$PopupControlSkin$$content$ol$1);
        }
        // host whose content is bound to the popup content node sequence
        @ScriptPrivate
        final class HostLiteral extends Host implements FXObject {
            /**
             * Host counterpart of AnchorLiteral: the same binding, bound instead to the skin's
             * popup content sequence through its own dependency number.
             */
            private static int DCNT$ = -1;
            public static int DEP$$_$$content$ol$1;

            @Override
            public Node elem$content(int pos) {
                if ((VFLG$content & 0x100) == 256) {
                    if ((VFLG$content & 0x18) == 0) {
                        VFLG$content |= 0x400;
                        return null;
                    }
                    if ((VFLG$content & 0x80) == 0) {
                        size$content();
                    }
                    return PopupControlSkin.this.elem$PopupControlSkin$$content$ol$1(pos);
                }
                return $content.get(pos);
            }

            @Override
            public int size$content() {
                if ((VFLG$content & 0x100) == 256) {
                    if ((VFLG$content & 0x18) == 0) {
                        VFLG$content |= 0x400;
                        return 0;
                    }
                    int size = PopupControlSkin.this.size$PopupControlSkin$$content$ol$1();
                    if ((VFLG$content & 0x80) == 0) {
                        VFLG$content |= 0x98;
                        invalidate$content(0, -1000, -1000, 65);
                        invalidate$content(0, 0, size, 92);
                    }
                    return size;
                }
                return $content.size();
            }

            @Override
            public void applyDefaults$(int varNum) {
                if (varTestBits$(varNum, 56, 8)) {
                    if (Container.VOFF$content == varNum) {
                        if ((VFLG$content & 0x440) != 0) {
                            size$content();
                        } else {
                            VFLG$content = (short) (VFLG$content & ~0x18 | 0x10);
                        }
                        return;
                    }
                    super.applyDefaults$(varNum);
                }
            }

            @Override
            public void initVars$() {
                super.initVars$();
                FXBase.addDependent$(PopupControlSkin.this, PopupControlSkin.VOFF$PopupControlSkin$$content$ol$1, this,
                        DEP$$_$$content$ol$1);
            }

            /**
             * One dependency number after Host's; update$ matches it as case -1.
             */
            public static int DCNT$() {
                if (DCNT$ == -1) {
                    DEP$$_$$content$ol$1 = (DCNT$ = Host.DCNT$() + 1) - 1;
                }
                return DCNT$;
            }

            @Override
            public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
                switch (depNum - DCNT$) {
                    case -1:
                        if (source == PopupControlSkin.this) {
                            invalidate$content(startPos, endPos, newLength, phase);
                            return true;
                        }
                        return false;
                    default:
                        return super.update$(source, depNum, startPos, endPos, newLength, phase);
                }
            }

            public HostLiteral() {
                this(false);
                initialize$(false);
            }

            public HostLiteral(boolean dummy) {
                super(dummy);
                DCNT$();
                // Starts content bound with state 1, keeping only bit 0x40 of the inherited flags.
                VFLG$content = (short) (VFLG$content & 0x40 | 0x301);
            }
        }
        // Built slot by slot like the anchor, with its own fixed id.
        HostLiteral hostLiteral = new HostLiteral(true);
        hostLiteral.initVars$();
        hostLiteral.varChangeBits$(Node.VOFF$id, -1, 8);
        int hostCount = hostLiteral.count$();
        int hostIdOffset = Node.VOFF$id;
        for (int varNum = 0; varNum < hostCount; varNum++) {
            hostLiteral.varChangeBits$(varNum, 0, 8);
            if (varNum == hostIdOffset) {
                hostLiteral.set$id("leave-me-be2");
            } else {
                hostLiteral.applyDefaults$(varNum);
            }
        }
        hostLiteral.complete$();
        $host = hostLiteral;
        // link anchor and host to each other
        if ($anchor != null) {
            $anchor.set$host($host);
        }
        if ($host != null) {
            $host.set$anchor($anchor);
        }
        // Installs the anchor as the skin's node, so the control displays the content node. The
        // host appears only when showPopup places it in the popup.
        set$node($anchor);
    }

    @Protected
    public void showHidePopup(boolean oldShowing) {
        if (get$showing()) {
            set$visiblePopupControlCount(get$visiblePopupControlCount() + 1);
            showPopup();
        } else if (oldShowing) {
            set$visiblePopupControlCount(get$visiblePopupControlCount() - 1);
            hidePopup();
        }
    }

    /**
     * Parents the popup to the control, makes the host its content, and shows it at (screenX,
     * screenY). It does nothing when there is no popup, or the control is null or unparented.
     */
    @Protected
    public void showPopup() {
        // the popup is only shown once the control has a parent
        if (get$popup() != null && (get$control() != null ? get$control().get$parent() : null) != null) {
            if (get$popup() != null) {
                get$popup().set$parent(get$control());
            }
            // A new one-element sequence each time replaces whatever content the popup held
            // before, leaving the host as its only content node.
            ObjectArraySequence sequence = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            sequence.add($host);
            if (get$popup() != null) {
                Sequences.set(get$popup(), Popup.VOFF$content, sequence);
            }
            if (get$popup() != null) {
                get$popup().show(get$screenX(), get$screenY());
            }
        }
    }

    /**
     * Hides through the popup's hideAll and does nothing when there is no popup.
     */
    @Protected
    public void hidePopup() {
        if (get$popup() != null && get$popup() != null) {
            get$popup().hideAll();
        }
    }

    /**
     * Size queries prefer content and fall back to popupContent, returning 0 when both are null.
     * For example, with content null and a popupContent whose minimum width is 40, the result is
     * 40.
     */
    @Override
    @Public
    public float getMinWidth() {
        if (get$content() != null) {
            if (get$content() != null) {
                return get$content().getMinWidth();
            }
            return 0.0F;
        }
        if (get$popupContent() != null) {
            return get$popupContent().getMinWidth();
        }
        return 0.0F;
    }

    /**
     * Same preference order as getMinWidth, for the minimum height.
     */
    @Override
    @Public
    public float getMinHeight() {
        if (get$content() != null) {
            if (get$content() != null) {
                return get$content().getMinHeight();
            }
            return 0.0F;
        }
        if (get$popupContent() != null) {
            return get$popupContent().getMinHeight();
        }
        return 0.0F;
    }

    /**
     * Passes the given height to whichever content is chosen, content first, then popupContent.
     */
    @Override
    @Public
    public float getPrefWidth(float height) {
        if (get$content() != null) {
            if (get$content() != null) {
                return get$content().getPrefWidth(height);
            }
            return 0.0F;
        }
        if (get$popupContent() != null) {
            return get$popupContent().getPrefWidth(height);
        }
        return 0.0F;
    }

    /**
     * Passes the given width to whichever content is chosen, in the same order.
     */
    @Override
    @Public
    public float getPrefHeight(float width) {
        if (get$content() != null) {
            if (get$content() != null) {
                return get$content().getPrefHeight(width);
            }
            return 0.0F;
        }
        if (get$popupContent() != null) {
            return get$popupContent().getPrefHeight(width);
        }
        return 0.0F;
    }

    /**
     * Hit testing uses content only, cast to Node. A skin with only popupContent reports false for
     * every point.
     */
    @Override
    @Public
    public boolean contains(float x, float y) {
        Node node = (Node) get$content();
        if (node != null) {
            return node.contains(x, y);
        }
        return false;
    }

    /**
     * Intersection uses content only, like contains; it is false when content is null.
     */
    @Override
    @Public
    public boolean intersects(float x, float y, float width, float height) {
        Node node = (Node) get$content();
        if (node != null) {
            return node.intersects(x, y, width, height);
        }
        return false;
    }

    public static int get$visiblePopupControlCount() {
        return $visiblePopupControlCount;
    }

    /**
     * Same setter pattern as the instance properties, but the flags live in
     * PopupControlSkin$Script, and restriction and notification go through the script object.
     */
    public static int set$visiblePopupControlCount(int value) {
        if ((PopupControlSkin$Script.VFLG$visiblePopupControlCount & 0x200) != 0) {
            $script$com$sun$javafx$scene$control$skin$PopupControlSkin$.restrictSet$(PopupControlSkin$Script.VFLG$visiblePopupControlCount);
        }
        int oldValue = $visiblePopupControlCount;
        short oldFlags = PopupControlSkin$Script.VFLG$visiblePopupControlCount;
        PopupControlSkin$Script.VFLG$visiblePopupControlCount |= 0x18;
        if (oldValue != value || (oldFlags & 0x10) == 0) {
            invalidate$visiblePopupControlCount(97);
            $visiblePopupControlCount = value;
            invalidate$visiblePopupControlCount(94);
            onReplace$visiblePopupControlCount(oldValue, value);
        }
        PopupControlSkin$Script.VFLG$visiblePopupControlCount = (short) (PopupControlSkin$Script.VFLG$visiblePopupControlCount
                & ~7 | 1);
        return $visiblePopupControlCount;
    }

    /**
     * Same state check as the instance invalidators, notifying dependents of the script object's
     * slot.
     */
    public static void invalidate$visiblePopupControlCount(int phase) {
        int state = PopupControlSkin$Script.VFLG$visiblePopupControlCount & 7;
        if ((state & phase) == state) {
            PopupControlSkin$Script.VFLG$visiblePopupControlCount = (short) (PopupControlSkin$Script.VFLG$visiblePopupControlCount
                    & ~7 | phase >> 4);
            $script$com$sun$javafx$scene$control$skin$PopupControlSkin$.notifyDependents$(PopupControlSkin$Script.VOFF$visiblePopupControlCount,
                    phase & ~0x22);
        }
    }

    public static void onReplace$visiblePopupControlCount(int oldValue, int newValue) {}

    @Static
    @Public
    public static class PopupControlSkin$Script extends FXBase implements FXObject {
        /**
         * Slot count for the script object; its one slot, the visible count, sits at offset -1.
         */
        private static int VCNT$ = -1;
        public static int VOFF$visiblePopupControlCount;
        public static short VFLG$visiblePopupControlCount = 1;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                // The slot number is one below the count computed here, so case -1 in the dispatch
                // methods selects it.
                VOFF$visiblePopupControlCount = (VCNT$ = Skin.VCNT$() + 1) - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        /**
         * Handles the count's slot by setting it to 0 through the static setter; other slots go to
         * FXBase.
         */
        @Override
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - VCNT$) {
                    case -1:
                        {
                            // The count starts at 0 when the static block applies the script's
                            // defaults.
                            PopupControlSkin.set$visiblePopupControlCount(0);
                            return;
                        }
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }

        @Override
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -1:
                    return PopupControlSkin.get$visiblePopupControlCount();
                default:
                    return super.get$(varNum);
            }
        }

        @Override
        public void set$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -1:
                    {
                        // Unboxes with Util before calling the static setter, so the two-phase
                        // invalidation runs.
                        PopupControlSkin.set$visiblePopupControlCount(Util.objectToInt(value));
                        return;
                    }
                default:
                    super.set$(varNum, value);
                    return;
            }
        }

        @Override
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -1:
                    PopupControlSkin.invalidate$visiblePopupControlCount(phase);
                    return;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    return;
            }
        }

        @Override
        public int varChangeBits$(int varNum, int phaseMask, int newBits) {
            switch (varNum - VCNT$) {
                case -1:
                    // Same flag update as the instance varChangeBits$, applied to the static flag
                    // word.
                    return VFLG$visiblePopupControlCount = (short) (VFLG$visiblePopupControlCount & ~phaseMask | newBits);
                default:
                    return super.varChangeBits$(varNum, phaseMask, newBits);
            }
        }

        /**
         * Assigns the script's slot offset before use; the argument goes to FXBase unchanged.
         */
        public PopupControlSkin$Script(boolean dummy) {
            super(dummy);
            VCNT$();
        }
    }

    /**
     Container shown in the popup. When its scene changes, the anchor gets its
     CSS reapplied, and layout requests are forwarded to the anchor.
     */
    @Static
    @ScriptPrivate
    public static class Host extends Container implements FXObject {
        /**
         * Host adds two slots after Container's: anchor at -2 and the derived scene at -1.
         */
        private static int VCNT$ = -1;
        public static int VOFF$anchor;
        public static int VOFF$s;
        public short VFLG$anchor = 1;
        /**
         * 833 is 0x341. Its 0x40 bit makes applyDefaults$ and invalidate$hostScene evaluate the
         * derived scene at once instead of waiting for a read.
         */
        private short VFLG$hostScene = 833;
        @PublicInitable
        @ScriptPrivate
        @SourceName("anchor")
        public Parent $anchor;
        /**
         * Last scene read through get$scene and cached by get$hostScene; a change in it is what
         * makes the anchor reapply CSS.
         */
        @Def
        @ScriptPrivate
        @SourceName("s")
        private Scene $hostScene;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                int count = VCNT$ = Container.VCNT$() + 2;
                VOFF$anchor = count - 2;
                VOFF$s = count - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        /**
         * Passes the scene invalidation to Container, then to the derived scene with 0x20 and 0x02
         * stripped, so a scene change re-evaluates hostScene.
         */
        @Override
        public void invalidate$scene(int phase) {
            int state = VFLG$scene & 7;
            if ((state & phase) == state) {
                super.invalidate$scene(phase);
                invalidate$hostScene(phase & ~0x22);
            }
        }

        public Parent get$anchor() {
            return $anchor;
        }

        /**
         * Same setter pattern as the skin's properties; userInit$ uses it to point the host at the
         * anchor.
         */
        public Parent set$anchor(Parent value) {
            if ((VFLG$anchor & 0x200) != 0) {
                restrictSet$(VFLG$anchor);
            }
            Parent oldValue = $anchor;
            short oldFlags = VFLG$anchor;
            VFLG$anchor |= 0x18;
            if (oldValue != value || (oldFlags & 0x10) == 0) {
                invalidate$anchor(97);
                $anchor = value;
                invalidate$anchor(94);
                onReplace$anchor(oldValue, value);
            }
            VFLG$anchor = (short) (VFLG$anchor & ~7 | 1);
            return $anchor;
        }

        public void invalidate$anchor(int phase) {
            int state = VFLG$anchor & 7;
            if ((state & phase) == state) {
                VFLG$anchor = (short) (VFLG$anchor & ~7 | phase >> 4);
                notifyDependents$(VOFF$anchor, phase & ~0x22);
            }
        }

        public void onReplace$anchor(Parent oldValue, Parent newValue) {}

        private Scene get$hostScene() {
            // A read before initialization is recorded in 0x400 and returns the stored value
            // unchanged.
            if ((VFLG$hostScene & 0x18) == 0) {
                VFLG$hostScene |= 0x400;
            } else if ((VFLG$hostScene & 0x104) == 260) {
                short oldFlags = VFLG$hostScene;
                VFLG$hostScene = (short) (VFLG$hostScene & ~0x18 | 0);
                Scene newScene = get$scene();
                VFLG$hostScene |= 0x200;
                // If the slot was invalidated again during the read (4 set, 1 clear), the old
                // flags are restored and the fresh scene is returned without caching, so the next
                // read recomputes.
                if ((VFLG$hostScene & 5) == 4) {
                    VFLG$hostScene = oldFlags;
                    return newScene;
                }
                Scene oldScene = $hostScene;
                VFLG$hostScene = (short) (VFLG$hostScene & ~7 | 0x19);
                // Caches the scene and fires the hook when it changed, or on the first evaluation
                // (0x10 clear in the saved flags).
                if (oldScene != newScene || (oldFlags & 0x10) == 0) {
                    $hostScene = newScene;
                    onReplace$hostScene(oldScene, newScene);
                }
            }
            return $hostScene;
        }

        /**
         * On a second phase it returns early while the source scene is still stale. Otherwise it
         * stores the new state and, because of the 0x40 bit, re-reads at once on the second phase,
         * where 92 & 8 = 8.
         */
        private void invalidate$hostScene(int phase) {
            int state = VFLG$hostScene & 7;
            if ((state & phase) == state) {
                if ((phase & 8) == 8 && (VFLG$scene & 5) == 4) {
                    return;
                }
                VFLG$hostScene = (short) (VFLG$hostScene & ~7 | phase >> 4);
                if ((phase & ~0x22 & 8) == 8 && (VFLG$hostScene & 0x40) == 64) {
                    get$hostScene();
                }
            }
        }

        /**
         * When the host has a scene and an anchor, the anchor's CSS is reapplied; moving to a null
         * scene does nothing.
         */
        private void onReplace$hostScene(Scene oldScene, Scene newScene) {
            if (get$hostScene() != null && get$anchor() != null) {
                get$anchor().impl_reapplyCSS();
            }
        }

        @Override
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum - VCNT$) {
                    case -1:
                        // Runs both phases (65, then 92) on the derived scene, then evaluates it
                        // when 0x400 or 0x40 is set. With the starting 833, 833 & 0x440 = 0x40, so
                        // the scene is read and cached during defaults.
                        invalidate$hostScene(65);
                        invalidate$hostScene(92);
                        if ((VFLG$hostScene & 0x440) != 0) {
                            get$hostScene();
                        }
                        return;
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }

        /**
         * Generic read: case -2 is the anchor and case -1 the derived scene.
         */
        @Override
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -2:
                    return get$anchor();
                case -1:
                    return get$hostScene();
                default:
                    return super.get$(varNum);
            }
        }

        /**
         * Generic write: only the anchor is handled here; other slots go to Container.
         */
        @Override
        public void set$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -2:
                    {
                        set$anchor((Parent) value);
                        return;
                    }
                default:
                    super.set$(varNum, value);
                    return;
            }
        }

        /**
         * Routes invalidations to the anchor or the derived scene by offset.
         */
        @Override
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -2:
                    invalidate$anchor(phase);
                    return;
                case -1:
                    invalidate$hostScene(phase);
                    return;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    return;
            }
        }

        /**
         * Flag update by offset for the anchor and the derived scene.
         */
        @Override
        public int varChangeBits$(int varNum, int phaseMask, int newBits) {
            switch (varNum - VCNT$) {
                case -2:
                    return VFLG$anchor = (short) (VFLG$anchor & ~phaseMask | newBits);
                case -1:
                    return VFLG$hostScene = (short) (VFLG$hostScene & ~phaseMask | newBits);
                default:
                    return super.varChangeBits$(varNum, phaseMask, newBits);
            }
        }

        public Host() {
            this(false);
            initialize$(true);
        }

        /**
         * Assigns the two slot offsets before any slot is used.
         */
        public Host(boolean dummy) {
            super(dummy);
            VCNT$();
        }

        @Override
        @Public
        public void requestLayout() {
            // Lays out the host, then asks the anchor to lay out as well, so a change inside the
            // popup also reaches the skin's side.
            super.requestLayout();
            if (get$anchor() != null) {
                get$anchor().requestLayout();
            }
        }
    }

    /**
     Container for the skin. CSS processing is forwarded to the host.
     */
    @Static
    @ScriptPrivate
    public static class Anchor extends Container implements FXObject {
        /**
         * Anchor adds one slot after Container's: host, at offset -1.
         */
        private static int VCNT$ = -1;
        public static int VOFF$host;
        public short VFLG$host = 1;
        /**
         * Node that receives this anchor's CSS processing; userInit$ sets it to the skin's host.
         */
        @PublicInitable
        @ScriptPrivate
        @SourceName("host")
        public Node $host;

        public static int VCNT$() {
            if (VCNT$ == -1) {
                VOFF$host = (VCNT$ = Container.VCNT$() + 1) - 1;
            }
            return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        public Node get$host() {
            return $host;
        }

        /**
         * Same setter pattern as the other properties.
         */
        public Node set$host(Node value) {
            if ((VFLG$host & 0x200) != 0) {
                restrictSet$(VFLG$host);
            }
            Node oldValue = $host;
            short oldFlags = VFLG$host;
            VFLG$host |= 0x18;
            if (oldValue != value || (oldFlags & 0x10) == 0) {
                invalidate$host(97);
                $host = value;
                invalidate$host(94);
                onReplace$host(oldValue, value);
            }
            VFLG$host = (short) (VFLG$host & ~7 | 1);
            return $host;
        }

        /**
         * Plain invalidation that only notifies dependents of the host slot.
         */
        public void invalidate$host(int phase) {
            int state = VFLG$host & 7;
            if ((state & phase) == state) {
                VFLG$host = (short) (VFLG$host & ~7 | phase >> 4);
                notifyDependents$(VOFF$host, phase & ~0x22);
            }
        }

        public void onReplace$host(Node oldValue, Node newValue) {}

        /**
         * Generic read: case -1 is the host; other slots go to Container.
         */
        @Override
        public Object get$(int varNum) {
            switch (varNum - VCNT$) {
                case -1:
                    return get$host();
                default:
                    return super.get$(varNum);
            }
        }

        /**
         * Generic write: case -1 goes through set$host so the invalidation runs.
         */
        @Override
        public void set$(int varNum, Object value) {
            switch (varNum - VCNT$) {
                case -1:
                    {
                        set$host((Node) value);
                        return;
                    }
                default:
                    super.set$(varNum, value);
                    return;
            }
        }

        @Override
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum - VCNT$) {
                case -1:
                    invalidate$host(phase);
                    return;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    return;
            }
        }

        @Override
        public int varChangeBits$(int varNum, int phaseMask, int newBits) {
            switch (varNum - VCNT$) {
                case -1:
                    return VFLG$host = (short) (VFLG$host & ~phaseMask | newBits);
                default:
                    return super.varChangeBits$(varNum, phaseMask, newBits);
            }
        }

        public Anchor() {
            this(false);
            initialize$(true);
        }

        public Anchor(boolean dummy) {
            super(dummy);
            // Assigns the host slot offset before any slot is used.
            VCNT$();
        }

        @Override
        @Public
        public void impl_processCSS(boolean all) {
            // Processes the anchor's own CSS first, then the host's with the same all flag, so the
            // popup content is styled whenever the skin's side is.
            super.impl_processCSS(all);
            if (get$host() != null) {
                get$host().impl_processCSS(all);
            }
        }
    }
}
