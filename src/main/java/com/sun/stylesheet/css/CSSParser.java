/*
 * Parses CSS text by hand with one cursor, pos, over text. rules finds each '{', splits the
 * selector list on commas and builds selectors from whitespace and '>' splits. declarations then
 * reads each property up to ':' and hands the value to value and token, which advance pos and
 * build nested Value trees. Each reader stops before a terminator it does not own and leaves it
 * for its caller, and spaces and comments are skipped through skipSpace. Errors are
 * IllegalArgumentExceptions carrying the line pos has reached.
 */
package com.sun.stylesheet.css;

import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.stylesheet.CompoundSelector;
import com.sun.stylesheet.Selector$Mixin;
import com.sun.stylesheet.SimpleSelector;
import com.sun.stylesheet.Style;
import com.sun.stylesheet.Stylesheet;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads stylesheets as the controls write them:
 *
 * <pre>
 * .button, VBox#main > Region.box:hover { -fx-background-color: red, derive(#336699, 20%); -fx-spacing: 4px }
 * </pre>
 *
 * A selector is a type name or "*", style classes (".a.b"), an id ("#x") and pseudoclasses
 * (":hover"), joined by spaces (descendant) or "&gt;" (child). A value is numbers with units
 * (Size), #hex colors and names (kept as text for Type to convert or to look up), quoted text and
 * derive(color, percent), grouped by spaces and commas as Value describes. -fx-border-style values
 * become BorderStyleParams: solid, dashed, dotted or none, optionally followed by a line join, a
 * line cap, or inside/outside/centered. Comments are skipped; "inherit" and "null" stay names, as
 * StyleHelper expects.
 */
public class CSSParser {
    /**
     * For inline declarations this includes the '}' that parseInline appends.
     */
    private final String text;
    /**
     * Shared by all readers; each advances it past what it consumed.
     */
    private int pos;

    private CSSParser(String text) {
        this.text = text;
    }

    /** Parses the text of a stylesheet; url is only recorded. */
    public static Stylesheet parse(String css, String url) {
        // The sequence is filled first and then stored with a single Sequences.set, so styles
        // changes once per parse.
        Stylesheet stylesheet = new Stylesheet();
        stylesheet.set$url(url);
        ObjectArraySequence<Style> styles = new ObjectArraySequence<Style>(TypeInfo.getTypeInfo());
        new CSSParser(css).rules(stylesheet, styles);
        Sequences.set(stylesheet, Stylesheet.VOFF$styles, styles);
        return stylesheet;
    }

    public static Stylesheet parse(URL url) throws IOException {
        try (InputStream in = url.openStream()) {
            // Decodes the bytes as UTF-8 and records the URL's external form. The stream is closed
            // even when parsing throws.
            return parse(new String(in.readAllBytes(), StandardCharsets.UTF_8), url.toExternalForm());
        }
    }

    /**
     * The declarations of a node's style attribute ("-fx-opacity: 0.5; ..."), as styles whose
     * selector matches any node.
     */
    public static List<Style> parseInline(String declarations, Stylesheet stylesheet) {
        List<Style> styles = new ArrayList<Style>();
        // The appended '}' is the terminator declarations requires. Without it, "-fx-opacity: 0.5"
        // would end in "'}' expected".
        CSSParser parser = new CSSParser(declarations + "}");
        // An empty SimpleSelector with no name, class or id. stylesheet is stored in each style as
        // given, null included.
        parser.declarations(new SimpleSelector(), stylesheet, styles);
        return styles;
    }

    private void rules(Stylesheet stylesheet, ObjectArraySequence<Style> styles) {
        // skipSpace returns the cursor, so the loop ends once only spaces and comments remain.
        while (skipSpace() < text.length()) {
            int open = text.indexOf('{', pos);
            if (open < 0) {
                throw error("'{' expected");
            }
            List<Selector$Mixin> selectors = new ArrayList<Selector$Mixin>();
            // Java's split drops trailing empty strings, so "a, b," yields two selectors. An empty
            // part before or between commas reaches simpleSelector and fails with "selector
            // expected".
            for (String selector : text.substring(pos, open).split(",")) {
                selectors.add(selector(selector.trim()));
            }
            pos = open + 1;
            // For ".a, .b { x: 1 }" the block is read twice from start, once per selector, giving
            // the .a styles and then the .b styles. Each pass ends just past the same '}'.
            int start = pos;
            for (Selector$Mixin selector : selectors) {
                pos = start;
                List<Style> declared = new ArrayList<Style>();
                declarations(selector, stylesheet, declared);
                for (Style style : declared) {
                    styles.add(style);
                }
            }
        }
    }

