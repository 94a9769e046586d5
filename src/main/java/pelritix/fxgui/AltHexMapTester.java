/*
 * Builds and shows a small battle-map test scene. Three script variables (two panel sizes and a
 * BattleMap) live in static fields of the outer class, while a single nested Script object reports
 * them by index and keeps one flag word per variable. javafx$run$ first fills the map with hexes,
 * elevations and armies. It then creates a DropShadow, a HexagonMap that draws the map, a Scene
 * and a Stage, in that order because each is passed into the next. Each component is set up by the
 * same loop over its variables, guided by a cached init map, and the Stage is returned.
 */
package pelritix.fxgui;

import com.sun.javafx.runtime.FXBase;
import com.sun.javafx.runtime.FXObject;
import com.sun.javafx.runtime.TypeInfo;
import com.sun.javafx.runtime.annotation.Def;
import com.sun.javafx.runtime.annotation.Public;
import com.sun.javafx.runtime.annotation.ScriptPrivate;
import com.sun.javafx.runtime.annotation.SourceName;
import com.sun.javafx.runtime.annotation.Static;
import com.sun.javafx.runtime.sequence.ObjectArraySequence;
import com.sun.javafx.runtime.sequence.Sequence;
import com.sun.javafx.runtime.sequence.Sequences;

import pelritix.client.model.Army;
import pelritix.client.model.BattleHex;
import pelritix.client.model.BattleMap;
import pelritix.client.model.Player;

import java.awt.Color;

import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.effect.DropShadow;
import javafx.stage.Stage;

/**
 * Instances hold no state of their own; all script data sits in the static fields below and is
 * reached through the shared Script object.
 */
@Public
public class AltHexMapTester extends FXBase implements FXObject {
    /**
     * Index-based view of the three script variables: index 0 is panelheight, 1 is panelwidth and
     * 2 is map_var, matching the VOFF$ constants, and count$ and VCNT$ both report that count of
     * 3.
     */
    @Static
    @Public
    public static class AltHexMapTester$Script extends FXBase implements FXObject {
        private static int VCNT$ = 3;
        public static final int VOFF$panelheight = 0;
        public static final int VOFF$panelwidth = 1;
        public static final int VOFF$map_var = 2;
        /**
         * One flag word per variable, changed only through varChangeBits$ and the direct write at
         * the start of javafx$run$.
         */
        public static short VFLG$panelheight = 537;
        public static short VFLG$panelwidth = 537;
        public static short VFLG$map_var = 33;

        public static int VCNT$() {
            return 3;
        }

        public int count$() {
            return 3;
        }

        /**
         * Only map_var (index 2) has a default here, a fresh BattleMap, because the two sizes
         * already get their values in their field initializers. The default is stored only when
         * varTestBits$ passes for mask 56 and value 8; otherwise the call does nothing, and
         * indexes other than 2 go to the superclass.
         */
        public void applyDefaults$(int varNum$) {
            if (varTestBits$(varNum$, 56, 8)) {
                switch (varNum$) {
                    case 2: {
                        AltHexMapTester.$map_var = new BattleMap();
                        return;
                    }
                    default: {
                        super.applyDefaults$(varNum$);
                        return;
                    }
                }
            }
        }

        /**
         * Returns the current value for an index, boxing the int sizes; unknown indexes go to the
         * superclass.
         */
        public Object get$(int varNum$) {
            switch (varNum$) {
                case 0: {
                    return AltHexMapTester.$panelheight;
                }
                case 1: {
                    return AltHexMapTester.$panelwidth;
                }
                case 2: {
                    return AltHexMapTester.get$map_var();
                }
                default: {
                    return super.get$(varNum$);
                }
            }
        }

