package com.sun.stylesheet;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * A parsed CSS value that can be written to and read back from a binary stylesheet. Strings are
 * not written inline: writeBinary adds them to the StringStore and writes their index, and
 * readBinary looks the index up in the string table read before the values.
 */
public abstract class CssSerializable {
    public abstract void writeBinary(DataOutputStream stream, StringStore store);

    public abstract Object readBinary(DataInputStream stream, String[] strings);
}
