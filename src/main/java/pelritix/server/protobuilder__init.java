/*
 * Sets up the pelritix.server.protobuilder namespace and installs its function vars once, when
 * this class is initialized. Java runs static initializers in textual order, so the first static
 * block fills every constant field before the second block calls load(), which reads them. load()
 * switches into the namespace and prepares it. Only then does it give each function var a root
 * value and a metadata map built from those fields. The static fields and the Var objects they
 * point to are the only shared state, and nothing reassigns them after class initialization.
 */
package pelritix.server;

import clojure.lang.AFn;
import clojure.lang.IFn;
import clojure.lang.IObj;
import clojure.lang.Keyword;
import clojure.lang.PersistentList;
import clojure.lang.RT;
import clojure.lang.Symbol;
import clojure.lang.Var;

import java.util.Arrays;

/**
 * Loader for the pelritix.server.protobuilder namespace: it interns each of that namespace's vars,
 * binds each to its function object and attaches file, line, arglists and doc metadata. Loading
 * this class runs the whole sequence once.
 */
public class protobuilder__init {

public static final Var VAR_NS;
public static final Var VAR_IN_NS;
/**
 * Unqualified symbol naming the namespace that load() switches into; typed as AFn because Symbol
 * extends it.
 */
public static final AFn SYM_PROTOBUILDER_NS;
public static final Var VAR_GEN_CLASS;
public static final Var VAR_REFER;
public static final AFn SYM_CLOJURE_CORE;
public static final Var VAR_IMPORT;
/**
 * Import spec in list form, passed to import as a single argument: the package symbol comes first
 * and each class name after it.
 */
public static final Object IMPORTS_FORM;
public static final Var VAR_REQUIRE;
public static final AFn SYM_SERVER_CORE;
public static final Var VAR_DEFN_PRIVATE;
public static final Var VAR_DEFN;
/**
 * Target var for make-Location; each later function var has a matching LINE_ and ARGLISTS_
 * constant that feeds its metadata map.
 */
public static final Var VAR_MAKE_LOCATION;
/**
 * Keywords used as keys in every metadata map that load() builds.
 */
public static final Object KW_FILE;
public static final Object KW_LINE;
public static final Object LINE_MAKE_LOCATION;
public static final Object KW_ARGLISTS;
public static final Object ARGLISTS_MAKE_LOCATION;
public static final Object KW_DOC;
/**
 * Only the first three function vars get this key, set to true.
 */
public static final Object KW_PRIVATE;
public static final Var VAR_FN;
public static final Var VAR_MAKE_RGB_COLOR;
public static final Object LINE_MAKE_RGB_COLOR;
public static final Object ARGLISTS_MAKE_RGB_COLOR;
public static final Var VAR_MAKE_PATH;
public static final Object LINE_MAKE_PATH;
public static final Object ARGLISTS_MAKE_PATH;
public static final Var VAR_MAKE_PLAYER;
public static final Object LINE_MAKE_PLAYER;
public static final Object ARGLISTS_MAKE_PLAYER;
public static final Var VAR_MAKE_RESPOND_TO_PLAY_REQUEST;
public static final Object LINE_MAKE_RESPOND_TO_PLAY_REQUEST;
public static final Object ARGLISTS_MAKE_RESPOND_TO_PLAY_REQUEST;
public static final Var VAR_MAKE_FLOW_PATH_CHANGE;
public static final Object LINE_MAKE_FLOW_PATH_CHANGE;
public static final Object ARGLISTS_MAKE_FLOW_PATH_CHANGE;
public static final Var VAR_MAKE_PATH_AVAILABILITY_CHANGED;
public static final Object LINE_MAKE_PATH_AVAILABILITY_CHANGED;
public static final Object ARGLISTS_MAKE_PATH_AVAILABILITY_CHANGED;
public static final Var VAR_MAKE_NODE_OCCUPATION_CHANGED;
public static final Object LINE_MAKE_NODE_OCCUPATION_CHANGED;
public static final Object ARGLISTS_MAKE_NODE_OCCUPATION_CHANGED;
public static final Var VAR_MAKE_NODE_CHANGE;
public static final Object LINE_MAKE_NODE_CHANGE;
public static final Object ARGLISTS_MAKE_NODE_CHANGE;
public static final Var VAR_MAKE_INITIAL_STATE_UPDATE;
public static final Object LINE_MAKE_INITIAL_STATE_UPDATE;
public static final Object ARGLISTS_MAKE_INITIAL_STATE_UPDATE;
public static final Var VAR_MAKE_STATE_UPDATE;
public static final Object LINE_MAKE_STATE_UPDATE;
public static final Object ARGLISTS_MAKE_STATE_UPDATE;
public static final Var VAR_MAKE_FLOW_STATE_UPDATE;
public static final Object LINE_MAKE_FLOW_STATE_UPDATE;
public static final Object ARGLISTS_MAKE_FLOW_STATE_UPDATE;
public static final Var VAR_SET_PATH;
public static final Object LINE_SET_PATH;
public static final Object ARGLISTS_SET_PATH;

static {
	// RT.var finds or creates both the namespace and the var, so each lookup here returns a Var
	// object without needing any code to have run first.
	Object var = RT.var("clojure.core", "ns");
	VAR_NS = (Var) var;
	var = RT.var("clojure.core", "in-ns");
	VAR_IN_NS = (Var) var;
	var = Symbol.create(null, "pelritix.server.protobuilder");
	SYM_PROTOBUILDER_NS = (AFn) var;
	var = RT.var("clojure.core", "gen-class");
	VAR_GEN_CLASS = (Var) var;
	var = RT.var("clojure.core", "refer");
	VAR_REFER = (Var) var;
	var = Symbol.create(null, "clojure.core");
	SYM_CLOJURE_CORE = (AFn) var;
	var = RT.var("clojure.core", "import");
	VAR_IMPORT = (Var) var;
	var = ((IObj) PersistentList.create(Arrays.asList(Symbol.create(null, "pelritix.protos"), Symbol.create(null, "SharedProtos"), Symbol.create(null, "SharedProtos$ProtoLocation"), Symbol.create(null, "SharedProtos$RgbColor"), Symbol.create(null, "SharedProtos$Path"), Symbol.create(null, "ServerProtos"), Symbol.create(null, "ServerProtos$Player"), Symbol.create(null, "ServerProtos$RespondToPlayRequest"), Symbol.create(null, "ServerProtos$FlowPathChange"), Symbol.create(null, "ServerProtos$PathAvailabilityChanged"), Symbol.create(null, "ServerProtos$NodeOccupationChanged"), Symbol.create(null, "ServerProtos$NodeChange"), Symbol.create(null, "ServerProtos$NodeType"), Symbol.create(null, "ServerProtos$NodeType$KindOfNode"), Symbol.create(null, "ServerProtos$StateUpdate"))))
				.withMeta(RT.map(
						Keyword.intern(Symbol.create(null, "line")),
						2));
	IMPORTS_FORM = var;
	var = RT.var("clojure.core", "require");
	VAR_REQUIRE = (Var) var;
	var = Symbol.create(null, "pelritix.server.core");
	SYM_SERVER_CORE = (AFn) var;
	var = RT.var("clojure.core", "defn-");
	VAR_DEFN_PRIVATE = (Var) var;
	var = RT.var("clojure.core", "defn");
	VAR_DEFN = (Var) var;
	// Interning creates the pelritix.server.protobuilder namespace if it is absent. The var stays
	// unbound until load() calls bindRoot on it, so dereferencing it before then gives no
	// function.
	var = RT.var("pelritix.server.protobuilder", "make-Location");
	VAR_MAKE_LOCATION = (Var) var;
	var = Keyword.intern(Symbol.create(null, "file"));
	KW_FILE = var;
	var = Keyword.intern(Symbol.create(null, "line"));
	KW_LINE = var;
	var = 23;
	LINE_MAKE_LOCATION = var;
	var = Keyword.intern(Symbol.create(null, "arglists"));
	KW_ARGLISTS = var;
	// Arglists holds one parameter vector per arity. Here there is a single arity whose one
	// parameter is the map destructuring form {x :x, y :y}, so (make-Location {:x 3 :y 4}) is
	// described as binding x to 3 and y to 4.
	var = PersistentList.create(Arrays
			.asList(RT.vector(
					RT.map(Symbol.create(null, "x"),
							Keyword.intern(Symbol.create(null, "x")),
							Symbol.create(null, "y"),
							Keyword.intern(Symbol.create(null, "y"))))));
	ARGLISTS_MAKE_LOCATION = var;
	var = Keyword.intern(Symbol.create(null, "doc"));
	KW_DOC = var;
	var = Keyword.intern(Symbol.create(null, "private"));
	KW_PRIVATE = var;
	var = RT.var("clojure.core", "fn");
	VAR_FN = (Var) var;
	var = RT.var("pelritix.server.protobuilder", "make-RgbColor");
	VAR_MAKE_RGB_COLOR = (Var) var;
	var = 29;
	LINE_MAKE_RGB_COLOR = var;
	// Same single-map shape as make-Location, with three keys :red, :blue and :green instead of
	// two.
	var = PersistentList.create(Arrays.asList(RT.vector(RT.map(
			Symbol.create(null, "red"),
			Keyword.intern(Symbol.create(null, "red")),
			Symbol.create(null, "blue"),
			Keyword.intern(Symbol.create(null, "blue")),
			Symbol.create(null, "green"),
			Keyword.intern(Symbol.create(null, "green"))))));
	ARGLISTS_MAKE_RGB_COLOR = var;
	var = RT.var("pelritix.server.protobuilder", "make-Path");
	VAR_MAKE_PATH = (Var) var;
	var = 39;
	LINE_MAKE_PATH = var;
	// One map parameter destructured by the keys :origin and :destination.
	var = PersistentList.create(Arrays
			.asList(RT.vector(RT.map(
					Symbol.create(null, "origin"),
					Keyword.intern(Symbol.create(null, "origin")),
					Symbol.create(null, "destination"),
					Keyword.intern(Symbol.create(null, "destination"))))));
	ARGLISTS_MAKE_PATH = var;
	var = RT.var("pelritix.server.protobuilder", "make-Player");
	VAR_MAKE_PLAYER = (Var) var;
	var = 48;
	LINE_MAKE_PLAYER = var;
	// One map parameter destructured by the keys :name and :color.
	var = PersistentList.create(Arrays
			.asList(RT.vector(RT.map(Symbol.create(null, "name"),
					Keyword.intern(Symbol.create(null, "name")),
					Symbol.create(null, "color"),
					Keyword.intern(Symbol.create(null, "color"))))));
	ARGLISTS_MAKE_PLAYER = var;
	var = RT.var("pelritix.server.protobuilder",
			"make-RespondToPlayRequest");
	VAR_MAKE_RESPOND_TO_PLAY_REQUEST = (Var) var;
	var = 55;
	LINE_MAKE_RESPOND_TO_PLAY_REQUEST = var;
	// A plain vector [player] describes a single positional argument with no destructuring.
	var = PersistentList
			.create(Arrays.asList(RT.vector(Symbol.create(null, "player"))));
	ARGLISTS_MAKE_RESPOND_TO_PLAY_REQUEST = var;
	var = RT.var("pelritix.server.protobuilder", "make-FlowPathChange");
	VAR_MAKE_FLOW_PATH_CHANGE = (Var) var;
	var = 62;
	LINE_MAKE_FLOW_PATH_CHANGE = var;
	// Two positional arguments in order, path then player.
	var = PersistentList.create(Arrays.asList(RT.vector(
			Symbol.create(null, "path"), Symbol.create(null, "player"))));
	ARGLISTS_MAKE_FLOW_PATH_CHANGE = var;
	var = RT.var("pelritix.server.protobuilder",
			"make-PathAvailabilityChanged");
	VAR_MAKE_PATH_AVAILABILITY_CHANGED = (Var) var;
	var = 72;
	LINE_MAKE_PATH_AVAILABILITY_CHANGED = var;
	var = PersistentList
			.create(Arrays.asList(RT.vector(Symbol.create(null, "path"))));
	ARGLISTS_MAKE_PATH_AVAILABILITY_CHANGED = var;
	var = RT.var("pelritix.server.protobuilder",
			"make-NodeOccupationChanged");
	VAR_MAKE_NODE_OCCUPATION_CHANGED = (Var) var;
	var = 82;
	LINE_MAKE_NODE_OCCUPATION_CHANGED = var;
	var = PersistentList
			.create(Arrays.asList(RT.vector(Symbol.create(null, "cell"))));
	ARGLISTS_MAKE_NODE_OCCUPATION_CHANGED = var;
	var = RT.var("pelritix.server.protobuilder", "make-NodeChange");
	VAR_MAKE_NODE_CHANGE = (Var) var;
	var = 94;
	LINE_MAKE_NODE_CHANGE = var;
	var = PersistentList
			.create(Arrays.asList(RT.vector(Symbol.create(null, "cell"))));
	ARGLISTS_MAKE_NODE_CHANGE = var;
	var = RT.var("pelritix.server.protobuilder",
			"make-InitialStateUpdate");
	VAR_MAKE_INITIAL_STATE_UPDATE = (Var) var;
	var = 107;
	LINE_MAKE_INITIAL_STATE_UPDATE = var;
	var = PersistentList
			.create(Arrays.asList(RT.vector(Symbol.create(null, "game"))));
	ARGLISTS_MAKE_INITIAL_STATE_UPDATE = var;
	var = RT.var("pelritix.server.protobuilder", "make-StateUpdate");
	VAR_MAKE_STATE_UPDATE = (Var) var;
	var = 119;
	LINE_MAKE_STATE_UPDATE = var;
	// Two positional arguments, player then game.
	var = PersistentList.create(Arrays.asList(
			RT.vector(Symbol.create(null, "player"),
					Symbol.create(null, "game"))));
	ARGLISTS_MAKE_STATE_UPDATE = var;
	var = RT.var("pelritix.server.protobuilder", "make-FlowStateUpdate");
	VAR_MAKE_FLOW_STATE_UPDATE = (Var) var;
	var = 128;
	LINE_MAKE_FLOW_STATE_UPDATE = var;
	var = PersistentList.create(Arrays.asList(RT.vector(
			Symbol.create(null, "path"), Symbol.create(null, "player"))));
	ARGLISTS_MAKE_FLOW_STATE_UPDATE = var;
	var = RT.var("pelritix.server.protobuilder", "set-path");
	VAR_SET_PATH = (Var) var;
	var = 137;
	LINE_SET_PATH = var;
	// The widest arity described here: four positional arguments, path, active, player and game.
	var = PersistentList
			.create(Arrays.asList(RT.vector(Symbol.create(null, "path"),
					Symbol.create(null, "active"),
					Symbol.create(null, "player"),
					Symbol.create(null, "game"))));
	ARGLISTS_SET_PATH = var;
}