    private Selector$Mixin selector(String s) {
        // Padding '>' lets "VBox>Region" split like "VBox > Region". Each later simple selector
        // records ">" if a '>' came before it and " " otherwise, so relationships has one entry
        // fewer than selectors.
        String[] parts = s.replace(">", " > ").trim().split("\\s+");
        List<SimpleSelector> simple = new ArrayList<SimpleSelector>();
        List<String> relationships = new ArrayList<String>();
        boolean child = false;
        for (String part : parts) {
            if (part.equals(">")) {
                child = true;
                continue;
            }
            if (!simple.isEmpty()) {
                relationships.add(child ? ">" : " ");
            }
            simple.add(simpleSelector(part));
            child = false;
        }
        // A lone simple selector is returned as itself instead of a one-element compound.
        if (simple.size() == 1) {
            return simple.get(0);
        }
        CompoundSelector compound = new CompoundSelector();
        ObjectArraySequence<SimpleSelector> selectors = new ObjectArraySequence<SimpleSelector>(TypeInfo.getTypeInfo());
        for (SimpleSelector selector : simple) {
            selectors.add(selector);
        }
        Sequences.set(compound, CompoundSelector.VOFF$selectors, selectors);
        Sequences.set(compound, CompoundSelector.VOFF$relationships, sequence(relationships));
        return compound;
    }

    private SimpleSelector simpleSelector(String s) {
        if (s.isEmpty()) {
            throw error("selector expected");
        }
        SimpleSelector selector = new SimpleSelector();
        List<String> pseudoclasses = new ArrayList<String>();
        StringBuilder classes = new StringBuilder();
        // The lookahead splits before each '.', '#' or ':' and keeps the marker.
        // "Region.box.big:hover" becomes Region, .box, .big and :hover, giving name Region,
        // styleClass "box big" and pseudoclass hover. A later id or bare name replaces an earlier
        // one.
        String[] pieces = s.split("(?=[.#:])");
        for (String piece : pieces) {
            if (piece.startsWith(".")) {
                classes.append(classes.length() > 0 ? " " : "").append(piece.substring(1));
            } else if (piece.startsWith("#")) {
                selector.set$id(piece.substring(1));
            } else if (piece.startsWith(":")) {
                pseudoclasses.add(piece.substring(1));
            } else {
                selector.set$name(piece);
            }
        }
        if (classes.length() > 0) {
            selector.set$styleClass(classes.toString());
        }
        // Set even when there are no pseudoclasses.
        Sequences.set(selector, SimpleSelector.VOFF$pseudoclasses, sequence(pseudoclasses));
        return selector;
    }

    private static ObjectArraySequence<String> sequence(List<String> strings) {
        ObjectArraySequence<String> seq = new ObjectArraySequence<String>(TypeInfo.String);
        for (String s : strings) {
            seq.add(s);
        }
        return seq;
    }

    /** Reads "property: value;" pairs up to and past the closing brace. */
    private void declarations(Selector$Mixin selector, Stylesheet stylesheet, List<Style> styles) {
        while (true) {
            skipSpace();
            if (pos >= text.length()) {
                throw error("'}' expected");
            }
            if (text.charAt(pos) == '}') {
                pos++;
                return;
            }
            if (text.charAt(pos) == ';') {
                pos++;
                continue;
            }
            // The property runs to the next ':' wherever it lies, and the value starts just after
            // it.
            int colon = text.indexOf(':', pos);
            if (colon < 0) {
                throw error("':' expected");
            }
            String property = text.substring(pos, colon).trim();
            pos = colon + 1;
            // Only an exact, trimmed -fx-border-style takes the border-style reading.
            Value value = value(property.equals("-fx-border-style"));
            Style style = new Style();
            style.set$selector(selector);
            style.set$property(property);
            style.set$cssValue(value);
            style.set$stylesheet(stylesheet);
            styles.add(style);
        }
    }

