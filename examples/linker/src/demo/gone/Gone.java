package demo.gone;

/** Compiled for Plugin, then deleted by the example build. */
public class Gone {

    public static void hello() {
    }
}
