package hello;

import com.sun.javafx.runtime.sequence.Sequence;

/**
 * A small application for the packager example: a class with the run function a compiled script
 * has, which the runtime's Main calls.
 */
public class Hello {

    public static Object javafx$run$(Sequence<? extends String> args) {
        System.out.println(new StringBuilder("Hello from a packaged application"));
        return null;
    }
}
