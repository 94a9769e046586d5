package com.sun.javafx.scene.control.skin;

import com.cyberio.preview.control.CustomMenuItem;
import com.sun.javafx.functions.Function0;
import com.sun.javafx.functions.Function1;
import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.layout.Region;

import javafx.animation.KeyFrame;
import javafx.animation.Timeline;
import javafx.lang.Duration;
import javafx.scene.Node;
import javafx.scene.input.MouseEvent;

@Public
public class PopupMenuSkin extends PopupControlSkin implements FXObject {
    private static int VCNT$ = -1;
    private static int DCNT$ = -1;

    /**
     * Scroll arrow shown in the popup menu; while the mouse is over it, a
     * repeating timeline scrolls the menu content up or down.
     */
    @Static
    @ScriptPrivate
    public static class ArrowMenuItem extends CustomMenuItem implements FXObject {

        @PublicInitable
        @ScriptPrivate
        @SourceName("up")
        public boolean $up;
        public static int VOFF$up;
        public short VFLG$up = 1;

        public boolean get$up() {
            return this.$up;
        }

        public boolean set$up(boolean value) {
            // Setting `up` sends the change out in two phases. Bit 0x10 of the flags before the
            // call is clear on the first assignment, so that assignment notifies even when the
            // value is unchanged. Later assignments notify only on a real change.
            if ((VFLG$up & 0x200) != 0) restrictSet$(VFLG$up);
            boolean oldValue = this.$up;
            short flags = VFLG$up;
            VFLG$up = (short) (VFLG$up | 0x18);
            if ((oldValue != value) || ((flags & 0x10) == 0)) {
                // The two calls move the low three flag bits from 1 to 6 (97 >> 4) and then to 5
                // (94 >> 4). Dependents receive 97 & ~0x22 = 65, then 94 & ~0x22 = 92.
                invalidate$up(97);
                this.$up = value;
                invalidate$up(94);
                onReplace$up(
                        oldValue, value);
            }
            // Whatever path was taken, the low bits return to 1, so the next set starts a fresh
            // two-phase cycle.
            VFLG$up = (short) ((VFLG$up & ~7) | 0x1);
            return this.$up;
        }

        public void invalidate$up(int phase$) {
            int flags$ = VFLG$up & 0x7;
            // A phase is handled only if it contains every current low bit. In state 1 both 97 and
            // 94 pass. In state 6 a second 97 gives 6 & 0x61 = 0 and is dropped, so repeated
            // invalidations collapse into one.
            if ((flags$ & phase$) == flags$) {
                VFLG$up = (short) ((VFLG$up & ~0x7) | (phase$ >> 4));
                notifyDependents$(VOFF$up, phase$ & ~0x22);
                // The arrow's style class is derived from `up`, so it is invalidated in the same
                // phase as `up` itself.
                invalidate$ArrowMenuItem$$styleClass$ol$8(phase$ & ~0x22);
            }
        }

        public void onReplace$up(boolean old, boolean value) {
        }

        @PublicInitable
        @ScriptPrivate
        @SourceName("popupMenuContent")
        public PopupMenuContent $popupMenuContent;
        public static int VOFF$popupMenuContent;
        public short VFLG$popupMenuContent = 1;

        public PopupMenuContent get$popupMenuContent() {
            return this.$popupMenuContent;
        }

        public PopupMenuContent set$popupMenuContent(PopupMenuContent value) {
            if ((VFLG$popupMenuContent & 0x200) != 0) restrictSet$(VFLG$popupMenuContent);
            PopupMenuContent oldValue = this.$popupMenuContent;
            short flags = VFLG$popupMenuContent;
            VFLG$popupMenuContent = (short) (VFLG$popupMenuContent | 0x18);
            if ((oldValue != value) || ((flags & 0x10) == 0)) {
                invalidate$popupMenuContent(97);
                this.$popupMenuContent = value;
                invalidate$popupMenuContent(94);
                onReplace$popupMenuContent(
                        oldValue, value);
            }
            VFLG$popupMenuContent = (short) ((VFLG$popupMenuContent & ~7) | 0x1);
            return this.$popupMenuContent;
        }

