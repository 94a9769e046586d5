package demo.util;

/** A class in the package the example renames to demo.shared. */
public class Names {

    public static String greet(String name) {
        return new StringBuilder("hello ").append(name).toString();
    }
}
