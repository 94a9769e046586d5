/*
 * Builds and lays out the visual parts of a radio button: a Panel holding a "radio" Region (with a
 * nested "dot" Region) and a label whose labeled value is bound to the skin's control. Each script
 * variable has a short flag word (VFLG$...) and an offset from VCNT$(). Setters and invalidate
 * methods push phase numbers down fixed chains: control to _$f5 to hpos, control to _$g5 to vpos,
 * padding to _$h5 to _$i5, and label to _$i5 to baselineOffset. Getters recompute lazily when
 * their flags ask for it. The child nodes are created in applyDefaults$ when the inherited content
 * variable is defaulted. After that, doLayout places the radio and label in one row and positions
 * the group by the button's hpos and vpos.
 */
package com.sun.javafx.scene.control.skin;

import com.sun.javafx.runtime.ErrorHandler;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.Util;
import com.sun.javafx.runtime.annotation.Protected;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.scene.layout.Region;

import javafx.geometry.HPos;
import javafx.geometry.Insets;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.control.Label;
import javafx.scene.control.Labeled$Mixin;
import javafx.scene.control.RadioButton;
import javafx.scene.layout.Container;
import javafx.scene.layout.Panel;

/**
 * Adds ten variables after those of ButtonSkinBase. Their offsets run from ButtonSkinBase.VCNT$()
 * to ButtonSkinBase.VCNT$()+9, and get$, set$, invalidate$ and varChangeBits$ find them by
 * subtracting VCNT$.
 */
@Public
public class RadioButtonSkin extends ButtonSkinBase implements FXObject {

	
	/**
	 * Label created in applyDefaults$; its baselineOffset is one input to _$i5, kept in sync by
	 * onReplace$label and update$.
	 */
	@ScriptPrivate
	@SourceName("label")
	private Label $label;
		
	private Label get$label() {
		return $label;
	}	
	
	/**
	 * The change runs when the value differs, or when bit 0x10 was clear before the call.
	 * VFLG$label starts at 1, so the first call always runs it, even with the same reference.
	 * Dependents get phase 97 before the store and phase 94 after it. The low three bits then end
	 * at 1.
	 */
	private Label set$label(Label label) {		
		Label oldValue = $label;
		short oldFlags = VFLG$label;
		VFLG$label |= 0x18;
		if (oldValue != label || (oldFlags & 0x10) == 0) {
			invalidate$label(97);
			$label = label;
			invalidate$label(94);
			onReplace$label(oldValue, label);
		}
		VFLG$label = (short) (VFLG$label & ~7 | 1);
		return $label;
	}
	
	/**
	 * Proceeds only when every set bit of the current low three bits is also in phase. Trace from
	 * state 1: phase 97 (0x61) passes and stores 97>>4 = 6; phase 94 (0x5E) then passes since 6&94
	 * = 6, and stores 5. The bits 0x22 are stripped before notifying, so 97 becomes 65 and 94
	 * becomes 92, the same pair that applyDefaults$ uses.
	 */
	private void invalidate$label(int phase) {
		int state = VFLG$label & 7;
		if ((state & phase) == state) {
			VFLG$label = (short) (VFLG$label & ~7 | phase >> 4);
			int notifyPhase = phase & ~0x22;
			notifyDependents$(VOFF$label, notifyPhase);
			// _$i5 reads the label's baseline, so a new label must mark that sum stale.
			invalidate$_$i5(notifyPhase);
		}
	}
	
	/**
	 * Moves this skin's dependency on baselineOffset from the old label to the new one, so later
	 * baseline changes arrive in update$ under DEP$label$_$baselineOffset. A null side passes
	 * offset 0.
	 */
	private void onReplace$label(Label oldValue, Label newValue) {
		FXBase.switchDependence$(this, oldValue, oldValue == null ? 0 : oldValue.getVOFF$baselineOffset(), newValue,
				newValue == null ? 0 : newValue.getVOFF$baselineOffset(), DEP$label$_$baselineOffset);
	}
	
	
	@ScriptPrivate
	@SourceName("radio")
	private Region $radio;
	
	private Region get$radio() {
		return $radio;
	}

	/**
	 * Only stores and sets bits 0x18. Unlike set$label, no invalidation or notification happens;
	 * doLayout and the pref-size methods read the field directly.
	 */
	private Region set$radio(Region $radio) {
		VFLG$radio |= 0x18;
		this.$radio = $radio;
		return this.$radio;
	}
	
	
	@ScriptPrivate
	@SourceName("layoutGroup")
	private Panel $layoutGroup;
	
	private Panel get$layoutGroup() {
		return $layoutGroup;
	}

	private Panel set$layoutGroup(Panel $layoutGroup) {
		VFLG$layoutGroup |= 0x18;
		this.$layoutGroup = $layoutGroup;
		return this.$layoutGroup;
	}
	
	
	/**
	 * The control cast to RadioButton, cached so that its hpos can be tracked as a dependency.
	 */
	@ScriptPrivate
	@SourceName("_$f5")
	private RadioButton $_$f5;

	/**
	 * If bits 0x18 are both clear, the getter only marks 0x400 and returns the stored field. If
	 * bits 0x100 and 0x04 are both set (0x104 is 260), it recomputes from get$control(). The
	 * initial flags 781 (0x30D) meet that test, so the first read computes. A result taken while
	 * the 5-bit test equals 4 is returned without being stored. The cast needs the control to be a
	 * RadioButton or null.
	 */
	private RadioButton get$_$f5() {
		if ((VFLG$_$f5 & 0x18) == 0) {
			VFLG$_$f5 |= 0x400;
		} else if ((VFLG$_$f5 & 0x104) == 260) {
			short oldFlags = VFLG$_$f5;
			VFLG$_$f5 = (short) (VFLG$_$f5 & ~0x18 | 0);
			RadioButton newValue = (RadioButton) get$control();
			VFLG$_$f5 |= 0x200;
			if ((VFLG$_$f5 & 5) == 4) {
				VFLG$_$f5 = oldFlags;
				return newValue;
			}
			RadioButton oldValue = $_$f5;
			VFLG$_$f5 = (short) (VFLG$_$f5 & ~7 | 0x19);
			// onReplace$_$f5 runs only on a changed reference, or on the first store, when 0x10
			// was clear in the old flags.
			if (oldValue != newValue || (oldFlags & 0x10) == 0) {
				$_$f5 = newValue;
				onReplace$_$f5(oldValue, newValue);
			}
		}
		return $_$f5;
	}
	
