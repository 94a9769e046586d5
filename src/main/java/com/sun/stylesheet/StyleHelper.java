/*
 * Resolves CSS style values for a node and pushes them into the node's properties. create groups a
 * list of Style objects by property name into smap and keeps their input order. transitionToState
 * first finds the inherited font, then calls lookup for every settable key of the node; lookup
 * picks the first style whose selector matches the current pseudoclass states. lookup follows
 * "inherit" up the parent chain through inherit (or to a popup's owner), builds composite values
 * from sub-keys, resolves named references through resolveRef and resolveLookups, and converts
 * parsed values with the key's Type. Conversions are memoized in the static cache, shared by every
 * helper: its first level is keyed by CacheKey (type and font), its second by SubKeyCacheKey or
 * the Value.
 */
package com.sun.stylesheet;

import com.sun.javafx.runtime.Checks;
import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.PublicInitable;
import com.sun.javafx.runtime.annotation.PublicReadable;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.SequenceRef;
import com.sun.javafx.runtime.sequence.Sequences;
import com.sun.javafx.runtime.sequence.SequencesBase;
import com.sun.javafx.stage.Popup;
import com.sun.stylesheet.css.Key;
import com.sun.stylesheet.css.Type;
import com.sun.stylesheet.css.Value;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;

import javafx.lang.Builtins;
import javafx.scene.Node;
import javafx.scene.Parent;
import javafx.scene.Scene;
import javafx.scene.text.Font;
import javafx.stage.Stage;

/**
 * A helper class for applying styles to a {@link Node}.
 */
@Public
public class StyleHelper extends FXBase implements FXObject {
    /**
     * Instance variables are addressed by number: smap is 0 and mayImpactChildren is 1, as the
     * VOFF$ constants give. Those numbers are the case labels of get$, set$, applyDefaults$,
     * invalidate$ and varChangeBits$, so all of them must change together.
     */
    private static int VCNT$ = 2;
    public static final int VOFF$smap = 0;
    public static int VOFF$mayImpactChildren = 1;
    /**
     * Flag words for the two instance variables; varChangeBits$ rewrites them, and
     * set$mayImpactChildren and invalidate$mayImpactChildren read and update their low bits.
     */
    private short VFLG$smap = 513;
    public short VFLG$mayImpactChildren = 1;
    /**
     * Property name to ArrayList of Style, filled only by create and read by getStyle and lookup;
     * applyDefaults$ gives each helper its own empty map, so helpers never share lists.
     */
    @Def
    @ScriptPrivate
    @SourceName("smap")
    private HashMap $smap;
    /**
     * Pseudoclass names that isPseudoclassUsed reports on; it may be null, which makes every query
     * answer false.
     */
    @PublicReadable
    @ScriptPrivate
    @SourceName("mayImpactChildren")
    public HashSet $mayImpactChildren;
    /**
     * Init map for CacheKey, built on first use by GETMAP$com$sun$stylesheet$StyleHelper$CacheKey
     * and then reused by every lookup.
     */
    static short[] MAP$com$sun$stylesheet$StyleHelper$CacheKey;
    /**
     * Marker that lookup returns to mean leave the property alone; transitionToState compares each
     * looked-up value against it before calling impl_cssSet, so a null result is still set while
     * SKIP is not.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("SKIP")
    public static StringBuffer $SKIP;
    /**
     * Font key used by transitionToState when none of the node's keys names a -fx-font property;
     * its default is Stylesheet INHERIT, so the font comes from ancestors.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("DEFAULT_FONT_KEY")
    public static Key $DEFAULT_FONT_KEY;
    /**
     * Static conversion cache shared by all helpers: a CacheKey (type and font) maps to a HashMap
     * whose keys are SubKeyCacheKey instances for composite values or Value copies for direct
     * values, and whose values are converted results.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("cache")
    public static HashMap $cache;
    /**
     * Holds the flags and defaults of the three static variables; it is created before the static
     * block below runs on it.
     */
    public static StyleHelper$Script $script$com$sun$stylesheet$StyleHelper$ = new StyleHelper$Script(false);

    static {
        // must be initialized first and also does default bindings for vars
        $script$com$sun$stylesheet$StyleHelper$.initialize$(false);
        // The script-level defaults assign SKIP, DEFAULT_FONT_KEY and cache (see
        // StyleHelper$Script.applyDefaults$); until then their getters return null, and lookup
        // would neither read nor fill the cache.
        $script$com$sun$stylesheet$StyleHelper$.applyDefaults$();
    }

    public static int VCNT$() {
        return 2;
    }

    @Override
    public int count$() {
        return 2;
    }

    private HashMap get$smap() {
        return $smap;
    }

    public HashSet get$mayImpactChildren() {
        return $mayImpactChildren;
    }

    /**
     * Writes only when the reference changes or when (oldFlags & 0x10) is clear, which holds
     * before the first set because this method ORs 0x18 into the flags. In that case dependents
     * are notified in two phases around the assignment and onReplace$ runs; setting the same set
     * again only resets the low three flag bits to 1 at the end.
     */
    public HashSet set$mayImpactChildren(HashSet newValue) {
        if ((VFLG$mayImpactChildren & 0x200) != 0) {
            restrictSet$(VFLG$mayImpactChildren);
        }
        HashSet oldValue = $mayImpactChildren;
        short oldFlags = VFLG$mayImpactChildren;
        VFLG$mayImpactChildren |= 0x18;
        if (oldValue != newValue || (oldFlags & 0x10) == 0) {
            invalidate$mayImpactChildren(97);
            $mayImpactChildren = newValue;
            invalidate$mayImpactChildren(94);
            onReplace$mayImpactChildren(oldValue, newValue);
        }
        VFLG$mayImpactChildren = (short) (VFLG$mayImpactChildren & ~7 | 1);
        return $mayImpactChildren;
    }