    /** A whole value up to ';' or '}': comma-separated items of space-separated tokens. */
    private Value value(boolean borderStyle) {
        List<List<Value>> items = new ArrayList<List<Value>>();
        List<Value> tokens = new ArrayList<Value>();
        items.add(tokens);
        while (true) {
            skipSpace();
            // Stops before ';', '}' or ')' without consuming it. declarations skips the ';' and
            // consumes the '}', and token consumes the ')'.
            if (pos >= text.length() || text.charAt(pos) == ';' || text.charAt(pos) == '}' || text.charAt(pos) == ')') {
                break;
            }
            if (text.charAt(pos) == ',') {
                pos++;
                tokens = new ArrayList<Value>();
                items.add(tokens);
                continue;
            }
            if (text.startsWith("!important", pos)) {
                pos += "!important".length();
                continue;
            }
            tokens.add(token());
        }
        // Each comma item becomes one leaf holding its BorderStyleParams, or null for none, so
        // "dashed, solid" gives two leaves.
        if (borderStyle) {
            Value result = new Value();
            ObjectArraySequence<Value> styles = new ObjectArraySequence<Value>(TypeInfo.getTypeInfo());
            for (List<Value> item : items) {
                styles.add(leaf(borderStyle(item)));
            }
            Sequences.set(result, Value.VOFF$values, styles);
            return result;
        }
        // Without commas, the value is the lone token ("4px") or a flat list ("1px 2px"), and an
        // empty value gives a Value with no entries. With commas, every item is a list, so "red,
        // blue" gives two one-element lists.
        if (items.size() == 1) {
            return group(tokens, false);
        }
        Value result = new Value();
        ObjectArraySequence<Value> groups = new ObjectArraySequence<Value>(TypeInfo.getTypeInfo());
        for (List<Value> item : items) {
            groups.add(group(item, true));
        }
        Sequences.set(result, Value.VOFF$values, groups);
        return result;
    }

    private static Value group(List<Value> tokens, boolean alwaysList) {
        if (tokens.size() == 1 && !alwaysList) {
            return tokens.get(0);
        }
        Value group = new Value();
        ObjectArraySequence<Value> values = new ObjectArraySequence<Value>(TypeInfo.getTypeInfo());
        for (Value token : tokens) {
            values.add(token);
        }
        Sequences.set(group, Value.VOFF$values, values);
        return group;
    }

    private static Value leaf(Object parsed) {
        Value value = new Value();
        value.set$parsed(parsed);
        return value;
    }

    /**
     * Quoted text runs to the next matching quote, with no escapes. A word ends at whitespace or
     * at any of , ; } ( ), and a '(' right after it makes the word a function call.
     */
    private Value token() {
        char c = text.charAt(pos);
        if (c == '"' || c == '\'') {
            int end = text.indexOf(c, pos + 1);
            if (end < 0) {
                throw error("unclosed string");
            }
            String s = text.substring(pos + 1, end);
            pos = end + 1;
            return leaf(s);
        }
        int start = pos;
        while (pos < text.length() && " \t\r\n,;}()".indexOf(text.charAt(pos)) < 0) {
            pos++;
        }
        String word = text.substring(start, pos);
        if (pos < text.length() && text.charAt(pos) == '(') {
            pos++;
            // Arguments are read as a whole value ending at ')', so "derive(#336699, 20%)" yields
            // two one-element lists.
            Value args = value(false);
            skipSpace();
            if (pos >= text.length() || text.charAt(pos) != ')') {
                throw error("')' expected");
            }
            pos++;
            if (word.equals("derive")) {
                // one entry per argument: derive(color, percent)
                Value derive = new Value();
                ObjectArraySequence<Value> arguments = new ObjectArraySequence<Value>(TypeInfo.getTypeInfo());
                for (int i = 0; i < args.size$values(); i++) {
                    Value arg = args.elem$values(i);
                    // Unwraps one-element lists, so derive gets the entries #336699 and the Size
                    // for 20%.
                    arguments.add(arg.size$values() == 1 ? arg.elem$values(0) : arg);
                }
                Sequences.set(derive, Value.VOFF$values, arguments);
                derive.set$derive(true);
                return derive;
            }
            if (word.equals("url")) {
                // Both url("a.png") and url(a.png) yield the text a.png.
                return leaf(String.valueOf(args.get$parsed()));
            }
            throw error("unknown function " + word);
        }
        if (word.isEmpty()) {
            throw error("value expected");
        }
        // "-2px" and ".5em" count as numbers; "-fx-x" and "#336699" stay words.
        if (Character.isDigit(c) || ((c == '-' || c == '+' || c == '.') && word.length() > 1
                && (Character.isDigit(word.charAt(1)) || word.charAt(1) == '.'))) {
            return leaf(size(word));
        }
        return leaf(word);
    }

