/*
 * Parses one container entry into an FXD root element as a background task. The constructor keeps
 * the entry and parser; run() fetches the entry's container and name, then asks the container for
 * the root element. Each getter returns null until run() has reached the matching step. Any other
 * failure is printed with its stack trace to standard error and rethrown.
 */
package com.sun.javafx.tools.fxd;

import com.sun.javafx.tools.fxd.container.ContainerEntry;
import com.sun.javafx.tools.fxd.container.FXDContainer;
import com.sun.javafx.tools.fxd.container.doc.DocumentParser;

import javafx.async.RunnableFuture;

public final class ParseOnBackgroundTaskImpl implements RunnableFuture {
    private final ContainerEntry m_entry;
    private final DocumentParser m_parser;
    private FXDRootElement m_root = null;
    private FXDContainer m_container = null;
    private String m_entryName = null;

    public ParseOnBackgroundTaskImpl(ContainerEntry en, DocumentParser par) {
        m_entry = en;
        m_parser = par;
    }

    public void run() throws Exception {
        try {
            m_container = m_entry.getContainer();
            m_entryName = m_entry.getEntryName();
            m_root = m_container.getRoot(m_entryName, m_parser);

        } catch (CancelledException ce) {
            throw ce;
        } catch (Exception ex) {
            System.err.println("Error:" + ex);
            ex.printStackTrace();
            throw ex;
        }
    }

    public FXDContainer getContainer() {
        return m_container;
    }

    public String getEntryName() {
        return m_entryName;
    }

    public FXDRootElement getRootElement() {
        return m_root;
    }
}