        /**
         * Clears clearBits$ and then sets setBits$ in the chosen flag word, narrows the result to
         * short and returns it. For example, clearing -1 and setting 8 leaves exactly 8.
         */
        public int varChangeBits$(int varNum$, int clearBits$, int setBits$) {
            switch (varNum$) {
                case 0: {
                    AltHexMapTester$Script scriptRef = AltHexMapTester.$script$pelritix$fxgui$AltHexMapTester$;
                    AltHexMapTester$Script scriptRef2 = AltHexMapTester.$script$pelritix$fxgui$AltHexMapTester$;
                    return VFLG$panelheight = (short) (VFLG$panelheight & ~clearBits$ | setBits$);
                }
                case 1: {
                    AltHexMapTester$Script scriptRef = AltHexMapTester.$script$pelritix$fxgui$AltHexMapTester$;
                    AltHexMapTester$Script scriptRef2 = AltHexMapTester.$script$pelritix$fxgui$AltHexMapTester$;
                    return VFLG$panelwidth = (short) (VFLG$panelwidth & ~clearBits$ | setBits$);
                }
                case 2: {
                    AltHexMapTester$Script scriptRef = AltHexMapTester.$script$pelritix$fxgui$AltHexMapTester$;
                    AltHexMapTester$Script scriptRef2 = AltHexMapTester.$script$pelritix$fxgui$AltHexMapTester$;
                    return VFLG$map_var = (short) (VFLG$map_var & ~clearBits$ | setBits$);
                }
                default: {
                    return super.varChangeBits$(varNum$, clearBits$, setBits$);
                }
            }
        }

        /**
         * The flag is passed straight to the superclass; the one shared instance below is made
         * with false.
         */
        public AltHexMapTester$Script(boolean dummy$) {
            super(dummy$);
        }
    }

    /**
     * Init maps for the four component types, each built by its GETMAP$ method on first use and
     * reused afterwards.
     */
    static short[] dropShadowInitMap;
    static short[] hexagonMapInitMap;
    static short[] sceneInitMap;
    static short[] stageInitMap;
    /**
     * Both sizes are fixed at declaration; panelwidth becomes the Stage width and panelheight plus
     * 12 its height, so the window is 500 by 462.
     */
    @Static
    @Def
    @ScriptPrivate
    @SourceName("panelheight")
    public static int $panelheight = 450;
    @Static
    @Def
    @ScriptPrivate
    @SourceName("panelwidth")
    public static int $panelwidth = 500;
    /**
     * Has no initializer, so it stays null until javafx$run$ makes applyDefaults$ store a new
     * BattleMap.
     */
    @Static
    @ScriptPrivate
    @SourceName("map_var")
    public static BattleMap $map_var;
    /**
     * Declared before the static block, so Java's textual order of static initialization
     * guarantees this object exists when initialize$ is called on it.
     */
    public static AltHexMapTester$Script $script$pelritix$fxgui$AltHexMapTester$ = new AltHexMapTester$Script(false);

    public AltHexMapTester(boolean dummy$) {
        super(dummy$);
    }

    /**
     * The boolean constructor only calls super, while this one also runs initialize$(true).
     * javafx$run$ instead uses the boolean form of each component and calls initVars$ and
     * complete$ itself.
     */
    public AltHexMapTester() {
        this(false);
        initialize$(true);
    }

    /**
     * The offsets are listed in the order the matching switch in javafx$run$ expects: the first
     * listed variable is handled as case 1, the second as case 2 and so on, and other entries go
     * to applyDefaults$.
     */
    public static short[] GETMAP$javafx$scene$effect$DropShadow() {
        if (dropShadowInitMap == null) {
            dropShadowInitMap = FXBase.makeInitMap$(DropShadow.VCNT$(),
                    DropShadow.VOFF$offsetX,
                    DropShadow.VOFF$offsetY,
                    DropShadow.VOFF$color,
                    DropShadow.VOFF$radius);
        }
        return dropShadowInitMap;
    }

    public static short[] GETMAP$pelritix$fxgui$HexagonMap() {
        if (hexagonMapInitMap == null) {
            hexagonMapInitMap = FXBase.makeInitMap$(HexagonMap.VCNT$(),
                    HexagonMap.VOFF$map,
                    HexagonMap.VOFF$player,
                    HexagonMap.VOFF$effect);
        }
        return hexagonMapInitMap;
    }

    public static short[] GETMAP$javafx$scene$Scene() {
        if (sceneInitMap == null) {
            sceneInitMap = FXBase.makeInitMap$(Scene.VCNT$(),
                    Scene.VOFF$fill,
                    Scene.VOFF$content);
        }
        return sceneInitMap;
    }

    public static short[] GETMAP$javafx$stage$Stage() {
        if (stageInitMap == null) {
            stageInitMap = FXBase.makeInitMap$(Stage.VCNT$(),
                    Stage.VOFF$width,
                    Stage.VOFF$height,
                    Stage.VOFF$resizable,
                    Stage.VOFF$title,
                    Stage.VOFF$scene);
        }
        return stageInitMap;
    }