	private void invalidate$_$f5(int phase) {
		int state = VFLG$_$f5 & 7;
		if ((state & phase) == state) {
			// With bit 8 in phase, nothing is invalidated while the control's flags match the
			// 5-to-4 test.
			if ((phase & 8) == 8 && (VFLG$control & 5) == 4) {
				return;
			}
			VFLG$_$f5 = (short) (VFLG$_$f5 & ~7 | phase >> 4);
			int notifyPhase = phase & ~0x22;
			notifyDependents$(VOFF$_$f5, notifyPhase);
			// hpos is derived from this value, so it is invalidated in the same pass.
			invalidate$hpos(notifyPhase);
		}
	}
	
	/**
	 * Rewires the dependency on hpos from the old button to the new one. update$ case -4 then
	 * turns the button's hpos changes into invalidate$hpos.
	 */
	private void onReplace$_$f5(RadioButton oldValue, RadioButton newValue) {
		FXBase.switchDependence$(this, oldValue, oldValue == null ? 0 : oldValue.getVOFF$hpos(), newValue,
				newValue == null ? 0 : newValue.getVOFF$hpos(), DEP$_$f5$_$hpos);
	}
	
	
	@ScriptPrivate
	@SourceName("hpos")
	private HPos $hpos;
	
	/**
	 * Mirrors the button's hpos, or null when there is no RadioButton. The initial flags 833
	 * (0x341) have both 0x18 bits clear, so reads return the stored field until applyDefaults$
	 * runs the bound evaluation.
	 */
	private HPos get$hpos() {
		if ((VFLG$hpos & 0x18) == 0) {
			VFLG$hpos |= 0x400;
		} else if ((VFLG$hpos & 0x104) == 260) {
			short oldFlags = VFLG$hpos;
			VFLG$hpos = (short) (VFLG$hpos & ~0x18 | 0);
			HPos newValue = get$_$f5() != null ? get$_$f5().get$hpos() : null;
			VFLG$hpos |= 0x200;
			if ((VFLG$hpos & 5) == 4) {
				VFLG$hpos = oldFlags;
				return newValue;
			}
			HPos oldValue = $hpos;
			VFLG$hpos = (short) (VFLG$hpos & ~7 | 0x19);
			if (oldValue != newValue || (oldFlags & 0x10) == 0) {
				$hpos = newValue;
				onReplace$hpos(oldValue, newValue);
			}
		}
		return $hpos;
	}
	
	/**
	 * Unlike the other invalidators, this one notifies no dependents. It relies on the eager
	 * re-read below, which runs onReplace$hpos.
	 */
	private void invalidate$hpos(int phase) {
		int state = VFLG$hpos & 7;
		if ((state & phase) == state) {
			if ((phase & 8) == 8 && (VFLG$_$f5 & 5) == 4) {
				return;
			}
			VFLG$hpos = (short) (VFLG$hpos & ~7 | phase >> 4);
			// eagerly re-evaluate when the value has been triggered before
			if ((phase & ~0x22 & 8) == 8 && (VFLG$hpos & 0x40) == 64) {
				get$hpos();
			}
		}
	}
	
	/**
	 * doLayout reads the button's hpos itself when positioning layoutGroup, so a layout request is
	 * all that a change needs.
	 */
	private void onReplace$hpos(HPos oldValue, HPos newValue) {
		requestLayout();
	}
	
	
	@ScriptPrivate
	@SourceName("_$g5")
	private RadioButton $_$g5;

	/**
	 * Same lazy evaluation as get$_$f5, kept as a separate copy so that the vpos chain has its own
	 * dependency number.
	 */
	private RadioButton get$_$g5() {
		if ((VFLG$_$g5 & 0x18) == 0) {
			VFLG$_$g5 |= 0x400;
		} else if ((VFLG$_$g5 & 0x104) == 260) {
			short oldFlags = VFLG$_$g5;
			VFLG$_$g5 = (short) (VFLG$_$g5 & ~0x18 | 0);
			RadioButton newValue = (RadioButton) get$control();
			VFLG$_$g5 |= 0x200;
			if ((VFLG$_$g5 & 5) == 4) {
				VFLG$_$g5 = oldFlags;
				return newValue;
			}
			RadioButton oldValue = $_$g5;
			VFLG$_$g5 = (short) (VFLG$_$g5 & ~7 | 0x19);
			if (oldValue != newValue || (oldFlags & 0x10) == 0) {
				$_$g5 = newValue;
				onReplace$_$g5(oldValue, newValue);
			}
		}
		return $_$g5;
	}
	
	private void invalidate$_$g5(int phase) {
		int state = VFLG$_$g5 & 7;
		if ((state & phase) == state) {
			if ((phase & 8) == 8 && (VFLG$control & 5) == 4) {
				return;
			}
			VFLG$_$g5 = (short) (VFLG$_$g5 & ~7 | phase >> 4);
			int notifyPhase = phase & ~0x22;
			notifyDependents$(VOFF$_$g5, notifyPhase);
			invalidate$vpos(notifyPhase);
		}
	}
	
	/**
	 * Tracks the button's vpos; changes come back through update$ case -3.
	 */
	private void onReplace$_$g5(RadioButton oldValue, RadioButton newValue) {
		FXBase.switchDependence$(this, oldValue, oldValue == null ? 0 : oldValue.getVOFF$vpos(), newValue,
				newValue == null ? 0 : newValue.getVOFF$vpos(), DEP$_$g5$_$vpos);
	}
	
	
	@ScriptPrivate
	@SourceName("vpos")
	private VPos $vpos;

