/*
 * Drives the Clojure game server in pelritix.server.core from Java. It loads the protobuilder
 * namespace once, then builds games, adds players, sets flow paths and runs update ticks through
 * Vars looked up by name. Cell state is read from each cell's army Ref, using the keyword
 * constants on core__init. The first two tests check the troop arithmetic of a tick, and the third
 * turns the server's state-update messages into a client BattleMap through BattleMapSocketUpdater.
 */
package pelritix.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import clojure.lang.AFunction;
import clojure.lang.LockingTransaction;
import clojure.lang.RT;
import clojure.lang.Ref;
import clojure.lang.Symbol;
import clojure.lang.Var;
import pelritix.client.coms.BattleMapSocketUpdater;
import pelritix.client.model.BattleMap;
import pelritix.client.model.Direction;
import pelritix.client.model.Location;
import pelritix.protos.ServerProtos;

public class GameRulesTest
{
	@BeforeClass
	public static void requireNamespaces() throws Exception
	{
		// Only protobuilder is required; the core Vars used later are looked up by name with no
		// further require, so they must be loaded by this step.
		RT.var("clojure.core", "require").invoke(Symbol.create(null, "pelritix.server.protobuilder"));
	}

	/**
	 * RT.var finds the Var by namespace and name on every call.
	 */
	private static Var core(String iName)
	{
		return RT.var("pelritix.server.core", iName);
	}

	/** A game without random bases, so every owned cell gains *generation-rate* troops a tick. */
	private static Object makeGame(int iHeight, int iWidth) throws Exception
	{
		// *base-probability* is bound to 0 only for this make-game call on this thread; the pop in
		// finally restores the earlier binding even if make-game throws.
		Var.pushThreadBindings(RT.map(core("*base-probability*"), 0));
		try
		{
			return core("make-game").invoke(iHeight, iWidth);
		}
		finally
		{
			Var.popThreadBindings();
		}
	}

	private static Ref army(Object iGame, int x, int y) throws Exception
	{
		// get-cell takes x, y and the game's cell grid; the cell's army is a Ref whose value
		// carries the troops and owner keys.
		return (Ref) RT.get(core("get-cell").invoke(x, y, RT.get(iGame, core__init.KEY_CELL_GRID)), core__init.KEY_ARMY);
	}

	private static int troops(Object iGame, int x, int y) throws Exception
	{
		return RT.intCast(RT.get(army(iGame, x, y).deref(), core__init.KEY_TROOPS));
	}

	private static Object owner(Object iGame, int x, int y) throws Exception
	{
		return RT.get(army(iGame, x, y).deref(), core__init.KEY_OWNER);
	}

	@Test
	public void aTickMovesTroopsAlongAnActivePathAndGeneratesTroops() throws Exception
	{
		// Alice starts at (0, 0), and Bob at (4, 4) per the asserts below.
		Object lGame = makeGame(5, 5);
		Object lAlice = core("add-player").invoke("Alice", lGame);
		Object lBob = core("add-player").invoke("Bob", lGame);
		// Arguments as used here: from (0, 0) to (0, 1), active, for Alice, in this game.
		core("set-path").invoke(0, 0, 0, 1, true, lAlice, lGame);

		core("do-update").invoke(lGame);
		// 10 - 3 moved (the path capacity on flat ground) + 1 generated
		assertEquals(8, troops(lGame, 0, 0));
		// The 3 moved troops plus 1 generated give 4, and the reached cell becomes Alice's.
		assertEquals(4, troops(lGame, 0, 1));
		assertEquals(lAlice, owner(lGame, 0, 1));
		// Bob has no path, so he only gains: 10 + 1 = 11.
		assertEquals(11, troops(lGame, 4, 4));
		assertEquals(lBob, owner(lGame, 4, 4));
	}