        public void invalidate$popupMenuContent(int phase$) {
            int flags$ = VFLG$popupMenuContent & 0x7;
            if ((flags$ & phase$) == flags$) {
                VFLG$popupMenuContent = (short) ((VFLG$popupMenuContent & ~0x7) | (phase$ >> 4));
                notifyDependents$(VOFF$popupMenuContent, phase$ & ~0x22);
            }
        }

        public void onReplace$popupMenuContent(PopupMenuContent old, PopupMenuContent value) {
        }

        /**
         * The scroll timeline is plain state. Its setter notifies nobody, and it has no case in
         * invalidate$.
         */
        private short VFLG$scrollTimeline = 1;
        @ScriptPrivate
        @SourceName("scrollTimeline")
        private Timeline $scrollTimeline;
        public static int VOFF$scrollTimeline;

        private Timeline get$scrollTimeline() {
            return this.$scrollTimeline;
        }

        private Timeline set$scrollTimeline(Timeline value) {
            VFLG$scrollTimeline = (short) (VFLG$scrollTimeline | 0x18);
            this.$scrollTimeline = value;
            return this.$scrollTimeline;
        }

        public static int VOFF$ArrowMenuItem$$styleClass$ol$8;
        /**
         * 781 is 0x30D. It carries 0x100 and 0x4, so the first read takes the recompute branch
         * below.
         */
        public short VFLG$ArrowMenuItem$$styleClass$ol$8 = 781;

        @ScriptPrivate
        @SourceName("$styleClass$ol$8")
        public String $ArrowMenuItem$$styleClass$ol$8 = "";

        public String get$ArrowMenuItem$$styleClass$ol$8() {
            // A read before 0x8 or 0x10 is set only records the request in 0x400. The stored value
            // ("") is returned unchanged.
            if (!((VFLG$ArrowMenuItem$$styleClass$ol$8 & (0x18))!=0)) {
                VFLG$ArrowMenuItem$$styleClass$ol$8 |= 0x400;
            } else if ((VFLG$ArrowMenuItem$$styleClass$ol$8 & (0x100|0x4)) == (0x100|0x4)) {
                short flags = VFLG$ArrowMenuItem$$styleClass$ol$8;
                VFLG$ArrowMenuItem$$styleClass$ol$8 = (short) ((VFLG$ArrowMenuItem$$styleClass$ol$8 & ~(0x18))|(0x0));
                // The style class follows `up`: "menu-up-arrow" when true, "menu-down-arrow"
                // otherwise.
                var value = get$up() ? "menu-up-arrow" : "menu-down-arrow";
                VFLG$ArrowMenuItem$$styleClass$ol$8 |= 0x200;
                // While the low bits read 4 or 6, an invalidation is still under way. The computed
                // value is handed back, but the flags are restored and nothing is cached.
                if ((VFLG$ArrowMenuItem$$styleClass$ol$8 & 0x5) == 0x4) {
                    VFLG$ArrowMenuItem$$styleClass$ol$8 = flags;
                    return value;
                }
                // Once settled, the value is cached and 0x19 marks it valid and initialized. Reads
                // then return the field until the next invalidation sets 0x4 again.
                VFLG$ArrowMenuItem$$styleClass$ol$8 = (short) ((VFLG$ArrowMenuItem$$styleClass$ol$8 & ~0x7) | (0x19));
                this.$ArrowMenuItem$$styleClass$ol$8 = value;
            }
            return this.$ArrowMenuItem$$styleClass$ol$8;
        }

