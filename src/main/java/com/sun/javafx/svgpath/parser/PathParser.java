/*
 * Reads SVG path data and turns it into segments on an AWT path. parse buffers all of the reader's
 * text, then parseInto walks it with the cursor pos, which number, flag and skipSeparators move
 * forward as they consume characters. parseInto carries the current point, the subpath start, the
 * last control point and the last command letter from segment to segment, so relative coordinates,
 * H, V, S, T and Z can be resolved. Arcs go through arcTo, which finds the ellipse centre and
 * appends a rotated Arc2D. Malformed data raises ParseException with the offset into the text.
 */
package com.sun.javafx.svgpath.parser;

import java.awt.geom.AffineTransform;
import java.awt.geom.Arc2D;
import java.awt.geom.Path2D;
import java.awt.geom.Point2D;
import java.io.IOException;
import java.io.Reader;
import java.text.ParseException;

/**
 * Reads SVG path data (the d attribute: M, L, H, V, C, S, Q, T, A and Z, absolute in upper case,
 * relative in lower case, a command repeated by giving more numbers) into an AWT path.
 */
class PathParser {
    private final String data;
    /**
     * Index of the next unread character of data; it only ever moves forward.
     */
    private int pos;

    private PathParser(String data) {
        this.data = data;
    }

    /**
     * The whole text is buffered before parsing, 1024 characters per read, so nothing is added to
     * path until the reader is exhausted, and a failing read throws before any segment is made.
     */
    static void parse(Reader reader, Path2D path) throws IOException, ParseException {
        StringBuilder text = new StringBuilder();
        char[] buffer = new char[1024];
        for (int n; (n = reader.read(buffer)) > 0;) {
            text.append(buffer, 0, n);
        }
        new PathParser(text.toString()).parseInto(path);
    }

