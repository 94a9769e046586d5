package com.sun.javafx.tools.fxd.container.scene.fxd;

/**
 * An error in FXD content, with the place where it was found.
 */
public class FXDException extends Exception {
    private final int m_position;
    private final int m_line;
    private final int m_column;

    /**
     * @param position offset of the error in the content
     * @param line line of the error, counted from 1
     * @param column column of the error, counted from 1
     */
    public FXDException(String message, int position, int line, int column) {
        super(message + " at line " + line + ", column " + column);
        m_position = position;
        m_line = line;
        m_column = column;
    }

    public int getPosition() {
        return m_position;
    }

    public int getLine() {
        return m_line;
    }

    public int getColumn() {
        return m_column;
    }
}