        public void invalidate$ArrowMenuItem$$styleClass$ol$8(int phase$) {
            int flags$ = VFLG$ArrowMenuItem$$styleClass$ol$8 & 0x7;
            if ((flags$ & phase$) == flags$) {
                // Phases with 0x8 (such as 92) are skipped while `up` itself sits with low bits 4
                // or 6. This keeps the derived value from being pushed out before `up` has
                // settled.
                if ((phase$ & 0x8) == 0x8 && (VFLG$up & 0x5) == 0x4) {
                    return;
                }
                VFLG$ArrowMenuItem$$styleClass$ol$8 = (short) ((VFLG$ArrowMenuItem$$styleClass$ol$8 & ~0x7) | (phase$ >> 4));
                notifyDependents$(VOFF$ArrowMenuItem$$styleClass$ol$8, phase$ & ~0x22);
            }
        }

        @Override
        public boolean get$managed() {
            return $managed;
        }

        @Override
        public boolean set$managed(boolean value) {
            if ((VFLG$managed & 0x200) != 0) restrictSet$(VFLG$managed);
            boolean oldValue = this.$managed;
            short flags = VFLG$managed;
            VFLG$managed = (short) (VFLG$managed | 0x18);
            if ((oldValue != value) || ((flags & 0x10) == 0)) {
                invalidate$managed(97);
                this.$managed = value;
                invalidate$managed(94);
                onReplace$managed(
                        oldValue, value);
            }
            VFLG$managed = (short) ((VFLG$managed & ~7) | 0x1);
            return this.$managed;
        }

        @Override
        public Node get$node() {
            return $node;
        }

        @Override
        public Node set$node(Node value) {
            if ((VFLG$node & 0x200) != 0) restrictSet$(VFLG$node);
            Node oldValue = this.$node;
            short flags = VFLG$node;
            VFLG$node = (short) (VFLG$node | 0x18);
            if ((oldValue != value) || ((flags & 0x10) == 0)) {
                invalidate$node(97);
                this.$node = value;
                invalidate$node(94);
                onReplace$node(
                        oldValue, value);
            }
            VFLG$node = (short) ((VFLG$node & ~7) | 0x1);
            return this.$node;
        }

        @Override
        public Function1<Void, ? super MouseEvent > get$onMouseEntered() {
            return $onMouseEntered;
        }

        @Override
        public Function1<Void, ? super MouseEvent > set$onMouseEntered(Function1<Void, ? super MouseEvent > value) {
            if ((VFLG$onMouseEntered & 0x200) != 0) restrictSet$(VFLG$onMouseEntered);
            Function1 oldValue = this.$onMouseEntered;
            short flags = VFLG$onMouseEntered;
            VFLG$onMouseEntered = (short) (VFLG$onMouseEntered | 0x18);
            if ((oldValue != value) || ((flags & 0x10) == 0)) {
                invalidate$onMouseEntered(97);
                this.$onMouseEntered = value;
                invalidate$onMouseEntered(94);
                onReplace$onMouseEntered(
                        oldValue, value);
            }
            VFLG$onMouseEntered = (short) ((VFLG$onMouseEntered & ~7) | 0x1);
            return this.$onMouseEntered;
        }

        @Override
        public Function1<Void, ? super MouseEvent > get$onMouseExited() {
            return $onMouseExited;
        }

        @Override
        public Function1<Void, ? super MouseEvent > set$onMouseExited(Function1<Void, ? super MouseEvent > value) {
            if ((VFLG$onMouseExited & 0x200) != 0) restrictSet$(VFLG$onMouseExited);
            Function1 oldValue = this.$onMouseExited;
            short flags = VFLG$onMouseExited;
            VFLG$onMouseExited = (short) (VFLG$onMouseExited | 0x18);
            if ((oldValue != value) || ((flags & 0x10) == 0)) {
                invalidate$onMouseExited(97);
                this.$onMouseExited = value;
                invalidate$onMouseExited(94);
                onReplace$onMouseExited(
                        oldValue, value);
            }
            VFLG$onMouseExited = (short) ((VFLG$onMouseExited & ~7) | 0x1);
            return this.$onMouseExited;
        }

