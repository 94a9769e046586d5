/*
 * Resolves path queries over trees of FXObject instances for the generic PathResolver. Children of
 * an object are found through its class reflector: each non-static, non-leaf property holding an
 * FXObject, or a Sequence of them, is passed to the visitor. IDs come from a Node's id property
 * or, for other objects, from an optional map. A match becomes an FXReferenced, which reads or
 * binds a named property through Creator, or yields the object itself.
 */
package com.sun.javafx.tools.fxd.loader;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.tools.fxd.container.doc.PathResolver;
import com.sun.javafx.tools.fxd.loader.FXClassReflector.FXProperty;
import com.sun.javafx.tools.fxd.reflector.javafx.scene.NodeReflector;

import java.util.Map;

import javafx.scene.Node;

public final class FXPathResolver extends PathResolver {

    /**
     * Looked up once by name among Node's declared properties; stays null if no "id" entry exists.
     */
    private final static FXProperty PROP_ID;


    static {
        FXProperty propId = null;
        for(FXProperty prop : NodeReflector.DECLARED_PROPERTIES ) {
            if("id".equals(prop.name)) {
                propId = prop;
                break;
            }
        }
        PROP_ID = propId;
    }
    /**
     * Maps non-Node objects to their ids; null when built with the query-only constructor, and
     * then only Nodes have ids.
     */
    private final Map m_ids;

    public FXPathResolver(String query) {
        this(query, null);
    }

    public FXPathResolver(String query, Map someIds) {
        super(query, 0);
        m_ids = someIds;
    }

    public static final class FXReferenced extends PathResolver.Referenced {

        private final FXObject m_fxObject;
        private final String m_path;

        public FXReferenced(String path, FXObject element, String property) {
            super(property);
            m_path = path;
            m_fxObject = element;
        }

        /**
         * A property reference reads the named property through Creator; otherwise the referenced
         * object itself is the value.
         */
        public Object getValue() {
            if( isPropertyReference() ) {
                return Creator.INSTANCE.getPropertyValue(m_fxObject, m_propName);
            } else {
                return getObject();
            }
        }

        /**
         * Only property references can be bound; a query that matched a whole object throws,
         * naming the query path.
         */
        public Pointer.BoundPointer bindProperty(Pointer target) {
            if( isPropertyReference() ) {
                return Creator.INSTANCE.bindProperty(m_fxObject, m_propName, target);
            } else {
                throw new IllegalArgumentException("The query '"+m_path+"' matches object, rather than a single property.");
            }
        }

        @Override
        public FXObject getObject() {
            return m_fxObject;
        }

        public String toString() {
            return String.format("Referenced[ elem=%s property=%s]", m_fxObject, m_propName);
        }

    } // ::class FXReferenced

    @Override
    protected Object visitChildren(Object parent, ResolveVisitor visitor, Object data) throws Exception {
        FXObject fxObject = (FXObject)parent;
        FXClassReflector reflector = null;
        try {
            reflector = Creator.INSTANCE.getReflector(fxObject);
        } catch( Exception e ) {
            return null;
        }
        if( reflector == null  ) {
            return null;
        }

        FXProperty[][] domains = reflector.getProperties();
        if (domains != null) {
            for (FXProperty[] property : domains) {
                for (FXProperty attrProperty : property) {
                    // Static properties and leaf types cannot hold child objects, so their values
                    // are not read.
                    if ((attrProperty.modifiers & FXClassReflector.STATIC) != 0 || attrProperty.isPrimitive()) {
                        continue;
                    }
                    Object attr = attrProperty.getValue(fxObject);

                    if (attr != null) {
                        Object result = null;
                        if (attr instanceof FXObject) {
                            result = visitor.visit((FXObject)attr, data);
                            if( result != null ) {
                                return result;
                            }
                        } else if (attr instanceof Sequence) {
                            Sequence seq = (Sequence) attr;
                            for (int i = 0, l = seq.size(); i < l; i++) {
                                Object item = seq.get(i);
                                if (item != null) {
                                    if (item instanceof FXObject) {
                                        result = visitor.visit((FXObject)item, data);
                                        if( result != null ) {
                                            return result;
                                        }
                                    } else {
                                        System.err.println("Array element is not FXObject " + item);
                                    }
                                }
                            }

                        }
                    }
                }
            }
        }
        return null;
    }

    @Override
    protected Object getPropertyValue(Object bean, String fxdProp) throws Exception {
        FXObject fxObject = (FXObject)bean;
        return Creator.INSTANCE.getReflector(fxObject).getProperty(fxdProp).getValue(fxObject);
    }

    @Override
    protected boolean isObject(Object other) {
        return other instanceof FXObject;
    }

    @Override
    protected String getID(Object elem) {
        String id = null;
        if( elem instanceof Node ) {
            id = (String)PROP_ID.getValue((Node)elem);
        } else if(m_ids != null ) {
            id = (String) m_ids.get(elem);
        }
        return id;
    }

    @Override
    protected boolean mayHaveChildren(Object elem) {
        return true;
    }

    @Override
    protected Referenced createReferenced(Object elem, String prop) {
        return new FXReferenced(m_path, (FXObject) elem, prop);
    }

}