	/**
	 * Mirrors the button's vpos, or null without a button. It starts in the same 833 state as
	 * hpos.
	 */
	private VPos get$vpos() {
		if ((VFLG$vpos & 0x18) == 0) {
			VFLG$vpos |= 0x400;
		} else if ((VFLG$vpos & 0x104) == 260) {
			short oldFlags = VFLG$vpos;
			VFLG$vpos = (short) (VFLG$vpos & ~0x18 | 0);
			VPos newValue = get$_$g5() != null ? get$_$g5().get$vpos() : null;
			VFLG$vpos |= 0x200;
			if ((VFLG$vpos & 5) == 4) {
				VFLG$vpos = oldFlags;
				return newValue;
			}
			VPos oldValue = $vpos;
			VFLG$vpos = (short) (VFLG$vpos & ~7 | 0x19);
			if (oldValue != newValue || (oldFlags & 0x10) == 0) {
				$vpos = newValue;
				onReplace$vpos(oldValue, newValue);
			}
		}
		return $vpos;
	}
	
	private void invalidate$vpos(int phase) {
		int state = VFLG$vpos & 7;
		if ((state & phase) == state) {
			if ((phase & 8) == 8 && (VFLG$_$g5 & 5) == 4) {
				return;
			}
			VFLG$vpos = (short) (VFLG$vpos & ~7 | phase >> 4);
			// eagerly re-evaluate when the value has been triggered before
			if ((phase & ~0x22 & 8) == 8 && (VFLG$vpos & 0x40) == 64) {
				get$vpos();
			}
		}
	}
	
	/**
	 * A layout request makes doLayout reread the button's vpos.
	 */
	private void onReplace$vpos(VPos oldValue, VPos newValue) {
		requestLayout();
	}
	
	
	@ScriptPrivate
	@SourceName("_$h5")
	private Insets $_$h5;
	
	/**
	 * Caches the skin's padding Insets so that its top can be watched as a dependency.
	 */
	private Insets get$_$h5() {
		if ((VFLG$_$h5 & 0x18) == 0) {
			VFLG$_$h5 |= 0x400;
		} else if ((VFLG$_$h5 & 0x104) == 260) {
			short oldFlags = VFLG$_$h5;
			VFLG$_$h5 = (short) (VFLG$_$h5 & ~0x18 | 0);
			Insets newValue = get$padding();
			VFLG$_$h5 |= 0x200;
			if ((VFLG$_$h5 & 5) == 4) {
				VFLG$_$h5 = oldFlags;
				return newValue;
			}
			Insets oldValue = $_$h5;
			VFLG$_$h5 = (short) (VFLG$_$h5 & ~7 | 0x19);
			if (oldValue != newValue || (oldFlags & 0x10) == 0) {
				$_$h5 = newValue;
				onReplace$_$h5(oldValue, newValue);
			}
		}
		return $_$h5;
	}
	
	private void invalidate$_$h5(int phase) {
		int state = VFLG$_$h5 & 7;
		if ((state & phase) == state) {
			if ((phase & 8) == 8 && (VFLG$padding & 5) == 4) {
				return;
			}
			VFLG$_$h5 = (short) (VFLG$_$h5 & ~7 | phase >> 4);
			int notifyPhase = phase & ~0x22;
			notifyDependents$(VOFF$_$h5, notifyPhase);
			invalidate$_$i5(notifyPhase);
		}
	}
	
	/**
	 * Both sides use Insets.VOFF$top, so only the top inset is tracked. Its changes arrive as
	 * update$ case -1 and invalidate _$i5.
	 */
	private void onReplace$_$h5(Insets oldValue, Insets newValue) {
		int topOffset = Insets.VOFF$top;
		FXBase.switchDependence$(this, oldValue, topOffset, newValue, topOffset, DEP$_$h5$_$top);
	}
	
	
	@ScriptPrivate
	@SourceName("_$i5")
	private float $_$i5;
	 
	/**
	 * Feeds get$baselineOffset. A null padding or a null label adds 0.
	 */
	private float get$_$i5() {
		if ((VFLG$_$i5 & 0x18) == 0) {
			VFLG$_$i5 |= 0x400;
		} else if ((VFLG$_$i5 & 0x104) == 260) {
			short oldFlags = VFLG$_$i5;
			VFLG$_$i5 = (short) (VFLG$_$i5 & ~0x18 | 0);
			// top padding plus the label's baseline
			float newValue = (get$_$h5() != null ? get$_$h5().get$top() : 0.0F)
					+ (get$label() != null ? get$label().get$baselineOffset() : 0.0F);
			// There is no onReplace here, and the sum is stored without a change check. For
			// example, top 4 and a label baseline of 12 give 16.
			VFLG$_$i5 |= 0x200;
			if ((VFLG$_$i5 & 5) == 4) {
				VFLG$_$i5 = oldFlags;
				return newValue;
			}
			VFLG$_$i5 = (short) (VFLG$_$i5 & ~7 | 0x19);
			$_$i5 = newValue;
		}
		return $_$i5;
	}
	 
	private void invalidate$_$i5(int phase) {
		int state = VFLG$_$i5 & 7;
		if ((state & phase) == state) {
			// Either input being in the 5-to-4 state blocks an invalidation that carries bit 8.
			if ((phase & 8) == 8 && ((VFLG$label & 5) == 4 || (VFLG$_$h5 & 5) == 4)) {
				return;
			}
			VFLG$_$i5 = (short) (VFLG$_$i5 & ~7 | phase >> 4);
			int notifyPhase = phase & ~0x22;
			notifyDependents$(VOFF$_$i5, notifyPhase);
			invalidate$baselineOffset(notifyPhase);
		}
	}
	
	
	/**
	 * The superclass invalidation runs first, then the padding copy and the baseline sum built on
	 * it go stale.
	 */
	@Override
	public void invalidate$padding(int phase) {
		int state = VFLG$padding & 7;
		if ((state & phase) == state) {
			super.invalidate$padding(phase);
			invalidate$_$h5(phase & ~0x22);
		}
	}
	