        @Override
        public void applyDefaults$(int id$) {
            if (varTestBits$(id$, 0x38, 0x8)) {
                if (Node.VOFF$onMouseExited == id$) {
                    // The enter and exit handlers are function slots FCNT$ + 0 and + 1, dispatched
                    // in invoke$. Exit stops scrolling; enter starts it.
                    set$onMouseExited(new Function1<Void, MouseEvent>(ArrowMenuItem.this, FCNT$ + 1 ));
                    return;
                }
                if (Node.VOFF$onMouseEntered == id$) {
                    set$onMouseEntered(new Function1<Void, MouseEvent>(ArrowMenuItem.this, FCNT$ + 0 ));
                    return;
                }
                if (CustomMenuItem.VOFF$node == id$) {
                    // The derived style class is given its defaults before the arrow region is
                    // built, because the region's style class reads it.
                    if ((VFLG$ArrowMenuItem$$styleClass$ol$8 & 0x18) == 0x8) applyDefaults$(VOFF$ArrowMenuItem$$styleClass$ol$8);

                    // Arrow region whose style class follows the item's up/down direction.
                    @ScriptPrivate
                    final class Region$ObjLit$24 extends Region implements FXObject {
                        private static int DCNT$ = -1;
                        public static int DEP$$_$$styleClass$ol$8;

                        @Override
                        public String get$styleClass() {
                            if (!((VFLG$styleClass & (0x18))!=0)) {
                                VFLG$styleClass |= 0x400;
                            } else if ((VFLG$styleClass & (0x100|0x4)) == (0x100|0x4)) {
                                short flags = VFLG$styleClass;
                                VFLG$styleClass = (short) ((VFLG$styleClass & ~(0x18))|(0x0));
                                String value;
                                try {
                                    // The region's style class is bound to the enclosing item's
                                    // derived style class. It is re-read whenever that value is
                                    // invalidated.
                                    value = ArrowMenuItem.this.get$ArrowMenuItem$$styleClass$ol$8();
                                } catch (RuntimeException e) {
                                    // A binding that throws is reported, and the style class falls
                                    // back to "".
                                    ErrorHandler.bindException(e);
                                    value = "";
                                }
                                VFLG$styleClass |= 0x200;
                                if ((VFLG$styleClass & 0x5) == 0x4) {
                                    VFLG$styleClass = flags;
                                    return value;
                                }
                                var old = this.$styleClass;
                                VFLG$styleClass = (short) ((VFLG$styleClass & ~0x7) | (0x19));
                                // onReplace$styleClass runs only on an actual string change or on
                                // the first evaluation.
                                if ((!Checks.equals(old, value)) || ((flags & 0x10) == 0)) {
                                    this.$styleClass = value;
                                    onReplace$styleClass(
                                    old, value);
                                }
                            }
                            return this.$styleClass;
                        }

                        @Override
                        public String set$styleClass(String value) {
                            restrictSet$(VFLG$styleClass);
                            VFLG$styleClass |= 0x200;
                            var old = this.$styleClass;
                            short flags = VFLG$styleClass;
                            VFLG$styleClass |= 0x18;
                            if ((!Checks.equals(old, value)) || ((flags & 0x10) == 0)) {
                                invalidate$styleClass(97);
                                this.$styleClass = value;
                                invalidate$styleClass(94);
                                onReplace$styleClass(
                                old, value);
                            }
                            VFLG$styleClass = (short) ((VFLG$styleClass & ~7) | 0x1);
                            return this.$styleClass;
                        }

                        @Override
                        public void applyDefaults$(int id$) {
                            if (varTestBits$(id$, 0x38, 0x8)) {
                                // These are the same two phases a setter passes on after masking
                                // (97 → 65, 94 → 92). The class is then evaluated at once if a
                                // read was already requested (0x400) or bit 0x40 is set.
                                if (Node.VOFF$styleClass == id$) {invalidate$styleClass(65); invalidate$styleClass(92); if ((VFLG$styleClass & 0x440) != 0) get$styleClass(); return;}
                                super.applyDefaults$(id$);
                            }
                        }

                        @Override
                        public void initVars$() {
                            super.initVars$();
                            // The dependency is registered in initVars$, before any defaults run,
                            // so later changes to the item's style class reach this region.
                            FXBase.addDependent$(ArrowMenuItem.this, ArrowMenuItem.VOFF$ArrowMenuItem$$styleClass$ol$8, this, DEP$$_$$styleClass$ol$8);
                        }

                        public static int DCNT$() {
                            // The region adds one dependency slot after Region's own.
                            // DEP$$_$$styleClass$ol$8 = DCNT$ - 1, which is the case -1 in
                            // update$.
                            if (DCNT$ == -1) {DEP$$_$$styleClass$ol$8 = (DCNT$ = Region.DCNT$() + 1) - 1;}
                            return DCNT$;
                        }

                        @Override
                        public boolean update$(FXObject src, int dep$, int startPos$, int endPos$, int newLength$, int phase$) {
                            switch (dep$ - DCNT$) {
                                case -1:
                                    // A notification on that slot is honoured only when it comes
                                    // from the enclosing item; any other source reports false.
                                    if (src == ArrowMenuItem.this) {
                                        invalidate$styleClass(phase$);
                                        return true;
                                    }
                                    return false;
                                default:
                                    return super.update$(src, dep$, startPos$, endPos$, newLength$, phase$);
                            }
                        }

                        public Region$ObjLit$24() {this(false); initialize$(false);}

                        public Region$ObjLit$24(boolean $dummy) {
                            super($dummy);
                            DCNT$();
                            VFLG$styleClass = (short) ((VFLG$styleClass & (0x40)) | (0x100|0x200|0x1));
                        }
                    }
                    // The region is built with `managed` forced to false and every other slot left
                    // at its defaults. `complete$` runs only after all slots are filled, and the
                    // node is assigned last.
                    Region$ObjLit$24 arrowRegion = new Region$ObjLit$24(true);
                    arrowRegion.initVars$();
                    arrowRegion.varChangeBits$(Node.VOFF$managed, -1, 0x8);
                    int count = arrowRegion.count$();
                    int managedOffset = Node.VOFF$managed;
                    for (int index = 0; index < count; index++) {
                        arrowRegion.varChangeBits$(index, 0, 0x8);
                        if (index == managedOffset) {
                            arrowRegion.set$managed(false);
                        } else {
                            arrowRegion.applyDefaults$(index);
                        }
                    }
                    arrowRegion.complete$();
                    set$node(arrowRegion);
                    return;
                }
                if (Node.VOFF$managed == id$) {
                    set$managed(false);
                    return;
                }
                super.applyDefaults$(id$);
            }
        }

