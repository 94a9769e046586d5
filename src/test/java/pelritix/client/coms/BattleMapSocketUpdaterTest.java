/*
 * Runs the client's socket updater against servers in the same JVM: a scripted dummy server for a
 * full exchange, a raw server socket that answers once and hangs up, and no server at all. The
 * full exchange goes from request to play, to initial map state, to listening for updates,
 * matching the order the server thread follows. Timeouts end any test that would otherwise wait
 * forever on a socket or a polling loop.
 */
package pelritix.client.coms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;

import javax.swing.SwingUtilities;

import org.junit.Test;

import pelritix.client.model.BattleHex;
import pelritix.client.model.BattleMap;
import pelritix.client.model.Direction;
import pelritix.client.model.Location;
import pelritix.client.model.Player;
import pelritix.protos.ClientProtos;
import pelritix.protos.ServerProtos;

public class BattleMapSocketUpdaterTest
{
	@Test(timeout = 30000)
	public void exchangeWithDummyServer() throws Exception
	{
		// The server binds its port in its constructor, so the client can connect right away.
		final DummyServer lServer = new DummyServer();
		new Thread("Test Server")
		{
			@Override
			public void run()
			{
				// These calls must stay in the order the client makes its requests, or each side
				// ends up waiting on the other.
				lServer.waitForClient();
				lServer.waitForRequestToPlay();
				lServer.sendFirstUpdate();
				lServer.playGame();
			}
		}.start();

		BattleMap lMap = new BattleMap();
		BattleMapSocketUpdater lUpdater = new BattleMapSocketUpdater(lMap, "localhost", DummyServer.DUMMY_SOCKET);
		Player lMe = lUpdater.requestToPlay("Joe");
		assertEquals("Joe", lMe.getName());

		lUpdater.retrieveInitialState();
		int lHexes = 0;
		for (int x = 0; x < 10; x++)
		{
			for (int y = 0; y < 10; y++)
			{
				// The served map is 10 by 10, with elevation equal to y and bases in the even
				// columns, so hex (3,4) has elevation 4 and is not a base.
				assertTrue(lMap.hexExists(Location.getLocation(x, y)));
				BattleHex lHex = lMap.getHex(x, y);
				assertEquals(y, lHex.getElevation());
				assertEquals(x % 2 == 0, lHex.isBase());
				lHexes++;
			}
		}
		assertEquals(100, lHexes);
		assertEquals(9, lMap.getMaxX());
		assertEquals(9, lMap.getMaxY());
		assertEquals(30, lMap.getHex(0, 0).getControllingArmy().size(), 0);

		lUpdater.beginListening();
		Location lOrigin = Location.getLocation(0, 0);
		Direction lDir = lOrigin.getDirectionTo(Location.getLocation(0, 1));
		lUpdater.sendRequest(lOrigin, Location.getLocation(0, 1), true);
		// Polls until the flow change shows up on the origin hex in the direction of (0,1); the
		// timeout fails the test if it never does.
		while (!lMap.getHex(lOrigin).isFlowPathActive(lDir))
		{
			// The echoed change is applied on the Swing thread.
			SwingUtilities.invokeAndWait(new Runnable() { public void run() {} });
			Thread.sleep(10);
		}
	}

	@Test(timeout = 10000)
	public void listeningEndsWhenTheServerCloses() throws Exception
	{
		final ServerSocket lServer = new ServerSocket(0);
		new Thread("Closing Server")
		{
			@Override
			public void run()
			{
				// Answers one request to play with an empty default response, then closes the
				// connection on leaving the try block.
				try (Socket lClient = lServer.accept())
				{
					ClientProtos.RequestToPlay.parseDelimitedFrom(lClient.getInputStream());
					ServerProtos.RespondToPlayRequest.getDefaultInstance().writeDelimitedTo(lClient.getOutputStream());
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
			}
		}.start();

		ClientToServerSocket lSocket = new ClientToServerSocket("localhost", lServer.getLocalPort(),
				new BattleMapSocketUpdater(new BattleMap(), "localhost", lServer.getLocalPort()));
		lSocket.requestToPlay("Joe");
		lSocket.beginListeningForUpdates();
		// Once the server hangs up, the listener is expected to notice it and mark the socket
		// disconnected.
		while (lSocket.isConnected())
			Thread.sleep(10);
		lServer.close();
	}

	@Test(timeout = 10000)
	public void requestToPlayWithNoServerGivesTheReason() throws Exception
	{
		BattleMapSocketUpdater lUpdater = new BattleMapSocketUpdater(new BattleMap(), "localhost", DummyServer.DUMMY_SOCKET + 1);
		try
		{
			lUpdater.requestToPlay("Joe");
			fail("No server is listening.");
		}
		catch (IOException e)
		{
			assertTrue(e.getMessage(), e.getMessage().startsWith("Communications Error"));
		}
	}
}