    private void parseInto(Path2D path) throws ParseException {
        float x = 0, y = 0;          // current point
        float startX = 0, startY = 0; // start of the subpath
        // Second control point of the last C or S, or the control point of the last Q or T; S and
        // T reflect it only when last shows the previous segment was of the same kind.
        float ctrlX = 0, ctrlY = 0;   // last control point, for S and T
        // Starts as a space so that a leading S or T finds no previous curve and uses the current
        // point as its first control point.
        char last = ' ';
        char command = ' ';
        skipSeparators();
        while (pos < data.length()) {
            char c = data.charAt(pos);
            // A number where a letter could be repeats the previous command, so "L 1 2 3 4" draws
            // two lines.
            if (Character.isLetter(c)) {
                command = c;
                pos++;
            } else if (command == ' ' || command == 'Z' || command == 'z') {
                throw new ParseException("path data must start with a command: " + data, pos);
            } else if (command == 'M') {
                command = 'L';
            } else if (command == 'm') {
                command = 'l';
            }
            boolean rel = Character.isLowerCase(command);
            // Every coordinate of a relative segment is offset by the point where that segment
            // starts: at (10,10), "c 1 0 2 0 3 0" has controls (11,10) and (12,10) and ends at
            // (13,10).
            float ox = rel ? x : 0, oy = rel ? y : 0;
            switch (Character.toUpperCase(command)) {
                case 'M':
                    x = ox + number();
                    y = oy + number();
                    path.moveTo(x, y);
                    startX = x;
                    startY = y;
                    break;
                case 'L':
                    x = ox + number();
                    y = oy + number();
                    path.lineTo(x, y);
                    break;
                case 'H':
                    x = ox + number();
                    path.lineTo(x, y);
                    break;
                case 'V':
                    y = oy + number();
                    path.lineTo(x, y);
                    break;
                case 'C': {
                    float x1 = ox + number(), y1 = oy + number();
                    ctrlX = ox + number();
                    ctrlY = oy + number();
                    x = ox + number();
                    y = oy + number();
                    path.curveTo(x1, y1, ctrlX, ctrlY, x, y);
                    break;
                }
                case 'S': {
                    // Reflects the previous second control point about the current point: a C that
                    // ends at (10,0) with control (8,2) gives (12,-2).
                    boolean cubic = "CcSs".indexOf(last) >= 0;
                    float x1 = cubic ? 2 * x - ctrlX : x, y1 = cubic ? 2 * y - ctrlY : y;
                    ctrlX = ox + number();
                    ctrlY = oy + number();
                    x = ox + number();
                    y = oy + number();
                    path.curveTo(x1, y1, ctrlX, ctrlY, x, y);
                    break;
                }
                case 'Q':
                    ctrlX = ox + number();
                    ctrlY = oy + number();
                    x = ox + number();
                    y = oy + number();
                    path.quadTo(ctrlX, ctrlY, x, y);
                    break;
                case 'T': {
                    // The reflected point is stored back into ctrlX and ctrlY, so each T in a
                    // chain reflects the point derived for the one before it.
                    boolean quad = "QqTt".indexOf(last) >= 0;
                    ctrlX = quad ? 2 * x - ctrlX : x;
                    ctrlY = quad ? 2 * y - ctrlY : y;
                    x = ox + number();
                    y = oy + number();
                    path.quadTo(ctrlX, ctrlY, x, y);
                    break;
                }
                case 'A': {
                    // Radii and rotation are never offset; only the end point is relative.
                    float rx = number(), ry = number(), angle = number();
                    // Flags may run together with no separator: "A 5 5 0 115,5" sets both flags
                    // and ends at (5,5).
                    boolean largeArc = flag(), sweep = flag();
                    float x2 = ox + number(), y2 = oy + number();
                    arcTo(path, x, y, rx, ry, angle, largeArc, sweep, x2, y2);
                    x = x2;
                    y = y2;
                    break;
                }
                case 'Z':
                    path.closePath();
                    // The current point returns to the subpath start, so a relative command after
                    // Z counts from there.
                    x = startX;
                    y = startY;
                    break;
                default:
                    throw new ParseException("unknown path command " + command, pos - 1);
            }
            // The letter is stored as given, which is why the strings tested by S and T hold both
            // cases.
            last = command;
            // Skipping here lets trailing whitespace or commas end the loop instead of reaching
            // the command check.
            skipSeparators();
        }
    }

