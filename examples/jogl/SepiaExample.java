// Example: applies the SepiaTone effect to an image on OpenGL, through JOGLRenderer and its
// JOGLSepiaTonePeer, and writes the result as PNG. Needs a display (Xvfb will do) and JOGL's natives.
//   java --add-exports java.desktop/sun.awt=ALL-UNNAMED -cp 'target/classes:target/lib/*' \
//        examples/jogl/SepiaExample.java examples/jogl/input.png target/sepia.png

import com.sun.javafx.geom.Rectangle;
import com.sun.scenario.effect.FilterContext;
import com.sun.scenario.effect.ImageData;
import com.sun.scenario.effect.SepiaTone;
import com.sun.scenario.effect.impl.EffectPeer;
import com.sun.scenario.effect.impl.Renderer;
import com.sun.scenario.effect.impl.j2d.J2DHeapImage;
import com.sun.scenario.effect.impl.j2d.jogl.JOGLRenderer;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

public class SepiaExample {
    public static void main(String[] args) throws Exception {
        BufferedImage in = ImageIO.read(new File(args[0]));
        FilterContext fctx = new FilterContext();
        Renderer r = Renderer.getRenderer(fctx);
        if (!(r instanceof JOGLRenderer)) {
            System.err.println("OpenGL is not available here (no display or no JOGL natives); got "
                    + r.getClass().getName());
            System.exit(1);
        }
        // The effect's input must be a TYPE_INT_ARGB_PRE heap image.
        J2DHeapImage src = (J2DHeapImage) r.createCompatibleImage(in.getWidth(), in.getHeight());
        Graphics2D g = src.getData().createGraphics();
        g.drawImage(in, 0, 0, null);
        g.dispose();
        Rectangle bounds = new Rectangle(in.getWidth(), in.getHeight());

        EffectPeer peer = r.getPeerInstance(fctx, "SepiaTone", 0);
        ImageData out = peer.filter(new SepiaTone(), bounds, new ImageData(fctx, src, bounds));

        ImageIO.write(((J2DHeapImage) out.getImage()).getData(), "png", new File(args[1]));
        System.out.println("sepia by " + peer.getClass().getSimpleName() + " written to " + args[1]);
    }
}
