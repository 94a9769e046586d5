/*
 * Builds a greeting for each of two names through Names.greet, then prints the greetings with the
 * list size, a boxed number, an enum constant and the class name.
 */
package demo.app;

import demo.util.Names;

import java.util.ArrayList;
import java.util.List;

/** Input of the linker example: compiled with --release 8, then rewritten by the linker. */
public class Main {

    enum Color { RED, GREEN }

    public static void main(String[] args) {
        List<String> names = new ArrayList<String>();
        names.add("linker");
        names.add("ant");
        StringBuilder sb = new StringBuilder();
        for (String n : names) {
            sb.append(Names.greet(n)).append(' ');
        }
        Number count = Integer.valueOf(names.size());
        Integer answer = 42;
        // This only runs with assertions enabled, and 42 passes.
        assert answer > 0;
        System.out.println(sb.toString() + count.intValue() + " " + answer + " " + Color.GREEN + " "
                + Main.class.getName());
    }
}
