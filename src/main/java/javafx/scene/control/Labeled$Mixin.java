/*
 * Lets a class that mixes in Labeled expose the labeled variables (text, alignment, overrun, wrap,
 * font, the graphic and its placement, and three SetByUser flags), so that Labeled's static
 * methods can work on any implementing class. Each variable has seven methods in a fixed pattern.
 * get$ and set$ run the full flag and notification protocol, and invalidate$ and onReplace$ are
 * the hooks set$ calls. getMixin$ and setMixin$ touch only the stored value, and getVOFF$ gives
 * the variable's number in the implementing class.
 */
package javafx.scene.control;

import com.sun.javafx.runtime.FXObject;

import javafx.geometry.HPos;
import javafx.geometry.VPos;
import javafx.scene.Node;
import javafx.scene.text.Font;
import javafx.scene.text.TextAlignment;

/**
 * A control that shows a text and a graphic. The variable accessors are the mixin protocol: the
 * class keeps the fields and Labeled's static methods do the work.
 */
public interface Labeled$Mixin extends FXObject {
    public String get$text();

    public String set$text(String value);

    public void invalidate$text(int phase);

    public void onReplace$text(String oldValue, String newValue);

    /**
     * Reads the stored text without flags; Labeled.set$text uses it to take the old value and its
     * result.
     */
    public String getMixin$text();

    /**
     * Stores the text alone; Labeled.set$text calls it only between its two invalidate$text calls.
     */
    public String setMixin$text(String value);

    /**
     * The text variable's number in the implementing class, passed to varChangeBits$ and
     * notifyDependents$ and compared in Labeled.applyDefaults$.
     */
    public int getVOFF$text();

    public HPos get$hpos();

    public HPos set$hpos(HPos value);

    public void invalidate$hpos(int phase);

    public void onReplace$hpos(HPos oldValue, HPos newValue);

    public HPos getMixin$hpos();

    public HPos setMixin$hpos(HPos value);

    public int getVOFF$hpos();

    public VPos get$vpos();

    public VPos set$vpos(VPos value);

    public void invalidate$vpos(int phase);

    public void onReplace$vpos(VPos oldValue, VPos newValue);

    public VPos getMixin$vpos();

    public VPos setMixin$vpos(VPos value);

    public int getVOFF$vpos();

    public TextAlignment get$textAlignment();

    public TextAlignment set$textAlignment(TextAlignment value);

    public void invalidate$textAlignment(int phase);

    public void onReplace$textAlignment(TextAlignment oldValue, TextAlignment newValue);

    public TextAlignment getMixin$textAlignment();

    public TextAlignment setMixin$textAlignment(TextAlignment value);

    public int getVOFF$textAlignment();

    public OverrunStyle get$textOverrun();

    public OverrunStyle set$textOverrun(OverrunStyle value);

    public void invalidate$textOverrun(int phase);

    public void onReplace$textOverrun(OverrunStyle oldValue, OverrunStyle newValue);

    public OverrunStyle getMixin$textOverrun();

    public OverrunStyle setMixin$textOverrun(OverrunStyle value);

    public int getVOFF$textOverrun();

    public boolean get$textWrap();

    public boolean set$textWrap(boolean value);

    public void invalidate$textWrap(int phase);

    public void onReplace$textWrap(boolean oldValue, boolean newValue);

    public boolean getMixin$textWrap();

    public boolean setMixin$textWrap(boolean value);

    public int getVOFF$textWrap();

    public Font get$font();

    public Font set$font(Font value);

    public void invalidate$font(int phase);

    public void onReplace$font(Font oldValue, Font newValue);

    public Font getMixin$font();

    public Font setMixin$font(Font value);

    public int getVOFF$font();

    public Node get$graphic();

    public Node set$graphic(Node value);

    public void invalidate$graphic(int phase);

    public void onReplace$graphic(Node oldValue, Node newValue);

    public Node getMixin$graphic();

    public Node setMixin$graphic(Node value);

    public int getVOFF$graphic();

    public HPos get$graphicHPos();

    public HPos set$graphicHPos(HPos value);

    public void invalidate$graphicHPos(int phase);

    public void onReplace$graphicHPos(HPos oldValue, HPos newValue);

    public HPos getMixin$graphicHPos();

    public HPos setMixin$graphicHPos(HPos value);

    public int getVOFF$graphicHPos();

    public VPos get$graphicVPos();

    public VPos set$graphicVPos(VPos value);

    public void invalidate$graphicVPos(int phase);

    public void onReplace$graphicVPos(VPos oldValue, VPos newValue);

    public VPos getMixin$graphicVPos();

    public VPos setMixin$graphicVPos(VPos value);

    public int getVOFF$graphicVPos();

    public float get$graphicTextGap();

    public float set$graphicTextGap(float value);

    public void invalidate$graphicTextGap(int phase);

    public void onReplace$graphicTextGap(float oldValue, float newValue);

    public float getMixin$graphicTextGap();

    public float setMixin$graphicTextGap(float value);

    public int getVOFF$graphicTextGap();

    /**
     * Becomes true when a font change runs onReplace$font. It is cleared by the font default and
     * by a style-sheet font, and checked before the style sheet may set the font.
     */
    public boolean get$Labeled$fontSetByUser();

    public boolean set$Labeled$fontSetByUser(boolean value);

    public void invalidate$Labeled$fontSetByUser(int phase);

    public void onReplace$Labeled$fontSetByUser(boolean oldValue, boolean newValue);

    public boolean getMixin$Labeled$fontSetByUser();

    public boolean setMixin$Labeled$fontSetByUser(boolean value);

    public int getVOFF$Labeled$fontSetByUser();

    public boolean get$Labeled$vposSetByUser();

    public boolean set$Labeled$vposSetByUser(boolean value);

    public void invalidate$Labeled$vposSetByUser(int phase);

    public void onReplace$Labeled$vposSetByUser(boolean oldValue, boolean newValue);

    public boolean getMixin$Labeled$vposSetByUser();

    public boolean setMixin$Labeled$vposSetByUser(boolean value);

    public int getVOFF$Labeled$vposSetByUser();

    public boolean get$Labeled$graphicVPosSetByUser();

    public boolean set$Labeled$graphicVPosSetByUser(boolean value);

    public void invalidate$Labeled$graphicVPosSetByUser(int phase);

    public void onReplace$Labeled$graphicVPosSetByUser(boolean oldValue, boolean newValue);

    public boolean getMixin$Labeled$graphicVPosSetByUser();

    public boolean setMixin$Labeled$graphicVPosSetByUser(boolean value);

    public int getVOFF$Labeled$graphicVPosSetByUser();

    /**
     * Reports whether the style sheet may set the named property;
     * Labeled.impl_labeledCssSettable$impl allows only -fx-font, and only while fontSetByUser is
     * false.
     */
    public boolean impl_labeledCssSettable(String name);

    /**
     * Applies a style-sheet value; Labeled.impl_labeledCssSet$impl returns true only for a name it
     * handled.
     */
    public boolean impl_labeledCssSet(String name, Object value);
}