	/**
	 * Three variables are derived from the control: the hpos source, the vpos source and the value
	 * the label's labeled binds to. All three are invalidated with the 0x22 bits stripped.
	 */
	@Override
	public void invalidate$control(int phase) {
		int state = VFLG$control & 7;
		if ((state & phase) == state) {
			super.invalidate$control(phase);
			int notifyPhase = phase & ~0x22;
			invalidate$_$f5(notifyPhase);
			invalidate$_$g5(notifyPhase);
			invalidate$RadioButtonSkin$$labeled$ol$0(notifyPhase);
		}
	}
	
	
	@Override
	public void applyDefaults$(int varNum) {
		// Cases are offsets from VCNT$: -6 is hpos and -4 is vpos. Each is invalidated with 65
		// then 92, and evaluated at once if bit 0x400 or 0x40 is set.
		if (varTestBits$(varNum, 56, 8)) {
			switch (varNum - VCNT$) {
				case -6:
					invalidate$hpos(65);
					invalidate$hpos(92);
					if ((VFLG$hpos & 0x440) != 0) {
						get$hpos();
					}
					return;
				case -4:
					invalidate$vpos(65);
					invalidate$vpos(92);
					if ((VFLG$vpos & 0x440) != 0) {
						get$vpos();
					}
					return;
				default:
					// The skin's own baseline binding, which is the padding top plus the label
					// baseline, replaces the inherited default.
					if (getVOFF$baselineOffset() == varNum) {
						invalidate$baselineOffset(65);
						invalidate$baselineOffset(92);
						if ((VFLG$baselineOffset & 0x440) != 0) {
							get$baselineOffset();
						}
						return;
					}
					// Builds the node tree bottom up: dot into radio, radio and label into panel,
					// panel into this content. Each child is made with the true constructor, gets
					// initVars$, has its overridden variables flagged, gets every variable either
					// set explicitly or defaulted, and then receives complete$.
					if (Container.VOFF$content == varNum) {
						int contentOffset = Container.VOFF$content;
						ObjectArraySequence content = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
						Panel panel = new Panel(true);
						panel.initVars$();
						ObjectArraySequence panelContent = new ObjectArraySequence<>(2, TypeInfo.getTypeInfo());
						Region radio = new Region(true);
						radio.initVars$();
						ObjectArraySequence radioContent = new ObjectArraySequence<>(1, TypeInfo.getTypeInfo());
						Region dot = new Region(true);
						dot.initVars$();
						// Clears every bit of styleClass and sets 8, so that the variable is
						// treated as given explicitly in the loop below.
						dot.varChangeBits$(Node.VOFF$styleClass, -1, 8);
						int dotCount = dot.count$();
						int styleClassOffset = Node.VOFF$styleClass;
						// The dot has only one override, so the index is compared with the
						// styleClass offset directly rather than through a map.
						for (int index = 0; index < dotCount; index++) {
							dot.varChangeBits$(index, 0, 8);
							if (index == styleClassOffset) {
								dot.set$styleClass("dot");
							} else {
								dot.applyDefaults$(index);
							}
						}
						dot.complete$();
						radioContent.add(dot);
						radio.varChangeBits$(Node.VOFF$styleClass, -1, 8);
						radio.varChangeBits$(Container.VOFF$content, -1, 136);
						int radioCount = radio.count$();
						// The map is built from styleClass then content, so the switch sees 1 and
						// 2 at those offsets and 0 elsewhere.
						short[] radioMap = GETMAP$com$sun$javafx$scene$layout$Region();
						for (int index = 0; index < radioCount; index++) {
							radio.varChangeBits$(index, 0, 8);
							switch (radioMap[index]) {
								case 1:
									{
										radio.set$styleClass("radio");
										break;
									}
								case 2:
									{
										Sequences.set(radio, Container.VOFF$content, radioContent);
										break;
									}
								default:
									radio.applyDefaults$(index);
									break;
							}
						}
						radio.complete$();
						// set$radio returns the stored Region, so the field is set and the same
						// node is added to the panel in one step.
						panelContent.add(set$radio(radio));
						// The label literal below binds to $labeled$ol$0, so that variable is
						// defaulted first if its 0x18 bits read exactly 8.
						if ((VFLG$RadioButtonSkin$$labeled$ol$0 & 0x18) == 8) {
							applyDefaults$(VOFF$RadioButtonSkin$$labeled$ol$0);
						}
						// LabeledImpl whose labeled variable is bound to the enclosing skin's
						// $labeled$ol$0, that is the control viewed as Labeled$Mixin. Its static
						// initializer fills MAP$LabeledImpl$ObjLit$36, which
						// GETMAP$LabeledImpl$ObjLit$36 returns; the instance is created before
						// that getter is called.
						@ScriptPrivate
						final class LabeledImpl$ObjLit$36 extends LabeledImpl implements FXObject {
							private static int DCNT$ = -1;
							public static int DEP$$_$$labeled$ol$0;

							static {
								RadioButtonSkin.MAP$LabeledImpl$ObjLit$36 = FXBase.makeInitMap$(VCNT$(), VOFF$hpos,
										VOFF$vpos);
							}

							@Override
							public Labeled$Mixin get$labeled() {
								// Same lazy pattern as the outer getters. A RuntimeException from
								// the binding is passed to ErrorHandler.bindException and yields
								// null.
								if ((VFLG$labeled & 0x18) == 0) {
									VFLG$labeled |= 0x400;
								} else if ((VFLG$labeled & 0x104) == 260) {
									short oldFlags = VFLG$labeled;
									VFLG$labeled = (short) (VFLG$labeled & ~0x18 | 0);
									Labeled$Mixin newValue;
									try {
										newValue = RadioButtonSkin.this.get$RadioButtonSkin$$labeled$ol$0();
									} catch (RuntimeException e) {
										ErrorHandler.bindException(e);
										newValue = null;
									}
									VFLG$labeled |= 0x200;
									if ((VFLG$labeled & 5) == 4) {
										VFLG$labeled = oldFlags;
										return newValue;
									}
									Labeled$Mixin oldValue = $labeled;
									VFLG$labeled = (short) (VFLG$labeled & ~7 | 0x19);
									if (oldValue != newValue || (oldFlags & 0x10) == 0) {
										$labeled = newValue;
										onReplace$labeled(oldValue, newValue);
									}
								}
								return $labeled;
							}

							@Override
							public Labeled$Mixin set$labeled(Labeled$Mixin value) {
								// restrictSet$ is called on every set here, whereas the outer
								// set$baselineOffset calls it only when bit 0x200 is set.
								restrictSet$(VFLG$labeled);
								VFLG$labeled |= 0x200;
								Labeled$Mixin oldValue = $labeled;
								short oldFlags = VFLG$labeled;
								VFLG$labeled |= 0x18;
								if (oldValue != value || (oldFlags & 0x10) == 0) {
									invalidate$labeled(97);
									$labeled = value;
									invalidate$labeled(94);
									onReplace$labeled(oldValue, value);
								}
								VFLG$labeled = (short) (VFLG$labeled & ~7 | 1);
								return $labeled;
							}

							@Override
							public void applyDefaults$(int varNum) {
								// labeled is defaulted by running its bound getter, which is
								// reached through invalidation with 65 and 92; other variables go
								// to LabeledImpl.
								if (varTestBits$(varNum, 56, 8)) {
									if (LabeledImpl.VOFF$labeled == varNum) {
										invalidate$labeled(65);
										invalidate$labeled(92);
										if ((VFLG$labeled & 0x440) != 0) {
											get$labeled();
										}
										return;
									}
									super.applyDefaults$(varNum);
								}
							}

							@Override
							public void initVars$() {
								// Registers this object as a dependent of the skin's
								// $labeled$ol$0, so that invalidations reach update$ case -1.
								super.initVars$();
								FXBase.addDependent$(RadioButtonSkin.this,
										RadioButtonSkin.VOFF$RadioButtonSkin$$labeled$ol$0, this, DEP$$_$$labeled$ol$0);
							}

							/**
							 * Adds one dependency number after LabeledImpl's. For example, if
							 * LabeledImpl.DCNT$() is 3, DCNT$ becomes 4 and DEP$$_$$labeled$ol$0
							 * becomes 3, which update$ sees as 3 - 4 = -1.
							 */
							public static int DCNT$() {
								if (DCNT$ == -1) {
									DEP$$_$$labeled$ol$0 = (DCNT$ = LabeledImpl.DCNT$() + 1) - 1;
								}
								return DCNT$;
							}

							@Override
							public boolean update$(FXObject source, int depNum, int startPos, int endPos, int newLength, int phase) {
								switch (depNum - DCNT$) {
									case -1:
										// Accepts the notice only from the enclosing skin; from
										// any other source the method returns false.
										if (source == RadioButtonSkin.this) {
											invalidate$labeled(phase);
											return true;
										}
										return false;
									default:
										return super.update$(source, depNum, startPos, endPos, newLength, phase);
								}
							}

							public LabeledImpl$ObjLit$36() {
								this(false);
								initialize$(false);
							}

							public LabeledImpl$ObjLit$36(boolean dummy) {
								super(dummy);
								DCNT$();
								// Keeps only bit 0x40 of the inherited flags for labeled and sets
								// 0x301.
								VFLG$labeled = (short) (VFLG$labeled & 0x40 | 0x301);
							}
						}
						// The label is centred both ways inside its own area: the map sends hpos
						// to case 1 and vpos to case 2.
						LabeledImpl$ObjLit$36 labelImpl = new LabeledImpl$ObjLit$36(true);
						labelImpl.initVars$();
						labelImpl.varChangeBits$(labelImpl.getVOFF$hpos(), -1, 8);
						labelImpl.varChangeBits$(labelImpl.getVOFF$vpos(), -1, 8);
						int labelCount = labelImpl.count$();
						short[] labelMap = GETMAP$LabeledImpl$ObjLit$36();
						for (int index = 0; index < labelCount; index++) {
							labelImpl.varChangeBits$(index, 0, 8);
							switch (labelMap[index]) {
								case 1:
									{
										labelImpl.set$hpos(HPos.CENTER);
										break;
									}
								case 2:
									{
										labelImpl.set$vpos(VPos.CENTER);
										break;
									}
								default:
									labelImpl.applyDefaults$(index);
									break;
							}
						}
						labelImpl.complete$();
						// The label's baseline becomes an input of _$i5 through set$label and
						// onReplace$label.
						panelContent.add(set$label(labelImpl));
						// content uses setBits 136 (0x88) rather than 8, as for the radio Region.
						panel.varChangeBits$(Container.VOFF$content, -1, 136);
						panel.varChangeBits$(Panel.VOFF$onLayout, -1, 8);
						int panelCount = panel.count$();
						short[] panelMap = GETMAP$javafx$scene$layout$Panel();
						for (int index = 0; index < panelCount; index++) {
							panel.varChangeBits$(index, 0, 8);
							switch (panelMap[index]) {
								case 1:
									{
										Sequences.set(panel, Container.VOFF$content, panelContent);
										break;
									}
								case 2:
									{
										// onLayout is set to null explicitly rather than
										// defaulted.
										panel.set$onLayout(null);
										break;
									}
								default:
									panel.applyDefaults$(index);
									break;
							}
						}
						panel.complete$();
						content.add(set$layoutGroup(panel));
						// The panel becomes this skin's content, and the method returns without
						// letting the superclass default content.
						Sequences.set(this, contentOffset, content);
						return;
					}
					super.applyDefaults$(varNum);
					break;
			}
		}
	}
		
