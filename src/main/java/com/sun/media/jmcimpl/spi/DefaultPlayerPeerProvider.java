package com.sun.media.jmcimpl.spi;

import com.sun.media.jmc.MediaException;
import com.sun.media.jmc.control.VideoDataBuffer;
import com.sun.media.jmc.type.ContainerType;
import com.sun.media.jmcimpl.PlayerPeer;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.net.URLConnection;
import java.security.AccessController;
import java.security.PrivilegedAction;

public abstract class DefaultPlayerPeerProvider implements PlayerPeerProvider {

    protected ContainerType[] supportedTypes;
    protected PlaybackMode playbackMode;

    protected DefaultPlayerPeerProvider(ContainerType[] supportedTypes, PlaybackMode playbackMode) {
        this.supportedTypes = supportedTypes;
        this.playbackMode = playbackMode;
    }

    /**
     * Get the MIME types that a player peer supports.
     * By returning an empty type array, it means the WILL NOT
     * be chosen to play a media.
     * Note: returning null is not allowed. A NPE will be thrown if you do.
     * 
     * @return An array of container types that the player supports.
     */
    public ContainerType[] getContainerTypes() {
        // The array is returned without copying, so callers share the provider's own instance.
        return supportedTypes;
    }

    /**
     * Return the playback mode by media file type.
     * If it returns "none", the player peer will not be used to handle
     * this type of media.
     * 
     * Subclasses will probably check if the uri/MIME type
     * is supported by their player peer, and return 
     * the playback modes accordingly.
     * 
     * @param uri
     * @param formats
     * @return The playback mode of the media. It will not return null.
     */
    public PlaybackMode canPlay(URI uri, VideoDataBuffer.Format[] formats) {
        // Every supported URI gets the single mode given at construction; subclasses that vary the
        // mode per media override this.
        return isSupportedType(getContainerTypes(), uri) ?
            playbackMode : PlaybackMode.None;
    }

    /**
     * Instantiate a player peer for the given media URI.
     * 
     * @param uri The media to play.
     * @throws MediaException 
     * @return The created player peer.
     */
    public abstract PlayerPeer createPlayerPeer(URI uri, VideoDataBuffer.Format[] formats) throws MediaException;

    /**
     * Return the class object that a call to createPlayerPeer() will return.
     * 
     * @return The class object that a call to createPlayerPeer() will created.
     */
    public abstract Class<? extends PlayerPeer> getPlayerPeerClass();

    /**
     * Determine if a media is supported.
     * This is done either by trying to get a MIME type from internet,
     * or from the file extension.
     * 
     * @param supportedTypes
     * @param uri
     * @return true if supported, false otherwise
     */
    static boolean isSupportedType(ContainerType[] supportedTypes, final URI uri) {
        // Get the MIME type for this media
        if (uri.toASCIIString().toLowerCase().startsWith("http:")) {
            // If this media comes off the internet, we can retrieve the MIME type of it.
            final URI theURI = uri;
            // The connection is opened inside doPrivileged so the lookup runs with this class's
            // permissions rather than the caller's; any malformed URL or I/O failure yields null,
            // which sends the check on to the extension test.
            String contentType = (String) AccessController.doPrivileged(new PrivilegedAction() {
                public Object run() {
                    try {
                        URL theURL = theURI.toURL();
                        URLConnection conn = theURL.openConnection();
                        try {
                            return conn.getContentType();
                        } finally {
                            if (conn instanceof HttpURLConnection)
                                ((HttpURLConnection) conn).disconnect();
                        }
                    } catch (MalformedURLException me) {
                        return null;
                    } catch (IOException ie) {
                        return null;
                    }
                }
            });
            if (contentType != null) {
                for (int i=0; i<supportedTypes.length; i++) {
                    String[] mimeTypes = supportedTypes[i].getMimeTypes();
                    for (int j=0; j<mimeTypes.length; j++) {
                        // The match is exact and case-sensitive, so a header carrying parameters,
                        // such as a charset suffix, never matches and falls through to the
                        // extension test.
                        if (contentType.equals(mimeTypes[j]))
                            return true;
                    }
                }
            }
        }

        // Could not retrieve MIME type.
        // Try checking the file's extension.
        String path = uri.toASCIIString();
        // The last dot anywhere in the URI is used, so a query string or a dot in a directory name
        // changes the result; for example "a.b/clip" yields "b/clip".
        int pointPos = path.lastIndexOf(".");
        if (pointPos >= 0) {
            // Only the candidate is lower-cased, so registered extensions must be lower case to
            // match.
            String extension = path.substring(pointPos+1).toLowerCase();

            for (int i=0; i<supportedTypes.length; i++) {
                String[] extensions = supportedTypes[i].getExtensions();
                for (int j=0; j<extensions.length; j++) {
                    if (extension.equals(extensions[j]))
                        return true;
                }
            }
        }
        return false;
    }
}
