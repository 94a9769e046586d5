/*
 * An immutable pair of a container and the name of one entry in it, built only through create()
 * and printed as container!name.
 */
package com.sun.javafx.tools.fxd.container;

/**
 * One entry, the FXD document to load, of a container.
 */
public final class ContainerEntry {
    private final FXDContainer m_container;
    private final String m_entryName;

    private ContainerEntry(FXDContainer container, String entryName) {
        m_container = container;
        m_entryName = entryName;
    }

    public static ContainerEntry create(FXDContainer container, String entryName) {
        return new ContainerEntry(container, entryName);
    }

    public FXDContainer getContainer() {
        return m_container;
    }

    public String getEntryName() {
        return m_entryName;
    }

    @Override
    public String toString() {
        // For a folder container at /a and an entry named b.fxd, this gives /a!b.fxd.
        return m_container + "!" + m_entryName;
    }
}
