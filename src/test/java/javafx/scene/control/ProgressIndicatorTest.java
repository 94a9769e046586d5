package javafx.scene.control;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sun.javafx.scene.control.skin.ProgressIndicatorSkin;
import com.sun.javafx.scene.layout.Region;

import javafx.animation.Timeline;
import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.paint.Paint;
import javafx.scene.shape.Arc;
import javafx.scene.text.Text;

import org.junit.Test;

public class ProgressIndicatorTest {
    private static ProgressIndicator indicator(boolean indeterminate, float progress) {
        ProgressIndicator indicator = new ProgressIndicator(true);
        indicator.initVars$();
        indicator.set$indeterminate(indeterminate);
        indicator.set$progress(progress);
        indicator.applyDefaults$();
        indicator.complete$();
        indicator.set$width(60.0F);
        indicator.set$height(60.0F);
        return indicator;
    }

    /** An indeterminate indicator shows a spinner, a determinate one its progress. */
    @Test
    public void showsSpinnerOrProgress() {
        assertNotNull(indicator(true, 0.0F).get$skin().get$node());
        assertNotNull(indicator(false, 0.5F).get$skin().get$node());
    }

    /** Each turn of the spinner moves the first segment colour to the end. */
    @Test
    public void shiftColorsRotates() {
        ProgressIndicatorSkin.IndeterminateSpinner spinner = new ProgressIndicatorSkin.IndeterminateSpinner();
        Paint first = spinner.elem$IndeterminateSpinner$segmentColors(0);
        Paint second = spinner.elem$IndeterminateSpinner$segmentColors(1);
        int size = spinner.size$IndeterminateSpinner$segmentColors();
        spinner.shiftColors();
        assertSame(second, spinner.elem$IndeterminateSpinner$segmentColors(0));
        assertSame(first, spinner.elem$IndeterminateSpinner$segmentColors(size - 1));
    }

    /** The percentage under the pie follows the progress, and at 1 it reads "Done". */
    @Test
    public void percentageFollowsProgressToDone() {
        ProgressIndicator indicator = indicator(false, 0.4F);
        Text text = (Text) CheckBoxTest.find(indicator, "text");
        assertEquals("40%", text.get$content());
        indicator.set$progress(1.0F);
        assertEquals("Done", text.get$content());
    }

    /** The pie runs clockwise from the top through the progress's share of a turn. */
    @Test
    public void pieCoversProgress() {
        ProgressIndicator indicator = indicator(false, 0.25F);
        Arc arc = (Arc) ((Region) CheckBoxTest.find(indicator, "progress")).get$shape();
        assertEquals(90.0F, arc.get$startAngle(), 0.0F);
        assertEquals(-90.0F, arc.get$length(), 0.0F);
    }

    /** The spinner shows one segment per path and turns while its timeline runs. */
    @Test
    public void spinnerTurns() {
        ProgressIndicator indicator = indicator(true, 0.0F);
        ProgressIndicatorSkin.IndeterminateSpinner spinner =
                (ProgressIndicatorSkin.IndeterminateSpinner) CheckBoxTest.find(indicator, "spinner");
        Group segments = (Group) spinner.elem$content(0);
        assertEquals(ProgressIndicatorSkin.get$paths().size(), segments.size$content());
        Timeline timeline = spinner.$IndeterminateSpinner$indeterminateTimeline;
        assertTrue(timeline.get$running());
        timeline.stop();
    }
}
