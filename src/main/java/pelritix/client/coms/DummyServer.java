/*
 * Plays the server side of the client protocol over a local TCP socket, using a fixed 10x10 map.
 * The constructor builds the map and binds the port. Callers must then run waitForClient,
 * waitForRequestToPlay, sendFirstUpdate and playGame in that order, as spinOffServerThread does,
 * because every later step uses the client socket that waitForClient sets. All messages are
 * length-delimited protobufs. The server sends one RespondToPlayRequest, then one full StateUpdate
 * describing the map, then echoes a StateUpdate for each SetPath the client sends.
 */
package pelritix.client.coms;

import pelritix.client.model.BattleHex;
import pelritix.client.model.BattleMap;
import pelritix.client.model.BoundaryHex;
import pelritix.client.model.Direction;
import pelritix.client.model.Location;
import pelritix.protos.ClientProtos;
import pelritix.protos.ClientProtos.SetPath;
import pelritix.protos.ServerProtos.FlowPathChange;
import pelritix.protos.ServerProtos.NodeChange;
import pelritix.protos.ServerProtos.NodeOccupationChanged;
import pelritix.protos.ServerProtos.NodeType;
import pelritix.protos.ServerProtos.NodeType.KindOfNode;
import pelritix.protos.ServerProtos.PathAvailabilityChanged;
import pelritix.protos.ServerProtos.Player;
import pelritix.protos.ServerProtos.RespondToPlayRequest;
import pelritix.protos.ServerProtos.StateUpdate;
import pelritix.protos.SharedProtos.Path;
import pelritix.protos.SharedProtos.ProtoLocation;
import pelritix.protos.SharedProtos.RgbColor;