	@Override
	public boolean update$(FXObject source, int depNum, int startPos,
			int endPos, int newLength, int phase) {
		// The dependency numbers are assigned base+0 to base+3 in DCNT$, so DCNT$ - 4 is the
		// button's hpos, -3 its vpos, -2 the label's baseline and -1 the padding top. The source
		// must be the currently cached object; a mismatch breaks out and returns false rather than
		// asking the superclass.
		switch (depNum - DCNT$) {
			case -4:
				if (source == $_$f5) {
					invalidate$hpos(phase);
					return true;
				} 
				break;
			case -3:
				if (source == $_$g5) {
					invalidate$vpos(phase);
					return true;
				} 
				break;
			case -2:
				if (source == $label) {
					invalidate$_$i5(phase);
					return true;
				} 
				break;
			case -1:
				if (source == $_$h5) {
					invalidate$_$i5(phase);
					return true;
				} 
				break;
			default:
				return super.update$(source, depNum, startPos, endPos, newLength, phase);
		}
		return false;
	}
	
	
	/**
	 * Both read the $content field directly, without a trigger or a flag check.
	 */
	@Override
	public Node elem$content(int pos) {
		return $content.get(pos);
	}
	
	@Override
	public int size$content() {
		return $content.size();
	}

	
	@Override
	public float get$baselineOffset() {
		// The value lives in mixin storage (getMixin$/setMixin$) rather than in a field of this
		// class. A RuntimeException from _$i5 is handed to ErrorHandler.bindException and the
		// value becomes 0.
		if ((VFLG$baselineOffset & 0x18) == 0) {
			VFLG$baselineOffset |= 0x400;
		} else if ((VFLG$baselineOffset & 0x104) == 260) {
			short oldFlags = VFLG$baselineOffset;
			VFLG$baselineOffset = (short) (VFLG$baselineOffset & ~0x18 | 0);
			float newValue;
			try {
				newValue = get$_$i5();
			} catch (RuntimeException e) {
				ErrorHandler.bindException(e);
				newValue = 0.0F;
			}
			
			VFLG$baselineOffset |= 0x200;
			if ((VFLG$baselineOffset & 5) == 4) {
				VFLG$baselineOffset = oldFlags;
				return newValue;
			}
			
			// onReplace$baselineOffset runs only on a changed float, or when 0x10 was clear before
			// evaluation.
			float oldValue = getMixin$baselineOffset();
			VFLG$baselineOffset = (short) (VFLG$baselineOffset & ~7 | 0x19);
			if (oldValue != newValue || (oldFlags & 0x10) == 0) {
				setMixin$baselineOffset(newValue);
				onReplace$baselineOffset(oldValue, newValue);
			}
		}
		return getMixin$baselineOffset();
	}