    @Static
    @Public
    public static Object javafx$run$(Sequence<? extends String> args) {
        AltHexMapTester$Script scriptRef = AltHexMapTester.$script$pelritix$fxgui$AltHexMapTester$;
        AltHexMapTester$Script scriptRef2 = AltHexMapTester.$script$pelritix$fxgui$AltHexMapTester$;
        // Puts 8 into the bits of map_var's flags covered by 0x38, the same mask and value that
        // applyDefaults$ tests. This makes the next call actually create the BattleMap instead of
        // skipping it.
        AltHexMapTester$Script.VFLG$map_var = (short) (AltHexMapTester$Script.VFLG$map_var & ~0x38 | 8);
        AltHexMapTester.$script$pelritix$fxgui$AltHexMapTester$.applyDefaults$(2);
        // Build a 3x5 test map, leaving out the hex at (1, 2)
        for (int x = 0; x <= 2; x += 1) {
            // x runs from 0 to 2 and y from 0 to 4, giving fifteen positions and fourteen hexes
            // once (1, 2) is skipped.
            for (int y = 0; y <= 4; y += 1) {
                if (x != 1 || y != 2) {
                    BattleHex newHex = new BattleHex(x, y);

                    // Each map access is guarded, so the steps are skipped if map_var is still
                    // null.
                    if (AltHexMapTester.get$map_var() != null) {
                        AltHexMapTester.get$map_var().setHex(newHex);
                    }
                }
                // The y == 2 row gets elevation equal to x, giving 0, 1 and 2. At x == 1 the hex
                // at (1, 2) was never added, so getHex stores and returns the shared boundary hex
                // there, which takes the elevation; HexagonMap draws no boundary hexes, so the
                // hole stays empty.
                if (y == 2) {
                    BattleHex hex1 = AltHexMapTester.get$map_var() != null ? AltHexMapTester.get$map_var().getHex(x, y) : null;

                    if (hex1 != null) {
                        hex1.setElevation(x);
                    }
                }
                if (y == 0) {
                    // Army sizes are 30 * x, so the y == 0 row holds armies of 0, 30 and 60 at x =
                    // 0, 1 and 2.
                    Army blarmy = new Army(Player.getPlayer("GREEN", Color.GREEN), 30 * x);
                    BattleHex hex2 = AltHexMapTester.get$map_var() != null ? AltHexMapTester.get$map_var().getHex(x, y) : null;

                    if (hex2 != null) {
                        hex2.conquered(blarmy);
                    }
                }
            }
            // Runs once per column, inside the x loop, so it is called three times and only the
            // last call sees all fourteen hexes.
            if (AltHexMapTester.get$map_var() != null) {
                AltHexMapTester.get$map_var().assignNeighbors();
            }
        }
        // Each component is created with the boolean constructor and initVars$, then marked,
        // filled and completed in its own block. DropShadow comes first because HexagonMap takes
        // it as its effect, HexagonMap comes before Scene, and Scene comes before Stage.
        Stage stage = new Stage(true);
        stage.initVars$();
        Scene scene = new Scene(true);
        scene.initVars$();
        ObjectArraySequence<Node> children = new ObjectArraySequence(1, TypeInfo.getTypeInfo());
        HexagonMap hexagonmap = new HexagonMap(true);
        hexagonmap.initVars$();
        DropShadow dropshadow = new DropShadow(true);
        dropshadow.initVars$();
        // Resets the flags of each variable that gets an explicit value to exactly 8 before the
        // loop runs.
        dropshadow.varChangeBits$(DropShadow.VOFF$offsetX, -1, 8);
        dropshadow.varChangeBits$(DropShadow.VOFF$offsetY, -1, 8);
        dropshadow.varChangeBits$(DropShadow.VOFF$color, -1, 8);
        dropshadow.varChangeBits$(DropShadow.VOFF$radius, -1, 8);
        int b$2 = 0;
        int count$ = dropshadow.count$();
        short[] ii$ = GETMAP$javafx$scene$effect$DropShadow();

        // Walks every variable of the component in index order. ii$[b$2] tells which listed
        // offset, if any, this index is, and any unmatched value falls through to the default.
        for (; b$2 < count$; ++b$2) {
            short initMap$ = ii$[b$2];

            // Sets bit 8 on every variable, including those that only get defaults, without
            // clearing any other bits.
            dropshadow.varChangeBits$(b$2, 0, 8);
            switch (initMap$) {
                case 1: {
                    dropshadow.set$offsetX(10.0F);
                    break;
                }
                case 2: {
                    dropshadow.set$offsetY(7.0F);
                    break;
                }
                case 3: {
                    dropshadow.set$color(javafx.scene.paint.Color.get$BLACK());
                    break;
                }
                case 4: {
                    dropshadow.set$radius(25.0F);
                    break;
                }
                default: {
                    dropshadow.applyDefaults$(b$2);
                }
            }
        }
        // complete$ runs only after the loop has given every variable either an explicit value or
        // its default.
        dropshadow.complete$();
        hexagonmap.varChangeBits$(HexagonMap.VOFF$map, -1, 8);
        hexagonmap.varChangeBits$(HexagonMap.VOFF$player, -1, 8);
        hexagonmap.varChangeBits$(Node.VOFF$effect, -1, 8);
        int b$5 = 0;
        int count$2 = hexagonmap.count$();
        short[] ii$2 = GETMAP$pelritix$fxgui$HexagonMap();

        for (; b$5 < count$2; ++b$5) {
            short initMap$2 = ii$2[b$5];

            hexagonmap.varChangeBits$(b$5, 0, 8);
            switch (initMap$2) {
                case 1: {
                    // Passes the same BattleMap instance that the loops above filled.
                    hexagonmap.set$map(AltHexMapTester.get$map_var());
                    break;
                }
                case 2: {
                    // Player.getPlayer is called again with the same name and colour used for the
                    // armies, but it makes a new Player on each call, so this is not the armies'
                    // owner object.
                    hexagonmap.set$player(Player.getPlayer("GREEN", Color.GREEN));
                    break;
                }
                case 3: {
                    hexagonmap.set$effect(dropshadow);
                    break;
                }
                default: {
                    hexagonmap.applyDefaults$(b$5);
                }
            }
        }
        hexagonmap.complete$();
        // The sequence was created with room for one element and holds only this map.
        children.add(hexagonmap);
        scene.varChangeBits$(Scene.VOFF$fill, -1, 8);
        scene.varChangeBits$(Scene.VOFF$content, -1, 136);
        int b$6 = 0;
        int count$3 = scene.count$();
        short[] ii$3 = GETMAP$javafx$scene$Scene();

        for (; b$6 < count$3; ++b$6) {
            short initMap$3 = ii$3[b$6];

            scene.varChangeBits$(b$6, 0, 8);
            switch (initMap$3) {
                case 1: {
                    scene.set$fill(javafx.scene.paint.Color.get$WHITE());
                    break;
                }
                case 2: {
                    // Content is assigned through Sequences.set using the variable offset, rather
                    // than through a setter as fill is.
                    Sequences.set(scene, Scene.VOFF$content, children);
                    break;
                }
                default: {
                    scene.applyDefaults$(b$6);
                }
            }
        }
        scene.complete$();
        stage.varChangeBits$(Stage.VOFF$width, -1, 8);
        stage.varChangeBits$(Stage.VOFF$height, -1, 8);
        stage.varChangeBits$(Stage.VOFF$resizable, -1, 8);
        stage.varChangeBits$(Stage.VOFF$title, -1, 8);
        stage.varChangeBits$(Stage.VOFF$scene, -1, 8);
        int b$7 = 0;
        int count$4 = stage.count$();
        short[] ii$4 = GETMAP$javafx$stage$Stage();

        for (; b$7 < count$4; ++b$7) {
            short initMap$4 = ii$4[b$7];

            stage.varChangeBits$(b$7, 0, 8);
            switch (initMap$4) {
                case 1: {
                    stage.set$width(AltHexMapTester.$panelwidth);
                    break;
                }
                case 2: {
                    // With panelheight at 450 this gives a height of 462.
                    stage.set$height(AltHexMapTester.$panelheight + 12);
                    break;
                }
                case 3: {
                    stage.set$resizable(false);
                    break;
                }
                case 4: {
                    stage.set$title("PelriTix");
                    break;
                }
                case 5: {
                    stage.set$scene(scene);
                    break;
                }
                default: {
                    stage.applyDefaults$(b$7);
                }
            }
        }
        // Completes the Stage only after its scene, and through it the map and shadow, are
        // complete.
        stage.complete$();
        return stage;
    }

    /**
     * Plain read of the static field; every null check in the loops goes through this accessor.
     */
    public static BattleMap get$map_var() {
        return AltHexMapTester.$map_var;
    }

    static {
        // Runs once when the class loads, calling initialize$(false) on the shared Script object.
        AltHexMapTester.$script$pelritix$fxgui$AltHexMapTester$.initialize$(false);
    }
}