        @Override
        public Object invoke$(int id$, Object arg$0$, Object arg$1$, Object[] args$) {
            switch (id$ - FCNT$) {
                case 0: {
                    MouseEvent event = (MouseEvent) arg$0$;
                    // A new timeline starts only when none is held, so re-entering the arrow never
                    // stacks a second repeating timeline.
                    if (get$scrollTimeline() == null
                            && (get$scrollTimeline() == null || !get$scrollTimeline().get$running())) {
                        startTimeline();
                    }
                    return null;
                }
                case 1: {
                    MouseEvent event = (MouseEvent) arg$0$;
                    // Leaving the arrow both stops the timeline and drops it, so the next entry
                    // builds a fresh one.
                    stopTimeline();
                    return null;
                }
                case 2:
                    // Slot FCNT$ + 2 is the key frame's action, so adjust() runs once per frame
                    // while the mouse stays on the arrow.
                    adjust();
                    return null;
                default:
                    return super.invoke$(id$, arg$0$ , arg$1$ , args$);
            }
        }

        private static int FCNT$ = -1;

        public static int FCNT$() {
            if (FCNT$ == -1) {FCNT$ = CustomMenuItem.FCNT$();}
            // Three function slots are added after CustomMenuItem's: enter, exit and the frame
            // action.
            return FCNT$ + 3;
        }