	@Override
	public float set$baselineOffset(float value) {
		// The constructor sets 0x301, which includes 0x200, so a set made after construction
		// passes through restrictSet$.
		if ((VFLG$baselineOffset & 0x200) != 0) {
			restrictSet$(VFLG$baselineOffset);
		}
		VFLG$baselineOffset |= 0x200;
		float oldValue = getMixin$baselineOffset();
		short oldFlags = VFLG$baselineOffset;
		VFLG$baselineOffset |= 0x18;
		// Same sequence as set$label: phase 97 before the store, 94 after it, then the low bits
		// end at 1.
		if (oldValue != value || (oldFlags & 0x10) == 0) {
			invalidate$baselineOffset(97);
			setMixin$baselineOffset(value);
			invalidate$baselineOffset(94);
			onReplace$baselineOffset(oldValue, value);
		}
		VFLG$baselineOffset = (short) (VFLG$baselineOffset & ~7 | 1);
		return getMixin$baselineOffset();
	}

	
	@Override
	public void invalidate$baselineOffset(int phase) {
		int state = VFLG$baselineOffset & 7;
		if ((state & phase) == state) {
			// Skipped while the baseline sum _$i5 is in the 5-to-4 state and the phase carries bit
			// 8.
			if ((phase & 8) == 8 && (VFLG$_$i5 & 5) == 4) {
				return;
			}
			super.invalidate$baselineOffset(phase);
			int notifyPhase = phase & ~0x22;
		}
	}	
	
	public RadioButtonSkin() {
		// Runs the dummy constructor, then initialize$(true) to create and default all variables,
		// which builds the node tree through applyDefaults$.
		this(false);
		initialize$(true);
	}
	
	public RadioButtonSkin(boolean dummy) {
		super(dummy);
		// Offsets and dependency numbers must exist before any flag or switch uses them.
		VCNT$();
		DCNT$();
		// Keeps only bit 0x40 of each inherited flag word and sets content to 0x81 and
		// baselineOffset to 0x301.
		VFLG$content = (short) (VFLG$content & 0x40 | 0x81);
		VFLG$baselineOffset = (short) (VFLG$baselineOffset & 0x40 | 0x301);
	}	
	
	/**
	 * The control viewed as Labeled$Mixin. The label literal binds its labeled to this through
	 * getter and dependency.
	 */
	@ScriptPrivate
	@SourceName("$labeled$ol$0")
	public Labeled$Mixin $RadioButtonSkin$$labeled$ol$0;

	public Labeled$Mixin get$RadioButtonSkin$$labeled$ol$0() {
		if ((VFLG$RadioButtonSkin$$labeled$ol$0 & 0x18) == 0) {
			VFLG$RadioButtonSkin$$labeled$ol$0 |= 0x400;
		} else if ((VFLG$RadioButtonSkin$$labeled$ol$0 & 0x104) == 260) {
			short oldFlags = VFLG$RadioButtonSkin$$labeled$ol$0;
			VFLG$RadioButtonSkin$$labeled$ol$0 = (short) (VFLG$RadioButtonSkin$$labeled$ol$0 & ~0x18 | 0);
			// Stored without a change check or onReplace; a control that is not a Labeled$Mixin
			// makes the cast throw.
			Labeled$Mixin newValue = (Labeled$Mixin) get$control();
			VFLG$RadioButtonSkin$$labeled$ol$0 |= 0x200;
			if ((VFLG$RadioButtonSkin$$labeled$ol$0 & 5) == 4) {
				VFLG$RadioButtonSkin$$labeled$ol$0 = oldFlags;
				return newValue;
			}
			VFLG$RadioButtonSkin$$labeled$ol$0 = (short) (VFLG$RadioButtonSkin$$labeled$ol$0 & ~7 | 0x19);
			$RadioButtonSkin$$labeled$ol$0 = newValue;
		}
		return $RadioButtonSkin$$labeled$ol$0;
	}

	public void invalidate$RadioButtonSkin$$labeled$ol$0(int phase) {
		int state = VFLG$RadioButtonSkin$$labeled$ol$0 & 7;
		if ((state & phase) == state) {
			if ((phase & 8) == 8 && (VFLG$control & 5) == 4) {
				return;
			}
			VFLG$RadioButtonSkin$$labeled$ol$0 = (short) (VFLG$RadioButtonSkin$$labeled$ol$0 & ~7 | phase >> 4);
			// Notifies dependents only; the label literal receives this through its update$ and
			// marks labeled stale.
			notifyDependents$(VOFF$RadioButtonSkin$$labeled$ol$0, phase & ~0x22);
		}
	}


