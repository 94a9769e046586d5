/*
 * Moves keyboard focus between nodes by geometry. Each node is recorded in a script-wide map
 * against the engine of its nearest ancestor that has one, and that engine keeps the node in its
 * own sequence. A traversal request finds the engine, keeps the registered nodes that are
 * unfocused, tree-visible and enabled, and maps each to bounds in scene or root coordinates. The
 * shared algorithm then returns an index; that node gets focus and onTraverse is called. The
 * script-level statics (registry, algorithm, initialBounds) are set up by the nested script object
 * in the static block. An optional overlay draws the candidate bounds.
 */
package com.sun.javafx.scene.traversal;

import com.sun.javafx.functions.Function2;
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
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import java.util.HashMap;

import javafx.geometry.BoundingBox;
import javafx.geometry.Bounds;
import javafx.lang.Builtins;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.paint.Color;
import javafx.scene.shape.Rectangle;
import javafx.scene.shape.Shape;

/**
 * One engine per traversal root; it holds per-instance state (root, isScene, onTraverse, the
 * registered nodes and the overlay group), while the static methods route calls from any node to
 * the right instance.
 */
@Public public class TraversalEngine extends FXBase implements FXObject {
	
	/**
	 * Variable table for the three script-level statics; get$, set$, invalidate$ and
	 * varChangeBits$ here forward indexes 0 to 2 to the outer class's static fields and accessors.
	 */
	@Static @Public public static class TraversalEngine$Script extends FXBase implements FXObject {
		
		/**
		 * Index 0 is registry, 1 is algorithm, 2 is initialBounds; each index must match the case
		 * labels in the switches below.
		 */
		private static int VCNT$ = 3;
		public static final int VOFF$registry = 0;
		public static int VOFF$algorithm = VOFF$registry + 1;
		public static int VOFF$initialBounds = VOFF$algorithm + 1;
		public static short VFLG$registry = 0x0001;
		public static short VFLG$algorithm = 0x0001;
		public static short VFLG$initialBounds = 0x0001;
		
		public static int VCNT$() {
			return VCNT$;
		}
		
		public int count$() {
			return VCNT$;
		}
		
		public void applyDefaults$(final int varNum) {
			// Defaults are applied only when varTestBits$ accepts the mask pair 0x0038/0x0008 for
			// this variable; otherwise the call does nothing.
			if (varTestBits$(varNum, 0x0038, 0x0008)) {
				switch (varNum) {
				case 0:
					// The registry is assigned directly, without a setter, and set$ has no case
					// for it, so it cannot be replaced through the generic set$ path.
					TraversalEngine.$registry = new HashMap<>();
					return;
					
				case 1:
					TraversalEngine.set$algorithm(new WeightedClosestCorner());
					return;
					
				case 2:
					{
						// Builds a 1-by-1 box at the origin; getBounds returns it for a null node,
						// as in focusInitial, so the algorithm still gets a source rectangle.
						final BoundingBox box = new BoundingBox(true);
						box.initVars$();
						// These four variables are flagged before the loop, and the loop then
						// flags every position of the box as it gives it a value.
						box.varChangeBits$(Bounds.VOFF$minX, -1, 0x0008);
						box.varChangeBits$(Bounds.VOFF$minY, -1, 0x0008);
						box.varChangeBits$(Bounds.VOFF$width, -1, 0x0008);
						box.varChangeBits$(Bounds.VOFF$height, -1, 0x0008);
						int count = box.count$();
						short[] map = TraversalEngine.GETMAP$javafx$geometry$BoundingBox();
						for (int pos = 0; pos < count; ++pos) {
							box.varChangeBits$(pos, 0, 0x0008);
							// map[pos] is 1 to 4 for the positions passed to makeInitMap$ in the
							// order minX, minY, width, height; every other position takes the
							// box's own default.
							switch (map[pos]) {
							case 1:
								box.set$minX(0.0F);
								break;
								
							case 2:
								box.set$minY(0.0F);
								break;
								
							case 3:
								box.set$width(1.0F);
								break;
								
							case 4:
								box.set$height(1.0F);
								break;
								
							default:
								box.applyDefaults$(pos);
								break;
							}
						}
						// complete$ runs only after every variable has a value, and the box is
						// then stored through the setter so dependents of initialBounds are
						// notified.
						box.complete$();
						TraversalEngine.set$initialBounds(box);
						return;
					}
					
				default:
					super.applyDefaults$(varNum);
					break;
				}
			}
		}
		
		public TraversalEngine$Script(final boolean arg$$dummy) {
			super(arg$$dummy);
		}
		
		public Object get$(final int varNum) {
			switch (varNum) {
			case 0:
				return TraversalEngine.get$registry();
				
			case 1:
				return TraversalEngine.get$algorithm();
				
			case 2:
				return TraversalEngine.get$initialBounds();
				
			default:
				return super.get$(varNum);
			}
		}
		
