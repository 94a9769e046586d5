/*
 * Starts a local dummy game server, joins it as the local user and opens the game window.
 * javafx$run$ starts the server and a Joiner thread, then returns. Joiner retries the join until
 * it gets a player, has its updater load the map's initial state and start listening, then uses
 * FX.deferAction to reach the JavaFX event thread, where invoke$ calls gameStage. gameStage builds
 * the window from that map, player and updater, using init maps that the GETMAP methods build once
 * and cache in the static fields.
 */
package pelritix.launcher;

import com.sun.javafx.functions.Function0;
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

import pelritix.client.coms.BattleMapSocketUpdater;
import pelritix.client.coms.DummyServer;
import pelritix.client.model.BattleMap;
import pelritix.client.model.Player;
import pelritix.fxgui.HexagonMap;

import java.io.IOException;

import javafx.lang.FX;
import javafx.scene.Node;
import javafx.scene.Scene;
import javafx.scene.effect.DropShadow;
import javafx.scene.paint.Color;
import javafx.stage.Stage;

/**
 * The game: starts the dummy server in this process, joins it as the user, loads the map it sends
 * and shows it. Joining and loading block, so they run on a thread of their own; the window is
 * then made on the event thread.
 */
@Public
public class PelriTixLauncher extends FXBase implements FXObject {
    /**
     * Each cached init map stays null until its GETMAP method first runs. gameStage reads entry b
     * as the position, counted from 1, of slot b in the list given to makeInitMap$, and treats any
     * other value as a slot to leave at its default.
     */
    static short[] dropShadowInitMap;
    static short[] hexagonMapInitMap;
    static short[] sceneInitMap;
    static short[] stageInitMap;
    // The server is the dummy one started here, so it is on this machine.
    @Static
    @Def
    @ScriptPrivate
    @SourceName("host")
    public static final String $host = "localhost";

    /**
     * Makes the object without calling initialize$; the no-argument constructor below chains here
     * and then initializes.
     */
    public PelriTixLauncher(boolean dummy$) {
        super(dummy$);
    }

    public PelriTixLauncher() {
        this(false);
        initialize$(true);
    }