	@Override
	@Protected
	public float impl_computePrefWidth(float height) {
		final RadioButtonSkin node$ = this;
		return ((node$.get$padding() == null) ? 0F : node$.get$padding().get$left()) +
				(node$.get$radio() == null ? 0F : node$.get$radio().getPrefWidth(height)) +
				(node$.get$label() == null ? 0F : node$.get$label().getPrefWidth(height)) +
				((node$.get$padding() == null) ? 0F : node$.get$padding().get$right());
	}

	@Override
	@Protected
	public float impl_computePrefHeight(float width) {
		final RadioButtonSkin node$ = this;
		return ((node$.get$padding() == null) ? 0F : node$.get$padding().get$top()) +
				javafx.util.Math.max((node$.get$radio() == null ? 0F : node$.get$radio().getPrefHeight(width)), (node$.get$label() == null ? 0F : node$.get$label().getPrefHeight(width))) +
			((node$.get$padding() == null) ? 0F : node$.get$padding().get$bottom());
	}

	@Override
	@Protected
	public void doLayout() {
		final RadioButtonSkin node$ = this;
		float left = (node$.get$padding() == null) ? 0F : node$.get$padding().get$left();
		float top = (node$.get$padding() == null) ? 0F : node$.get$padding().get$top();
		// The width inside the padding. For example, width 100 with padding 5 and 5 gives 90.
		float availableWidth = node$.get$width() - (((node$.get$padding() == null) ? 0F : node$.get$padding().get$left()) + ((node$.get$padding() == null) ? 0F : node$.get$padding().get$right()));
		float availableHeight = node$.get$height() - (((node$.get$padding() == null) ? 0F : node$.get$padding().get$top()) + ((node$.get$padding() == null) ? 0F : node$.get$padding().get$bottom()));

		float radioWidth = node$.get$radio() == null ? 0F : node$.get$radio().getPrefWidth(-1.0F);
		float radioHeight = node$.get$radio() == null ? 0F : node$.get$radio().getPrefHeight(-1.0F);
		// The label gets what remains after the radio. With 90 available, a 16-wide radio and a
		// label preferring 100, the label width is min(100, 74) = 74.
		float labelWidth = javafx.util.Math.min(node$.get$label() == null ? 0F : node$.get$label().getPrefWidth(-1.0F), availableWidth - radioWidth);
		float labelHeight = node$.get$label() == null ? 0F : node$.get$label().getPrefHeight(-1.0F);
		Container.resizeNode(node$.get$label(), labelWidth, labelHeight, true);
		Container.resizeNode(node$.get$radio(), radioWidth, radioHeight, true);

		// Both nodes are centred in a row as tall as the taller of the two.
		float rowHeight = javafx.util.Math.max(radioHeight, labelHeight);
			Container.positionNode(node$.get$label(), left + radioWidth,
				top, labelWidth, rowHeight, HPos.CENTER,
				VPos.CENTER, true);
			Container.positionNode(node$.get$radio(), left, top, radioWidth, rowHeight, HPos.CENTER,
				VPos.CENTER, true);
			final RadioButton button$ = (RadioButton)node$.get$control();
			if (node$.get$layoutGroup() != null) {
				// layoutGroup is sized to the row, so the final positionNode can move the whole
				// row using the button's hpos and vpos.
				node$.get$layoutGroup().set$width(radioWidth + labelWidth);
			} 
			if (node$.get$layoutGroup() != null) {
				node$.get$layoutGroup().set$height(rowHeight);
			}
			Container.positionNode(node$.get$layoutGroup(), left, top, availableWidth, availableHeight,
				(button$ == null) ? null : button$.get$hpos(),
				(button$ == null) ? null : button$.get$vpos(), true);}

	/**
	 * State bits for each variable. Plain variables start at 1. The bound ones start at 781
	 * (0x30D), which makes the first read recompute. hpos and vpos start at 833 (0x341): their
	 * 0x18 bits are clear until defaults are applied, and 0x40 enables the eager re-read in their
	 * invalidators.
	 */
	private short VFLG$label = 1;
	private short VFLG$radio = 1;
	private short VFLG$layoutGroup = 1;
	private short VFLG$_$f5 = 781;
	private short VFLG$hpos = 833;
	private short VFLG$_$g5 = 781;
	private short VFLG$vpos = 833;
	private short VFLG$_$h5 = 781;
	private short VFLG$_$i5 = 781;
	public short VFLG$RadioButtonSkin$$labeled$ol$0 = 781;
	
	private static int VCNT$ = -1;
	public static int VOFF$label;
	public static int VOFF$radio;
	public static int VOFF$layoutGroup;
	public static int VOFF$_$f5;
	public static int VOFF$hpos;
	public static int VOFF$_$g5;
	public static int VOFF$vpos;
	public static int VOFF$_$h5;
	public static int VOFF$_$i5;
	public static int VOFF$RadioButtonSkin$$labeled$ol$0;
	
	/**
	 * Computed once. For example, if ButtonSkinBase.VCNT$() is 30, this returns 40 and label sits
	 * at offset 30, which the switches see as 30 - 40 = -10.
	 */
	public static int VCNT$() {
		if (VCNT$ == -1) {
			VCNT$ = ButtonSkinBase.VCNT$() + 10;
			VOFF$label = ButtonSkinBase.VCNT$() + 0;
			VOFF$radio = ButtonSkinBase.VCNT$() + 1;
			VOFF$layoutGroup = ButtonSkinBase.VCNT$() + 2;
			VOFF$_$f5 = ButtonSkinBase.VCNT$() + 3;
			VOFF$hpos = ButtonSkinBase.VCNT$() + 4;
			VOFF$_$g5 = ButtonSkinBase.VCNT$() + 5;
			VOFF$vpos = ButtonSkinBase.VCNT$() + 6;
			VOFF$_$h5 = ButtonSkinBase.VCNT$() + 7;
			VOFF$_$i5 = ButtonSkinBase.VCNT$() + 8;
			VOFF$RadioButtonSkin$$labeled$ol$0 = ButtonSkinBase.VCNT$() + 9;
			
		}
		return VCNT$; 
	}
	
	@Override
	public int count$() {
		return VCNT$();
	}
	
