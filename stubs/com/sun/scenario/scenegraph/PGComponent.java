// Stand-in for the Scenario renderer's peer interface of a node hosting a Swing component (com.sun.scenario.scenegraph).
package com.sun.scenario.scenegraph;

import com.sun.javafx.sg.PGNode;

public interface PGComponent extends PGNode {
}