    private Size size(String word) {
        int end = word.length();
        // Trailing characters that are neither digits nor '.' form the unit: "20%" gives 20 and
        // "%", and "1.5em" gives 1.5 and "em".
        while (end > 0 && !Character.isDigit(word.charAt(end - 1)) && word.charAt(end - 1) != '.') {
            end--;
        }
        String unit = word.substring(end).toLowerCase();
        SizeUnits units = SizeUnits.PX;
        for (SizeUnits u : SizeUnits.values()) {
            if (u.toString().equals(unit)) {
                units = u;
            }
        }
        // An empty unit means PX. A nonempty unit must equal the lowercase text of a SizeUnits
        // constant, or the parse fails.
        if (!unit.isEmpty() && !unit.equals(units.toString())) {
            throw error("unknown unit " + unit);
        }
        try {
            return Type.size(Float.parseFloat(word.substring(0, end)), units);
        } catch (NumberFormatException e) {
            throw error("bad number " + word);
        }
    }

    private BorderStyleParams borderStyle(List<Value> tokens) {
        BorderStyleParams params = new BorderStyleParams();
        for (Value token : tokens) {
            String word = String.valueOf(token.get$parsed()).toLowerCase();
            // dashed gives dash lengths 5 and 5, dotted gives 1 and 3. solid, like any
            // unrecognised word, leaves the defaults unchanged.
            float[] dashes = word.equals("dashed") ? new float[] { 5, 5 } : word.equals("dotted") ? new float[] { 1, 3 } : null;
            if (dashes != null) {
                ObjectArraySequence<Float> array = new ObjectArraySequence<Float>(TypeInfo.Float_2);
                for (float dash : dashes) {
                    array.add(dash);
                }
                Sequences.set(params, BorderStyleParams.VOFF$strokeDashArray, array);
            } else if (word.equals("inside") || word.equals("outside") || word.equals("centered")) {
                params.set$strokeType(com.sun.javafx.scene.shape.StrokeType.valueOf(word.toUpperCase()));
            } else if (word.equals("miter") || word.equals("bevel") || word.equals("round")) {
                // round is always taken as a line join, so only butt and square set the line cap.
                params.set$strokeLineJoin(javafx.scene.shape.StrokeLineJoin.valueOf(word.toUpperCase()));
            } else if (word.equals("butt") || word.equals("square")) {
                params.set$strokeLineCap(javafx.scene.shape.StrokeLineCap.valueOf(word.toUpperCase()));
            } else if (word.equals("none")) {
                // none discards the whole item, including words read before it.
                return null;
            }
        }
        return params;
    }

    private int skipSpace() {
        while (pos < text.length()) {
            if (Character.isWhitespace(text.charAt(pos))) {
                pos++;
            } else if (text.startsWith("/*", pos)) {
                int end = text.indexOf("*/", pos + 2);
                // An unclosed comment consumes the rest of the text.
                pos = end < 0 ? text.length() : end + 2;
            } else {
                break;
            }
        }
        return pos;
    }

    private IllegalArgumentException error(String message) {
        int line = 1;
        for (int i = 0; i < Math.min(pos, text.length()); i++) {
            if (text.charAt(i) == '\n') {
                line++;
            }
        }
        return new IllegalArgumentException("CSS line " + line + ": " + message);
    }
}
