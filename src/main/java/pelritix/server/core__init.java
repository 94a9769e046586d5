/*
 * Initializes the Clojure namespace pelritix.server.core at run time. Static field initializers
 * intern every var of that namespace and build the keywords, symbols, numbers and arglist lists it
 * needs. The static block then calls load under a thread binding of the current namespace and pops
 * that binding afterwards. load switches into the namespace, refers clojure.core and binds each
 * var's root in dependency order: scalar settings, then struct bases, then the color vector and
 * direction sets built from them, then one function object per named function. Each binding is
 * followed by setMeta with the var's file and line and, for functions, its arglists and doc
 * string.
 */
package pelritix.server;

import clojure.lang.AFn;
import clojure.lang.Compiler;
import clojure.lang.IFn;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Holds one static final constant for each var, keyword, symbol, number and arglist that load
 * uses, so each is built once per class initialization. Static field initializers run in textual
 * order before the static block, so every constant already exists when load first reads it. The
 * class is never instantiated; its effect is the set of global var roots and metadata it leaves
 * behind.
 */
public class core__init
{
    public final static Var VAR_NS = RT.var("clojure.core", "ns");
    public final static Var VAR_IN_NS = RT.var("clojure.core", "in-ns");
    /**
     * Unqualified symbol naming the target namespace, handed to in-ns. The cast to AFn succeeds
     * because Symbol extends AFn in Clojure's runtime, though the value is only passed as a plain
     * argument here.
     */
    public final static AFn NS_PELRITIX_SERVER_CORE = (AFn)Symbol.create(null, "pelritix.server.core");
    public final static Var VAR_GEN_CLASS = RT.var("clojure.core", "gen-class");
    public final static Var VAR_REFER = RT.var("clojure.core", "refer");
    /**
     * Passed to refer so that clojure.core's public vars resolve by unqualified name in the
     * namespace that in-ns has just made current.
     */
    public final static AFn NS_CLOJURE_CORE = (AFn)Symbol.create(null, "clojure.core");
    /**
     * RT.var finds or creates the namespace pelritix.server.core and interns the var there, so
     * this runs during class initialization, before load switches namespace. The var has no root
     * value until load calls bindRoot on it, so reading it earlier does not give a number.
     */
    public final static Var VAR_BASE_PROBABILITY = RT.var("pelritix.server.core", "*base-probability*");
    /**
     * Keyword.intern returns one shared instance per name, so :file and the other keys built here
     * are identical to the same keywords used anywhere else in the runtime.
     */
    public final static Object KEY_FILE = Keyword.intern(Symbol.create(null, "file"));
    /**
     * LINE_ constants are the :line entries put into each var's metadata, paired with the file
     * name "pelritix/server/core.clj".
     */
    public final static Object LINE_BASE_PROBABILITY = 4;
    public final static Object KEY_LINE = Keyword.intern(Symbol.create(null, "line"));
    /**
     * Each VALUE_ constant autoboxes to java.lang.Integer, and that boxed Integer becomes the
     * var's root unchanged; for example *base-probability* is bound to Integer 10 and *max-troops*
     * to Integer 100.
     */
    public final static Object VALUE_BASE_PROBABILITY = 10;
    public final static Var VAR_BASE_GENERATION_RATE = RT.var("pelritix.server.core", "*base-generation-rate*");
    public final static Object LINE_BASE_GENERATION_RATE = 5;
    public final static Object VALUE_BASE_GENERATION_RATE = 2;
    public final static Var VAR_GENERATION_RATE = RT.var("pelritix.server.core", "*generation-rate*");
    public final static Object LINE_GENERATION_RATE = 6;
    public final static Object VALUE_GENERATION_RATE = 1;
    public final static Var VAR_PATH_CAPACITY = RT.var("pelritix.server.core", "*path-capacity*");
    public final static Object LINE_PATH_CAPACITY = 7;
    public final static Object VALUE_PATH_CAPACITY = 3;
    public final static Var VAR_ATTACK_WEIGHT = RT.var("pelritix.server.core", "*attack-weight*");
    public final static Object LINE_ATTACK_WEIGHT = 8;
    public final static Object VALUE_ATTACK_WEIGHT = 1;
    public final static Var VAR_WRAPPING = RT.var("pelritix.server.core", "*wrapping*");
    public final static Object LINE_WRAPPING = 9;
    public final static Var VAR_MAX_TROOPS = RT.var("pelritix.server.core", "*max-troops*");
    public final static Object LINE_MAX_TROOPS = 11;
    public final static Object VALUE_MAX_TROOPS = 100;
    public final static Var VAR_MAX_ELEVATION = RT.var("pelritix.server.core", "*max-elevation*");
    public final static Object LINE_MAX_ELEVATION = 12;
    public final static Object VALUE_MAX_ELEVATION = 10;
    public final static Var VAR_DEFSTRUCT = RT.var("clojure.core", "defstruct");
    public final static Var VAR_COLOR = RT.var("pelritix.server.core", "color");
    public final static Object LINE_COLOR = 17;
    public final static Var VAR_CREATE_STRUCT = RT.var("clojure.core", "create-struct");
    /**
     * :red, :blue and :green are passed to create-struct in this order, so the color basis lists
     * its keys as red, blue, green rather than red, green, blue.
     */
    public final static Object KEY_RED = Keyword.intern(Symbol.create(null, "red"));
    public final static Object KEY_BLUE = Keyword.intern(Symbol.create(null, "blue"));
    public final static Object KEY_GREEN = Keyword.intern(Symbol.create(null, "green"));
    public final static Var VAR_PLAYER = RT.var("pelritix.server.core", "player");
    public final static Object LINE_PLAYER = 21;
    public final static Object KEY_NAME = Keyword.intern(Symbol.create(null, "name"));
    public final static Object KEY_COLOR = Keyword.intern(Symbol.create(null, "color"));
    public final static Var VAR_ARMY = RT.var("pelritix.server.core", "army");
    public final static Object LINE_ARMY = 24;
    public final static Object KEY_OWNER = Keyword.intern(Symbol.create(null, "owner"));
    public final static Object KEY_TROOPS = Keyword.intern(Symbol.create(null, "troops"));
    public final static Var VAR_CELL = RT.var("pelritix.server.core", "cell");
    public final static Object LINE_CELL = 28;
    public final static Object KEY_X = Keyword.intern(Symbol.create(null, "x"));
    public final static Object KEY_Y = Keyword.intern(Symbol.create(null, "y"));
    public final static Object KEY_Z = Keyword.intern(Symbol.create(null, "z"));
    public final static Object KEY_ARMY = Keyword.intern(Symbol.create(null, "army"));
    public final static Object KEY_BASE = Keyword.intern(Symbol.create(null, "base"));
    public final static Var VAR_PATH = RT.var("pelritix.server.core", "path");
    public final static Object LINE_PATH = 31;
    public final static Object KEY_ORIGIN = Keyword.intern(Symbol.create(null, "origin"));
    public final static Object KEY_DESTINATION = Keyword.intern(Symbol.create(null, "destination"));
    /**
     * The :players key is shared: it is a key of both the path and the game struct bases, and it
     * also appears in the destructuring maps recorded for add-player and remove-player.
     */
    public final static Object KEY_PLAYERS = Keyword.intern(Symbol.create(null, "players"));
    public final static Var VAR_GAME = RT.var("pelritix.server.core", "game");
    public final static Object LINE_GAME = 34;
    public final static Object KEY_WIDTH = Keyword.intern(Symbol.create(null, "width"));
    public final static Object KEY_HEIGHT = Keyword.intern(Symbol.create(null, "height"));
    public final static Object KEY_CELL_GRID = Keyword.intern(Symbol.create(null, "cell-grid"));
    public final static Object KEY_CELL_LIST = Keyword.intern(Symbol.create(null, "cell-list"));
    public final static Object KEY_PATH_GRID = Keyword.intern(Symbol.create(null, "path-grid"));
    public final static Object KEY_PATH_LIST = Keyword.intern(Symbol.create(null, "path-list"));
    public final static Object KEY_STARTED = Keyword.intern(Symbol.create(null, "started"));
    public final static Var VAR_DEFN_PRIVATE = RT.var("clojure.core", "defn-");
    public final static Var VAR_DEFN = RT.var("clojure.core", "defn");
    public final static Var VAR_SET_TROOPS = RT.var("pelritix.server.core", "set-troops");
    public final static Object LINE_SET_TROOPS = 38;
    public final static Object KEY_ARGLISTS = Keyword.intern(Symbol.create(null, "arglists"));
    /**
     * Each ARGLISTS_ value is a list holding a single vector of parameter symbols, the :arglists
     * shape for a one-arity function; here it reads ([army troops]). The list is metadata only and
     * places no check on how the bound function is called.
     */
    public final static Object ARGLISTS_SET_TROOPS = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "army"),Symbol.create(null, "troops"))));
    public final static Object KEY_DOC = Keyword.intern(Symbol.create(null, "doc"));
    public final static Object KEY_PRIVATE = Keyword.intern(Symbol.create(null, "private"));
    public final static Var VAR_FN = RT.var("clojure.core", "fn");
    public final static Var VAR_COLORS = RT.var("pelritix.server.core", "colors");
    public final static Object LINE_COLORS = 46;
    public final static Var VAR_STRUCT_MAP = RT.var("clojure.core", "struct-map");
    /**
     * COLOR_COMPONENT_ values are used in triples, in the key order red, blue, green that load
     * passes to struct-map. So COLOR_COMPONENT_1 to 3 give the first color red 255, blue 0, green
     * 0, and COLOR_COMPONENT_10 to 12 give the fourth color red 255, blue 255, green 0.
     */
    public final static Object COLOR_COMPONENT_1 = 255;
    public final static Object COLOR_COMPONENT_2 = 0;
    public final static Object COLOR_COMPONENT_3 = 0;
    public final static Object COLOR_COMPONENT_4 = 0;
    public final static Object COLOR_COMPONENT_5 = 255;
    public final static Object COLOR_COMPONENT_6 = 0;
    public final static Object COLOR_COMPONENT_7 = 0;
    public final static Object COLOR_COMPONENT_8 = 0;
    public final static Object COLOR_COMPONENT_9 = 255;
    public final static Object COLOR_COMPONENT_10 = 255;
    public final static Object COLOR_COMPONENT_11 = 255;
    public final static Object COLOR_COMPONENT_12 = 0;
    public final static Object COLOR_COMPONENT_13 = 255;
    public final static Object COLOR_COMPONENT_14 = 0;
    public final static Object COLOR_COMPONENT_15 = 255;
    public final static Object COLOR_COMPONENT_16 = 0;
    public final static Object COLOR_COMPONENT_17 = 255;
    public final static Object COLOR_COMPONENT_18 = 255;
    /**
     * EVEN_DIRECTION_COMPONENT_ values are paired in order into two-element vectors, giving six
     * pairs: [0 -1], [1 0], [-1 -1], [-1 0], [0 1] and [-1 1].
     */
    public final static Var VAR_EVEN_DIRECTIONS = RT.var("pelritix.server.core", "even-directions");
    public final static Object LINE_EVEN_DIRECTIONS = 55;
    public final static Object EVEN_DIRECTION_COMPONENT_1 = 0;
    public final static Object EVEN_DIRECTION_COMPONENT_2 = -1;
    public final static Object EVEN_DIRECTION_COMPONENT_3 = 1;
    public final static Object EVEN_DIRECTION_COMPONENT_4 = 0;
    public final static Object EVEN_DIRECTION_COMPONENT_5 = -1;
    public final static Object EVEN_DIRECTION_COMPONENT_6 = -1;
    public final static Object EVEN_DIRECTION_COMPONENT_7 = -1;
    public final static Object EVEN_DIRECTION_COMPONENT_8 = 0;
    public final static Object EVEN_DIRECTION_COMPONENT_9 = 0;
    public final static Object EVEN_DIRECTION_COMPONENT_10 = 1;
    public final static Object EVEN_DIRECTION_COMPONENT_11 = -1;
    public final static Object EVEN_DIRECTION_COMPONENT_12 = 1;
    /**
     * The odd pairs are [0 -1], [1 0], [1 1], [-1 0], [0 1] and [1 -1]. Four of them match the
     * even set exactly. The other two, [1 1] and [1 -1] here against [-1 1] and [-1 -1] there,
     * differ only in the sign of their first component.
     */
    public final static Var VAR_ODD_DIRECTIONS = RT.var("pelritix.server.core", "odd-directions");
    public final static Object LINE_ODD_DIRECTIONS = 56;
    public final static Object ODD_DIRECTION_COMPONENT_1 = 0;
    public final static Object ODD_DIRECTION_COMPONENT_2 = -1;
    public final static Object ODD_DIRECTION_COMPONENT_3 = 1;
    public final static Object ODD_DIRECTION_COMPONENT_4 = 0;
    public final static Object ODD_DIRECTION_COMPONENT_5 = 1;
    public final static Object ODD_DIRECTION_COMPONENT_6 = 1;
    public final static Object ODD_DIRECTION_COMPONENT_7 = -1;
    public final static Object ODD_DIRECTION_COMPONENT_8 = 0;
    public final static Object ODD_DIRECTION_COMPONENT_9 = 0;
    public final static Object ODD_DIRECTION_COMPONENT_10 = 1;
    public final static Object ODD_DIRECTION_COMPONENT_11 = 1;
    public final static Object ODD_DIRECTION_COMPONENT_12 = -1;
    public final static Var VAR_MAKE_PLAYER = RT.var("pelritix.server.core", "make-player");
    public final static Object LINE_MAKE_PLAYER = 60;
    public final static Object ARGLISTS_MAKE_PLAYER = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "name"),Symbol.create(null, "color"))));
    public final static Var VAR_MAKE_ARMY = RT.var("pelritix.server.core", "make-army");
    public final static Object LINE_MAKE_ARMY = 65;
    public final static Object ARGLISTS_MAKE_ARMY = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "owner"))));
    public final static Var VAR_MAKE_CELL = RT.var("pelritix.server.core", "make-cell");
    public final static Object LINE_MAKE_CELL = 70;
    public final static Object ARGLISTS_MAKE_CELL = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "x"),Symbol.create(null, "y"))));
    public final static Var VAR_MAKE_PATH = RT.var("pelritix.server.core", "make-path");
    public final static Object LINE_MAKE_PATH = 79;
    public final static Object ARGLISTS_MAKE_PATH = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "origin"),Symbol.create(null, "destination"))));
    public final static Var VAR_MAKE_CELLS = RT.var("pelritix.server.core", "make-cells");
    public final static Object LINE_MAKE_CELLS = 87;
    public final static Object ARGLISTS_MAKE_CELLS = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "height"),Symbol.create(null, "width"))));
    public final static Var VAR_GET_CELL = RT.var("pelritix.server.core", "get-cell");
    public final static Object LINE_GET_CELL = 95;
    public final static Object ARGLISTS_GET_CELL = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "x"),Symbol.create(null, "y"),Symbol.create(null, "cells"))));
    public final static Var VAR_MAKE_PATHS = RT.var("pelritix.server.core", "make-paths");
    public final static Object LINE_MAKE_PATHS = 102;
    public final static Object ARGLISTS_MAKE_PATHS = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "cells"))));
    public final static Var VAR_GET_PATH = RT.var("pelritix.server.core", "get-path");
    public final static Object LINE_GET_PATH = 118;
    public final static Object ARGLISTS_GET_PATH = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "orig-x"),Symbol.create(null, "orig-y"),Symbol.create(null, "dest-x"),Symbol.create(null, "dest-y"),Symbol.create(null, "path-grid"))));
    public final static Var VAR_FIND_PATH = RT.var("pelritix.server.core", "find-path");
    public final static Object LINE_FIND_PATH = 128;
    public final static Object ARGLISTS_FIND_PATH = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "orig-x"),Symbol.create(null, "orig-y"),Symbol.create(null, "dest-x"),Symbol.create(null, "dest-y"),Symbol.create(null, "game"))));
    public final static Var VAR_FLATTEN = RT.var("pelritix.server.core", "flatten");
    public final static Object LINE_FLATTEN = 133;
    public final static Object ARGLISTS_FLATTEN = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "x"))));
    public final static Var VAR_MAKE_GAME = RT.var("pelritix.server.core", "make-game");
    public final static Object LINE_MAKE_GAME = 144;
    public final static Object ARGLISTS_MAKE_GAME = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "height"),Symbol.create(null, "width"))));
    public final static Var VAR_ADD_PLAYER = RT.var("pelritix.server.core", "add-player");
    public final static Object LINE_ADD_PLAYER = 162;
    /**
     * The second arglist element is a map from symbols to keywords, the destructuring form
     * {players :players, width :width, height :height, cell-grid :cell-grid}. The arglist
     * therefore records a name followed by one map argument keyed by those four keywords.
     */
    public final static Object ARGLISTS_ADD_PLAYER = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "name"),RT.map(Symbol.create(null, "players"),Keyword.intern(Symbol.create(null, "players")), Symbol.create(null, "width"),Keyword.intern(Symbol.create(null, "width")), Symbol.create(null, "height"),Keyword.intern(Symbol.create(null, "height")), Symbol.create(null, "cell-grid"),Keyword.intern(Symbol.create(null, "cell-grid"))))));
    public final static Var VAR_REMOVE_PLAYER = RT.var("pelritix.server.core", "remove-player");
    public final static Object LINE_REMOVE_PLAYER = 174;
    /**
     * remove-player records [player {players :players}]: a player followed by a map from which
     * only :players is destructured.
     */
    public final static Object ARGLISTS_REMOVE_PLAYER = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "player"),RT.map(Symbol.create(null, "players"),Keyword.intern(Symbol.create(null, "players"))))));
    public final static Var VAR_SET_PATH = RT.var("pelritix.server.core", "set-path");
    public final static Object LINE_SET_PATH = 180;
    public final static Object ARGLISTS_SET_PATH = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "orig-x"),Symbol.create(null, "orig-y"),Symbol.create(null, "dest-x"),Symbol.create(null, "dest-y"),Symbol.create(null, "active"),Symbol.create(null, "player"),Symbol.create(null, "game"))));
    public final static Var VAR_REMAINING_PLAYERS = RT.var("pelritix.server.core", "remaining-players");
    public final static Object LINE_REMAINING_PLAYERS = 193;
    /**
     * remaining-players records one map argument destructured by :cell-list. generate-troops,
     * capacity and the do- functions below record the same one-map shape with other keys, such as
     * {army :army, base :base} or {path-list :path-list}.
     */
    public final static Object ARGLISTS_REMAINING_PLAYERS = PersistentList.create(Arrays.asList(RT.vector(RT.map(Symbol.create(null, "cell-list"),Keyword.intern(Symbol.create(null, "cell-list"))))));
    public final static Var VAR_GAME_OVER = RT.var("pelritix.server.core", "game-over?");
    public final static Object LINE_GAME_OVER = 198;
    public final static Object ARGLISTS_GAME_OVER = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "game"))));
    public final static Var VAR_GENERATE_TROOPS = RT.var("pelritix.server.core", "generate-troops");
    public final static Object LINE_GENERATE_TROOPS = 207;
    public final static Object ARGLISTS_GENERATE_TROOPS = PersistentList.create(Arrays.asList(RT.vector(RT.map(Symbol.create(null, "army"),Keyword.intern(Symbol.create(null, "army")), Symbol.create(null, "base"),Keyword.intern(Symbol.create(null, "base"))))));
    public final static Var VAR_CAPACITY = RT.var("pelritix.server.core", "capacity");
    public final static Object LINE_CAPACITY = 215;
    public final static Object ARGLISTS_CAPACITY = PersistentList.create(Arrays.asList(RT.vector(RT.map(Symbol.create(null, "origin"),Keyword.intern(Symbol.create(null, "origin")), Symbol.create(null, "destination"),Keyword.intern(Symbol.create(null, "destination"))))));
    public final static Var VAR_RESOLVE_ATTACK = RT.var("pelritix.server.core", "resolve-attack");
    public final static Object LINE_RESOLVE_ATTACK = 223;
    public final static Object ARGLISTS_RESOLVE_ATTACK = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "path"))));
    public final static Var VAR_MOVE_TROOPS = RT.var("pelritix.server.core", "move-troops");
    public final static Object LINE_MOVE_TROOPS = 240;
    public final static Object ARGLISTS_MOVE_TROOPS = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "path"))));
    public final static Var VAR_DO_GENERATE_TROOPS = RT.var("pelritix.server.core", "do-generate-troops");
    public final static Object LINE_DO_GENERATE_TROOPS = 261;
    public final static Object ARGLISTS_DO_GENERATE_TROOPS = PersistentList.create(Arrays.asList(RT.vector(RT.map(Symbol.create(null, "cell-list"),Keyword.intern(Symbol.create(null, "cell-list"))))));
    public final static Var VAR_DO_RESOLVE_ATTACKS = RT.var("pelritix.server.core", "do-resolve-attacks");
    public final static Object LINE_DO_RESOLVE_ATTACKS = 266;
    public final static Object ARGLISTS_DO_RESOLVE_ATTACKS = PersistentList.create(Arrays.asList(RT.vector(RT.map(Symbol.create(null, "path-list"),Keyword.intern(Symbol.create(null, "path-list"))))));
    public final static Var VAR_DO_MOVE_TROOPS = RT.var("pelritix.server.core", "do-move-troops");
    public final static Object LINE_DO_MOVE_TROOPS = 271;
    public final static Object ARGLISTS_DO_MOVE_TROOPS = PersistentList.create(Arrays.asList(RT.vector(RT.map(Symbol.create(null, "path-list"),Keyword.intern(Symbol.create(null, "path-list"))))));
    public final static Var VAR_DO_UPDATE = RT.var("pelritix.server.core", "do-update");
    public final static Object LINE_DO_UPDATE = 276;
    public final static Object ARGLISTS_DO_UPDATE = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "game"))));
    public final static Var VAR_DC = RT.var("pelritix.server.core", "dc");
    public final static Object LINE_DC = 285;
    public final static Object ARGLISTS_DC = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "cell"))));
    public final static Var VAR_DP = RT.var("pelritix.server.core", "dp");
    public final static Object LINE_DP = 290;
    public final static Object ARGLISTS_DP = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "path"))));
    public final static Var VAR_DPL = RT.var("pelritix.server.core", "dpl");
    public final static Object LINE_DPL = 296;
    public final static Object ARGLISTS_DPL = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "paths"))));
    public final static Var VAR_DG = RT.var("pelritix.server.core", "dg");
    public final static Object LINE_DG = 301;
    public final static Object ARGLISTS_DG = PersistentList.create(Arrays.asList(RT.vector(Symbol.create(null, "game"))));

    /**
     * Runs once, when the JVM initializes this class. Compiler.pushNS gives the current thread its
     * own binding of *ns*, so that in-ns inside load can change it without touching the root. A
     * throwable escaping this block reaches the first user of the class wrapped in
     * ExceptionInInitializerError, unless it is already an Error, and later uses of the class then
     * fail.
     */
    static
    {
        // pushNS sits outside the try so that the finally pops only a binding that was really
        // pushed; if pushNS itself failed, no pop would run against the caller's bindings.
        Compiler.pushNS();
        try {
            // load is public and can be run again, which rebinds every root. A direct caller must
            // already hold a thread binding of *ns*, because in-ns changes *ns* by setting it
            // rather than by binding its root.
            load();
        } finally {
            // The pop runs in finally so the caller's namespace binding is restored even when load
            // throws; without it the thread would stay switched to pelritix.server.core.
            Var.popThreadBindings();
        }
    }

    /**
     * Binds every var of namespace pelritix.server.core to its value and attaches its metadata.
     * Steps run top to bottom, and later values read earlier vars, so the order matters. Calling
     * it again rebinds every root and replaces every metadata map.
     */
    public static void load()
    {
        // Switching namespace and referring clojure.core must come first, so that the vars bound
        // here belong to pelritix.server.core and can use the core functions.
        try {
            ((IFn)VAR_IN_NS.get()).invoke(NS_PELRITIX_SERVER_CORE);
            ((IFn)VAR_REFER.get()).invoke(NS_CLOJURE_CORE);
            VAR_BASE_PROBABILITY.bindRoot(VALUE_BASE_PROBABILITY);
            VAR_BASE_PROBABILITY.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_BASE_PROBABILITY));
            VAR_BASE_GENERATION_RATE.bindRoot(VALUE_BASE_GENERATION_RATE);
            VAR_BASE_GENERATION_RATE.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_BASE_GENERATION_RATE));
            VAR_GENERATION_RATE.bindRoot(VALUE_GENERATION_RATE);
            VAR_GENERATION_RATE.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_GENERATION_RATE));
            VAR_PATH_CAPACITY.bindRoot(VALUE_PATH_CAPACITY);
            VAR_PATH_CAPACITY.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_PATH_CAPACITY));
            VAR_ATTACK_WEIGHT.bindRoot(VALUE_ATTACK_WEIGHT);
            VAR_ATTACK_WEIGHT.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_ATTACK_WEIGHT));
            // *wrapping* is bound to the shared Boolean.FALSE instance, which Clojure's
            // conditionals treat as false; a separately constructed false Boolean would count as
            // true in them.
            VAR_WRAPPING.bindRoot(Boolean.FALSE);
            VAR_WRAPPING.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_WRAPPING));
            // *max-troops* is bound to Integer 100 and *max-elevation* to Integer 10. Like the
            // other settings, they get only :file and :line metadata, with no :doc entry.
            VAR_MAX_TROOPS.bindRoot(VALUE_MAX_TROOPS);
            VAR_MAX_TROOPS.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_MAX_TROOPS));
            VAR_MAX_ELEVATION.bindRoot(VALUE_MAX_ELEVATION);
            VAR_MAX_ELEVATION.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_MAX_ELEVATION));
            // create-struct is fetched through its var at call time and returns a struct basis, a
            // fixed ordered key set that later struct-map calls fill. The color basis must be
            // bound before the colors vector, which reads it with VAR_COLOR.get().
            VAR_COLOR.bindRoot(((IFn)VAR_CREATE_STRUCT.get()).invoke(KEY_RED,KEY_BLUE,KEY_GREEN));
            VAR_COLOR.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_COLOR));
            VAR_PLAYER.bindRoot(((IFn)VAR_CREATE_STRUCT.get()).invoke(KEY_NAME,KEY_COLOR));
            VAR_PLAYER.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_PLAYER));
            VAR_ARMY.bindRoot(((IFn)VAR_CREATE_STRUCT.get()).invoke(KEY_OWNER,KEY_TROOPS));
            VAR_ARMY.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_ARMY));
            // The cell basis has five keys: :x, :y, :z, :army and :base. A struct map built on it
            // always has all five, with nil for any key not supplied.
            VAR_CELL.bindRoot(((IFn)VAR_CREATE_STRUCT.get()).invoke(KEY_X,KEY_Y,KEY_Z,KEY_ARMY,KEY_BASE));
            VAR_CELL.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_CELL));
            VAR_PATH.bindRoot(((IFn)VAR_CREATE_STRUCT.get()).invoke(KEY_ORIGIN,KEY_DESTINATION,KEY_PLAYERS));
            VAR_PATH.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_PATH));
            // The game basis has eight keys, from :width to :started, and shares the :players key
            // with the path basis above.
            VAR_GAME.bindRoot(((IFn)VAR_CREATE_STRUCT.get()).invoke(KEY_WIDTH,KEY_HEIGHT,KEY_CELL_GRID,KEY_CELL_LIST,KEY_PATH_GRID,KEY_PATH_LIST,KEY_PLAYERS,KEY_STARTED));
            VAR_GAME.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_GAME));
            // Each function var gets a fresh instance of its function class as its root, so
            // running load again swaps in new objects for later lookups through the var. The doc
            // string states that set-troops must be called in a transaction.
            VAR_SET_TROOPS.bindRoot(new core$set_troops__1());
            // Nine vars carry :private true: set-troops, make-player, make-army, make-cell,
            // make-path, make-cells, get-cell, make-paths and flatten. The other function vars
            // have no :private entry, so they stay resolvable from other namespaces.
            VAR_SET_TROOPS.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_SET_TROOPS, KEY_ARGLISTS, ARGLISTS_SET_TROOPS, KEY_DOC, "Sets the number of troops for the given army. Must be called in a transaction.", KEY_PRIVATE, Boolean.TRUE));
            // struct-map receives the color basis from VAR_COLOR.get(), so this binding depends on
            // the color basis bound earlier; moved above it, struct-map would not get a basis. The
            // result is a vector of six maps in this order, each written red/blue/green: 255/0/0,
            // 0/255/0, 0/0/255, 255/255/0, 255/0/255 and 0/255/255.
            VAR_COLORS.bindRoot(RT.vector(
                                     ((IFn)VAR_STRUCT_MAP.get()).invoke(VAR_COLOR.get(),KEY_RED,COLOR_COMPONENT_1,KEY_BLUE,COLOR_COMPONENT_2,KEY_GREEN,COLOR_COMPONENT_3),
                                     ((IFn)VAR_STRUCT_MAP.get()).invoke(VAR_COLOR.get(),KEY_RED,COLOR_COMPONENT_4,KEY_BLUE,COLOR_COMPONENT_5,KEY_GREEN,COLOR_COMPONENT_6),
                                     ((IFn)VAR_STRUCT_MAP.get()).invoke(VAR_COLOR.get(),KEY_RED,COLOR_COMPONENT_7,KEY_BLUE,COLOR_COMPONENT_8,KEY_GREEN,COLOR_COMPONENT_9),
                                     ((IFn)VAR_STRUCT_MAP.get()).invoke(VAR_COLOR.get(),KEY_RED,COLOR_COMPONENT_10,KEY_BLUE,COLOR_COMPONENT_11,KEY_GREEN,COLOR_COMPONENT_12),
                                     ((IFn)VAR_STRUCT_MAP.get()).invoke(VAR_COLOR.get(),KEY_RED,COLOR_COMPONENT_13,KEY_BLUE,COLOR_COMPONENT_14,KEY_GREEN,COLOR_COMPONENT_15),
                                     ((IFn)VAR_STRUCT_MAP.get()).invoke(VAR_COLOR.get(),KEY_RED,COLOR_COMPONENT_16,KEY_BLUE,COLOR_COMPONENT_17,KEY_GREEN,COLOR_COMPONENT_18)
                                     ));
            VAR_COLORS.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_COLORS));
            // RT.set builds a hash set, so these six offset vectors have no fixed iteration order.
            // Membership is decided by value, so [1 0] matches any vector equal to it.
            VAR_EVEN_DIRECTIONS.bindRoot(RT.set(
                                         RT.vector(EVEN_DIRECTION_COMPONENT_1,EVEN_DIRECTION_COMPONENT_2),
                                         RT.vector(EVEN_DIRECTION_COMPONENT_3,EVEN_DIRECTION_COMPONENT_4),
                                         RT.vector(EVEN_DIRECTION_COMPONENT_5,EVEN_DIRECTION_COMPONENT_6),
                                         RT.vector(EVEN_DIRECTION_COMPONENT_7,EVEN_DIRECTION_COMPONENT_8),
                                         RT.vector(EVEN_DIRECTION_COMPONENT_9,EVEN_DIRECTION_COMPONENT_10),
                                         RT.vector(EVEN_DIRECTION_COMPONENT_11,EVEN_DIRECTION_COMPONENT_12)
                                         ));
            VAR_EVEN_DIRECTIONS.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_EVEN_DIRECTIONS));
            VAR_ODD_DIRECTIONS.bindRoot(RT.set(
                                         RT.vector(ODD_DIRECTION_COMPONENT_1,ODD_DIRECTION_COMPONENT_2),
                                         RT.vector(ODD_DIRECTION_COMPONENT_3,ODD_DIRECTION_COMPONENT_4),
                                         RT.vector(ODD_DIRECTION_COMPONENT_5,ODD_DIRECTION_COMPONENT_6),
                                         RT.vector(ODD_DIRECTION_COMPONENT_7,ODD_DIRECTION_COMPONENT_8),
                                         RT.vector(ODD_DIRECTION_COMPONENT_9,ODD_DIRECTION_COMPONENT_10),
                                         RT.vector(ODD_DIRECTION_COMPONENT_11,ODD_DIRECTION_COMPONENT_12)
                                         ));
            VAR_ODD_DIRECTIONS.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_ODD_DIRECTIONS));
            VAR_MAKE_PLAYER.bindRoot(new core$make_player__4());
            VAR_MAKE_PLAYER.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_MAKE_PLAYER, KEY_ARGLISTS, ARGLISTS_MAKE_PLAYER, KEY_DOC, "Creates and returns a player struct with the given name and assigned color.", KEY_PRIVATE, Boolean.TRUE));
            VAR_MAKE_ARMY.bindRoot(new core$make_army__7());
            VAR_MAKE_ARMY.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_MAKE_ARMY, KEY_ARGLISTS, ARGLISTS_MAKE_ARMY, KEY_DOC, "Creates and returns an army struct with the given owner and 0 initial troops.", KEY_PRIVATE, Boolean.TRUE));
            VAR_MAKE_CELL.bindRoot(new core$make_cell__10());
            VAR_MAKE_CELL.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_MAKE_CELL, KEY_ARGLISTS, ARGLISTS_MAKE_CELL, KEY_DOC, "Create and returns a cell struct at the given (x,y) index, a default elevation\nand an empty army.", KEY_PRIVATE, Boolean.TRUE));
            VAR_MAKE_PATH.bindRoot(new core$make_path__13());
            VAR_MAKE_PATH.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_MAKE_PATH, KEY_ARGLISTS, ARGLISTS_MAKE_PATH, KEY_DOC, "Creates and returns a path struct with the given origin and destination cells,\nand a reference to an empty set of players.", KEY_PRIVATE, Boolean.TRUE));
            VAR_MAKE_CELLS.bindRoot(new core$make_cells__17());
            // make-cells records its parameters as [height width], height first, matching the doc
            // string's indexing by height then width.
            VAR_MAKE_CELLS.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_MAKE_CELLS, KEY_ARGLISTS, ARGLISTS_MAKE_CELLS, KEY_DOC, "Creates and returns a two dimensional vector of cell structs with the given\nheight and width. Indexing these cells is by height then width.", KEY_PRIVATE, Boolean.TRUE));
            VAR_GET_CELL.bindRoot(new core$get_cell__26());
            VAR_GET_CELL.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_GET_CELL, KEY_ARGLISTS, ARGLISTS_GET_CELL, KEY_DOC, "Find and return the cell at the given (x,y) location.", KEY_PRIVATE, Boolean.TRUE));
            VAR_MAKE_PATHS.bindRoot(new core$make_paths__30());
            VAR_MAKE_PATHS.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_MAKE_PATHS, KEY_ARGLISTS, ARGLISTS_MAKE_PATHS, KEY_DOC, "Create the set of legal paths between the cells in the given set", KEY_PRIVATE, Boolean.TRUE));
            // get-path and find-path share one doc string. Their arglists differ only in the last
            // parameter, path-grid for get-path and game for find-path, and neither var is marked
            // private.
            VAR_GET_PATH.bindRoot(new core$get_path__44());
            VAR_GET_PATH.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_GET_PATH, KEY_ARGLISTS, ARGLISTS_GET_PATH, KEY_DOC, "Finds and returns the path between the given locations"));
            VAR_FIND_PATH.bindRoot(new core$find_path__51());
            VAR_FIND_PATH.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_FIND_PATH, KEY_ARGLISTS, ARGLISTS_FIND_PATH, KEY_DOC, "Finds and returns the path between the given locations"));
            VAR_FLATTEN.bindRoot(new core$flatten__54());
            // This var shadows nothing in the referred clojure.core name at the var level; it is
            // interned in pelritix.server.core. Its doc says that a nil argument yields nil.
            VAR_FLATTEN.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_FLATTEN, KEY_ARGLISTS, ARGLISTS_FLATTEN, KEY_DOC, "Takes any nested combination of sequential things (lists, vectors,\n  etc.) and returns their contents as a single, flat sequence.\n  (flatten nil) returns nil.", KEY_PRIVATE, Boolean.TRUE));
            // make-game, like make-cells, records [height width] with height first.
            VAR_MAKE_GAME.bindRoot(new core$make_game__57());
            VAR_MAKE_GAME.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_MAKE_GAME, KEY_ARGLISTS, ARGLISTS_MAKE_GAME, KEY_DOC, "Create a new game with the given width, height and number of players."));
            VAR_ADD_PLAYER.bindRoot(new core$add_player__61());
            VAR_ADD_PLAYER.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_ADD_PLAYER, KEY_ARGLISTS, ARGLISTS_ADD_PLAYER, KEY_DOC, "Adds another player to the game"));
            VAR_REMOVE_PLAYER.bindRoot(new core$remove_player__69());
            VAR_REMOVE_PLAYER.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_REMOVE_PLAYER, KEY_ARGLISTS, ARGLISTS_REMOVE_PLAYER, KEY_DOC, "Removes the given player from the game"));
            // set-path records seven parameters in this order: the origin coordinates, the
            // destination coordinates, an active flag, the player and the game.
            VAR_SET_PATH.bindRoot(new core$set_path__76());
            VAR_SET_PATH.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_SET_PATH, KEY_ARGLISTS, ARGLISTS_SET_PATH, KEY_DOC, "Sets the active state of the path between (orig-x, orig-y) and (dest-x, dest-y)\nfor the given player. If that path is active for the given player, the player is\nadded to the active list, otherwise the player is removed."));
            VAR_REMAINING_PLAYERS.bindRoot(new core$remaining_players__83());
            VAR_REMAINING_PLAYERS.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_REMAINING_PLAYERS, KEY_ARGLISTS, ARGLISTS_REMAINING_PLAYERS, KEY_DOC, "Returns a set of the remaining players"));
            // Java class names cannot contain '?', so the function class spells it _QMARK_, while
            // the var keeps the Clojure name game-over? from its RT.var lookup.
            VAR_GAME_OVER.bindRoot(new core$game_over_QMARK___90());
            VAR_GAME_OVER.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_GAME_OVER, KEY_ARGLISTS, ARGLISTS_GAME_OVER, KEY_DOC, "Predicate: checks whether the game is over or not. The game is over when only\none player has armies left on the board."));
            // generate-troops records one map argument destructured by :army and :base, and both
            // are keys of the cell basis.
            VAR_GENERATE_TROOPS.bindRoot(new core$generate_troops__95());
            VAR_GENERATE_TROOPS.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_GENERATE_TROOPS, KEY_ARGLISTS, ARGLISTS_GENERATE_TROOPS, KEY_DOC, "Applies the troop generation to this cell if it has an owner"));
            // capacity records one map argument destructured by :origin and :destination, the
            // first two keys of the path basis.
            VAR_CAPACITY.bindRoot(new core$capacity__103());
            VAR_CAPACITY.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_CAPACITY, KEY_ARGLISTS, ARGLISTS_CAPACITY, KEY_DOC, "Computes the effective capacity of the given path based upon the cell elevations\nand the paths inherent capacity"));
            VAR_RESOLVE_ATTACK.bindRoot(new core$resolve_attack__107());
            VAR_RESOLVE_ATTACK.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_RESOLVE_ATTACK, KEY_ARGLISTS, ARGLISTS_RESOLVE_ATTACK, KEY_DOC, "Checks whether this path indicates an attack by connecting cells with different\nowners. If so, determines the outcome of that attack by killing off some troops."));
            VAR_MOVE_TROOPS.bindRoot(new core$move_troops__114());
            VAR_MOVE_TROOPS.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_MOVE_TROOPS, KEY_ARGLISTS, ARGLISTS_MOVE_TROOPS, KEY_DOC, "Checks whether this path can be used for movement. If the path owner owns the\norigin then troops can move if the owner owns the destination or the destination has no\ntroops."));
            // do-generate-troops records a map destructured by :cell-list, while
            // do-resolve-attacks and do-move-troops below record one destructured by :path-list.
            // Both keys belong to the game basis.
            VAR_DO_GENERATE_TROOPS.bindRoot(new core$do_generate_troops__121());
            VAR_DO_GENERATE_TROOPS.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_DO_GENERATE_TROOPS, KEY_ARGLISTS, ARGLISTS_DO_GENERATE_TROOPS, KEY_DOC, "Does troop generation for all cells in the battlefield"));
            VAR_DO_RESOLVE_ATTACKS.bindRoot(new core$do_resolve_attacks__126());
            VAR_DO_RESOLVE_ATTACKS.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_DO_RESOLVE_ATTACKS, KEY_ARGLISTS, ARGLISTS_DO_RESOLVE_ATTACKS, KEY_DOC, "Updates the game state based upon all active paths"));
            VAR_DO_MOVE_TROOPS.bindRoot(new core$do_move_troops__131());
            VAR_DO_MOVE_TROOPS.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_DO_MOVE_TROOPS, KEY_ARGLISTS, ARGLISTS_DO_MOVE_TROOPS, KEY_DOC, "Makes all available moves"));
            // do-update records a single game parameter, the same name that find-path, set-path
            // and game-over? use for their game argument.
            VAR_DO_UPDATE.bindRoot(new core$do_update__135());
            VAR_DO_UPDATE.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_DO_UPDATE, KEY_ARGLISTS, ARGLISTS_DO_UPDATE, KEY_DOC, "Runs a single tick of the game simulation"));
            VAR_DC.bindRoot(new core$dc__138());
            VAR_DC.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_DC, KEY_ARGLISTS, ARGLISTS_DC, KEY_DOC, "Pretty print a cell state"));
            VAR_DP.bindRoot(new core$dp__141());
            VAR_DP.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_DP, KEY_ARGLISTS, ARGLISTS_DP, KEY_DOC, "Pretty print a path"));
            VAR_DPL.bindRoot(new core$dpl__144());
            VAR_DPL.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_DPL, KEY_ARGLISTS, ARGLISTS_DPL, KEY_DOC, "Pretty print a list of paths"));
            // After this last step, every pelritix.server.core var named by a field of this class
            // has a root. If an earlier step throws, the vars after it keep whatever they held
            // before this call, so a failed load can leave the namespace partly bound.
            VAR_DG.bindRoot(new core$dg__147());
            VAR_DG.setMeta(RT.map(KEY_FILE, "pelritix/server/core.clj", KEY_LINE, LINE_DG, KEY_ARGLISTS, ARGLISTS_DG, KEY_DOC, "Pretty print the game state"));
        } catch(Throwable t) {
            // The throw keyword only tells Java's flow rules that this path ends; rethrow itself
            // throws t, so the original throwable, whatever its kind, leaves load with its own
            // type and stack trace.
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased at run time, so it never fails. At the call site T
        // is inferred as RuntimeException, which lets load throw checked exceptions without
        // declaring them, and the declared RuntimeException return value is never produced.
        throw (T)thrown;
    }
}