    /**
     * Built on the first call and reused after that. The order offsetX, offsetY, color, radius
     * fixes case numbers 1 to 4 in gameStage's DropShadow loop, so the list and the cases must
     * change together.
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
            // The order map, player, updater, effect gives cases 1 to 4 in gameStage's HexagonMap
            // loop.
            hexagonMapInitMap = FXBase.makeInitMap$(HexagonMap.VCNT$(),
                    HexagonMap.VOFF$map,
                    HexagonMap.VOFF$player,
                    HexagonMap.VOFF$updater,
                    HexagonMap.VOFF$effect);
        }
        return hexagonMapInitMap;
    }

    public static short[] GETMAP$javafx$scene$Scene() {
        if (sceneInitMap == null) {
            // Here fill is case 1 and content is case 2 in gameStage's Scene loop.
            sceneInitMap = FXBase.makeInitMap$(Scene.VCNT$(),
                    Scene.VOFF$fill,
                    Scene.VOFF$content);
        }
        return sceneInitMap;
    }

    public static short[] GETMAP$javafx$stage$Stage() {
        if (stageInitMap == null) {
            // Width, height, resizable, title and scene become cases 1 to 5 in gameStage's Stage
            // loop.
            stageInitMap = FXBase.makeInitMap$(Stage.VCNT$(),
                    Stage.VOFF$width,
                    Stage.VOFF$height,
                    Stage.VOFF$resizable,
                    Stage.VOFF$title,
                    Stage.VOFF$scene);
        }
        return stageInitMap;
    }

    /**
     * The arguments are not read. It returns null as soon as the join thread has started, so the
     * window appears later, or never if joining fails.
     */
    @Static
    @Public
    public static Object javafx$run$(Sequence<? extends String> args) {
        // The server is started before the Joiner, since every join attempt connects to it.
        DummyServer.spinOffServerThread();
        // Joins the server and loads the map off the event thread, then shows the map on it.
        @ScriptPrivate
        final class Joiner extends FXBase implements FXObject, Runnable {
            /**
             * The map is given to each updater, which fills it from the server; the same map later
             * goes to the window.
             */
            private final BattleMap map = new BattleMap();
            private Player player;
            /**
             * Holds the updater of the latest try. After a success, this is the updater that loads
             * the state, listens and is passed to the window.
             */
            private BattleMapSocketUpdater updater;

            public void run() {
                // The server binds its port on its own thread, so the first tries may find no one
                // there. An updater whose request failed can't ask again, so each try has its own.
                for (int tries = 1; player == null; tries++) {
                    updater = new BattleMapSocketUpdater(map, $host, DummyServer.DUMMY_SOCKET);
                    try {
                        // The join uses the system property user.name as the player's name.
                        player = updater.requestToPlay(System.getProperty("user.name"));
                    } catch (IOException e) {
                        // After the 50th failure, the error is reported through that try's updater
                        // and the thread ends with no window. Before that, 49 pauses of 100 ms
                        // give the server about five seconds to come up.
                        if (tries == 50) {
                            updater.failureMessage(e.getMessage());
                            return;
                        }
                        try {
                            Thread.sleep(100);
                        } catch (InterruptedException e1) {
                            // If the thread is interrupted while it waits, it also ends quietly,
                            // with no window.
                            return;
                        }
                    }
                }
                // The map is filled with the server's state before the updater starts listening,
                // and both happen before the window exists.
                updater.retrieveInitialState();
                updater.beginListening();
                // Schedules invoke$ with number 0 on the JavaFX event thread, where the window is
                // built.
                FX.deferAction(new Function0<Void>(this, 0));
            }

            @Override
            public Object invoke$(int number$, Object arg1$, Object arg2$, Object[] args$) {
                // Number 0 is the deferred action above; any other number is passed to FXBase. The
                // Stage that gameStage returns is not kept.
                switch (number$) {
                    case 0:
                        gameStage(map, player, updater);
                        return null;
                    default:
                        return super.invoke$(number$, arg1$, arg2$, args$);
                }
            }

            public Joiner() {
                this(false);
                initialize$(false);
            }

            public Joiner(boolean dummy) {
                super(dummy);
            }
        }
        // Joining blocks on the network, so it runs on this thread instead of the caller's.
        new Thread(new Joiner(), "Join the server").start();
        return null;
    }

