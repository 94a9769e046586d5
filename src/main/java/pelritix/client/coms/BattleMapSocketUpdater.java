/*
 * Keeps a client-side BattleMap in step with a game server and sends the player's path requests
 * back to it. requestToPlay opens a ClientToServerSocket and joins the game. retrieveInitialState
 * then reads one full StateUpdate on the calling thread and applies it. beginListening starts the
 * socket's background reader, which hands each later update to updateState, and updateState moves
 * the work onto the Swing event thread. The other calls use fSocket, which is null until
 * requestToPlay succeeds, and the initial state must be read before listening starts, since the
 * socket refuses that read once its reader thread runs.
 */
package pelritix.client.coms;

import pelritix.client.model.Army;
import pelritix.client.model.BattleHex;
import pelritix.client.model.BattleMap;
import pelritix.client.model.BoundaryHex;
import pelritix.client.model.Direction;
import pelritix.client.model.Location;
import pelritix.client.model.Player;
import pelritix.protos.ClientProtos;
import pelritix.protos.ServerProtos;
import pelritix.protos.SharedProtos;

import java.awt.Color;
import java.io.IOException;

import javax.swing.SwingUtilities;

public class BattleMapSocketUpdater
{
	private final BattleMap fMap;
	private final String fServer;
	private final int fPort;
	/**
	 * Null until a successful requestToPlay. It is reset to null when the join is refused, so a
	 * later requestToPlay can try again.
	 */
	private ClientToServerSocket fSocket = null;

	public BattleMapSocketUpdater(BattleMap iMap, String iServer, int iPort)
	{
		fMap = iMap;
		fServer = iServer;
		fPort = iPort;
	}

	/**
	 * A response with a reason covers both a server refusal and a local connect or read failure
	 * built by ClientToServerSocket. In either case the socket is dropped and the reason becomes
	 * the IOException message.
	 */
	public Player requestToPlay(String iName) throws IOException
	{
		if (fSocket == null)
		{
			fSocket = new ClientToServerSocket(fServer, fPort, this);
			ServerProtos.RespondToPlayRequest lResponse = fSocket.requestToPlay(iName);
			System.out.println("Response: " + lResponse);
			if (lResponse.hasReason())
			{
				fSocket = null;
				throw new IOException(lResponse.getReason());
			}

			return BattleMapSocketUpdater.asPlayer(lResponse.getYou());
		}

		throw new IOException("You're already connected!");
	}

	public void retrieveInitialState()
	{
		ServerProtos.StateUpdate lState = fSocket.listenForInitialState();
		System.out.println("Initial State:");
		System.out.println(lState);
		// Applied directly on the calling thread, unlike later updates, which go through
		// updateState.
		_updateState(lState);
	}

	public void beginListening()
	{
		fSocket.beginListeningForUpdates();
	}

