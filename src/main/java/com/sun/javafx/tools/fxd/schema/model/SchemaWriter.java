/*
 * Writes a schema as indented text: items call write and the writeAttr forms, and raise and lower
 * the indent around nested blocks, as Property.serialize does.
 */
package com.sun.javafx.tools.fxd.schema.model;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/**
 * Writes a schema back as indented FXD-like text, one item a line (UTF-8).
 */
public class SchemaWriter {
    private static final String INDENT = "    ";
    private final OutputStream m_out;
    private int m_indent = 0;

    public SchemaWriter(OutputStream out) {
        m_out = out;
    }

    /**
     * Each line gets four spaces per indent level and a newline, then goes straight to the stream;
     * nothing here buffers or flushes.
     */
    public void write(String line) throws IOException {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < m_indent; i++) {
            sb.append(INDENT);
        }
        sb.append(line).append('\n');
        m_out.write(sb.toString().getBytes(StandardCharsets.UTF_8));
    }

    public void writeAttr(String name, String value) throws IOException {
        write(name + ": " + value);
    }

    public void writeAttr(String name, boolean value) throws IOException {
        writeAttr(name, String.valueOf(value));
    }

    /**
     * Writes the value as a quoted string.
     */
    public void writeStringAttr(String name, String value) throws IOException {
        // Backslashes are escaped first so the ones added for quotes and newlines are not doubled;
        // for example, the value a"b is written as "a\"b".
        writeAttr(name, "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n") + "\"");
    }

    public void increaseIndent() {
        m_indent++;
    }

    public void decreaseIndent() {
        m_indent--;
    }
}
