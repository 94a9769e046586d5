/*
 * Declares what a class that mixes in FXDContent must provide: lookups of loaded objects by id or
 * query, their metadata, the impl_ methods that record objects, metadata, the root and child
 * contents, and accessors for the five variables fxd, objectMap, idMap, metaMap and childContents.
 * FXDContent's static helpers take an implementation as receiver. Its get$ and set$ helpers reach
 * stored values through getMixin$ and setMixin$, and keep change flags per variable at the offset
 * getVOFF$ returns.
 */
package javafx.fxd;

import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.Pointer;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.tools.fxd.FXD;

import java.util.Map;

import javafx.scene.Group;
import javafx.scene.Node;
import javafx.scene.shape.Shape;

/**
 * The interface of the FXDContent mixin: loaded content with its objects by id and their
 * metadata. FXDContent's static methods work on it.
 */
public interface FXDContent$Mixin extends FXObject {
    /**
     * In FXDContent's implementations getNode, getShape and getGroup give null both for an unknown
     * id and for an object of another type.
     */
    Node getNode(String id);

    Object getObject(String id);

    Object select(String query);

    Map getIDMap();

    Shape getShape(String id);

    Group getGroup(String id);

    Map getObjectMap();

    Map getMetaData(Object object);

    void impl_putMetaData(Object object, Map metaData);

    void impl_putObject(String id, Object object);

    FXD impl_setFXDRoot(FXD fxd);

    void impl_addChildContent(FXDContent$Mixin child);

    Object impl_bind(String name, Object target);

    boolean impl_removeBinding(Object binding);

    /**
     * Backs the bound getRoot(); FXDContent's version returns a Pointer to the fxd variable rather
     * than its current value.
     */
    Pointer getRoot$bFunc$();

    FXD get$FXDContent$fxd();

    FXD set$FXDContent$fxd(FXD fxd);

    void invalidate$FXDContent$fxd(int phase);

    void onReplace$FXDContent$fxd(FXD oldValue, FXD newValue);

    FXD getMixin$FXDContent$fxd();

    FXD setMixin$FXDContent$fxd(FXD fxd);

    /**
     * The offset of fxd among the receiver's variables; FXDContent passes it to varChangeBits$,
     * notifyDependents$ and Pointer.make.
     */
    int getVOFF$FXDContent$fxd();

    Map get$FXDContent$objectMap();

    Map set$FXDContent$objectMap(Map map);

    void invalidate$FXDContent$objectMap(int phase);

    void onReplace$FXDContent$objectMap(Map oldValue, Map newValue);

    Map getMixin$FXDContent$objectMap();

    Map setMixin$FXDContent$objectMap(Map map);

    int getVOFF$FXDContent$objectMap();

    Map get$FXDContent$idMap();

    Map set$FXDContent$idMap(Map map);

    void invalidate$FXDContent$idMap(int phase);

    void onReplace$FXDContent$idMap(Map oldValue, Map newValue);

    Map getMixin$FXDContent$idMap();

    Map setMixin$FXDContent$idMap(Map map);

    int getVOFF$FXDContent$idMap();

    Map get$FXDContent$metaMap();

    Map set$FXDContent$metaMap(Map map);

    void invalidate$FXDContent$metaMap(int phase);

    void onReplace$FXDContent$metaMap(Map oldValue, Map newValue);

    Map getMixin$FXDContent$metaMap();

    Map setMixin$FXDContent$metaMap(Map map);

    int getVOFF$FXDContent$metaMap();

    /**
     * childContents is a sequence, so it has elem$, size$ and a ranged invalidate$ in place of
     * set$ and onReplace$.
     */
    Sequence<? extends FXDContent$Mixin> get$FXDContent$childContents();

    FXDContent$Mixin elem$FXDContent$childContents(int position);

    int size$FXDContent$childContents();

    void invalidate$FXDContent$childContents(int startPos, int endPos, int newLength, int phase);

    Sequence<? extends FXDContent$Mixin> getMixin$FXDContent$childContents();

    Sequence<? extends FXDContent$Mixin> setMixin$FXDContent$childContents(Sequence<? extends FXDContent$Mixin> sequence);

    int getVOFF$FXDContent$childContents();
}
