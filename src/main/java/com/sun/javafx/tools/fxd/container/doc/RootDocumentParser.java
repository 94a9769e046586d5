/*
 * Reads an entry's whole stream into memory, decodes it as UTF-8 and runs FXDParser on the text
 * with a lexer hook that follows the tokens. Cancellation is checked after every chunk read and at
 * each '{' the parser meets, and progress is reported only at the root level. When the context has
 * a delayed-value pool, the finished tree is walked and each mutable object element is handed to
 * the pool.
 */
package com.sun.javafx.tools.fxd.container.doc;

import com.sun.javafx.tools.fxd.CancelledException;
import com.sun.javafx.tools.fxd.FXDArrayElement;
import com.sun.javafx.tools.fxd.FXDObjectElement;
import com.sun.javafx.tools.fxd.FXDRootElement;
import com.sun.javafx.tools.fxd.container.Context;
import com.sun.javafx.tools.fxd.container.FXDContainer;
import com.sun.javafx.tools.fxd.container.misc.ProgressHandler;
import com.sun.javafx.tools.fxd.container.scene.fxd.FXDException;
import com.sun.javafx.tools.fxd.container.scene.fxd.FXDParser;
import com.sun.javafx.tools.fxd.container.scene.fxd.MutableFXDObjectElement;
import com.sun.javafx.tools.fxd.container.scene.fxd.lexer.ContentLexer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;

/**
 * Parses the FXD documents of a load (UTF-8 text). It checks for cancellation as it reads, reports
 * the parsing of the outermost document as a progress phase, and hands the parsed elements to the
 * post-processors of the load's pool.
 */
public class RootDocumentParser implements DocumentParser {
    private final Context m_context;
    private final ProgressHandler m_progress;

    public RootDocumentParser(Context context, ProgressHandler progress) {
        m_context = context;
        m_progress = progress;
    }

    public FXDRootElement parse(FXDContainer container, String entryName, InputStream in) throws IOException, FXDException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        // read() returns -1 at the end of the stream, which ends the loop; cancellation is checked
        // after each chunk of up to 8192 bytes, so a cancelled load stops before the full text is
        // buffered.
        while ((read = in.read(buffer)) > 0) {
            checkCancelled();
            bos.write(buffer, 0, read);
        }
        // Only the outermost document of a load, and only when a progress handler was given,
        // drives the progress phases; nested documents parse without reporting.
        final boolean report = m_progress != null && m_context.isRootLevel();
        FXDRootElement root = new FXDParser(bos.toString(StandardCharsets.UTF_8.name()), new ProgressLexer(report)).parse();
        if (m_context.getPool() != null) {
            postProcess(container, root);
        }
        return root;
    }

    private void checkCancelled() {
        if (m_context.isCancelled()) {
            // CancelledException must be unchecked, because parse declares only IOException and
            // FXDException; it ends parse without a result.
            throw new CancelledException();
        }
    }

    /**
     * Depth first: an element's attribute values are processed before the element itself goes to
     * the pool, and values that are neither arrays nor mutable object elements are skipped.
     */
    private void postProcess(FXDContainer container, Object value) {
        if (value instanceof FXDArrayElement) {
            FXDArrayElement array = (FXDArrayElement) value;
            for (int i = 0; i < array.getLength(); i++) {
                postProcess(container, array.elementAt(i));
            }
        } else if (value instanceof MutableFXDObjectElement) {
            FXDObjectElement element = (FXDObjectElement) value;
            Enumeration names = element.getAttrNames();
            while (names.hasMoreElements()) {
                postProcess(container, element.getAttrValue((String) names.nextElement()));
            }
            m_context.getPool().processElement(container, (MutableFXDObjectElement) value);
        }
    }

    /**
     * Follows the parser through the text to check for cancellation and report progress.
     */
    private final class ProgressLexer implements ContentLexer {
        private final boolean m_report;

        ProgressLexer(boolean report) {
            m_report = report;
        }

        public void parsingStarted(FXDParser parser) {
            if (m_report) {
                // The phase has as many steps as the text has characters, so the position passed
                // to stepDone marks how far parsing has got.
                m_progress.nextPhase(parser.getContent().length());
            }
        }

        public void parsingFinished() {
            if (m_report) {
                m_progress.phaseDone();
            }
        }

        public void identifier(String ident, int pos) {
        }

        public void separator(char ch, int pos) {
        }

        public void operator(char ch, int pos) {
            // Each opening brace is a point where a cancelled load is stopped and progress is
            // advanced to the brace's position.
            if (ch == '{') {
                checkCancelled();
                if (m_report) {
                    m_progress.stepDone(pos);
                }
            }
        }

        public void attributeName(String content, int start, boolean single) {
        }

        public void attributeValue(String content, int start, int end) {
        }

        public void comment(int start, int end) {
        }

        public void lineComment(int start, int end) {
        }
    }
}
