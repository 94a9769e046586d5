/*
 * Turns FXD text into a tree of elements in one pass, with a single cursor m_pos that every read
 * method moves forward. parse reads the root type name and hands it to readObject, which loops
 * over name/value pairs. For each value it calls readValue, which chooses by the first character
 * and recurses into nested objects, arrays and call arguments. Elements with a string id are
 * recorded as they are read, and references are stored with their offsets, so references are
 * resolved only after all text is read and may point forward. The cursor and the id and reference
 * tables are never reset, so each parse needs a fresh parser.
 */
package com.sun.javafx.tools.fxd.container.scene.fxd;

import com.sun.javafx.tools.fxd.FXDArrayElement;
import com.sun.javafx.tools.fxd.FXDExpression;
import com.sun.javafx.tools.fxd.FXDObjectElement;
import com.sun.javafx.tools.fxd.FXDReference;
import com.sun.javafx.tools.fxd.FXDRootElement;
import com.sun.javafx.tools.fxd.container.misc.FXDDuration;
import com.sun.javafx.tools.fxd.container.scene.fxd.lexer.ContentLexer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses FXD text into elements:
 * <pre>
 * FXD {                                  // an object: type name, then its attributes in braces
 *     content: [                         // an array; commas between items are optional
 *         Rectangle {
 *             id: "r"  x: 10  width: 2.5 // strings, numbers, true, false, null
 *             fill: Color.RED            // a static constant, or a call: Font.font("Serif", 12)
 *             meta:author: "me"          // prefix:name is metadata
 *         }
 *         Circle { fill: @r#fill }       // @id the element itself, @@id a copy, #prop a property
 *     ]
 *     time: 250ms                        // durations: ms, s, m, h
 * }
 * </pre>
 * <code>:</code> and <code>=</code> both separate a name from its value; <code>//</code> and
 * <code>/* *&#47;</code> are comments. The parser tells a {@link ContentLexer}, if it has one, of
 * every token it reads.
 */
public final class FXDParser {
    private final String m_content;
    /**
     * Optional listener, null when there is none; every callback is guarded by a null check.
     */
    private final ContentLexer m_lexer;
    /**
     * May equal the text length at the end, where peek returns '\0' instead of failing.
     */
    private int m_pos = 0;
    /**
     * A later element with the same string id replaces the earlier entry, so references resolve to
     * the last element read with that id.
     */
    private final Map<String, FXDObjectElement> m_ids = new HashMap<String, FXDObjectElement>();
    private final List<FXDReference> m_references = new ArrayList<FXDReference>();
    /**
     * Kept in step with m_references: the offset of each reference's first '@', so an unknown id
     * can be reported where the reference was written.
     */
    private final List<Integer> m_referencePositions = new ArrayList<Integer>();

    public FXDParser(String content) {
        this(content, null);
    }

    public FXDParser(String content, ContentLexer lexer) {
        m_content = content;
        m_lexer = lexer;
    }

    public String getContent() {
        return m_content;
    }

    /**
     * parsingStarted is sent before reading, and parsingFinished is reached only when no error was
     * thrown. Any non-space text after the root's closing brace is an error.
     */
    public FXDRootElement parse() throws FXDException, IOException {
        if (m_lexer != null) {
            m_lexer.parsingStarted(this);
        }
        skipSpace();
        // Kept so that a missing '}' names the line where the root began.
        int start = m_pos;
        String typeName = readName();
        FXDRootElement root = new FXDRootElement(typeName);
        readObject(root, start);
        skipSpace();
        if (m_pos < m_content.length()) {
            throw error("Unexpected text after the root element");
        }
        // Resolution waits until the whole text is read, so a reference may come before the
        // element it names.
        resolveReferences();
        if (m_lexer != null) {
            m_lexer.parsingFinished();
        }
        return root;
    }

    /**
     * Reads the attributes of an object whose type name has been read.
     */
    private void readObject(MutableFXDObjectElement element, int start) throws FXDException {
        skipSpace();
        expect('{');
        while (true) {
            skipSpace();
            // This check comes before the end test because peek returns '\0' at the end, which is
            // not '}'. The next test then reports the missing brace with the line where the object
            // began.
            if (peek() == '}') {
                operator('}');
                break;
            }
            if (m_pos >= m_content.length()) {
                throw error("Missing '}' of " + element.getTypeName() + " started at line " + lineOf(start));
            }
            // Saved for the lexer, which is told of the name only after the meta check.
            int nameStart = m_pos;
            String name = readIdentifier();
            String metaKey = null;
            skipSpace();
            int afterName = m_pos;
            // A ':' may start the value or a meta key, and isMetaName looks ahead without moving.
            // In `meta:author: "me"` the name is meta and the key is author. In `fill: Color.RED`
            // the text after Color is '.', not ':' or '=', so it stays a plain attribute.
            if (peek() == ':' && isMetaName()) {
                separator();
                skipSpace();
                metaKey = readIdentifier();
                skipSpace();
            } else {
                m_pos = afterName;
            }
            if (m_lexer != null) {
                // The last argument is true for a plain attribute and false for a meta name.
                m_lexer.attributeName(m_content, nameStart, metaKey == null);
            }
            // Both ':' and '=' are accepted as the separator.
            if (peek() != ':' && peek() != '=') {
                throw error("Expected ':' after " + name);
            }
            separator();
            skipSpace();
            int valueStart = m_pos;
            Object value = readValue();
            if (m_lexer != null) {
                m_lexer.attributeValue(m_content, valueStart, m_pos);
            }
            if (metaKey != null) {
                element.setMetaValue(metaKey, value);
            } else {
                element.setAttrValue(name, value);
                // Only string id values are indexed; an id with any other kind of value is stored
                // but cannot be referenced.
                if ("id".equals(name) && value instanceof String) {
                    m_ids.put((String) value, element);
                }
            }
            skipSpace();
            // A comma between attributes is optional and at most one is consumed. A second comma
            // is then read as a name and fails with "Expected a name".
            if (peek() == ',') {
                operator(',');
            }
        }
    }

    /**
     * After "name" and ':' a second identifier followed by ':' or '=' makes "name:key" a metadata
     * name. The position is left unchanged.
     */
    private boolean isMetaName() {
        // Restored in finally on every path: the true return, the false returns and a comment
        // error thrown by skipSpace.
        int save = m_pos;
        try {
            // Steps over the ':' that the caller has seen.
            m_pos++;
            skipSpace();
            if (!Character.isJavaIdentifierStart(peek())) {
                return false;
            }
            while (m_pos < m_content.length() && Character.isJavaIdentifierPart(peek())) {
                m_pos++;
            }
            skipSpace();
            return peek() == ':' || peek() == '=';
        } catch (FXDException e) {
            return false;
        } finally {
            m_pos = save;
        }
    }

    private Object readValue() throws FXDException {
        char ch = peek();
        // Kept so that an unknown bare name is reported at its first character.
        int start = m_pos;
        if (ch == '"' || ch == '\'') {
            return readString();
        } else if (ch == '[') {
            return readArray();
        } else if (ch == '@') {
            return readReference();
        } else if (ch == '-' || ch == '+' || ch == '.' || Character.isDigit(ch)) {
            return readNumber();
        } else if (Character.isJavaIdentifierStart(ch)) {
            // readName joins dotted parts. The split into class and member is at the last dot, so
            // "a.b.Color.RED" gives class "a.b.Color" and member "RED".
            String name = readName();
            // Spaces after a value are left for the caller. The cursor goes back here unless a '{'
            // or '(' follows.
            int afterName = m_pos;
            skipSpace();
            // A name followed by '{', even a dotted one, is a nested object whose type is that
            // name.
            if (peek() == '{') {
                MutableFXDObjectElement element = new MutableFXDObjectElement(name);
                readObject(element, start);
                return element;
            }
            int dot = name.lastIndexOf('.');
            if (dot < 0) {
                m_pos = afterName;
                if ("true".equals(name)) {
                    return Boolean.TRUE;
                } else if ("false".equals(name)) {
                    return Boolean.FALSE;
                } else if ("null".equals(name)) {
                    return FXDObjectElement.NULL_VALUE;
                }
                // Moves the cursor back so the error points at the start of the unknown word.
                m_pos = start;
                throw error("Unknown value " + name);
            }
            String className = name.substring(0, dot);
            String member = name.substring(dot + 1);
            // skipSpace has already run, so spaces between the name and '(' are allowed, as in
            // "Font.font (".
            if (peek() == '(') {
                operator('(');
                List<Object> args = new ArrayList<Object>();
                skipSpace();
                // Arguments are full values, so objects, arrays and nested calls may be passed,
                // and a trailing comma before ')' is accepted. A missing ')' at the end of the
                // text shows up as "Missing value", because peek gives '\0'.
                while (peek() != ')') {
                    args.add(readValue());
                    skipSpace();
                    if (peek() == ',') {
                        operator(',');
                        skipSpace();
                    } else if (peek() != ')') {
                        throw error("Expected ',' or ')'");
                    }
                }
                operator(')');
                return new FXDExpression.Function(className, member, args.toArray());
            }
            // Without parentheses the dotted name is a constant, with the cursor back before any
            // spaces that follow it.
            m_pos = afterName;
            return new FXDExpression.Enum(className, member);
        }
        // At the end of the text ch is '\0', so the message becomes "Missing value".
        throw error(m_pos < m_content.length() ? "Unexpected character '" + ch + "'" : "Missing value");
    }

    private FXDArrayElement readArray() throws FXDException {
        int start = m_pos;
        operator('[');
        FXDArrayElement array = new FXDArrayElement();
        while (true) {
            skipSpace();
            if (peek() == ']') {
                operator(']');
                return array;
            }
            // Checked after the ']' test for the same reason as in readObject: peek gives '\0' at
            // the end.
            if (m_pos >= m_content.length()) {
                throw error("Missing ']' of the array started at line " + lineOf(start));
            }
            array.add(readValue());
            skipSpace();
            // Commas between items are optional, and at most one is consumed per item.
            if (peek() == ',') {
                operator(',');
            }
        }
    }

    private FXDReference readReference() throws FXDException {
        int start = m_pos;
        // "@id" gives ELEM_REFERENCE and "@@id" gives ELEM_COPY_REFERENCE.
        operator('@');
        FXDReference.Type type = FXDReference.Type.ELEM_REFERENCE;
        if (peek() == '@') {
            operator('@');
            type = FXDReference.Type.ELEM_COPY_REFERENCE;
        }
        int idStart = m_pos;
        // The id runs over isIdChar characters and stops at '#', so "@r#fill" gives id "r" and
        // property "fill".
        while (m_pos < m_content.length() && isIdChar(m_content.charAt(m_pos))) {
            m_pos++;
        }
        if (m_pos == idStart) {
            throw error("Expected the id of the referenced element");
        }
        String id = m_content.substring(idStart, m_pos);
        String property = null;
        if (peek() == '#') {
            operator('#');
            property = readIdentifier();
        }
        FXDReference reference = new FXDReference(type, id, property);
        // Only recorded here; the element is filled in by resolveReferences once parsing is done.
        m_references.add(reference);
        m_referencePositions.add(start);
        return reference;
    }

    /**
     * Wider than a Java identifier, so ids containing '-', '.' or '$' can be referenced.
     */
    private static boolean isIdChar(char ch) {
        return Character.isLetterOrDigit(ch) || ch == '_' || ch == '-' || ch == '.' || ch == '$';
    }

    /**
     * Reads an optional sign, then digits with any '.', 'e' or 'E', then any letters after them as
     * a duration unit.
     */
    private Object readNumber() throws FXDException {
        int start = m_pos;
        if (peek() == '-' || peek() == '+') {
            m_pos++;
        }
        boolean decimal = false;
        while (m_pos < m_content.length()) {
            char ch = m_content.charAt(m_pos);
            // Any '.', 'e' or 'E' makes the number decimal. After e or E a following sign is taken
            // along, so "1.5e-3" is read as one token.
            if (ch == '.' || ch == 'e' || ch == 'E') {
                decimal = true;
                if (ch != '.' && (peekAt(m_pos + 1) == '-' || peekAt(m_pos + 1) == '+')) {
                    m_pos++;
                }
            } else if (!Character.isDigit(ch)) {
                break;
            }
            m_pos++;
        }
        String text = m_content.substring(start, m_pos);
        int unitStart = m_pos;
        // Letters directly after the digits form the unit, so "250ms" gives text "250" and unit
        // "ms".
        while (m_pos < m_content.length() && Character.isLetter(m_content.charAt(m_pos))) {
            m_pos++;
        }
        String unit = m_content.substring(unitStart, m_pos);
        try {
            // Durations are stored in milliseconds: "1.5s" becomes 1500 and "2m" becomes 120000.
            if (unit.length() > 0) {
                double value = Double.parseDouble(text);
                if ("ms".equals(unit)) {
                    return new FXDDuration(value);
                } else if ("s".equals(unit)) {
                    return new FXDDuration(value * 1000);
                } else if ("m".equals(unit)) {
                    return new FXDDuration(value * 60000);
                } else if ("h".equals(unit)) {
                    return new FXDDuration(value * 3600000);
                }
                // Moves the cursor back so the error points at the unit rather than the digits.
                m_pos = unitStart;
                throw error("Unknown duration unit " + unit);
            }
            if (decimal) {
                return Double.valueOf(text);
            }
            // Whole numbers are parsed as long and then narrowed where they fit. "10" gives an
            // Integer. 3000000000 casts to a different int, so it stays a Long.
            long value = Long.parseLong(text.startsWith("+") ? text.substring(1) : text);
            if (value == (int) value) {
                return Integer.valueOf((int) value);
            }
            return Long.valueOf(value);
        } catch (NumberFormatException e) {
            m_pos = start;
            throw error("Wrong number " + text);
        }
    }

    /**
     * Either quote character opens a string, and only the same character closes it, so the other
     * quote may appear inside unescaped.
     */
    private String readString() throws FXDException {
        int start = m_pos;
        char quote = m_content.charAt(m_pos++);
        StringBuilder sb = new StringBuilder();
        while (true) {
            if (m_pos >= m_content.length()) {
                // Moves the cursor back to the opening quote, so the error shows where the string
                // began.
                m_pos = start;
                throw error("Unterminated string");
            }
            char ch = m_content.charAt(m_pos++);
            if (ch == quote) {
                return sb.toString();
            }
            // A backslash that is the last character is kept as it is, and the missing closing
            // quote is reported on the next pass.
            if (ch == '\\' && m_pos < m_content.length()) {
                ch = m_content.charAt(m_pos++);
                // Only n, t, r and u are translated. Any other escaped character stands for
                // itself, so a backslash before a quote gives the quote.
                switch (ch) {
                    case 'n': ch = '\n'; break;
                    case 't': ch = '\t'; break;
                    case 'r': ch = '\r'; break;
                    case 'u':
                        if (m_pos + 4 <= m_content.length()) {
                            try {
                                ch = (char) Integer.parseInt(m_content.substring(m_pos, m_pos + 4), 16);
                                m_pos += 4;
                            } catch (NumberFormatException e) {
                                m_pos -= 2;
                                throw error("Wrong unicode escape");
                            }
                        }
                        break;
                    default: break;
                }
            }
            sb.append(ch);
        }
    }

    /**
     * Reads a type or constant name, identifiers joined by dots.
     */
    private String readName() throws FXDException {
        // A dot is joined only when an identifier start follows it, so "Font.font" is one name. A
        // dot followed by a digit, a space or the end of text ends the name.
        StringBuilder sb = new StringBuilder(readIdentifier());
        while (peek() == '.' && Character.isJavaIdentifierStart(peekAt(m_pos + 1))) {
            m_pos++;
            sb.append('.').append(readIdentifier());
        }
        return sb.toString();
    }

    /**
     * Reports every identifier to the lexer with its offset. The lookahead in isMetaName scans by
     * hand, so a meta key is reported only once, when it is actually read.
     */
    private String readIdentifier() throws FXDException {
        int start = m_pos;
        if (!Character.isJavaIdentifierStart(peek())) {
            throw error(m_pos < m_content.length() ? "Expected a name" : "Unexpected end of content");
        }
        while (m_pos < m_content.length() && Character.isJavaIdentifierPart(m_content.charAt(m_pos))) {
            m_pos++;
        }
        String ident = m_content.substring(start, m_pos);
        if (m_lexer != null) {
            m_lexer.identifier(ident, start);
        }
        return ident;
    }

    /**
     * Skips any mix of whitespace, line comments and block comments, and reports the span of each
     * comment to the lexer.
     */
    private void skipSpace() throws FXDException {
        while (m_pos < m_content.length()) {
            char ch = m_content.charAt(m_pos);
            if (Character.isWhitespace(ch)) {
                m_pos++;
            } else if (ch == '/' && peekAt(m_pos + 1) == '/') {
                int start = m_pos;
                // A line comment runs up to the newline, which the whitespace branch then skips;
                // at the end of the text it ends there.
                while (m_pos < m_content.length() && m_content.charAt(m_pos) != '\n') {
                    m_pos++;
                }
                if (m_lexer != null) {
                    m_lexer.lineComment(start, m_pos);
                }
            } else if (ch == '/' && peekAt(m_pos + 1) == '*') {
                int start = m_pos;
                int end = m_content.indexOf("*/", m_pos + 2);
                if (end < 0) {
                    throw error("Unterminated comment");
                }
                m_pos = end + 2;
                if (m_lexer != null) {
                    m_lexer.comment(start, m_pos);
                }
            } else {
                break;
            }
        }
    }

    private void expect(char ch) throws FXDException {
        if (peek() != ch) {
            throw error(m_pos < m_content.length() ? "Expected '" + ch + "'" : "Unexpected end of content");
        }
        operator(ch);
    }

    /**
     * Every one-character token goes through here, so the lexer sees it at its offset before the
     * cursor moves.
     */
    private void operator(char ch) throws FXDException {
        if (m_lexer != null) {
            m_lexer.operator(ch, m_pos);
        }
        m_pos++;
    }

    /**
     * The caller has already checked that ':' or '=' is at the cursor; the lexer gets that
     * character as it stands.
     */
    private void separator() throws FXDException {
        if (m_lexer != null) {
            m_lexer.separator(m_content.charAt(m_pos), m_pos);
        }
        m_pos++;
    }

    private char peek() {
        return peekAt(m_pos);
    }

    /**
     * Returning '\0' past the end lets callers compare characters without checking bounds.
     */
    private char peekAt(int pos) {
        return pos < m_content.length() ? m_content.charAt(pos) : '\0';
    }

    /**
     * Points every reference at its element; element references get the shared reference id.
     */
    private void resolveReferences() throws FXDException {
        // Reference ids are handed out as 0, 1, 2, … in the order plain references appear. An
        // element gets a number only while its reference id is -1. Copy references never number
        // their element.
        int refID = 0;
        for (int i = 0; i < m_references.size(); i++) {
            FXDReference reference = m_references.get(i);
            FXDObjectElement element = m_ids.get(reference.getID());
            if (element == null) {
                // Moves the cursor to the '@' of the bad reference, so the error carries its line
                // and column.
                m_pos = m_referencePositions.get(i);
                throw error("Unknown element id " + reference.getID());
            }
            reference.setReferencedElement(element);
            // The cast holds because m_ids only receives elements passed to readObject, which are
            // all MutableFXDObjectElement, the root included.
            if (reference.getType() == FXDReference.Type.ELEM_REFERENCE && element.getReferenceID() == -1) {
                ((MutableFXDObjectElement) element).setReferenceID(refID++);
            }
        }
    }

    private int lineOf(int pos) {
        int line = 1;
        for (int i = 0; i < pos && i < m_content.length(); i++) {
            if (m_content.charAt(i) == '\n') {
                line++;
            }
        }
        return line;
    }

    private FXDException error(String message) {
        int pos = Math.min(m_pos, m_content.length());
        int lineStart = m_content.lastIndexOf('\n', pos - 1) + 1;
        return new FXDException(message, pos, lineOf(pos), pos - lineStart + 1);
    }
}