	public static int DEP$_$g5$_$vpos;
	public static int DEP$_$h5$_$top;
	public static int DEP$_$f5$_$hpos;
	public static int DEP$label$_$baselineOffset;
	private static int DCNT$ = -1;
	
	/**
	 * The numbers are not given in field order: f5/hpos is +0, g5/vpos +1, label/baseline +2 and
	 * h5/top +3, matching cases -4 to -1 in update$.
	 */
	public static int DCNT$() {
		if (DCNT$ == -1) {
			DCNT$ = ButtonSkinBase.DCNT$() + 4;
			DEP$_$g5$_$vpos = ButtonSkinBase.DCNT$() + 1;
			DEP$_$h5$_$top = ButtonSkinBase.DCNT$() + 3;
			DEP$_$f5$_$hpos = ButtonSkinBase.DCNT$() + 0;
			DEP$label$_$baselineOffset = ButtonSkinBase.DCNT$() + 2;
		}
		return DCNT$; 
	}
	
	@Override
	public Object get$(int varNum) {
		switch (varNum - VCNT$) {
		case -10: return get$label();
		case -9: return get$radio();
		case -8: return get$layoutGroup();
		case -7: return get$_$f5();
		case -6: return get$hpos();
		case -5: return get$_$g5();
		case -4: return get$vpos();
		case -3: return get$_$h5();
		case -2: return get$_$i5();
		case -1: return get$RadioButtonSkin$$labeled$ol$0();
		default: return super.get$(varNum);
		}
	}

	@Override
	public void set$(int varNum , Object $$value) {
		// Offsets -10 to -8 go through their setters. From -7 on, the value is written straight
		// into the field, with no flag change, invalidation or onReplace.
		switch (varNum - VCNT$) {
		case -10: set$label((Label)$$value);
			return;
		case -9: set$radio((Region)$$value);
			return;
		case -8: set$layoutGroup((Panel)$$value);
			return;
		case -7: $_$f5 = (RadioButton)$$value;
			return;
		case -6: $hpos = (HPos)$$value;
			return;
		case -5: $_$g5 = (RadioButton)$$value;
			return;
		case -4: $vpos = (VPos)$$value;
			return;
		case -3: $_$h5 = (Insets)$$value;
			return;
		// _$i5 is a float, so the boxed value is converted by Util.objectToFloat.
		case -2: $_$i5 = Util.objectToFloat($$value);
			return;
		case -1: $RadioButtonSkin$$labeled$ol$0 = (Labeled$Mixin)$$value;
			return;
		default: super.set$(varNum, $$value);
			return;
		}
	}
	
	@Override
	public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
		switch (varNum - VCNT$) {
		case -10: invalidate$label(phase); return;
		case -7: invalidate$_$f5(phase); return;
		case -6: invalidate$hpos(phase); return;
		case -5: invalidate$_$g5(phase); return;
		case -4: invalidate$vpos(phase); return;
		case -3: invalidate$_$h5(phase); return;
		case -2: invalidate$_$i5(phase); return;
		case -1: invalidate$RadioButtonSkin$$labeled$ol$0(phase); return;
		default: super.invalidate$(varNum, startPos, endPos, newLength, phase); return;
		}
	}
	
	@Override
	public int varChangeBits$(int varNum, int clearBits, int setBits) {
		// Clears clearBits, then sets setBits, on the chosen flag word, and returns the new flags
		// widened to int.
		switch (varNum - VCNT$) {
		case -10: return VFLG$label = (short)((VFLG$label & ~clearBits) | setBits);
		case -9: return VFLG$radio = (short)((VFLG$radio & ~clearBits) | setBits);
		case -8: return VFLG$layoutGroup = (short)((VFLG$layoutGroup & ~clearBits) | setBits);
		case -7: return VFLG$_$f5 = (short)((VFLG$_$f5 & ~clearBits) | setBits);
		case -6: return VFLG$hpos = (short)((VFLG$hpos & ~clearBits) | setBits);
		case -5: return VFLG$_$g5 = (short)((VFLG$_$g5 & ~clearBits) | setBits);
		case -4: return VFLG$vpos = (short)((VFLG$vpos & ~clearBits) | setBits);
		case -3: return VFLG$_$h5 = (short)((VFLG$_$h5 & ~clearBits) | setBits);
		case -2: return VFLG$_$i5 = (short)((VFLG$_$i5 & ~clearBits) | setBits);
		case -1: return VFLG$RadioButtonSkin$$labeled$ol$0 = (short)((VFLG$RadioButtonSkin$$labeled$ol$0 & ~clearBits) | setBits);
		default: return super.varChangeBits$(varNum, clearBits, setBits);
		}
	}

	
	/**
	 * Built on first request. The LabeledImpl map is filled instead by the static initializer of
	 * the local class in applyDefaults$.
	 */
	static short[] MAP$com$sun$javafx$scene$layout$Region;
	static short[] MAP$LabeledImpl$ObjLit$36;
	static short[] MAP$javafx$scene$layout$Panel;
	
	public static short[] GETMAP$com$sun$javafx$scene$layout$Region() {
		// The order styleClass then content decides that the switch in applyDefaults$ sees 1 for
		// styleClass and 2 for content.
		return MAP$com$sun$javafx$scene$layout$Region == null
				? (MAP$com$sun$javafx$scene$layout$Region = FXBase.makeInitMap$(Region.VCNT$(), 
				Region.VOFF$styleClass, 
				Region.VOFF$content)) : MAP$com$sun$javafx$scene$layout$Region;
	}
	
	public static short[] GETMAP$LabeledImpl$ObjLit$36() {
		return MAP$LabeledImpl$ObjLit$36;
	}
	
	public static short[] GETMAP$javafx$scene$layout$Panel() {
		// The order content then onLayout gives content case 1 and onLayout case 2 in the panel
		// loop.
		return MAP$javafx$scene$layout$Panel == null
				? (MAP$javafx$scene$layout$Panel = FXBase.makeInitMap$(Panel.VCNT$(), 
				Panel.VOFF$content, 
				Panel.VOFF$onLayout)) : MAP$javafx$scene$layout$Panel;
	}
	
}