    /**
     * The window of the game, as AltHexMapTester's: the map with a drop shadow, seen by player,
     * whose flow changes go through updater.
     */
    @Static
    @ScriptPrivate
    public static Stage gameStage(BattleMap map, Player player, BattleMapSocketUpdater updater) {
        // Each of the four objects is made the same way: construct it, call initVars$, mark the
        // slots given values here with varChangeBits$, then visit every slot in order. Listed
        // slots get their value and the rest get defaults, and complete$ ends the process. Inner
        // objects are completed before the outer one takes them, in the order shadow, map, scene,
        // stage.
        Stage stage = new Stage(true);
        stage.initVars$();
        Scene scene = new Scene(true);
        scene.initVars$();
        // This one-element node sequence holds only the hexagon map and becomes the scene's
        // content.
        ObjectArraySequence<Node> children = new ObjectArraySequence<Node>(1, TypeInfo.getTypeInfo());
        HexagonMap hexagonmap = new HexagonMap(true);
        hexagonmap.initVars$();
        DropShadow dropshadow = new DropShadow(true);
        dropshadow.initVars$();
        dropshadow.varChangeBits$(DropShadow.VOFF$offsetX, -1, 8);
        dropshadow.varChangeBits$(DropShadow.VOFF$offsetY, -1, 8);
        dropshadow.varChangeBits$(DropShadow.VOFF$color, -1, 8);
        dropshadow.varChangeBits$(DropShadow.VOFF$radius, -1, 8);
        int count$ = dropshadow.count$();
        short[] ii$ = GETMAP$javafx$scene$effect$DropShadow();
        // ii$[b$] turns slot b$ into a case number from the GETMAP list, so only the four listed
        // slots get values here. For example, the slot at VOFF$radius gives 4, which sets radius
        // to 25.
        for (int b$ = 0; b$ < count$; ++b$) {
            dropshadow.varChangeBits$(b$, 0, 8);
            switch (ii$[b$]) {
                case 1:
                    dropshadow.set$offsetX(10.0F);
                    break;
                case 2:
                    dropshadow.set$offsetY(7.0F);
                    break;
                case 3:
                    dropshadow.set$color(Color.get$BLACK());
                    break;
                case 4:
                    dropshadow.set$radius(25.0F);
                    break;
                default:
                    dropshadow.applyDefaults$(b$);
            }
        }
        // The shadow is finished before it is set as the map's effect below.
        dropshadow.complete$();
        hexagonmap.varChangeBits$(HexagonMap.VOFF$map, -1, 8);
        hexagonmap.varChangeBits$(HexagonMap.VOFF$player, -1, 8);
        hexagonmap.varChangeBits$(HexagonMap.VOFF$updater, -1, 8);
        hexagonmap.varChangeBits$(Node.VOFF$effect, -1, 8);
        count$ = hexagonmap.count$();
        ii$ = GETMAP$pelritix$fxgui$HexagonMap();
        for (int b$ = 0; b$ < count$; ++b$) {
            hexagonmap.varChangeBits$(b$, 0, 8);
            switch (ii$[b$]) {
                case 1:
                    // The map, player and updater come from the Joiner, so the window shows the
                    // state that its updater loaded.
                    hexagonmap.set$map(map);
                    break;
                case 2:
                    hexagonmap.set$player(player);
                    break;
                case 3:
                    hexagonmap.set$updater(updater);
                    break;
                case 4:
                    hexagonmap.set$effect(dropshadow);
                    break;
                default:
                    hexagonmap.applyDefaults$(b$);
            }
        }
        hexagonmap.complete$();
        children.add(hexagonmap);
        scene.varChangeBits$(Scene.VOFF$fill, -1, 8);
        scene.varChangeBits$(Scene.VOFF$content, -1, 136);
        count$ = scene.count$();
        ii$ = GETMAP$javafx$scene$Scene();
        for (int b$ = 0; b$ < count$; ++b$) {
            scene.varChangeBits$(b$, 0, 8);
            switch (ii$[b$]) {
                case 1:
                    scene.set$fill(Color.get$WHITE());
                    break;
                case 2:
                    Sequences.set(scene, Scene.VOFF$content, children);
                    break;
                default:
                    scene.applyDefaults$(b$);
            }
        }
        scene.complete$();
        stage.varChangeBits$(Stage.VOFF$width, -1, 8);
        stage.varChangeBits$(Stage.VOFF$height, -1, 8);
        stage.varChangeBits$(Stage.VOFF$resizable, -1, 8);
        stage.varChangeBits$(Stage.VOFF$title, -1, 8);
        stage.varChangeBits$(Stage.VOFF$scene, -1, 8);
        count$ = stage.count$();
        ii$ = GETMAP$javafx$stage$Stage();
        for (int b$ = 0; b$ < count$; ++b$) {
            stage.varChangeBits$(b$, 0, 8);
            switch (ii$[b$]) {
                case 1:
                    // The window is 500 wide and 462 high, cannot be resized and is titled
                    // PelriTix.
                    stage.set$width(500.0F);
                    break;
                case 2:
                    stage.set$height(462.0F);
                    break;
                case 3:
                    stage.set$resizable(false);
                    break;
                case 4:
                    stage.set$title("PelriTix");
                    break;
                case 5:
                    stage.set$scene(scene);
                    break;
                default:
                    stage.applyDefaults$(b$);
            }
        }
        stage.complete$();
        return stage;
    }
}
