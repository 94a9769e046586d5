package demo.app;

/** Uses demo.gone.Gone, whose class file the example build deletes: the linker reports it missing. */
public class Plugin {

    public static void start() {
        demo.gone.Gone.hello();
    }
}