    /**
     * Acts only when the current low three bits are all contained in phase; it then stores phase
     * >> 4 as the new state and notifies dependents with bits 0x22 cleared. From state 1, phase 97
     * passes (1 & 97 == 1), the state becomes 6 and dependents get 65; phase 94 then passes (6 &
     * 94 == 6), the state becomes 5 and dependents get 92.
     */
    public void invalidate$mayImpactChildren(int phase) {
        int state = VFLG$mayImpactChildren & 7;
        if ((state & phase) == state) {
            VFLG$mayImpactChildren = (short) (VFLG$mayImpactChildren & ~7 | phase >> 4);
            notifyDependents$(VOFF$mayImpactChildren, phase & ~0x22);
        }
    }

    public void onReplace$mayImpactChildren(HashSet oldValue, HashSet newValue) {}

    /**
     * Runs only when varTestBits$(varNum, 56, 8) passes. Only smap has a default here, a fresh
     * HashMap; mayImpactChildren falls through to super and gets its value from create instead.
     */
    @Override
    public void applyDefaults$(int varNum) {
        if (varTestBits$(varNum, 56, 8)) {
            switch (varNum) {
                case 0:
                    $smap = new HashMap<>();
                    return;
                default:
                    super.applyDefaults$(varNum);
                    break;
            }
        }
    }

    /**
     * Reads a variable by number; unknown numbers go to FXBase.
     */
    @Override
    public Object get$(int varNum) {
        switch (varNum) {
            case 0:
                return get$smap();
            case 1:
                return get$mayImpactChildren();
            default:
                return super.get$(varNum);
        }
    }

    /**
     * Only mayImpactChildren can be set by number; smap has no case and goes to super.
     */
    @Override
    public void set$(int varNum, Object value) {
        switch (varNum) {
            case 1:
                {
                    set$mayImpactChildren((HashSet) value);
                    return;
                }
            default:
                super.set$(varNum, value);
                return;
        }
    }