import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DummyServer {
    
    /**
     * Default port used by the no-argument constructor, and so by spinOffServerThread.
     */
    public static final int DUMMY_SOCKET = 43212;
    
    private final ServerSocket fMySocket;
    /**
     * Null until waitForClient accepts a connection; every later step reads and writes through it.
     */
    private Socket fClientSocket = null;
    
    public DummyServer () {
        this (DUMMY_SOCKET);
    }
    
    public DummyServer (int iPortToListenOn) {
        // Fills a 10x10 grid whose elevation equals the row y, so hex (3,7) gets elevation 7. fMap
        // is already built here because field initializers run before the constructor body, even
        // though it is declared further down.
        for (int i = 0; i < 10; i++) {
            for (int y = 0; y < 10; y++) {
                BattleHex lHex = new BattleHex(Location.getLocation(i, y));
                lHex.setElevation(y);
                fMap.setHex(lHex);
            }
        }
        // Linking waits until the whole grid is in place, so that each interior neighbor lookup
        // finds a real hex rather than a boundary one.
        fMap.assignNeighbors();
        print ("New Server made to listen to port: " + iPortToListenOn);
        ServerSocket lSocket = null;
        try {
            lSocket = new ServerSocket (iPortToListenOn);
        } catch (IOException e) {
            e.printStackTrace();
            // A port that cannot be bound ends the whole process, so fMySocket is set whenever the
            // constructor returns.
            System.exit(1);
        }
        
        fMySocket = lSocket;
    }
    
    public void waitForClient() {
        try {
            print ("Server Waiting for Connection.");
            // Blocks until one client connects; only that one client is served.
            fClientSocket = fMySocket.accept();
            print ("Server Got Connection!");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    
    public void waitForRequestToPlay() {
        print ("Server waiting for a request to play.");
        while (true) {
            ClientProtos.RequestToPlay lRequest = null;
            try {
                print ("Parsing from Client...");
                // parseDelimitedFrom returns null when the stream is already at its end, and that
                // case falls through to the retry below.
                lRequest = ClientProtos.RequestToPlay.parseDelimitedFrom(fClientSocket.getInputStream());
                print ("Done Parsing from Client");
            } catch (IOException e1) {
                e1.printStackTrace();
            }

            // isInitialized is true only when every required field of the request has been set.
            if (lRequest != null && lRequest.isInitialized()) {
                print ("Found an initalized request for name of " + lRequest.getName());

                // The reply reuses the requested name with a fixed colour of (1,1,1).
                Player lPlayer = Player.newBuilder()
                        .setName(lRequest.getName())
                        .setColor(RgbColor.newBuilder().setRed(1).setBlue(1).setGreen(1).build()).build();

                try {
                    RespondToPlayRequest.newBuilder().setYou(lPlayer).build().writeDelimitedTo(fClientSocket.getOutputStream());
                    print ("Sent a player.");
                }  catch (IOException e) {
                    print ("Couldn't send back a player.");
                    e.printStackTrace();
                }
                return ; // We're all network'ed up. Time to actually exchange some data!
            }

            print ("Didn't get a request yet.");
            try {
                // Waits 10 ms before trying again; the loop only ends once an initialized request
                // has been read.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
    
    private final BattleMap fMap = new BattleMap();
    
    /**
     * Sends a single StateUpdate holding a NodeChange for every non-boundary hex, a
     * PathAvailabilityChanged for each direction that leads to another real hex, and one army of
     * size 30 at (0,0).
     */
    public void sendFirstUpdate() {
        System.out.println("Sending First Update");
        List<NodeChange> lNodes = new ArrayList<NodeChange>();
        List<PathAvailabilityChanged> lPaths = new ArrayList<PathAvailabilityChanged>();
        
        // The upper bounds are inclusive, so the last column and row (x = 9 and y = 9 on the 10x10
        // grid) are sent too.
        for (int i = fMap.getMinX(); i <= fMap.getMaxX(); i++) {
            for (int y = fMap.getMinY(); y <= fMap.getMaxY(); y++) {
                // Boundary hexes that assignNeighbors put into the map are skipped, though none
                // fall inside the bounds for the full 10x10 grid.
                if (fMap.getHex(i, y) instanceof BoundaryHex) 
                    continue;
                
                for (Direction lDir : Direction.values()) {
                    // For (0,0), an even column, only SOUTHEAST to (0,1) and SOUTH to (1,0) land
                    // on real hexes, so two available paths are sent for it.
                    if (fMap.getHex(i, y).canActivateFlow(lDir)) {
                        ProtoLocation origin = ProtoLocation.newBuilder().setLocX(i).setLocY(y).build();
                        // The destination comes from the same Direction.goFrom rule the map used
                        // to link neighbors, so it matches the hex canActivateFlow checked.
                        ProtoLocation dest = ProtoLocation.newBuilder().setLocX(lDir.goFrom(Location.getLocation(i, y)).getX())
                                                                .setLocY(lDir.goFrom(Location.getLocation(i, y)).getY()).build();
                        lPaths.add(PathAvailabilityChanged.newBuilder()
                                                    .setIsAvailable(true)
                                                    .setToChange(Path.newBuilder().setOrigin(origin)
                                                                                  .setDestination(dest))
                                                    .build());
                    }
                }
                
                // Even x gives a BASE node and odd x a NORMAL one, so column 0 is base, column 1
                // normal, column 2 base, and so on.
                NodeType lType = NodeType.newBuilder().setKind(i%2 == 0 ? KindOfNode.BASE : KindOfNode.NORMAL).build();
                ProtoLocation lLoc = ProtoLocation.newBuilder().setLocX(i).setLocY(y).build();
                lNodes.add(NodeChange.newBuilder().setLoc(lLoc)
                                                  .setElevation(fMap.getHex(i, y).getElevation())
                                                  .setType(lType)
                                                  .build());
            }
        }
        
        // The single starting army belongs to a fixed player named Joe, not to the player built in
        // waitForRequestToPlay.
        Player lPlayer = Player.newBuilder().setName("Joe").setColor(RgbColor.newBuilder().setRed(1).setBlue(1).setGreen(1).build()).build();
        ProtoLocation loc = ProtoLocation.newBuilder().setLocX(0).setLocY(0).build();
        StateUpdate lFirstUpdate = StateUpdate.newBuilder().addAllNodeChange(lNodes)
                                                           .addAllArmyChange(Arrays.asList(NodeOccupationChanged.newBuilder()
                                                                                                                .setLoc(loc)
                                                                                                                .setOwner(lPlayer)
                                                                                                                .setSize(30)
                                                                                                                .build()))
                                                            .addAllPathChange(lPaths)
                                                            .build();
        
        try {
            lFirstUpdate.writeDelimitedTo(fClientSocket.getOutputStream());
        } catch (IOException e) {
            System.out.println("Couldn't write to socket.");
            e.printStackTrace();
        }
    }
    
    public void playGame() {
        print ("Starting the Game");
        boolean ioBroken = false;
        // isConnected stays true once a socket has connected, even after close, so in practice the
        // loop stops through ioBroken.
        while (fClientSocket != null && fClientSocket.isConnected() && !ioBroken) {
            print ("Playing...");
            try {
                // A null result at end of stream is treated like a broken connection.
                SetPath lPath = SetPath.parseDelimitedFrom(fClientSocket.getInputStream());
                if (lPath == null)
                    throw new IOException("End of stream.");
                // Each SetPath is answered at once with a StateUpdate carrying only the matching
                // FlowPathChange.
                StateUpdate.newBuilder().addFlowChange(convert(lPath)).build().writeDelimitedTo(fClientSocket.getOutputStream());
            } catch (IOException e) {
                e.printStackTrace();
                // Any read or write failure, including end of stream, ends the game and closes the
                // client socket.
                ioBroken = true;
                try {
                    System.out.println("Closing Connection.");
                    fClientSocket.close();
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
        
        print ("Game Over I Win.");
    }
    
    private static FlowPathChange convert(SetPath iPath) {
        System.out.println("Converting: " + iPath);
        // Copies the path unchanged and maps isActive onto isFlowing.
        return FlowPathChange.newBuilder().setIsFlowing(iPath.getIsActive()).setPath(iPath.getToChange()).build();
    }
    
    public static void print(Object iObj) {
        // Prefixes the id of the calling thread so server lines can be told apart from other
        // threads printing to the same console.
        System.out.println(Thread.currentThread().getId() + ": " + iObj.toString());
    }
    
    public static void spinOffServerThread() {
        // Returns at once while the full server sequence runs on its own named thread.
        new Thread ("Pretend Server Thread") {
            @Override
            public void run() {
                DummyServer lServe = new DummyServer();
                try {
                    lServe.waitForClient();
                    lServe.waitForRequestToPlay();
                    lServe.sendFirstUpdate();
                    lServe.playGame();
                } finally {
                    // The listening socket is closed even if a step throws; the client socket is
                    // closed only inside playGame.
                    try {
                        lServe.fMySocket.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                print ("Server Thread Done");
            }
        }.start();
    } 
    public static void main (String[] args) {
        // main returns straight away, and the JVM stays up because the server thread is not a
        // daemon.
        spinOffServerThread();
    }
}