		@SuppressWarnings("unchecked")
		public void set$(final int varNum, final Object value) {
			switch (varNum) {
			case 1:
				TraversalEngine.set$algorithm((Algorithm$Mixin)value);
				return;
				
			case 2:
				TraversalEngine.set$initialBounds((Bounds)value);
				return;
				
			default:
				super.set$(varNum, value);
				return;
			}
		}
		
		@SuppressWarnings("unchecked")
		public void invalidate$(final int varNum, final int phase$, final int startPos, final int endPos, final int changeBits) {
			switch (varNum) {
			case 1:
				TraversalEngine.invalidate$algorithm(changeBits);
				return;
				
			case 2:
				TraversalEngine.invalidate$initialBounds(changeBits);
				return;
				
			default:
				super.invalidate$(varNum, phase$, startPos, endPos, changeBits);
				return;
			}
		}
		
		/**
		 * New flags are (old & ~clearBits) | setBits; for example 0x0001 with clearBits -1 and
		 * setBits 0x0008 gives 0x0008, because -1 clears every bit.
		 */
		public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
			switch (varNum) {
			case 0:
				return VFLG$registry = (short) ((VFLG$registry & ~clearBits) | setBits);
				
			case 1:
				return VFLG$algorithm = (short) ((VFLG$algorithm & ~clearBits) | setBits);
				
			case 2:
				return VFLG$initialBounds = (short) ((VFLG$initialBounds & ~clearBits) | setBits);
				
			default:
				return super.varChangeBits$(varNum, clearBits, setBits);
			}
		}
	}
	
	@Static @ScriptPrivate @SourceName("registry") public static HashMap $registry;
	@Static @Public @SourceName("algorithm") public static Algorithm$Mixin $algorithm;
	@Static @Public @SourceName("initialBounds") public static Bounds $initialBounds;
	
	/**
	 * Counts only the three instance variables; the script-level statics are counted by the nested
	 * script class.
	 */
	public int count$() {
		return VCNT$;
	}
	
	public Object get$(final int varNum) {
		switch (varNum) {
		case 0:
			return get$root();
			
		case 1:
			return get$isScene();
			
		case 2:
			return get$onTraverse();
			
		default:
			return super.get$(varNum);
		}
	}
	
	@SuppressWarnings("unchecked")
	public void set$(final int varNum, final Object value) {
		switch (varNum) {
		case 0:
			set$root((javafx.scene.Parent)value);
			return;
			
		case 1:
			set$isScene(Util.objectToBoolean(value));
			return;
			
		case 2:
			set$onTraverse((com.sun.javafx.functions.Function2<java.lang.Void,? super javafx.scene.Node,? super javafx.geometry.Bounds>)value);
			return;
			
		default:
			super.set$(varNum, value);
			return;
		}
	}
	
	@SuppressWarnings("unchecked")
	public void invalidate$(final int varNum, final int phase$, final int startPos, final int endPos, final int changeBits) {
		switch (varNum) {
		case 0:
			invalidate$root(changeBits);
			return;
			
		case 1:
			invalidate$isScene(changeBits);
			return;
			
		case 2:
			invalidate$onTraverse(changeBits);
			return;
			
		default:
			super.invalidate$(varNum, phase$, startPos, endPos, changeBits);
			return;
		}
	}
	
	public int varChangeBits$(final int varNum, final int clearBits, final int setBits) {
		switch (varNum) {
		case 0:
			return VFLG$root = (short) ((VFLG$root & ~clearBits) | setBits);
			
		case 1:
			return VFLG$isScene = (short) ((VFLG$isScene & ~clearBits) | setBits);
			
		case 2:
			return VFLG$onTraverse = (short) ((VFLG$onTraverse & ~clearBits) | setBits);
			
		default:
			return super.varChangeBits$(varNum, clearBits, setBits);
		}
	}
	/**
	 * Instance indexes are 0 root, 1 isScene, 2 onTraverse; each flag starts at 0x0001, whose low
	 * three bits are the phase that the invalidate methods test.
	 */
	private static int VCNT$ = 3;
	public static int VOFF$root = 0;
	public static int VOFF$isScene = VOFF$root + 1;
	public static int VOFF$onTraverse = VOFF$isScene + 1;
	public short VFLG$root = 0x0001;
	public short VFLG$isScene = 0x0001;
	public short VFLG$onTraverse = 0x0001;
	/**
	 * Nodes registered with this engine, in registration order; getTargetNodes filters this list
	 * on every traversal.
	 */
	@ScriptPrivate @SourceName("registered") private Sequence<? extends Node> $registered = TypeInfo.getTypeInfo().emptySequence;
	
	public static int VCNT$() {
		return VCNT$;
	}
	/**
	 * Null means the debug overlay is off; traverseDebug creates and discards it, and debugUpdate
	 * returns at once while it is null.
	 */
	@ScriptPrivate @SourceName("debugGroup") private Group $debugGroup;
	/**
	 * When isScene is false, candidate bounds are expressed in this node's local coordinates, and
	 * its scene is where the debug overlay is inserted.
	 */
	@PublicInitable @ScriptPrivate @SourceName("root") public Parent $root;
	public Parent get$root() {
		return $root;
	}
	public Parent set$root(Parent $value) {
		// When flag bit 0x0200 is set, restrictSet$ is consulted before any change is made.
		if ((VFLG$root & 0x0200) != 0) {
			restrictSet$(VFLG$root);
		}
		Parent oldValue = $root;
		short flags = VFLG$root;
		// The flags are saved before bits 0x0008 and 0x0010 are set; if 0x0010 was clear, the
		// change path runs even for an equal value, so a first assignment of null still notifies.
		VFLG$root |= 0x0008 | 0x0010;
		if ((oldValue != $value || (flags & 0x0010) == 0)) {
			// Phase 1 with changeBits 97 moves the phase to 97>>4 = 6 and notifies with 65; then
			// 94 passes the check (6 & 94 = 6), sets phase 5 and notifies with 92.
			invalidate$root(97);
			$root = $value;
			invalidate$root(94);
			onReplace$root(oldValue, $value);
		}
		// The low three bits are reset to phase 1, so the next setter call passes the first
		// invalidation check again.
		VFLG$root = (short) ((VFLG$root & (~0x0007)) | 1);
		return $root;
	}
	public void invalidate$root(final int changeBits) {
		// Runs only when every bit of the current phase is in changeBits; the new phase is
		// changeBits shifted right by 4, and bits 0x0022 are cleared before dependents are
		// notified.
		int phase = VFLG$root & 0x0007;
		if ((phase & changeBits) == phase) {
			VFLG$root = (short) ((VFLG$root & (~0x0007)) | (changeBits >> 4));
			notifyDependents$(VOFF$root, changeBits & (~0x0022));
		}
	}
	/**
	 * Empty hook, called after the new value is stored and both invalidations have run.
	 */
	public void onReplace$root(final Parent $oldValue, final Parent $newValue) {
	}
	/**
	 * True makes getBounds return scene coordinates and pins the overlay at 0,0; false makes it
	 * use root-local coordinates.
	 */
	@PublicInitable @ScriptPrivate @SourceName("isScene") public boolean $isScene;
	public boolean get$isScene() {
		return $isScene;
	}
	public boolean set$isScene(boolean $value) {
		if ((VFLG$isScene & 0x0200) != 0) {
			restrictSet$(VFLG$isScene);
		}
		boolean oldValue = $isScene;
		short flags = VFLG$isScene;
		VFLG$isScene |= 0x0008 | 0x0010;
		if ((oldValue != $value || (flags & 0x0010) == 0)) {
			invalidate$isScene(97);
			$isScene = $value;
			invalidate$isScene(94);
			onReplace$isScene(oldValue, $value);
		}
		VFLG$isScene = (short) ((VFLG$isScene & (~0x0007)) | 1);
		return $isScene;
	}
	public void invalidate$isScene(final int changeBits) {
		int phase = VFLG$isScene & 0x0007;
		if ((phase & changeBits) == phase) {
			VFLG$isScene = (short) ((VFLG$isScene & (~0x0007)) | (changeBits >> 4));
			notifyDependents$(VOFF$isScene, changeBits & (~0x0022));
		}
	}
	public void onReplace$isScene(final boolean $oldValue, final boolean $newValue) {
	}
	/**
	 * Called after a successful traversal with the chosen node and its bounds, which are the same
	 * bounds the algorithm compared.
	 */
	@Public @SourceName("onTraverse") public Function2<Void,? super Node,? super Bounds> $onTraverse;
	public Function2<Void,? super Node,? super Bounds> get$onTraverse() {
		return $onTraverse;
	}
	public Function2<Void,? super Node,? super Bounds> set$onTraverse(Function2<Void,? super Node,? super Bounds> $value) {
		if ((VFLG$onTraverse & 0x0200) != 0) {
			restrictSet$(VFLG$onTraverse);
		}
		Function2<Void,? super Node,? super Bounds> oldValue = $onTraverse;
		short flags = VFLG$onTraverse;
		VFLG$onTraverse |= 0x0008 | 0x0010;
		if ((oldValue != $value || (flags & 0x0010) == 0)) {
			invalidate$onTraverse(97);
			$onTraverse = $value;
			invalidate$onTraverse(94);
			onReplace$onTraverse(oldValue, $value);
		}
		VFLG$onTraverse = (short) ((VFLG$onTraverse & (~0x0007)) | 1);
		return $onTraverse;
	}
	public void invalidate$onTraverse(final int changeBits) {
		int phase = VFLG$onTraverse & 0x0007;
		if ((phase & changeBits) == phase) {
			VFLG$onTraverse = (short) ((VFLG$onTraverse & (~0x0007)) | (changeBits >> 4));
			notifyDependents$(VOFF$onTraverse, changeBits & (~0x0022));
		}
	}
	public void onReplace$onTraverse(final Function2<Void,? super Node,? super Bounds> $oldValue, final Function2<Void,? super Node,? super Bounds> $newValue) {
	}
	
	/**
	 * Creates a new instance of TraversalEngine.
	 */
	public TraversalEngine() {
		// The flag-taking constructor only builds the object; initialize$(true) then runs the
		// initialization sequence.
		this(false);
		initialize$(true);
	}
	
	public TraversalEngine(final boolean arg$$dummy) {
		super(arg$$dummy);
	}
	
	/**
	 * Registers a Node with this engine.
	 * 
	 * @param node the Node to register
	 */
	@Public public void reg(final Node node) {
		// register() calls unregister first, which removes the node from the engine recorded for
		// it in the registry before it is appended here.
		TraversalEngine.this.$registered = Sequences.insert(TraversalEngine.this.$registered, node);
	}
	
	/**
	 * Unregisters a Node from this engine.
	 * 
	 * @param node the Node to unregister
	 */
	@Public public void unreg(final Node node) {
		// unregister calls this only for the engine the registry maps the node to.
		TraversalEngine.this.$registered = Sequences.deleteValue(TraversalEngine.this.$registered, node);
	}
	
	/**
	 * Traverses the focus from the given node in the given direction.
	 * 
	 * Focus is requested on the target chosen by the algorithm, and
	 * onTraverse, if set, is called with the target node and its bounds.
	 * 
	 * @param node the source node to traverse from
	 * @param direction in which direction to traverse
	 */
	@ScriptPrivate public void trav(final Node node, final Direction direction) {
		// nodes and bounds are parallel: bounds entry i belongs to node i, so the single index the
		// algorithm returns selects both.
		final Sequence<? extends Node> nodes = Sequences.incrementSharing(TraversalEngine.this.getTargetNodes());
		final Sequence<? extends Bounds> bounds = Sequences.incrementSharing(TraversalEngine.this.getTargetBounds(nodes));
		// node is null when called from focusInitial; getBounds then supplies initialBounds as the
		// starting rectangle.
		final Bounds nodeBounds = TraversalEngine.this.getBounds(node);
		// Without an algorithm the first candidate, index 0, is chosen; a result of -1 means
		// nothing is focused and onTraverse is not called.
		final int target = ((get$algorithm() != null) ? get$algorithm().traverse(nodeBounds, direction, bounds) : 0);
		if (target != (-1)) {
			if (nodes.get(target) != null) {
				((Node) nodes.get(target)).requestFocus();
			}
			if ((get$onTraverse() != null)) {
				if ((get$onTraverse()) != null) {
					(get$onTraverse()).invoke$(nodes.get(target), bounds.get(target), null);
				}
			}
		}
		// Runs after every request, moved or not, so an active overlay follows the current node.
		TraversalEngine.this.debugUpdate(node);
	}
	
	/**
	 * Moves the overlay group so its coordinates line up with those of getBounds, then replaces
	 * its content with one rectangle per bounds entry.
	 */
	@ScriptPrivate public void debugUpdate(final Node debug) {
		if (TraversalEngine.this.$debugGroup == null) {
			return;
		}
		final Bounds rootBounds = (get$root() != null) ? get$root().get$layoutBounds() : null;
		// The root's layout bounds are converted to scene coordinates to find where the root's
		// origin sits in the scene.
		final Bounds rootSceneBounds = (get$root() != null) ? get$root().localToScene(rootBounds) : null;
		if (get$isScene()) {
			if (TraversalEngine.this.$debugGroup != null) {
				TraversalEngine.this.$debugGroup.set$layoutX(0.0F);
			}
			if (TraversalEngine.this.$debugGroup != null) {
				TraversalEngine.this.$debugGroup.set$layoutY(0.0F);
			}
		} else {
			// Offsets the group by the root's scene position; for example, a root at scene (100,
			// 50) puts the group at layoutX 100, layoutY 50, so root-local rectangles land over
			// the root.
			final float offsetX = (rootSceneBounds != null) ? rootSceneBounds.get$minX() : 0.0F;
			if (TraversalEngine.this.$debugGroup != null) {
				TraversalEngine.this.$debugGroup.set$layoutX(offsetX);
			}
			final float offsetY = (rootSceneBounds != null) ? rootSceneBounds.get$minY() : 0.0F;
			if (TraversalEngine.this.$debugGroup != null) {
				TraversalEngine.this.$debugGroup.set$layoutY(offsetY);
			}
		}
		final ObjectArraySequence<Rectangle> rects = new ObjectArraySequence<Rectangle>(TypeInfo.getTypeInfo());
		int index = 0;
		// the given node first, followed by all current targets
		final ObjectArraySequence<Node> nodes = new ObjectArraySequence<Node>(2, TypeInfo.getTypeInfo());
		nodes.add(debug);
		nodes.add(getTargetNodes());
		// Entry 0 of bounds belongs to the debug node; the rest follow in target order.
		final Sequence<? extends Bounds> bounds = TraversalEngine.this.getTargetBounds(nodes);
		final int size = Sequences.size(bounds);
		for (int pos = 0; pos < size; ++pos) {
			// i equals pos, so only the first rectangle, the given node's, gets the red outline.
			int i = (index++);
			final Bounds bound = (Bounds) bounds.get(pos);
			final Rectangle rectangle = new Rectangle(true);
			rectangle.initVars$();
			// Same build pattern as the default bounding box: the eight variables given values
			// here are flagged first, then the loop flags every variable of the rectangle.
			rectangle.varChangeBits$(Rectangle.VOFF$x, -1, 0x0008);
			rectangle.varChangeBits$(Rectangle.VOFF$y, -1, 0x0008);
			rectangle.varChangeBits$(Rectangle.VOFF$width, -1, 0x0008);
			rectangle.varChangeBits$(Rectangle.VOFF$height, -1, 0x0008);
			rectangle.varChangeBits$(Shape.VOFF$fill, -1, 0x0008);
			rectangle.varChangeBits$(Shape.VOFF$stroke, -1, 0x0008);
			rectangle.varChangeBits$(Shape.VOFF$strokeWidth, -1, 0x0008);
			rectangle.varChangeBits$(Node.VOFF$opacity, -1, 0x0008);
			int count = rectangle.count$();
			short[] map = GETMAP$javafx$scene$shape$Rectangle();
			for (int varNum = 0; varNum < count; ++varNum) {
				rectangle.varChangeBits$(varNum, 0, 0x0008);
				switch (map[varNum]) {
				case 1:
					// A null bound, for example when root is null and isScene is false, yields a
					// zero-sized rectangle at the origin.
					rectangle.set$x(((bound != null) ? bound.get$minX() : 0.0F));
					break;
					
				case 2:
					rectangle.set$y(((bound != null) ? bound.get$minY() : 0.0F));
					break;
					
				case 3:
					rectangle.set$width(((bound != null) ? bound.get$width() : 0.0F));
					break;
					
				case 4:
					rectangle.set$height(((bound != null) ? bound.get$height() : 0.0F));
					break;
					
				case 5:
					rectangle.set$fill(Color.web("#ffff00"));
					break;
					
				case 6:
					// The outline is 3 units wide on the first rectangle only; the others have no
					// stroke and show only the translucent yellow fill.
					rectangle.set$stroke(((i == 0) ? Color.web("#ff0000") : null));
					break;
					
				case 7:
					rectangle.set$strokeWidth(3.0F);
					break;
					
				case 8:
					rectangle.set$opacity(0.3F);
					break;
					
				default:
					rectangle.applyDefaults$(varNum);
					break;
				}
			}
			rectangle.complete$();
			rects.add(rectangle);
		}
		if (TraversalEngine.this.$debugGroup != null) {
			// The group's whole content is replaced, so rectangles from the previous update are
			// dropped.
			Sequences.set(TraversalEngine.this.$debugGroup, Group.VOFF$content, rects);
		}
	}
	
	/**
	 * For debugging purposes, toggles the display of the targets for focus traversal.
	 * Target bounds are filled yellow, the given node's bounds are outlined in red.
	 */
	@Public public void traverseDebug(final Node noNeed) {
		// Prints on every toggle, both on and off.
		Builtins.println("traverseDebug");
		if (TraversalEngine.this.$debugGroup == null) {
			// Turning on: the group is created and filled first, then added to the root's scene
			// content; with no scene the group stays detached but debug mode is still on.
			TraversalEngine.this.$debugGroup = (new Group());
			TraversalEngine.this.debugUpdate(noNeed);
			final Scene scene = (get$root() != null) ? get$root().get$scene() : null;
			if (scene != null) {
				Sequences.insert(scene, Scene.VOFF$content, TraversalEngine.this.$debugGroup);
			}
		} else {
			// Turning off: the group is removed from the scene, if any, and cleared, so later
			// debugUpdate calls return at once.
			final Scene scene = (get$root() != null) ? get$root().get$scene() : null;
			if (scene != null) {
				Sequences.deleteValue(scene, Scene.VOFF$content, TraversalEngine.this.$debugGroup);
			}
			TraversalEngine.this.$debugGroup = null;
		}
	}
	
	/**
	 * @return the Sequence of potential focus target nodes
	 */
	@ScriptPrivate public Sequence<? extends Node> getTargetNodes() {
		final ObjectArraySequence<Node> result = new ObjectArraySequence<Node>(TypeInfo.getTypeInfo());
		final Sequence<? extends Node> tmp = TraversalEngine.this.$registered;
		final int size = Sequences.size(tmp);
		for (int pos = 0; pos < size; ++pos) {
			final Node node = (Node) tmp.get(pos);
			// Keeps only nodes that are non-null, not focused, tree-visible and not disabled; the
			// focused node is left out so it is never its own target.
			if (node == null || !((node).get$focused())) {
				if (node != null && (node).impl_getTreeVisible() && (node == null || !((node).get$disabled()))) {
					result.add(node);
				}
			}
		}
		return result;
	}
	
	/**
	 * Map the Nodes in the given Sequence to a Sequence of bounds,
	 * relative to the scene or to root.
	 * 
	 * @param nodes the Sequence of nodes
	 * @return a Sequence of the Nodes' bounds
	 */
	@ScriptPrivate public Sequence<? extends Bounds> getTargetBounds(final Sequence<? extends Node> nodes) {
		(nodes).incrementSharing();
		final ObjectArraySequence<Bounds> result = new ObjectArraySequence<Bounds>(TypeInfo.getTypeInfo());
		final Sequence<? extends Node> tmp = nodes;
		final int size = Sequences.size(tmp);
		for (int pos = 0; pos < size; ++pos) {
			final Node node = (Node) tmp.get(pos);
			result.add(TraversalEngine.this.getBounds(node));
		}
		return result;
	}
	
	/**
	 * Result depends on isScene: scene bounds directly, or scene bounds mapped back into root's
	 * local space (null when root is null); a null node gets initialBounds.
	 */
	@ScriptPrivate public Bounds getBounds(final Node node) {
		if (node != null) {
			if (get$isScene()) {
				final Bounds nodeBounds = (node != null) ? (node).get$layoutBounds() : null;
				return (node != null) ? node.localToScene(nodeBounds) : null;
			} else {
				final Bounds nodeBounds = (node != null) ? (node).get$layoutBounds() : null;
				final Bounds nodeSceneBounds = (node != null) ? node.localToScene(nodeBounds) : null;
				return (get$root() != null) ? get$root().sceneToLocal(nodeSceneBounds) : null;
			}
		}
		return TraversalEngine.get$initialBounds();
	}
	static short[] MAP$javafx$geometry$BoundingBox;
	public static short[] GETMAP$javafx$geometry$BoundingBox() {
		// The init map is built once on first use and cached in the static field.
		return (MAP$javafx$geometry$BoundingBox != null) ? MAP$javafx$geometry$BoundingBox : (MAP$javafx$geometry$BoundingBox = FXBase.makeInitMap$(BoundingBox.VCNT$(), BoundingBox.VOFF$minX, BoundingBox.VOFF$minY, BoundingBox.VOFF$width, BoundingBox.VOFF$height));
	}
	static short[] MAP$javafx$scene$shape$Rectangle;
	public static short[] GETMAP$javafx$scene$shape$Rectangle() {
		return (MAP$javafx$scene$shape$Rectangle != null) ? MAP$javafx$scene$shape$Rectangle : (MAP$javafx$scene$shape$Rectangle = FXBase.makeInitMap$(Rectangle.VCNT$(), Rectangle.VOFF$x, Rectangle.VOFF$y, Rectangle.VOFF$width, Rectangle.VOFF$height, Rectangle.VOFF$fill, Rectangle.VOFF$stroke, Rectangle.VOFF$strokeWidth, Rectangle.VOFF$opacity));
	}
	
	/**
	 * Finds the traversal engine of the nearest ancestor of node that has one.
	 */
	@Static @Public public static TraversalEngine findEngine(final Node node) {
		// The search starts at the parent, so an engine on the node itself is never returned.
		Parent parent = (node != null) ? (node).get$parent() : null;
		while ((parent != null)) {
			TraversalEngine engine = (parent != null) ? (parent).get$impl_traversalEngine() : null;
			if (engine != null) {
				return (parent != null) ? ((parent).get$impl_traversalEngine()) : null;
			}
			parent = (parent != null) ? (parent).get$parent() : null;
		}
		return null;
	}
	
	/**
	 * Creating the script object and applying its defaults in the static block fills registry,
	 * algorithm and initialBounds before any static method of the class runs.
	 */
	public static TraversalEngine$Script $script$com$sun$javafx$scene$traversal$TraversalEngine$ = new TraversalEngine$Script(false);
	static {
		$script$com$sun$javafx$scene$traversal$TraversalEngine$.initialize$(false);
		$script$com$sun$javafx$scene$traversal$TraversalEngine$.applyDefaults$();
	}
	
	/**
	 * Drops any earlier registration first, so a node moved to another engine is removed from the
	 * old one; with no ancestor engine it ends up unregistered.
	 */
	@Static @Public public static void register(final Node node) {
		TraversalEngine.unregister(node);
		TraversalEngine engine = TraversalEngine.findEngine(node);
		if (engine != null) {
			if (get$registry() != null) {
				get$registry().put(node, engine);
			}
			if (engine != null) {
				engine.reg(node);
			}
		}
	}
	
	/**
	 * No-op if Node was not registered with focus traversal.
	 * 
	 * @param node the Node that should be unregistered
	 */
	@Static @Public public static void unregister(final Node node) {
		// The registry entry tells which engine to remove the node from, and the entry itself is
		// then removed.
		final TraversalEngine engine = (TraversalEngine)((get$registry() != null) ? get$registry().get(node) : null);
		if (engine != null) {
			if (engine != null) {
				engine.unreg(node);
			}
			if (get$registry() != null) {
				get$registry().remove(node);
			}
		}
	}
	
	@Static @Public public static void traverse(final Node node, final Direction direction) {
		// The registry is checked first; otherwise the nearest ancestor engine is used without
		// registering the node.
		TraversalEngine engine = (TraversalEngine)((get$registry() != null) ? get$registry().get(node) : null);
		if (engine == null) {
			engine = TraversalEngine.findEngine(node);
		}
		if (engine != null) {
			if (engine != null) {
				engine.trav(node, direction);
			}
		}
	}
	
	@Static @Public public static void debug(final Node debug) {
		// Finds the engine the same way traverse does, then toggles that engine's overlay.
		TraversalEngine engine = (TraversalEngine)((get$registry() != null) ? get$registry().get(debug) : null);
		if (engine == null) {
			engine = TraversalEngine.findEngine(debug);
		}
		if (engine != null) {
			if (engine != null) {
				engine.traverseDebug(debug);
			}
		}
	}
	
	@Static @Public public static void focusInitial(final Scene scene) {
		// Uses the engine on the scene's root itself and traverses NEXT from a null node, so the
		// unit box from initialBounds is the starting rectangle.
		final Parent root = (scene != null) ? (scene).impl_getRoot() : null;
		TraversalEngine engine = (root != null) ? root.get$impl_traversalEngine() : null;
		if (engine != null) {
			engine.trav(null, Direction.NEXT);
		}
	}
	
	@Static @Public public static void focusIneligible(final Node debug) {
		// Moves focus onward with NEXT, using the same engine lookup as traverse.
		TraversalEngine.traverse(debug, Direction.NEXT);
	}
	
	public static HashMap get$registry() {
		return $registry;
	}
	
	public static Algorithm$Mixin get$algorithm() {
		return $algorithm;
	}
	
	/**
	 * Static setter with the same flag protocol as the instance setters, but the flags live in the
	 * script class and notifications go through the script object.
	 */
	public static Algorithm$Mixin set$algorithm(final Algorithm$Mixin $value) {
		TraversalEngine$Script script = TraversalEngine.$script$com$sun$javafx$scene$traversal$TraversalEngine$;
		if ((TraversalEngine$Script.VFLG$algorithm & 0x0200) != 0) {
			script.restrictSet$(TraversalEngine$Script.VFLG$algorithm);
		}
		Algorithm$Mixin oldValue = $algorithm;
		short flags = TraversalEngine$Script.VFLG$algorithm;
		TraversalEngine$Script.VFLG$algorithm |= 0x0008 | 0x0010;
		if ((oldValue != $value || (flags & 0x0010) == 0)) {
			TraversalEngine.invalidate$algorithm(97);
			$algorithm = $value;
			TraversalEngine.invalidate$algorithm(94);
			TraversalEngine.onReplace$algorithm(oldValue, $value);
		}
		TraversalEngine$Script.VFLG$algorithm = (short) ((TraversalEngine$Script.VFLG$algorithm & (~0x0007)) | 1);
		return $algorithm;
	}
	
	/**
	 * Phase test as in the instance version; dependents are notified on the script object under
	 * the index VOFF$algorithm.
	 */
	public static void invalidate$algorithm(final int changeBits) {
		int phase = TraversalEngine$Script.VFLG$algorithm & 0x0007;
		if ((phase & changeBits) == phase) {
			TraversalEngine$Script.VFLG$algorithm = (short) ((TraversalEngine$Script.VFLG$algorithm & (~0x0007)) | (changeBits >> 4));
			TraversalEngine.$script$com$sun$javafx$scene$traversal$TraversalEngine$.notifyDependents$(TraversalEngine$Script.VOFF$algorithm, changeBits & (~0x0022));
		}
	}
	
	public static void onReplace$algorithm(final Algorithm$Mixin $oldValue, final Algorithm$Mixin $newValue) {
	}
	
	public static Bounds get$initialBounds() {
		return $initialBounds;
	}
	
	/**
	 * Same protocol as set$algorithm, applied to the initialBounds flags.
	 */
	public static Bounds set$initialBounds(final Bounds $value) {
		TraversalEngine$Script script = TraversalEngine.$script$com$sun$javafx$scene$traversal$TraversalEngine$;
		if ((TraversalEngine$Script.VFLG$initialBounds & 0x0200) != 0) {
			script.restrictSet$(TraversalEngine$Script.VFLG$initialBounds);
		}
		Bounds oldValue = $initialBounds;
		short flags = TraversalEngine$Script.VFLG$initialBounds;
		TraversalEngine$Script.VFLG$initialBounds |= 0x0008 | 0x0010;
		if ((oldValue != $value || (flags & 0x0010) == 0)) {
			TraversalEngine.invalidate$initialBounds(97);
			$initialBounds = $value;
			TraversalEngine.invalidate$initialBounds(94);
			TraversalEngine.onReplace$initialBounds(oldValue, $value);
		}
		TraversalEngine$Script.VFLG$initialBounds = (short) ((TraversalEngine$Script.VFLG$initialBounds & (~0x0007)) | 1);
		return $initialBounds;
	}
	
	public static void invalidate$initialBounds(final int changeBits) {
		int phase = TraversalEngine$Script.VFLG$initialBounds & 0x0007;
		if ((phase & changeBits) == phase) {
			TraversalEngine$Script.VFLG$initialBounds = (short) ((TraversalEngine$Script.VFLG$initialBounds & (~0x0007)) | (changeBits >> 4));
			TraversalEngine.$script$com$sun$javafx$scene$traversal$TraversalEngine$.notifyDependents$(TraversalEngine$Script.VOFF$initialBounds, changeBits & (~0x0022));
		}
	}
	
	public static void onReplace$initialBounds(final Bounds $oldValue, final Bounds $newValue) {
	}
	
	/**
	 * An algorithm that always returns -1, so trav with it never moves focus or calls onTraverse,
	 * though the overlay is still refreshed.
	 */
	@Static @ScriptPrivate public static class StubAlgorithm extends FXBase implements FXObject, Algorithm$Mixin {
		
		private static int VCNT$ = 0;
		
		public static int VCNT$() {
			return VCNT$;
		}
		
		public int count$() {
			return VCNT$;
		}
		
		public Object invoke$(final int funNum, final Object arg$0, final Object arg$1, final Object[] args) {
			// Function numbers at or above this class's Algorithm offset go to Algorithm's static
			// dispatch; lower numbers go to the superclass.
			if (funNum >= FCNT$com$sun$javafx$scene$traversal$Algorithm) {
				return Algorithm.invoke$(this, funNum, arg$0, arg$1, args);
			} else {
				return super.invoke$(funNum, arg$0, arg$1, args);
			}
		}
		
		public void initVars$() {
			super.initVars$();
			Algorithm.initVars$(this);
		}
		
		private static int DCNT$ = -1;
		public static int DCNT$com$sun$javafx$scene$traversal$Algorithm;
		
		public static int DCNT$() {
			// Computed once: this class adds none of its own, so the total is the Algorithm
			// offset, 0, plus Algorithm.DCNT$().
			if (DCNT$ == (-1)) {
				DCNT$com$sun$javafx$scene$traversal$Algorithm = 0;
				DCNT$ = DCNT$com$sun$javafx$scene$traversal$Algorithm + Algorithm.DCNT$() + 0;
			}
			return DCNT$;
		}
		private static int FCNT$ = -1;
		public static int FCNT$com$sun$javafx$scene$traversal$Algorithm;
		
		public static int FCNT$() {
			if (FCNT$ == (-1)) {
				FCNT$com$sun$javafx$scene$traversal$Algorithm = 0;
				FCNT$ = FCNT$com$sun$javafx$scene$traversal$Algorithm + Algorithm.FCNT$();
			}
			return FCNT$ + 0;
		}
		
		public int DCNT$com$sun$javafx$scene$traversal$Algorithm() {
			return DCNT$com$sun$javafx$scene$traversal$Algorithm;
		}
		
		public int FCNT$com$sun$javafx$scene$traversal$Algorithm() {
			return FCNT$com$sun$javafx$scene$traversal$Algorithm;
		}
		
		public boolean update$(final FXObject arg0, final int depNum, final int phase$, final int startPos, final int endPos, final int newLength) {
			// Dependency numbers from the Algorithm offset on are handled by Algorithm; lower ones
			// go to the superclass.
			if (depNum >= DCNT$com$sun$javafx$scene$traversal$Algorithm) {
				return Algorithm.update$(this, arg0, depNum, phase$, startPos, endPos, newLength);
			} else {
				return super.update$(arg0, depNum, phase$, startPos, endPos, newLength);
			}
		}
		
		/**
		 * Creates a new instance of StubAlgorithm.
		 */
		public StubAlgorithm() {
			this(false);
			initialize$(true);
		}
		
		public StubAlgorithm(final boolean arg$$dummy) {
			super(arg$$dummy);
			// Calling the three counters here makes sure the lazily computed offsets exist before
			// invoke$ or update$ compare against them.
			VCNT$();
			DCNT$();
			FCNT$();
		}
		
		public void userInit$() {
			super.userInit$();
			Algorithm.userInit$(this);
		}
		
		public void postInit$() {
			super.postInit$();
			Algorithm.postInit$(this);
		}
		
		@Public public int traverse(final Bounds bounds, final Direction dir, final Sequence<? extends Bounds> boundsSequence) {
			// The sequence argument is ignored apart from its sharing count; -1 tells trav that
			// there is no target.
			boundsSequence.incrementSharing();
			return -1;
		}
		
	}
	
}