    /**
     * Only mayImpactChildren takes part in invalidation here; smap goes to super.
     */
    @Override
    public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
        switch (varNum) {
            case 1:
                invalidate$mayImpactChildren(phase);
                return;
            default:
                super.invalidate$(varNum, startPos, endPos, newLength, phase);
                return;
        }
    }

    /**
     * Returns the new flag word (flags & ~clearBits) | setBits; for example, create's
     * varChangeBits$(VOFF$mayImpactChildren, -1, 8) clears every bit and leaves the word at 8.
     */
    @Override
    public int varChangeBits$(int varNum, int clearBits, int setBits) {
        switch (varNum) {
            case 0:
                return VFLG$smap = (short) (VFLG$smap & ~clearBits | setBits);
            case 1:
                return VFLG$mayImpactChildren = (short) (VFLG$mayImpactChildren & ~clearBits | setBits);
            default:
                return super.varChangeBits$(varNum, clearBits, setBits);
        }
    }

    /**
     * Builds and initializes in one step; create instead uses the boolean constructor and runs the
     * variable setup itself so it can supply mayImpactChildren.
     */
    public StyleHelper() {
        this(false);
        initialize$(true);
    }

    public StyleHelper(boolean dummy) {
        super(dummy);
    }

    /**
     * Answers from mayImpactChildren; a helper created with a null set reports every pseudoclass
     * as unused.
     */
    @Public
    public boolean isPseudoclassUsed(String pseudoclass) {
        if (get$mayImpactChildren() != null) {
            return get$mayImpactChildren().contains(pseudoclass);
        }
        return false;
    }

    /**
     * Resolves and sets every settable CSS property of the node for the given pseudoclass states.
     */
    @Public
    public void transitionToState(Node node, Sequence<? extends String> states) {
        states.incrementSharing();
        // A null node gives an empty key list, so nothing is looked up or set.
        Sequence keys = Sequences.incrementSharing(node != null ? node.impl_cssKeys()
                : TypeInfo.getTypeInfo().emptySequence);
        // start by looking up the font, since it is inherited and other properties may use it
        Key fontKey = get$DEFAULT_FONT_KEY();
        // The first key whose property ends with -fx-font replaces the default font key; a key
        // with a null property is passed over, and a null key contributes an empty string that
        // never matches.
        Sequence fontSearchKeys = keys;
        int fontSearchCount = Sequences.size(fontSearchKeys);
        for (int index = 0; index < fontSearchCount; index++) {
            Key candidate = (Key) fontSearchKeys.get(index);
            String prop = candidate != null ? candidate.get$property() : "";
            if (prop != null && prop.endsWith("-fx-font")) {
                fontKey = candidate;
                break;
            }
        }
        // The font is taken from ancestors through inherit, with Font.DEFAULT passed along for
        // their conversions. A result that is not a Font (null, SKIP or anything else) falls back
        // to Font.DEFAULT. The node's own font is converted with it, as the font key is below;
        // every other lookup uses the node's own font, where it has one, for conversions that
        // take one and as part of the cache key.
        Object inheritedFont = inherit(node, fontKey, Font.get$DEFAULT());
        Font font = inheritedFont instanceof Font ? (Font) inheritedFont : Font.get$DEFAULT();
        Object nodeFont = lookup(node, fontKey, states, font);
        Font ownFont = nodeFont instanceof Font ? (Font) nodeFont : font;
        Sequence settableKeys = keys;
        int keyCount = Sequences.size(settableKeys);
        // Keys are resolved in the node's key order; keys the node does not report as settable,
        // and every key when node is null, are never looked up.
        for (int index = 0; index < keyCount; index++) {
            Key key = (Key) settableKeys.get(index);
            String name = key != null ? key.get$property() : "";
            if (node != null ? node.impl_cssSettable(name) : false) {
                Object val = lookup(node, key, states, key == fontKey ? font : ownFont);
                // SKIP leaves the property unchanged; any other value, null included, is handed to
                // impl_cssSet.
                if (!Checks.equals(val, get$SKIP())) {
                    // A failing setter is caught per property and reported with Builtins.println,
                    // so the remaining keys are still applied.
                    try {
                        String property = key != null ? key.get$property() : "";
                        if (node != null) {
                            node.impl_cssSet(property, val);
                        }
                    } catch (Throwable e) {
                        Builtins.println(String.format("Could not set '%s' to '%s' on '%s' due to '%s'",
                                key != null ? key.get$property() : "", val, node, e));
                    }
                }
            }
        }
    }

    /**
     * Accepts a scene but applies nothing to it.
     */
    @Public
    public void transitionToState(Scene scene, Sequence<? extends String> states) {
        states.incrementSharing();
    }

    /**
     * Returns the first style for the property name, in the order create stored them, whose
     * selector's stateMatches accepts the node and states. Returns null when the name has no list,
     * the list is empty or nothing matches; entries with a null style or selector are passed over.
     */
    @ScriptPrivate
    public Style getStyle(Node node, String name, Sequence<? extends String> states) {
        states.incrementSharing();
        ArrayList stylesList = (ArrayList) (get$smap() != null ? get$smap().get(name) : null);
        Style bestStyle = null;
        int styleCount = stylesList != null ? stylesList.size() : 0;
        for (int index = 0; index < styleCount; index++) {
            Style style = (Style) (stylesList != null ? stylesList.get(index) : null);
            Selector$Mixin selector = style != null ? style.get$selector() : null;
            // the first style whose selector matches the state wins
            if (selector != null && selector.stateMatches(node, states)) {
                bestStyle = style;
                break;
            }
        }
        return bestStyle;
    }

    /**
     * The result is a converted value, the key's default, SKIP, null, or whatever an ancestor
     * helper returns through inherit.
     */
    @com.sun.javafx.runtime.annotation.Package
    public Object lookup(Node node, Key key, Sequence<? extends String> states, Font font) {
        states.incrementSharing();
        // Selection is by the key's property name under the given states; a null key searches the
        // empty name.
        Style style = getStyle(node, key != null ? key.get$property() : "", states);
        // With no matching style and no sub-keys, an INHERIT default defers to ancestors. If smap
        // holds styles for this property but none matched the states, the key's default is
        // returned, so the property is reset. If the property has no styles at all, SKIP leaves it
        // alone. For example, a helper whose only -fx-fill style needs hover returns the default
        // when states is empty; a helper with no -fx-fill style returns SKIP.
        if (style == null && (key == null || !key.get$hasSubKeys())) {
            Object defaultVal = key != null ? key.get$default() : null;
            if (Checks.equals(defaultVal, Stylesheet.get$INHERIT())) {
                return inherit(node, key, font);
            }
            String property = key != null ? key.get$property() : "";
            if (get$smap() != null ? get$smap().containsKey(property) : false) {
                return defaultVal;
            }
            return get$SKIP();
        }

        // we may have found a style, but it's "inherit" so keep going up the ancestors
        if (style != null) {
            // Either the stored value being Stylesheet INHERIT or the parsed text being "inherit"
            // sends the lookup to ancestors.
            Value val = style != null ? style.get$cssValue() : null;
            if (Checks.equals(style != null ? style.get$value() : null, Stylesheet.get$INHERIT())
                    || Checks.equals("inherit", val != null ? val.get$parsed() : null)) {
                return inherit(node, key, font);
            }
        }

        // if nothing was found, check one more time by trying to lookup the sub-keys
        if (style == null && key != null && key.get$hasSubKeys()) {
            // Each sub-key is looked up recursively with the same states and font. A found value
            // is written into the sub-key with set$value, so the Key objects returned by
            // get$subKeys are changed by this call; a skipped sub-key contributes a null entry.
            ObjectArraySequence value = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
            Sequence subKeys = key != null ? key.get$subKeys() : TypeInfo.getTypeInfo().emptySequence;
            int subKeyCount = Sequences.size(subKeys);
            for (int index = 0; index < subKeyCount; index++) {
                Key subKey = (Key) subKeys.get(index);
                Object lookupValue = lookup(node, subKey, states, font);
                Key keyWithValue;
                if (!Checks.equals(lookupValue, get$SKIP())) {
                    if (subKey != null) {
                        subKey.set$value(lookupValue);
                    }
                    keyWithValue = subKey;
                } else {
                    keyWithValue = null;
                }
                value.add(keyWithValue);
            }
            Sequence subValues = Sequences.incrementSharing(value);
            // An empty sub-value sequence follows the same rule as a missing style: an INHERIT
            // default goes to ancestors, otherwise SKIP.
            if (Sequences.size(subValues) == 0) {
                if (Checks.equals(key != null ? key.get$default() : null, Stylesheet.get$INHERIT())) {
                    return inherit(node, key, font);
                }
                return get$SKIP();
            }
            // The first-level key pairs the key's Type with the font, so the same composite values
            // convert separately for each type and font. In initMap, case 1 marks the slot that
            // receives the type and case 2 the slot that receives the font; any other slot takes
            // its default. complete$ finishes setup before the key is hashed.
            CacheKey cacheKey = new CacheKey(true);
            cacheKey.initVars$();
            cacheKey.varChangeBits$(CacheKey.VOFF$type, -1, 8);
            cacheKey.varChangeBits$(CacheKey.VOFF$font, -1, 8);
            int cacheKeyVarCount = cacheKey.count$();
            short[] initMap = GETMAP$com$sun$stylesheet$StyleHelper$CacheKey();
            for (int varNum = 0; varNum < cacheKeyVarCount; varNum++) {
                cacheKey.varChangeBits$(varNum, 0, 8);
                switch (initMap[varNum]) {
                    case 1:
                        {
                            cacheKey.set$type(key != null ? key.get$type() : null);
                            break;
                        }
                    case 2:
                        {
                            cacheKey.set$font(font);
                            break;
                        }
                    default:
                        cacheKey.applyDefaults$(varNum);
                        break;
                }
            }
            cacheKey.complete$();
            // A miss creates and stores an empty second-level map, so the store below always has a
            // map to use.
            HashMap subCache = (HashMap) (get$cache() != null ? get$cache().get(cacheKey) : null);
            if (subCache == null) {
                subCache = new HashMap<>();
                if (get$cache() != null) {
                    get$cache().put(cacheKey, subCache);
                }
            }
            SubKeyCacheKey subCacheKey = new SubKeyCacheKey(true);
            subCacheKey.initVars$();
            // the cache key holds the values, since the identity of the sub-keys may change
            ObjectArraySequence keyValues = new ObjectArraySequence<>(TypeInfo.getTypeInfo());
            Sequence valuedKeys = subValues;
            int valuedKeyCount = Sequences.size(valuedKeys);
            for (int index = 0; index < valuedKeyCount; index++) {
                Key valuedKey = (Key) valuedKeys.get(index);
                // Entries keep sub-key order, so the same values in a different order form a
                // different cache entry; a null key contributes convertObjectToSequence(null).
                keyValues.add(SequencesBase.convertObjectToSequence(valuedKey != null ? valuedKey.get$value() : null));
            }
            // The values slot has its flags reset before the init loop and is then filled with
            // keyValues through Sequences.set; every other slot takes its default.
            subCacheKey.varChangeBits$(SubKeyCacheKey.VOFF$values, -1, 136);
            int subCacheKeyVarCount = subCacheKey.count$();
            int valuesOffset = SubKeyCacheKey.VOFF$values;
            for (int varNum = 0; varNum < subCacheKeyVarCount; varNum++) {
                subCacheKey.varChangeBits$(varNum, 0, 8);
                if (varNum == valuesOffset) {
                    Sequences.set(subCacheKey, SubKeyCacheKey.VOFF$values, keyValues);
                } else {
                    subCacheKey.applyDefaults$(varNum);
                }
            }
            subCacheKey.complete$();
            // A null here counts as a miss, so a conversion that yields null is recomputed on
            // every lookup and stored again.
            Object result = subCache != null ? subCache.get(subCacheKey) : null;
            if (result == null) {
                // FONT keys convert with the font passed in as well as the sub-values; every other
                // type converts from the sub-values alone. A null type gives a null result.
                if (Checks.equals(key != null ? key.get$type() : null, Type.get$FONT())) {
                    Type.FontType fontType = (Type.FontType) (key != null ? key.get$type() : null);
                    result = fontType != null ? fontType.convert(subValues, font) : null;
                } else {
                    Type type = key != null ? key.get$type() : null;
                    result = type != null ? type.convert(subValues) : null;
                }
                if (subCache != null) {
                    subCache.put(subCacheKey, result);
                }
            }
            // even if this is null, the caller will have to deal with it
            return result;
        }

        // the value was found by a direct lookup, not from sub values
        Value value = style != null ? style.get$cssValue() : null;
        // Conversion runs only when the style has no stored value yet, its parsed text is not the
        // literal "null", and it has a css value. Otherwise the stored value is returned as it is;
        // for a parsed "null" that is whatever style.value holds.
        if ((style != null ? style.get$value() : null) == null
                && !Checks.equals("null", value != null ? value.get$parsed() : null)
                && (style != null ? style.get$cssValue() : null) != null) {
            Type type = key != null ? key.get$type() : null;
            // Types that may contain references have them resolved against this node and these
            // states first, so the Value carries current resolved entries when it is converted.
            if (type != null && type.get$mightHaveLookups()) {
                resolveLookups(node, style != null ? style.get$cssValue() : null, states);
            }
            // Same first-level key as the composite path: type plus font.
            CacheKey cacheKey = new CacheKey(true);
            cacheKey.initVars$();
            cacheKey.varChangeBits$(CacheKey.VOFF$type, -1, 8);
            cacheKey.varChangeBits$(CacheKey.VOFF$font, -1, 8);
            int cacheKeyVarCount = cacheKey.count$();
            short[] initMap = GETMAP$com$sun$stylesheet$StyleHelper$CacheKey();
            for (int varNum = 0; varNum < cacheKeyVarCount; varNum++) {
                cacheKey.varChangeBits$(varNum, 0, 8);
                switch (initMap[varNum]) {
                    case 1:
                        {
                            cacheKey.set$type(key != null ? key.get$type() : null);
                            break;
                        }
                    case 2:
                        {
                            cacheKey.set$font(font);
                            break;
                        }
                    default:
                        cacheKey.applyDefaults$(varNum);
                        break;
                }
            }
            cacheKey.complete$();
            HashMap subCache = (HashMap) (get$cache() != null ? get$cache().get(cacheKey) : null);
            if (subCache == null) {
                subCache = new HashMap<>();
                if (get$cache() != null) {
                    get$cache().put(cacheKey, subCache);
                }
            }
            // The second-level key is the style's Value. A miss converts it with the font and the
            // style's stylesheet, and stores the result under Value.copy() rather than under the
            // live object.
            Value subCacheKey = style != null ? style.get$cssValue() : null;
            Object result = subCache != null ? subCache.get(subCacheKey) : null;
            if (result == null) {
                Type keyType = key != null ? key.get$type() : null;
                Value cssValue = style != null ? style.get$cssValue() : null;
                Stylesheet stylesheet = style != null ? style.get$stylesheet() : null;
                result = keyType != null ? keyType.convert(cssValue, font, stylesheet) : null;
                Value currentValue = style != null ? style.get$cssValue() : null;
                Value valueCopy = currentValue != null ? currentValue.copy() : null;
                if (subCache != null) {
                    subCache.put(valueCopy, result);
                }
            }
            Type keyType = key != null ? key.get$type() : null;
            if (keyType != null && keyType.get$mightHaveLookups()) {
                // lookups may resolve differently next time, so the result is not stored in the style
                return result;
            }
            // Storing the result in style.value makes later lookups of this style skip conversion,
            // because the check above converts only while style.value is null.
            if (style != null) {
                style.set$value(result);
            }
        }
        if (style != null) {
            return style.get$value();
        }
        return null;
    }

    /**
     * Walks up from the node's parent to the nearest ancestor that has a style helper, and asks
     * that helper to look up the key on that ancestor with the ancestor's own pseudoclass states.
     * If that ancestor's style also inherits, lookup calls inherit again and the walk continues.
     * Returns null when no ancestor has a helper and the popup case does not apply.
     */
    @ScriptPrivate
    public Object inherit(Node node, Key key, Font font) {
        Parent parent = node != null ? node.get$parent() : null;
        StyleHelper helper;
        // The loop stops at the first parent with a helper, or when parent becomes null; a null
        // node or a root node starts with parent null and leaves at once.
        for (helper = parent != null ? parent.impl_getStyleHelper() : null; helper == null; helper = parent != null
                ? parent.impl_getStyleHelper() : null) {
            parent = parent != null ? parent.get$parent() : null;
            if (parent == null) {
                break;
            }
        }
        if (parent == null) {
            // like children of a Popup
            Scene scene = node != null ? node.get$scene() : null;
            Stage stage = scene != null ? scene.get$stage() : null;
            if (stage != null && stage.impl_isPopupStage()) {
                Popup popup = Popup.impl_getPopup(stage);
                Object nodeAsObject = popup != null ? popup.get$parent() : null;
                if (nodeAsObject instanceof Node) {
                    Node popupOwner = (Node) nodeAsObject;
                    StyleHelper ownerHelper = popupOwner != null ? popupOwner.impl_getStyleHelper() : null;
                    Sequence states = parent != null ? parent.impl_getPseudoClassState()
                            : TypeInfo.String.emptySequence;
                    if (ownerHelper != null) {
                        return ownerHelper.lookup(popupOwner, key, states, font);
                    }
                    return null;
                }
            }
            return null;
        }
        Sequence states = parent != null ? parent.impl_getPseudoClassState() : TypeInfo.String.emptySequence;
        if (helper != null) {
            return helper.lookup(parent, key, states, font);
        }
        return null;
    }

    /**
     * Finds the css value of the style named uri by searching outward. It tries this helper under
     * the given states, then this helper with no states, then the nearest ancestor helper under
     * that ancestor's states, then the popup owner. Returns null for a null node or when every
     * step fails.
     */
    @ScriptPrivate
    public Value resolveRef(Node node, String uri, Sequence<? extends String> states) {
        states.incrementSharing();
        if (node == null) {
            return null;
        }
        Style style = getStyle(node, uri, states);
        if (style != null) {
            if (style != null) {
                return style.get$cssValue();
            }
            return null;
        }
        // Retrying with empty states lets a reference find a style that only matches when no
        // pseudoclass is active; the retry has size 0, so it cannot come back here again.
        if (Sequences.size(states) > 0) {
            return resolveRef(node, uri, TypeInfo.String.emptySequence);
        }
        Node parent = node != null ? node.get$parent() : null;
        StyleHelper helper;
        // Same ancestor walk as in inherit: stop at the first parent with a helper, or when the
        // chain runs out.
        for (helper = parent != null ? parent.impl_getStyleHelper() : null; helper == null; helper = parent != null
                ? parent.impl_getStyleHelper() : null) {
            parent = parent != null ? parent.get$parent() : null;
            if (parent == null) {
                break;
            }
        }
        if (parent == null) {
            // like children of a Popup
            Scene scene = node != null ? node.get$scene() : null;
            Stage stage = scene != null ? scene.get$stage() : null;
            if (stage != null && stage.impl_isPopupStage()) {
                Popup popup = Popup.impl_getPopup(stage);
                Object nodeAsObject = popup != null ? popup.get$parent() : null;
                if (nodeAsObject instanceof Node) {
                    Node popupOwner = (Node) nodeAsObject;
                    StyleHelper ownerHelper = popupOwner != null ? popupOwner.impl_getStyleHelper() : null;
                    Sequence parentStates = parent != null ? parent.impl_getPseudoClassState()
                            : TypeInfo.String.emptySequence;
                    if (ownerHelper != null) {
                        return ownerHelper.resolveRef(popupOwner, uri, parentStates);
                    }
                    return null;
                }
            }
            return null;
        }
        Sequence parentStates = parent != null ? parent.impl_getPseudoClassState() : TypeInfo.String.emptySequence;
        if (helper != null) {
            return helper.resolveRef(parent, uri, parentStates);
        }
        return null;
    }

    /**
     * Resolves named references throughout a Value tree, in place. A parsed String is taken as a
     * reference name: the target's css value is stored in resolved and is itself resolved, so
     * chains of references are followed.
     */
    @ScriptPrivate
    public void resolveLookups(Node node, Value val, Sequence<? extends String> states) {
        states.incrementSharing();
        // resolved is cleared first, so a reference that no longer resolves does not keep an
        // earlier target.
        if (val != null) {
            val.set$resolved(null);
        }
        // if this is a lookup, try to resolve it
        if ((val != null ? val.get$parsed() : null) instanceof String) {
            String uri = (String) (val != null ? val.get$parsed() : "");
            Value result = resolveRef(node, uri != null ? uri : "", states);
            if (result != null) {
                if (val != null) {
                    val.set$resolved(result);
                }
                resolveLookups(node, result, states);
            }
        }
        // Every sub-value is visited the same way, so references nested inside composite values
        // are resolved too.
        Sequence subValues = val != null ? val.get$values() : TypeInfo.getTypeInfo().emptySequence;
        int subValueCount = Sequences.size(subValues);
        for (int index = 0; index < subValueCount; index++) {
            resolveLookups(node, (Value) subValues.get(index), states);
        }
    }

    /**
     * Builds the CacheKey init map once from CacheKey's variable count and the type and font
     * offsets, then returns the stored array on every later call.
     */
    public static short[] GETMAP$com$sun$stylesheet$StyleHelper$CacheKey() {
        return MAP$com$sun$stylesheet$StyleHelper$CacheKey == null
                ? (MAP$com$sun$stylesheet$StyleHelper$CacheKey = FXBase.makeInitMap$(CacheKey.VCNT$(),
                CacheKey.VOFF$type, CacheKey.VOFF$font)) : MAP$com$sun$stylesheet$StyleHelper$CacheKey;
    }

    /**
     * Builds a helper and groups the styles by property name. The helper's variables are set up
     * directly: mayImpactChildren receives the given set and every other variable its default, so
     * smap is an empty map before grouping begins. Within each property's list the styles keep
     * their input order, and because getStyle stops at the first match, earlier styles take
     * precedence. A null style is filed under the empty name.
     */
    @Static
    @Public
    public static StyleHelper create(Sequence<? extends Style> messyArrays, HashSet mayImpactChildren) {
        messyArrays.incrementSharing();
        StyleHelper helper = new StyleHelper(true);
        helper.initVars$();
        helper.varChangeBits$(VOFF$mayImpactChildren, -1, 8);
        int varCount = helper.count$();
        int mayImpactChildrenOffset = VOFF$mayImpactChildren;
        for (int varNum = 0; varNum < varCount; varNum++) {
            helper.varChangeBits$(varNum, 0, 8);
            if (varNum == mayImpactChildrenOffset) {
                helper.set$mayImpactChildren(mayImpactChildren);
            } else {
                helper.applyDefaults$(varNum);
            }
        }
        helper.complete$();
        HashMap smap = helper != null ? helper.get$smap() : null;
        Sequence styles = messyArrays;
        int styleCount = Sequences.size(styles);
        for (int index = 0; index < styleCount; index++) {
            Style style = (Style) styles.get(index);
            String key = style != null ? style.get$property() : "";
            // An existing list is appended to; a new property gets a list with initial room for
            // five styles.
            if (smap != null && smap.containsKey(key)) {
                ArrayList stylesList = (ArrayList) (smap != null ? smap.get(key) : null);
                if (stylesList != null) {
                    stylesList.add(style);
                }
            } else {
                ArrayList stylesList = new ArrayList<>(5);
                if (stylesList != null) {
                    stylesList.add(style);
                }
                if (smap != null) {
                    smap.put(key, stylesList);
                }
            }
        }
        return helper;
    }

    public static StringBuffer get$SKIP() {
        return $SKIP;
    }

    public static Key get$DEFAULT_FONT_KEY() {
        return $DEFAULT_FONT_KEY;
    }

    public static HashMap get$cache() {
        return $cache;
    }

    /**
     * Holds the flag words and default values for the static variables SKIP, DEFAULT_FONT_KEY and
     * cache, numbered 0, 1 and 2 by its VOFF$ constants.
     */
    @Static
    @Public
    public static class StyleHelper$Script extends FXBase implements FXObject {
        private static int VCNT$ = 3;
        public static final int VOFF$SKIP = 0;
        public static final int VOFF$DEFAULT_FONT_KEY = 1;
        public static final int VOFF$cache = 2;
        public static short VFLG$SKIP = 513;
        public static short VFLG$DEFAULT_FONT_KEY = 513;
        public static short VFLG$cache = 513;

        public static int VCNT$() {
            return 3;
        }

        @Override
        public int count$() {
            return 3;
        }

        /**
         * Each case assigns one static field of StyleHelper when varTestBits$(varNum, 56, 8)
         * passes: a new SKIP marker, a FONT key whose default is INHERIT, and an empty cache.
         */
        @Override
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum) {
                    case 0:
                        StyleHelper.$SKIP = new StringBuffer("SKIP");
                        return;
                    case 1:
                        StyleHelper.$DEFAULT_FONT_KEY = Key.FONT(Stylesheet.get$INHERIT());
                        return;
                    case 2:
                        StyleHelper.$cache = new HashMap<>();
                        return;
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }

        @Override
        public Object get$(int varNum) {
            switch (varNum) {
                case 0:
                    return StyleHelper.get$SKIP();
                case 1:
                    return StyleHelper.get$DEFAULT_FONT_KEY();
                case 2:
                    return StyleHelper.get$cache();
                default:
                    return super.get$(varNum);
            }
        }

        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum) {
                case 0:
                    return VFLG$SKIP = (short) (VFLG$SKIP & ~clearBits | setBits);
                case 1:
                    return VFLG$DEFAULT_FONT_KEY = (short) (VFLG$DEFAULT_FONT_KEY & ~clearBits | setBits);
                case 2:
                    return VFLG$cache = (short) (VFLG$cache & ~clearBits | setBits);
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public StyleHelper$Script(boolean dummy) {
            super(dummy);
        }
    }

    /**
     * Second-level cache key for composite values; two keys are equal when their values sequences
     * have the same length and equal elements in the same order. The hash is computed on first use
     * and kept in $hash, so values must not change after the key has been put into a map.
     */
    @Static
    @ScriptPrivate
    public static class SubKeyCacheKey extends FXBase implements FXObject {
        private static int VCNT$ = 1;
        public static int VOFF$values = 0;
        public short VFLG$values = 129;
        @PublicInitable
        @ScriptPrivate
        @SourceName("values")
        public Sequence<? extends Object> $values = TypeInfo.getTypeInfo().emptySequence;
        @ScriptPrivate
        @SourceName("hash")
        private int $hash;

        public static int VCNT$() {
            return 1;
        }

        @Override
        public int count$() {
            return 1;
        }

        public Sequence<? extends Object> get$values() {
            // When values still holds the shared empty sequence and flag 0x100 is set, a
            // SequenceRef bound to this variable is stored and returned in its place.
            if ($values == TypeInfo.getTypeInfo().emptySequence && (VFLG$values & 0x100) == 256) {
                size$values();
                if ($values == TypeInfo.getTypeInfo().emptySequence) {
                    $values = new SequenceRef<>(TypeInfo.getTypeInfo(), this, VOFF$values);
                }
            }
            return $values;
        }

        public Object elem$values(int position) {
            return $values.get(position);
        }

        public int size$values() {
            return $values.size();
        }

        /**
         * Dependents hear of a change only when flag 0x10 is set. onReplace$values runs only for
         * phases with bit 8, a non-negative start position and both 0x18 bits set.
         */
        public void invalidate$values(int startPos, int endPos, int newLength, int phase) {
            if ((VFLG$values & 0x10) == 16) {
                notifyDependents$(VOFF$values, startPos, endPos, newLength, phase);
                if ((phase & 8) == 8 && startPos >= 0 && (VFLG$values & 0x18) == 24) {
                    onReplace$values(startPos, endPos, newLength);
                }
            }
        }

        public void onReplace$values(int startPos, int endPos, int newLength) {}

        @Override
        public void applyDefaults$(int varNum) {
            if (varTestBits$(varNum, 56, 8)) {
                switch (varNum) {
                    case 0:
                        Sequences.replaceSlice(this, VOFF$values, $values, 0, 0);
                        return;
                    default:
                        super.applyDefaults$(varNum);
                        break;
                }
            }
        }

        @Override
        public Object get$(int varNum) {
            switch (varNum) {
                case 0:
                    return get$values();
                default:
                    return super.get$(varNum);
            }
        }

        @Override
        public Object elem$(int varNum, int position) {
            switch (varNum) {
                case 0:
                    return elem$values(position);
                default:
                    return super.elem$(varNum, position);
            }
        }

        @Override
        public int size$(int varNum) {
            switch (varNum) {
                case 0:
                    return size$values();
                default:
                    return super.size$(varNum);
            }
        }

        @Override
        public void set$(int varNum, Object value) {
            switch (varNum) {
                case 0:
                    {
                        Sequences.set(this, VOFF$values, (Sequence) value);
                        return;
                    }
                default:
                    super.set$(varNum, value);
                    return;
            }
        }

        @Override
        public void seq$(int varNum, Object value) {
            switch (varNum) {
                case 0:
                    $values = (Sequence) value;
                    return;
                default:
                    super.seq$(varNum, value);
                    return;
            }
        }

        @Override
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum) {
                case 0:
                    invalidate$values(startPos, endPos, newLength, phase);
                    return;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    return;
            }
        }

        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum) {
                case 0:
                    return VFLG$values = (short) (VFLG$values & ~clearBits | setBits);
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public SubKeyCacheKey() {
            this(false);
            initialize$(true);
        }

        public SubKeyCacheKey(boolean dummy) {
            super(dummy);
        }

        @Override
        @Public
        public int hashCode() {
            // A hash of 0 means not yet computed: start at 17 and fold in each element as 37 *
            // hash + element hash, with null counting 0. For one element whose hash is 5 the
            // result is 37 * 17 + 5 = 634; a hash that comes out as 0 is recomputed on every call.
            if ($hash == 0) {
                $hash = 17;
                Sequence values = get$values();
                int valueCount = Sequences.size(values);
                for (int index = 0; index < valueCount; index++) {
                    Object v = values.get(index);
                    $hash = 37 * $hash + (v != null ? v.hashCode() : 0);
                }
            }
            return $hash;
        }

        @Override
        @Public
        public boolean equals(Object obj) {
            if (Builtins.isSameObject(obj, this)) {
                return true;
            }
            if (obj instanceof SubKeyCacheKey) {
                SubKeyCacheKey other = (SubKeyCacheKey) obj;
                // Sizes are compared first, so the loop below never reads past the end of the
                // other key's values.
                if (Sequences.size(get$values())
                        != Sequences.size(other != null ? other.get$values() : TypeInfo.getTypeInfo().emptySequence)) {
                    return false;
                }
                int otherIndex = 0;
                Sequence values = get$values();
                int valueCount = Sequences.size(values);
                for (int index = 0; index < valueCount; index++) {
                    int position = otherIndex++;
                    if (!Checks.equals(values.get(index), other != null ? other.elem$values(position) : null)) {
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
    }

    /**
     * First-level cache key: two keys are equal when both type and font are equal by
     * Checks.equals, and the hash is kept in $hash after first use.
     */
    @Static
    @ScriptPrivate
    public static class CacheKey extends FXBase implements FXObject {
        private static int VCNT$ = 2;
        public static int VOFF$type = 0;
        public static int VOFF$font = 1;
        public short VFLG$type = 1;
        public short VFLG$font = 1;
        @PublicInitable
        @ScriptPrivate
        @SourceName("type")
        public Type $type;
        @PublicInitable
        @ScriptPrivate
        @SourceName("font")
        public Font $font;
        @ScriptPrivate
        @SourceName("hash")
        private int $hash;

        public static int VCNT$() {
            return 2;
        }

        @Override
        public int count$() {
            return 2;
        }

        public Type get$type() {
            return $type;
        }

        /**
         * Same write pattern as set$mayImpactChildren: notifications and onReplace$ happen only
         * when the value changes or on the first set.
         */
        public Type set$type(Type newValue) {
            if ((VFLG$type & 0x200) != 0) {
                restrictSet$(VFLG$type);
            }
            Type oldValue = $type;
            short oldFlags = VFLG$type;
            VFLG$type |= 0x18;
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                invalidate$type(97);
                $type = newValue;
                invalidate$type(94);
                onReplace$type(oldValue, newValue);
            }
            VFLG$type = (short) (VFLG$type & ~7 | 1);
            return $type;
        }

        public void invalidate$type(int phase) {
            int state = VFLG$type & 7;
            if ((state & phase) == state) {
                VFLG$type = (short) (VFLG$type & ~7 | phase >> 4);
                notifyDependents$(VOFF$type, phase & ~0x22);
            }
        }

        public void onReplace$type(Type oldValue, Type newValue) {}

        public Font get$font() {
            return $font;
        }

        public Font set$font(Font newValue) {
            if ((VFLG$font & 0x200) != 0) {
                restrictSet$(VFLG$font);
            }
            Font oldValue = $font;
            short oldFlags = VFLG$font;
            VFLG$font |= 0x18;
            if (oldValue != newValue || (oldFlags & 0x10) == 0) {
                invalidate$font(97);
                $font = newValue;
                invalidate$font(94);
                onReplace$font(oldValue, newValue);
            }
            VFLG$font = (short) (VFLG$font & ~7 | 1);
            return $font;
        }

        public void invalidate$font(int phase) {
            int state = VFLG$font & 7;
            if ((state & phase) == state) {
                VFLG$font = (short) (VFLG$font & ~7 | phase >> 4);
                notifyDependents$(VOFF$font, phase & ~0x22);
            }
        }

        public void onReplace$font(Font oldValue, Font newValue) {}

        @Override
        public Object get$(int varNum) {
            switch (varNum) {
                case 0:
                    return get$type();
                case 1:
                    return get$font();
                default:
                    return super.get$(varNum);
            }
        }

        @Override
        public void set$(int varNum, Object value) {
            switch (varNum) {
                case 0:
                    {
                        set$type((Type) value);
                        return;
                    }
                case 1:
                    {
                        set$font((Font) value);
                        return;
                    }
                default:
                    super.set$(varNum, value);
                    return;
            }
        }

        @Override
        public void invalidate$(int varNum, int startPos, int endPos, int newLength, int phase) {
            switch (varNum) {
                case 0:
                    invalidate$type(phase);
                    return;
                case 1:
                    invalidate$font(phase);
                    return;
                default:
                    super.invalidate$(varNum, startPos, endPos, newLength, phase);
                    return;
            }
        }

        @Override
        public int varChangeBits$(int varNum, int clearBits, int setBits) {
            switch (varNum) {
                case 0:
                    return VFLG$type = (short) (VFLG$type & ~clearBits | setBits);
                case 1:
                    return VFLG$font = (short) (VFLG$font & ~clearBits | setBits);
                default:
                    return super.varChangeBits$(varNum, clearBits, setBits);
            }
        }

        public CacheKey() {
            this(false);
            initialize$(true);
        }

        public CacheKey(boolean dummy) {
            super(dummy);
        }

        @Override
        @Public
        public int hashCode() {
            // The hash is 37 * (37 * 17 + type hash) + font hash, with null parts counting 0; with
            // a null font and a type whose hash is 3 it is 37 * 632 = 23384.
            if ($hash == 0) {
                $hash = 17;
                $hash = 37 * $hash + (get$type() != null ? get$type().hashCode() : 0);
                $hash = 37 * $hash + (get$font() != null ? get$font().hashCode() : 0);
            }
            return $hash;
        }

        @Override
        @Public
        public boolean equals(Object obj) {
            if (Builtins.isSameObject(obj, this)) {
                return true;
            }
            if (obj instanceof CacheKey) {
                CacheKey other = (CacheKey) obj;
                return Checks.equals(get$type(), other != null ? other.get$type() : null)
                        && Checks.equals(get$font(), other != null ? other.get$font() : null);
            }
            return false;
        }
    }

    /**
     * Selector that requires the number of states to equal its own number of pseudoclasses before
     * SimpleSelector's check runs, so extra active states prevent a match. With pseudoclasses
     * [hover] and states [hover, focused], the sizes 1 and 2 differ and it returns false without
     * consulting SimpleSelector.
     */
    @Static
    @ScriptPrivate
    public static class HelperSelector extends SimpleSelector implements FXObject {
        public HelperSelector() {
            this(false);
            initialize$(true);
        }

        public HelperSelector(boolean dummy) {
            super(dummy);
        }

        @Override
        @Public
        public boolean stateMatches(Node node, Sequence<? extends String> states) {
            states.incrementSharing();
            if (Sequences.size(states) != Sequences.size(get$pseudoclasses())) {
                return false;
            }
            return super.stateMatches(node, states);
        }
    }
}
