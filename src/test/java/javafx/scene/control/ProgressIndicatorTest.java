package javafx.scene.control;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.sun.javafx.scene.control.skin.ProgressIndicatorSkin;

import javafx.scene.paint.Paint;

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
}