    /**
     * An elliptical arc from (x1, y1) to (x2, y2), by the SVG rules: radii too small are scaled up,
     * zero radii give a line.
     */
    private static void arcTo(Path2D path, float x1, float y1, float rx, float ry, float angle,
            boolean largeArc, boolean sweep, float x2, float y2) {
        // Identical end points draw nothing, and the current point stays where it was.
        if (x1 == x2 && y1 == y2) {
            return;
        }
        rx = Math.abs(rx);
        ry = Math.abs(ry);
        // A zero radius gives a straight line to the end point.
        if (rx == 0 || ry == 0) {
            path.lineTo(x2, y2);
            return;
        }
        double phi = Math.toRadians(angle % 360);
        double cos = Math.cos(phi), sin = Math.sin(phi);
        double dx = (x1 - x2) / 2.0, dy = (y1 - y2) / 2.0;
        // Half the chord, rotated by -phi into the ellipse's own axes.
        double px = cos * dx + sin * dy, py = -sin * dx + cos * dy;
        // Above 1 the radii cannot reach both points; scaling each by sqrt(lambda) makes lambda
        // exactly 1 and puts the centre on the chord midpoint. From (0,0) to (10,0) with radii 1
        // and no rotation: px = -5, py = 0, lambda = 25, so both radii become 5 and the arc is a
        // half circle.
        double lambda = (px * px) / (rx * rx) + (py * py) / (ry * ry);
        if (lambda > 1) {
            rx *= Math.sqrt(lambda);
            ry *= Math.sqrt(lambda);
        }
        // den is zero only when px and py are both zero, which needs equal end points, already
        // returned above; max(0, ...) keeps rounding after scaling from giving a negative root,
        // and the sign picks which of the two possible centres is used.
        double num = rx * rx * ry * ry - rx * rx * py * py - ry * ry * px * px;
        double den = rx * rx * py * py + ry * ry * px * px;
        double coef = Math.sqrt(Math.max(0, num / den)) * (largeArc == sweep ? -1 : 1);
        double cxp = coef * rx * py / ry, cyp = -coef * ry * px / rx;
        // Rotates the centre back by phi and moves it from the chord midpoint into path
        // coordinates.
        double cx = cos * cxp - sin * cyp + (x1 + x2) / 2.0;
        double cy = sin * cxp + cos * cyp + (y1 + y2) / 2.0;
        // Angles of the start and end points as seen from the centre, with the radii divided out.
        double start = Math.toDegrees(Math.atan2((py - cyp) / ry, (px - cxp) / rx));
        double end = Math.toDegrees(Math.atan2((-py - cyp) / ry, (-px - cxp) / rx));
        double extent = end - start;
        // The extent becomes positive when sweep is set and negative otherwise, and stays within
        // (-360, 360).
        if (sweep && extent < 0) {
            extent += 360;
        } else if (!sweep && extent > 0) {
            extent -= 360;
        }
        // Arc2D angles run counter-clockwise with y up, SVG's clockwise with y down.
        Arc2D arc = new Arc2D.Double(cx - rx, cy - ry, 2 * rx, 2 * ry, -start, -extent, Arc2D.OPEN);
        // connect is true, so the arc's opening move becomes a line from the current point instead
        // of starting a new subpath.
        path.append(AffineTransform.getRotateInstance(phi, cx, cy).createTransformedShape(arc), true);
        Point2D current = path.getCurrentPoint();
        // Rounding can leave the arc's end slightly off (x2, y2); the closing line makes the path
        // end exactly where parseInto puts the current point.
        if (current == null || current.getX() != x2 || current.getY() != y2) {
            path.lineTo(x2, y2);
        }
    }

    /**
     * Any run of whitespace and commas counts as one separator, so "1,,2" reads as 1 and 2.
     */
    private void skipSeparators() {
        while (pos < data.length() && (Character.isWhitespace(data.charAt(pos)) || data.charAt(pos) == ',')) {
            pos++;
        }
    }

    /**
     * Exactly one character, 0 or 1, is taken, and nothing has to follow it.
     */
    private boolean flag() throws ParseException {
        skipSeparators();
        if (pos < data.length() && (data.charAt(pos) == '0' || data.charAt(pos) == '1')) {
            return data.charAt(pos++) == '1';
        }
        throw new ParseException("arc flag expected at " + pos + ": " + data, pos);
    }

    /**
     * Scanning stops at the first character that cannot continue the number, so "10-5" gives 10
     * then -5, and "1.5.5" gives 1.5 then .5. An e counts only once something, even a lone sign,
     * has been scanned. A letter, or the end of data, where a number is needed leaves an empty
     * substring, which Float.parseFloat rejects, so it surfaces as ParseException at begin.
     */
    private float number() throws ParseException {
        skipSeparators();
        int begin = pos;
        if (pos < data.length() && (data.charAt(pos) == '-' || data.charAt(pos) == '+')) {
            pos++;
        }
        boolean dot = false;
        while (pos < data.length()) {
            char c = data.charAt(pos);
            if (Character.isDigit(c)) {
                pos++;
            } else if (c == '.' && !dot) {
                dot = true;
                pos++;
            } else if ((c == 'e' || c == 'E') && pos > begin) {
                pos++;
                if (pos < data.length() && (data.charAt(pos) == '-' || data.charAt(pos) == '+')) {
                    pos++;
                }
            } else {
                break;
            }
        }
        try {
            return Float.parseFloat(data.substring(begin, pos));
        } catch (NumberFormatException e) {
            throw new ParseException("number expected at " + begin + ": " + data, begin);
        }
    }
}