	/**
	 * Can be called from the listener thread; invokeLater runs the reporting on the Swing event
	 * thread.
	 */
	public void failureMessage(final String iMessage)
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				System.out.println(iMessage);
				// TODO: display some gui to the user.
			}
		});
	}

	/**
	 * Origin and destination are converted to protobuf locations and sent as one SetPath carrying
	 * the active flag. Send failures are reported by the socket through failureMessage, not
	 * thrown.
	 */
	public void sendRequest(Location iOrigin, Location iDest, boolean iIsActive)
	{
		SharedProtos.Path lPath = SharedProtos.Path.newBuilder()
				.setDestination(fromLocation(iDest))
				.setOrigin(fromLocation(iOrigin))
				.build();
		ClientProtos.SetPath lRequest = ClientProtos.SetPath.newBuilder()
				.setIsActive(iIsActive)
				.setToChange(lPath)
				.build();
		fSocket.requestPathChange(lRequest);
	}

	/**
	 * Called from the socket's listener thread. invokeLater queues updates in arrival order, so
	 * map changes are applied one at a time on the event thread.
	 */
	public void updateState(final ServerProtos.StateUpdate nextUpdate)
	{
		SwingUtilities.invokeLater(new Runnable()
		{
			public void run()
			{
				BattleMapSocketUpdater.this._updateState(nextUpdate);
			}
		});
	}

	/**
	 * Applies the four change lists in this fixed order. Each pass creates any hex it names
	 * through ensureHex, so a hex does not need to appear in the node list first.
	 */
	private void _updateState(ServerProtos.StateUpdate nextUpdate)
	{
		for (ServerProtos.NodeChange lNodeUpdate : nextUpdate.getNodeChangeList())
		{
			updateHex(lNodeUpdate);
		}

		for (ServerProtos.PathAvailabilityChanged lAvailability : nextUpdate.getPathChangeList())
		{
			updatePathAvailability(lAvailability);
		}

		for (ServerProtos.NodeOccupationChanged lOccupationChange : nextUpdate.getArmyChangeList())
		{
			updateOccupation(lOccupationChange);
		}

		for (ServerProtos.FlowPathChange lFlowChange : nextUpdate.getFlowChangeList())
		{
			updateFlowPath(lFlowChange);
		}
	}

	/**
	 * Only the origin hex records the flow, keyed by the direction toward the destination. A
	 * destination more than one step away is reported and ignored.
	 */
	private void updateFlowPath(ServerProtos.FlowPathChange flowChange)
	{
		BattleHex lOrigin = asHex(flowChange.getPath().getOrigin());
		BattleHex lDest = asHex(flowChange.getPath().getDestination());
		Direction lDirFromOriginToDest = lOrigin.getLocation().getDirectionTo(lDest.getLocation());
		if (lDirFromOriginToDest == null)
		{
			failureMessage("Couldn't go from " + lOrigin + " to " + lDest + " in one step.");
			return;
		}

		lOrigin.setFlowPathActivity(lDirFromOriginToDest, flowChange.getIsFlowing());
	}

	/**
	 * A change without an owner becomes Army.no_army; otherwise an Army of the owner with the
	 * given size.
	 */
	private void updateOccupation(ServerProtos.NodeOccupationChanged occupationChange)
	{
		BattleHex lHex = asHex(occupationChange.getLoc());
		lHex.conquered(asArmy(occupationChange));
	}

	/**
	 * When the path is available, each hex links to the other, the destination under the opposite
	 * direction. When it is not, each side gets a boundary hex for the other's location instead.
	 * Both hexes are created first if missing.
	 */
	private void updatePathAvailability(ServerProtos.PathAvailabilityChanged availability)
	{
		Location lOriginLoc = asLocation(availability.getToChange().getOrigin());
		Location lDestLoc = asLocation(availability.getToChange().getDestination());
		Direction lDirFromOriginToDest = lOriginLoc.getDirectionTo(lDestLoc);
		if (lDirFromOriginToDest == null)
		{
			failureMessage("Couldn't go from " + lOriginLoc + " to " + lDestLoc + " in one step.");
			return;
		}
		BattleHex lOriginHex = ensureHex(lOriginLoc);
		BattleHex lDestHex = ensureHex(lDestLoc);

		if (availability.getIsAvailable())
		{
			lOriginHex.setAdjacentHex(lDirFromOriginToDest, lDestHex);
			lDestHex.setAdjacentHex(lDirFromOriginToDest.opposite(), lOriginHex);
		}
		else
		{
			lOriginHex.setAdjacentHex(lDirFromOriginToDest, BoundaryHex.getBoundary(lDestLoc));
			lDestHex.setAdjacentHex(lDirFromOriginToDest.opposite(), BoundaryHex.getBoundary(lOriginLoc));
		}
	}

	/**
	 * Logs the whole update only for nonzero elevation and a dot otherwise. The base flag is set
	 * only when the node kind is BASE and is cleared for any other kind.
	 */
	private void updateHex(ServerProtos.NodeChange iUpdate)
	{
		Location lHexLocation = asLocation(iUpdate.getLoc());
		ensureHex(lHexLocation);

		if (iUpdate.getElevation() != 0)
		{
			System.out.print(iUpdate);
			System.out.println();
		}
		else
		{
			System.out.print(".");
		}

		// TODO: There's more to set on a hex than elevation.
		fMap.getHex(lHexLocation).setElevation(iUpdate.getElevation());
		fMap.getHex(lHexLocation).setIsBase((iUpdate.getType().getKind() == ServerProtos.NodeType.KindOfNode.BASE));
	}

	/**
	 * If no hex exists at the location, an empty BattleHex is added before the map is asked for
	 * it.
	 */
	private BattleHex ensureHex(Location iLoc)
	{
		if (!fMap.hexExists(iLoc))
		{
			System.out.println("Adding Hex");
			fMap.setHex(new BattleHex(iLoc));
		}
		return fMap.getHex(iLoc);
	}

	private static Location asLocation(SharedProtos.ProtoLocation iLocation)
	{
		return Location.getLocation(iLocation.getLocX(), iLocation.getLocY());
	}

	private static SharedProtos.ProtoLocation fromLocation(Location iLoc)
	{
		return SharedProtos.ProtoLocation.newBuilder()
				.setLocX(iLoc.getX())
				.setLocY(iLoc.getY())
				.build();
	}

	private BattleHex asHex(SharedProtos.ProtoLocation iLocation)
	{
		return ensureHex(asLocation(iLocation));
	}

	private static Army asArmy(ServerProtos.NodeOccupationChanged occupationChange)
	{
		if (occupationChange.hasOwner())
		{
			return new Army(asPlayer(occupationChange.getOwner()), occupationChange.getSize());
		}
		else
		{
			return Army.no_army;
		}
	}

	private static Player asPlayer(ServerProtos.Player iPlayer)
	{
		if (iPlayer == null)
		{
			throw new NullPointerException("The player was null. That's a no no.");
		}
		return Player.getPlayer(iPlayer.getName(), asColor(iPlayer.getColor()));
	}

	/**
	 * java.awt.Color rejects components outside 0 to 255 with an IllegalArgumentException.
	 */
	private static Color asColor(SharedProtos.RgbColor iColor)
	{
		return new Color(iColor.getRed(), iColor.getGreen(), iColor.getBlue());
	}
}