        @Override
        public Object get$(int id$) {
            switch (id$ - VCNT$) {
                case -4:
                    return (get$up());
                case -3:
                    return (get$popupMenuContent());
                case -2:
                    return (get$scrollTimeline());
                case -1:
                    return (get$ArrowMenuItem$$styleClass$ol$8());
                default:
                    return super.get$(id$);
            }
        }

        @Override
        public void set$(int id$, Object value) {
            switch (id$ - VCNT$) {
                case -4:
                    set$up(Util.objectToBoolean(value));
                    return;
                case -3:
                    set$popupMenuContent((PopupMenuContent) value);
                    return;
                case -2:
                    set$scrollTimeline((Timeline) value);
                    return;
                case -1:
                    // The derived style class is written directly here, bypassing its flags and
                    // dependents.
                    $ArrowMenuItem$$styleClass$ol$8 = (String) value;
                    return;
                default:
                    super.set$( id$, value);
                    return;
            }
        }

        @Override
        public void invalidate$(int id$, int startPos$, int endPos$, int newLength$, int phase$) {
            switch (id$ - VCNT$) {
                case -4:
                    invalidate$up(phase$);
                    return;
                case -3:
                    invalidate$popupMenuContent(phase$);
                    return;
                case -1:
                    invalidate$ArrowMenuItem$$styleClass$ol$8(phase$);
                    return;
                default:
                    super.invalidate$(id$, startPos$, endPos$, newLength$, phase$);
                    return;
            }
        }

        @Override
        public int varChangeBits$(int id$, int clearBits$, int setBits$) {
            switch (id$ - VCNT$) {
                case -4: {
                    VFLG$up = (short) ((VFLG$up & ~clearBits$) | setBits$);
                    return VFLG$up;
                }
                case -3: {
                    VFLG$popupMenuContent = (short) ((VFLG$popupMenuContent & ~clearBits$) | setBits$);
                    return VFLG$popupMenuContent;
                }
                case -2: {
                    VFLG$scrollTimeline = (short) ((VFLG$scrollTimeline & ~clearBits$) | setBits$);
                    return VFLG$scrollTimeline;
                }
                case -1: {
                    VFLG$ArrowMenuItem$$styleClass$ol$8 = (short) ((VFLG$ArrowMenuItem$$styleClass$ol$8 & ~clearBits$) | setBits$);
                    return VFLG$ArrowMenuItem$$styleClass$ol$8;
                }
                default:
                    return super.varChangeBits$( id$, clearBits$, setBits$);
            }
        }

        private static int VCNT$ = -1;

        public static int VCNT$() {
            // Four variable slots are appended after CustomMenuItem's. For example, if that count
            // were 40, VCNT$ = 44 and up, popupMenuContent, scrollTimeline and the style class get
            // ids 40–43. That is why get$, set$ and the others switch on id$ - VCNT$ from -4 to
            // -1.
            if (VCNT$ == -1) {VCNT$ = CustomMenuItem.VCNT$() + 4;
                VOFF$up = (VCNT$ - 4);
                VOFF$popupMenuContent = (VCNT$ - 3);
                VOFF$scrollTimeline = (VCNT$ - 2);
                VOFF$ArrowMenuItem$$styleClass$ol$8 = (VCNT$ - 1);
            }return VCNT$;
        }

        @Override
        public int count$() {
            return VCNT$();
        }