	/**
	 * Order matters. The namespace is switched first, then clojure.core is referred, then the
	 * proto classes are imported and pelritix.server.core is required, all before any var is
	 * bound. Swapping these steps would set up the namespace differently before the function
	 * objects are installed.
	 */
	public static void load() {
		// Any Throwable from namespace setup or from binding the vars leaves through rethrow
		// unchanged, so callers see the original exception type.
		try {
			((IFn) VAR_IN_NS.get()).invoke(SYM_PROTOBUILDER_NS);
			
			((IFn) VAR_REFER.get()).invoke(SYM_CLOJURE_CORE);
			((IFn) VAR_IMPORT.get()).invoke(IMPORTS_FORM);
			((IFn)VAR_REQUIRE.get()).invoke(SYM_SERVER_CORE);
			
			// Declared without a value; it is first assigned at the make-RgbColor step and then
			// reused for each later var.
			Object x;
			// This step uses a typed local, while the later ones cast the shared Object x to Var;
			// both forms act the same way.
			Var var = VAR_MAKE_LOCATION;
			var.bindRoot(new protobuilder$make_Location__2());
			// The map gives the source path, the line and arglists constants, a doc string and
			// :private true. The private flag keeps make-Location out of ns-publics and out of
			// what refer brings into other namespaces.
			var.setMeta(RT.map(KW_FILE, "pelritix/server/protobuilder.clj", KW_LINE, LINE_MAKE_LOCATION, KW_ARGLISTS, ARGLISTS_MAKE_LOCATION, KW_DOC, "Passed a cell struct ref, returns a ServerProtos$Location",	KW_PRIVATE, Boolean.TRUE));
			
			// Binding and metadata follow the same pattern as make-Location, including the
			// :private entry.
			x = VAR_MAKE_RGB_COLOR;
			((Var) x).bindRoot(new protobuilder$make_RgbColor__7());
			((Var) x).setMeta(RT.map(KW_FILE, "pelritix/server/protobuilder.clj", KW_LINE, LINE_MAKE_RGB_COLOR, KW_ARGLISTS, ARGLISTS_MAKE_RGB_COLOR, KW_DOC, "Passed an color structure, returns a ServerProtos$RgbColor", KW_PRIVATE, Boolean.TRUE));
			x = VAR_MAKE_PATH;
			((Var) x).bindRoot(new protobuilder$make_Path__12());
			((Var) x).setMeta(RT.map(KW_FILE, "pelritix/server/protobuilder.clj", KW_LINE, LINE_MAKE_PATH, KW_ARGLISTS, ARGLISTS_MAKE_PATH, KW_DOC, "Pased a path struct ref, returns a ServerProtos$Path", KW_PRIVATE, Boolean.TRUE));
			// This entry has no :private key, and neither does any entry after it. So make-Player
			// and every later var are public and are brought in when another namespace refers this
			// one.
			x = VAR_MAKE_PLAYER;
			((Var) x).bindRoot(new protobuilder$make_Player__17());
			((Var) x)
					.setMeta(RT
							.map(KW_FILE,
									"pelritix/server/protobuilder.clj",
									KW_LINE,
									LINE_MAKE_PLAYER,
									KW_ARGLISTS,
									ARGLISTS_MAKE_PLAYER,
									KW_DOC,
									"Passed a player structure, returns a ServerProtos$Player"));
			// Arglists [player] and the doc string come from the constants above; the metadata
			// layout matches make-Player.
			x = VAR_MAKE_RESPOND_TO_PLAY_REQUEST;
			((Var) x)
					.bindRoot(new protobuilder$make_RespondToPlayRequest__21());
			((Var) x)
					.setMeta(RT
							.map(KW_FILE,
									"pelritix/server/protobuilder.clj",
									KW_LINE,
									LINE_MAKE_RESPOND_TO_PLAY_REQUEST,
									KW_ARGLISTS,
									ARGLISTS_MAKE_RESPOND_TO_PLAY_REQUEST,
									KW_DOC,
									"Passed a player structure, returns a ServerProtos$RespondToPlayRequest"));
			// Only one arity is recorded, [path player], even though the doc string speaks of a
			// boolean.
			x = VAR_MAKE_FLOW_PATH_CHANGE;
			((Var) x).bindRoot(new protobuilder$make_FlowPathChange__24());
			((Var) x)
					.setMeta(RT
							.map(KW_FILE,
									"pelritix/server/protobuilder.clj",
									KW_LINE,
									LINE_MAKE_FLOW_PATH_CHANGE,
									KW_ARGLISTS,
									ARGLISTS_MAKE_FLOW_PATH_CHANGE,
									KW_DOC,
									"Passed a path struct ref and a boolean indication of whether it is flowing,\nreturns a ServerProtos$FlowPathChange"));
			x = VAR_MAKE_PATH_AVAILABILITY_CHANGED;
			((Var) x).bindRoot(new protobuilder$make_PathAvailabilityChanged__27());
			((Var) x)
					.setMeta(RT
							.map(KW_FILE,
									"pelritix/server/protobuilder.clj",
									KW_LINE,
									LINE_MAKE_PATH_AVAILABILITY_CHANGED,
									KW_ARGLISTS,
									ARGLISTS_MAKE_PATH_AVAILABILITY_CHANGED,
									KW_DOC,
									"Passed a path struct ref and a boolean inication of whether it is available,\nreturns a ServerProtos$PathAvailabilityChanged"));
			x = VAR_MAKE_NODE_OCCUPATION_CHANGED;
			((Var) x).bindRoot(new protobuilder$make_NodeOccupationChanged__30());
			((Var) x)
					.setMeta(RT
							.map(KW_FILE,
									"pelritix/server/protobuilder.clj",
									KW_LINE,
									LINE_MAKE_NODE_OCCUPATION_CHANGED,
									KW_ARGLISTS,
									ARGLISTS_MAKE_NODE_OCCUPATION_CHANGED,
									KW_DOC,
									"Passed a cell struct ref, returns a ServerProtos$NodeOccupationChanged"));
			x = VAR_MAKE_NODE_CHANGE;
			((Var) x).bindRoot(new protobuilder$make_NodeChange__33());
			((Var) x)
					.setMeta(RT
							.map(KW_FILE,
									"pelritix/server/protobuilder.clj",
									KW_LINE,
									LINE_MAKE_NODE_CHANGE,
									KW_ARGLISTS,
									ARGLISTS_MAKE_NODE_CHANGE,
									KW_DOC,
									"Passed a cell struct ref, returns a ServerProtos$NodeChange"));
			// The recorded arglists are [game] while the doc string describes a sequence and a
			// player struct. Callers checking (meta var) will see both as written.
			x = VAR_MAKE_INITIAL_STATE_UPDATE;
			((Var) x)
					.bindRoot(new protobuilder$make_InitialStateUpdate__36());
			((Var) x)
					.setMeta(RT
							.map(KW_FILE,
									"pelritix/server/protobuilder.clj",
									KW_LINE,
									LINE_MAKE_INITIAL_STATE_UPDATE,
									KW_ARGLISTS,
									ARGLISTS_MAKE_INITIAL_STATE_UPDATE,
									KW_DOC,
									"Passed a sequence of ServerProtos$NodeChanged and a player struct,\nreturns a ServerProtos$StateUpdate"));
			// The doc string is identical to the one given to make-FlowStateUpdate below, so the
			// two vars can't be told apart by :doc alone.
			x = VAR_MAKE_STATE_UPDATE;
			((Var) x).bindRoot(new protobuilder$make_StateUpdate__39());
			((Var) x)
					.setMeta(RT
							.map(KW_FILE,
									"pelritix/server/protobuilder.clj",
									KW_LINE,
									LINE_MAKE_STATE_UPDATE,
									KW_ARGLISTS,
									ARGLISTS_MAKE_STATE_UPDATE,
									KW_DOC,
									"Passed a game struct, builds and returns a ServerProtos$StateUpdate"));
			x = VAR_MAKE_FLOW_STATE_UPDATE;
			((Var) x).bindRoot(new protobuilder$make_FlowStateUpdate__42());
			((Var) x)
					.setMeta(RT
							.map(KW_FILE,
									"pelritix/server/protobuilder.clj",
									KW_LINE,
									LINE_MAKE_FLOW_STATE_UPDATE,
									KW_ARGLISTS,
									ARGLISTS_MAKE_FLOW_STATE_UPDATE,
									KW_DOC,
									"Passed a game struct, builds and returns a ServerProtos$StateUpdate"));
			// set-path is the last var bound. Its function object is installed before its
			// metadata, as with each earlier var.
			x = VAR_SET_PATH;
			((Var) x).bindRoot(new protobuilder$set_path__45());
			((Var) x)
					.setMeta(RT
							.map(KW_FILE,
									"pelritix/server/protobuilder.clj",
									KW_LINE,
									LINE_SET_PATH,
									KW_ARGLISTS,
									ARGLISTS_SET_PATH,
									KW_DOC,
									"Takes a proto path, creates a game path and adds it as active in the game state."));
		} catch (Throwable e) {
			// Because rethrow never returns normally, the throw keyword here only satisfies the
			// compiler's reachability check.
			throw rethrow(e);
		}
	}

	// Rethrows any throwable without wrapping it, checked or not.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// Type erasure makes this cast unchecked at runtime, and at the call site T is inferred as
		// RuntimeException. A checked exception such as an IOException raised inside load()
		// therefore escapes a method that declares no throws clause.
		throw (T) thrown;
	}

	static {
		// This pushes a thread binding for the current namespace. in-ns sets that thread binding
		// instead of the root value, which it can't do unless a binding is in place.
		clojure.lang.Compiler.pushNS();
		// Wrapping load() in try ensures the pushed binding is removed even when load() throws.
		try {
			// This runs after the first static block, so every field load() reads is already
			// assigned.
			load();
		} finally {
			// Popping the binding restores the caller's current namespace; the switch made by
			// in-ns doesn't outlive class initialization.
			Var.popThreadBindings();
		}
	}
}
