/*
 * Checks the string a label's skin actually shows: cut with "..." when the label is too narrow,
 * and whole at a wide width or at the label's own preferred width. It also checks that the
 * clipping utility with CLIP cuts without adding an ellipsis. The helpers build a label at a given
 * width and read its skin's text node.
 */
package javafx.scene.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.sun.javafx.scene.control.skin.LabelSkin;
import com.sun.javafx.scene.control.skin.Utils;

import javafx.scene.text.Font;
import javafx.scene.text.Text;

import org.junit.Test;

public class LabelTest {
    /**
     * Staged build as for the other controls, then a width from the caller and a fixed height of
     * 20.
     */
    private static Label label(String text, float width) {
        Label label = new Label(true);
        label.initVars$();
        label.set$text(text);
        label.applyDefaults$();
        label.complete$();
        label.set$width(width);
        label.set$height(20.0F);
        return label;
    }

    /**
     * The skin's Text node holds the string as shown, after any cutting, not the label's own text.
     */
    private static Text shownText(Label label) {
        return ((LabelSkin) label.get$skin().get$node()).get$text();
    }

    /** A label too narrow for its text shows it cut off with "...". */
    @Test
    public void narrowLabelEndsWithEllipsis() {
        Label label = label("A rather long label text", 60.0F);
        String shown = shownText(label).get$content();
        assertTrue(shown, shown.endsWith("..."));
        assertTrue(shown, shown.length() < "A rather long label text".length());
    }

    @Test
    public void wideLabelShowsWholeText() {
        assertEquals("Short", shownText(label("Short", 400.0F)).get$content());
    }

    /** A label at its preferred width shows its text whole, one that ends in a space too. */
    @Test
    public void labelAtPreferredWidthIsNotCut() {
        for (String text : new String[] {"Entered: ", "Type, then press Enter"}) {
            // Built at width 0 and then widened to the preferred width, so the shown text has to
            // be worked out again for the new width.
            Label label = label(text, 0.0F);
            label.set$width(label.getPrefWidth(-1.0F));
            assertEquals(text, shownText(label).get$content());
        }
    }

    @Test
    public void clipCutsWithoutEllipsis() {
        Font font = Font.get$DEFAULT();
        // With CLIP over 30 units, the result must be a strict prefix of the 16 letters, with
        // nothing appended.
        String clipped = Utils.computeClippedText(font, "abcdefghijklmnop", 30.0F, OverrunStyle.CLIP);
        assertTrue(clipped, "abcdefghijklmnop".startsWith(clipped) && clipped.length() < 16);
    }
}
