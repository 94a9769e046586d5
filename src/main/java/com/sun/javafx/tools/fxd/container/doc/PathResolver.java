package com.sun.javafx.tools.fxd.container.doc;

/**
 * Resolves a query <code>id/id/...#property</code> in a tree of objects: the first id is looked
 * for anywhere below the root, depth first, each next id below the object found before it. With
 * <code>#property</code> the query means that property of the object found. Subclasses say what
 * ids, children and properties are.
 */
public abstract class PathResolver {
    protected final String m_path;
    private final String[] m_ids;
    private final String m_propName;

    /**
     * @param query the query
     * @param start where the query starts in the string
     */
    public PathResolver(String query, int start) {
        m_path = query;
        String path = query.substring(start);
        int hash = path.indexOf('#');
        m_propName = hash >= 0 ? path.substring(hash + 1) : null;
        m_ids = (hash >= 0 ? path.substring(0, hash) : path).split("/");
    }

    /**
     * The object, or property, the query means, or null when the tree holds no such object.
     */
    public Referenced resolve(Object root) throws Exception {
        Object current = root;
        for (String id : m_ids) {
            current = find(current, id);
            if (current == null) {
                return null;
            }
        }
        return createReferenced(current, m_propName);
    }

    /**
     * The value the query means: the property value or the object, null when nothing matches.
     */
    public Object getValue(Object root) throws Exception {
        Referenced ref = resolve(root);
        if (ref == null) {
            return null;
        }
        return ref.isPropertyReference() ? getPropertyValue(ref.getObject(), m_propName) : ref.getObject();
    }

    private Object find(Object parent, final String id) throws Exception {
        if (!mayHaveChildren(parent)) {
            return null;
        }
        return visitChildren(parent, new ResolveVisitor() {
            public Object visit(Object elem, Object data) throws Exception {
                if (id.equals(getID(elem))) {
                    return elem;
                }
                return isObject(elem) ? find(elem, id) : null;
            }
        }, null);
    }

    /**
     * Calls the visitor on each child of the parent until it returns something other than null,
     * and returns that.
     */
    protected abstract Object visitChildren(Object parent, ResolveVisitor visitor, Object data) throws Exception;

    protected abstract Object getPropertyValue(Object bean, String propName) throws Exception;

    protected abstract boolean isObject(Object other);

    protected abstract String getID(Object elem);

    protected abstract boolean mayHaveChildren(Object elem);

    protected abstract Referenced createReferenced(Object elem, String propName);

    /**
     * What a query resolved to: an object, or one of its properties.
     */
    public abstract static class Referenced {
        protected final String m_propName;

        public Referenced(String propName) {
            m_propName = propName;
        }

        public boolean isPropertyReference() {
            return m_propName != null;
        }

        public abstract Object getObject();
    }

    public interface ResolveVisitor {
        Object visit(Object elem, Object data) throws Exception;
    }
}