	@Test
	public void anAttackKillsTroopsOnBothSidesAndAnEmptiedCellIsTaken() throws Exception
	{
		// Height 1, width 2: Alice at (0, 0) and Bob at (1, 0) are neighbours.
		final Object lGame = makeGame(1, 2);
		Object lAlice = core("add-player").invoke("Alice", lGame);
		core("add-player").invoke("Bob", lGame);
		// The path leads from Alice's cell straight into Bob's, so the tick is an attack.
		core("set-path").invoke(0, 0, 1, 0, true, lAlice, lGame);

		core("do-update").invoke(lGame);
		assertEquals(10 - 3 + 1, troops(lGame, 0, 0));
		// The attack of 3 kills 3 on each side, so Bob also drops from 10 to 8.
		assertEquals(10 - 3 + 1, troops(lGame, 1, 0));
		assertFalse(RT.booleanCast(core("game-over?").invoke(lGame)));

		// set-troops changes a Ref, which Clojure allows only inside a transaction, and
		// runInTransaction gives it one. Bob's 2 troops make the next attack empty his cell.
		LockingTransaction.runInTransaction(new AFunction()
		{
			public Object invoke() throws Exception
			{
				return core("set-troops").invoke(army(lGame, 1, 0), 2);
			}
		});
		core("do-update").invoke(lGame);
		// Alice loses 2 to the attack and moves 3 into the emptied cell, then both gain 1.
		assertEquals(8 - 2 - 3 + 1, troops(lGame, 0, 0));
		// Alice moves 3 troops into the emptied cell, and 1 is generated: 3 + 1 = 4.
		assertEquals(3 + 1, troops(lGame, 1, 0));
		assertEquals(lAlice, owner(lGame, 1, 0));
		// Alice now owns both cells of the 1x2 grid, so game-over? is true.
		assertTrue(RT.booleanCast(core("game-over?").invoke(lGame)));
	}

	@Test
	public void theStateUpdatesAreAppliedToABattleMap() throws Exception
	{
		Object lGame = makeGame(5, 5);
		Object lAlice = core("add-player").invoke("Alice", lGame);
		core("add-player").invoke("Bob", lGame);
		core("set-path").invoke(0, 0, 0, 1, true, lAlice, lGame);
		core("do-update").invoke(lGame);

		BattleMap lMap = new BattleMap();
		// updateState is fed messages directly below rather than through a socket read.
		BattleMapSocketUpdater lUpdater = new BattleMapSocketUpdater(lMap, "localhost", 0);
		// The initial update is applied first and the player's update after it; the checks that
		// all 25 hexes exist rest on the initial one.
		lUpdater.updateState((ServerProtos.StateUpdate) RT.var("pelritix.server.protobuilder", "make-InitialStateUpdate").invoke(lGame));
		lUpdater.updateState((ServerProtos.StateUpdate) RT.var("pelritix.server.protobuilder", "make-StateUpdate").invoke(lAlice, lGame));
		// An empty task run with invokeAndWait returns only after every task queued earlier on the
		// event thread has run, so any work updateState left there is finished before the asserts.
		SwingUtilities.invokeAndWait(new Runnable() { public void run() {} });

		for (int x = 0; x < 5; x++)
			for (int y = 0; y < 5; y++)
				assertTrue(lMap.hexExists(Location.getLocation(x, y)));
		// A 5x5 grid uses indices 0 to 4.
		assertEquals(4, lMap.getMaxX());
		assertEquals(4, lMap.getMaxY());
		assertEquals(4, lMap.getHex(0, 1).getControllingArmy().size(), 0);
		assertEquals("Alice", lMap.getHex(0, 1).getControllingArmy().getOwner().getName());
		// The direction is computed from the two locations rather than named, so the check holds
		// whichever direction leads from (0, 0) to (0, 1).
		Direction lDir = Location.getLocation(0, 0).getDirectionTo(Location.getLocation(0, 1));
		assertTrue(lMap.getHex(0, 0).isFlowPathActive(lDir));
	}
}
