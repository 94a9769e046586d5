/*
 * Supplies UIDefaults whose getUIError hook silently ignores every message.
 */
package javax.swing.plaf.multi;

import javax.swing.UIDefaults;

class MultiUIDefaults extends UIDefaults {
    @Override // javax.swing.UIDefaults
    protected void getUIError(String msg) {
    }
}
