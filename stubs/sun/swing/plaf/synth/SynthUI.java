/*
 * Compile-only stand-in for the JDK's former sun.swing.plaf.synth.SynthUI, which this JDK no
 * longer has (it became javax.swing.plaf.synth.SynthUI). It is patched into java.desktop only to
 * compile the javax/swing/plaf skeleton copies, and never reaches a run-time class path.
 */
package sun.swing.plaf.synth;

public interface SynthUI extends javax.swing.plaf.synth.SynthUI {
}