        public ArrowMenuItem( boolean $dummy) {
            super($dummy);
            VCNT$();
            FCNT$();
            // Each overridden variable keeps only bit 0x40 of its inherited flags and restarts in
            // state 1.
            VFLG$managed = (short) ((VFLG$managed & (0x40)) | (0x1));
            VFLG$node = (short) ((VFLG$node & (0x40)) | (0x1));
            VFLG$onMouseEntered = (short) ((VFLG$onMouseEntered & (0x40)) | (0x1));
            VFLG$onMouseExited = (short) ((VFLG$onMouseExited & (0x40)) | (0x1));
        }

        public ArrowMenuItem() {this(false); initialize$(true);}

        @ScriptPrivate
        public void adjust ( ) {
            PopupMenuSkin.ArrowMenuItem self = this;
            // The up arrow scrolls the content by +12 per call and the down arrow by -12. Without
            // a content reference nothing happens.
            if (get$up()) {
                if (get$popupMenuContent() != null) get$popupMenuContent().scroll(12.0f);
            } else if (get$popupMenuContent() != null) get$popupMenuContent().scroll(-12.0f);
        }

        @ScriptPrivate
        public void startTimeline ( ) {
            PopupMenuSkin.ArrowMenuItem self = this;
            Timeline timeline = new Timeline(true);
            timeline.initVars$();
            ObjectArraySequence sequence = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
            KeyFrame frame = new KeyFrame(true);
            frame.initVars$();
            // The time and action slots are marked before the loop, so applyDefaults$ is not used
            // for them. The map turns each slot index into 1 (time), 2 (action) or 0 (defaults).
            frame.varChangeBits$(KeyFrame.VOFF$time, -1, 0x8);
            frame.varChangeBits$(KeyFrame.VOFF$action, -1, 0x8);
            int frameCount = frame.count$();
            short[] frameMap = PopupMenuSkin.GETMAP$javafx$animation$KeyFrame();
            for (int index = 0; index < frameCount; index++) {
                frame.varChangeBits$(index, 0, 0x8);
                switch (frameMap[index]) {
                    case 1:
                        // Duration.valueOf takes milliseconds, so the frame fires every 60 ms. At
                        // 12 per call that is about 12 × 1000 / 60 = 200 scroll units per second.
                        frame.set$time(Duration.valueOf(60.0));
                        break;
                    case 2:
                        frame.set$action(new Function0<Void>(ArrowMenuItem.this, FCNT$ + 2 ));
                        break;
                    default:
                        frame.applyDefaults$(index);
                        break;
                }
            }
            frame.complete$();
            sequence.add(frame);
            timeline.varChangeBits$(Timeline.VOFF$repeatCount, -1, 0x8);
            // keyFrames is marked with 0x88 rather than 0x8 alone, and is filled through
            // Sequences.set instead of a plain setter.
            timeline.varChangeBits$(Timeline.VOFF$keyFrames, -1, 0x88);
            int timelineCount = timeline.count$();
            short[] timelineMap = PopupMenuSkin.GETMAP$javafx$animation$Timeline();
            for (int index = 0; index < timelineCount; index++) {
                timeline.varChangeBits$(index, 0, 0x8);
                switch (timelineMap[index]) {
                    case 1:
                        // With an INDEFINITE repeat count, scrolling continues until
                        // stopTimeline() is called on mouse exit.
                        timeline.set$repeatCount(Timeline.get$INDEFINITE());
                        break;
                    case 2:
                        Sequences.set(timeline, Timeline.VOFF$keyFrames, sequence);
                        break;
                    default:
                        timeline.applyDefaults$(index);
                        break;
                }
            }
            timeline.complete$();
            set$scrollTimeline(timeline);
            if (get$scrollTimeline() != null) get$scrollTimeline().play();
        }

        @ScriptPrivate
        public void stopTimeline ( ) {
            PopupMenuSkin.ArrowMenuItem self = this;
            if (get$scrollTimeline() != null) get$scrollTimeline().stop();
            // The reference is cleared after stopping so the enter handler's null check allows a
            // new timeline.
            set$scrollTimeline(null);
        }
    }
}
