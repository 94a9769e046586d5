/*
 * Owns the TCP connection to the game server and exchanges length-delimited protobuf messages over
 * it. requestToPlay connects and trades a join request for a response. listenForInitialState reads
 * one StateUpdate synchronously. beginListeningForUpdates starts a thread that passes each further
 * update to the BattleMapSocketUpdater until a read fails. Failures become either a failed play
 * response or a failureMessage call on the controller, usually with the socket closed.
 */
package pelritix.client.coms;

import pelritix.protos.ClientProtos;
import pelritix.protos.ServerProtos;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;

public class ClientToServerSocket
{
	private final int fPort;
	private final String fServer;
	private Socket fConnection = null;
	private final BattleMapSocketUpdater fController;

	/**
	 * Created once per instance, and a Thread can be started only once, so an instance can listen
	 * at most one time.
	 */
	private final Thread fListenForUpdates = new Thread("Listen For Updates")
					{
						@Override
						public void run()
						{
							while (isConnected())
							{
								try
								{
									System.out.println("Available: " + fConnection.getInputStream().available());
									// parseDelimitedFrom returns null at end of stream. That is
									// turned into an IOException, so a server close is reported,
									// the socket is closed, and the loop ends like any other read
									// error.
									ServerProtos.StateUpdate lNextUpdate = ServerProtos.StateUpdate.parseDelimitedFrom(fConnection.getInputStream());
									if (lNextUpdate == null)
										throw new IOException("Connection closed by server");
									fController.updateState(lNextUpdate);
								}
								catch (IOException e)
								{
									fController.failureMessage("Communication Error: " + e.getMessage());
									try
									{
										fConnection.close();
									}
									catch (IOException e1)
									{
										e1.printStackTrace();
									}
									break;
								}
							}
						}
					};

	public ClientToServerSocket(String iServer, int iPort, BattleMapSocketUpdater iController)
	{
		fServer = iServer;
		fPort = iPort;
		fController = iController;
	}

	/**
	 * Every condition must hold. A closed socket or either half shut down counts as disconnected,
	 * even though isConnected alone stays true after close.
	 */
	public boolean isConnected()
	{
		return (fConnection != null && fConnection.isConnected()
				&& !fConnection.isClosed() && !fConnection.isInputShutdown() && !fConnection.isOutputShutdown());
	}

	/**
	 * Throws only when already connected. Connection and exchange failures are returned as a
	 * response whose reason is set, and a failed exchange closes the socket so isConnected turns
	 * false.
	 */
	public ServerProtos.RespondToPlayRequest requestToPlay(String iMyName)
	{
		if (isConnected())
			throw new IllegalStateException("You're already playing!");

		try
		{
			fConnection = new Socket(fServer, fPort);
		}
		catch (UnknownHostException e)
		{
			return makeFailedPlayRequest("Couldn't find host " + fServer);
		}
		catch (IOException e)
		{
			return makeFailedPlayRequest("Communications Error", e);
		}

		try
		{
			ClientProtos.RequestToPlay
					.newBuilder()
					.setName(iMyName)
					.build()
					.writeDelimitedTo(fConnection.getOutputStream());
			return ServerProtos.RespondToPlayRequest.parseDelimitedFrom(
					fConnection.getInputStream());
		}
		catch (IOException e)
		{
			try
			{
				fConnection.close();
			}
			catch (IOException e1)
			{
				e1.printStackTrace();
			}
			return makeFailedPlayRequest("Communications Error", e);
		}
	}

	/**
	 * Refuses once the listener thread is running or without a live connection. On a read error it
	 * closes the socket and returns null.
	 */
	public ServerProtos.StateUpdate listenForInitialState()
	{
		if (fListenForUpdates.isAlive())
			throw new IllegalStateException("You can't listen for initial state, your already listening for state updates.");

		if (!isConnected())
			throw new IllegalStateException("Must be connected in order to get an initial state.");

		try
		{
			return ServerProtos.StateUpdate.parseDelimitedFrom(fConnection.getInputStream());
		}
		catch (IOException e)
		{
			e.printStackTrace();
			try
			{
				fConnection.close();
			}
			catch (IOException e1)
			{
				e1.printStackTrace();
			}
		}
		return null;
	}

	public void beginListeningForUpdates()
	{
		if (fListenForUpdates.isAlive())
			throw new IllegalStateException("Already listening for Updates.");

		if (!isConnected())
			throw new IllegalStateException("Must be connected in order to listen for updates.");

		fListenForUpdates.start();
	}

	/**
	 * For example, a message of "Connection refused" yields the reason "Communications Error:
	 * Connection refused".
	 */
	private static ServerProtos.RespondToPlayRequest makeFailedPlayRequest(String iString, Exception e)
	{
		return makeFailedPlayRequest(iString + ": " + e.getMessage());
	}

	private static ServerProtos.RespondToPlayRequest makeFailedPlayRequest(String iString)
	{
		return ServerProtos.RespondToPlayRequest.newBuilder()
				.setReason(iString)
				.build();
	}

	/**
	 * Writes on the caller's thread while the listener thread reads. A send failure is reported
	 * but leaves the socket open.
	 */
	public void requestPathChange(ClientProtos.SetPath request)
	{
		try
		{
			System.out.println("Sending: " + request);
			request.writeDelimitedTo(fConnection.getOutputStream());
		}
		catch (IOException e)
		{
			fController.failureMessage("Couldn't send path change request: " + e.getMessage());
		}
	}

	public static void main(String[] args)
	{
		System.out.println(System.getProperty("java.class.path"));
	}
}
