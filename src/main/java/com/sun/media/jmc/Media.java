package com.sun.media.jmc;

import com.sun.media.jmc.control.VideoDataBuffer;
import com.sun.media.jmc.track.MediaTrack;
import com.sun.media.jmc.type.ContainerType;
import com.sun.media.jmc.type.ProtocolType;
import com.sun.media.jmcimpl.MediaPeer;
import com.sun.media.jmcimpl.PeerManager;
import com.sun.media.jmcimpl.PlayerPeer;

import java.lang.reflect.Method;
import java.net.URI;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Class that encapsulates media to be played by the Player class.
 * To play a media file use the Player's standard play(), pause() and stop() APIs.
 * For example,
 * <pre><code> URI clipHref = null;
 *                                     try {
 *        	clipHref = new File("file://host/path").toURI();
 *         Media media = new Media(clipHref);
 *         mediaPlayer = new Player(media);
 *         mediaPlayer.play();
 *         }
 *}
 * </code></pre>
 * There is no requirement that the constructors must return immediately.
 * <p>
 * The creation of a Media class can result in MediaException errors being thrown.
 *
 * @see MediaException
 */
public class Media
{

    /**
     * a time which specifies indefinite length of the media source. The live streams
     * have such a time.
     */
    public static final double TIME_UNKNOWN = Double.NEGATIVE_INFINITY;
    /**
     * Package-private so other classes in this package can read it directly.
     */
    URI uri;



    /*
     * Peer backing this media; only created when the instance is exactly Media.
     */
    private MediaPeer peer = null;




    /**
     * Protocol type, derived lazily from the URI scheme.
     */
    private ProtocolType protocolType;

    /**
     * The formats requested for video consumers, in order of preference.
     */
    private VideoDataBuffer.Format[] formats;
    /**
     * Shared across all instances; filled once by guessFormats and never cleared.
     */
    private static VideoDataBuffer.Format[] guessedPreferredFormats;



    /**
     * Create a Media which can be played by a Player.
     * @param uri the URI of the media to play
     * @throws MediaUnavailableException if the provided media cannot be found
     * at the specified URI
     * @throws MediaUnsupportedException if the provided media is in a format
     * that cannot be played from a location indicated by the URI
     * @throws MediaCorruptedException if the provided media is corrupted
     */
    public Media( URI uri )
        throws MediaUnavailableException, MediaUnsupportedException, MediaCorruptedException 
    {
        this(uri, null);
    }

    /**
     * Create a Media which can be played by a Player, specifying the
     * formats to use for video consumers.
     * @param uri the URI of the media to play
     * @param formatsAsStrings a list of supported formats, in order of
     * preference, specified as strings.  The string representations of
     * {@link com.sun.media.jmc.control.VideoDataBuffer.Format VideoDataBuffer.Format}
     * are used; unknown names are ignored.
     * @throws MediaUnavailableException if the provided media cannot be found
     * at the specified URI
     * @throws MediaUnsupportedException if the provided media is in a format
     * that cannot be played from a location indicated by the URI
     * @throws MediaCorruptedException if the provided media is corrupted
     */
    public Media( URI uri, String[] formatsAsStrings )
        throws MediaUnavailableException, MediaUnsupportedException, MediaCorruptedException 
    {
        this.uri = uri;
        this.protocolType = null;
        // A null list means "guess from the renderer"; an explicit list, even empty, is used as
        // given.
        this.formats = convertStringsToFormats(formatsAsStrings);

        // Subclasses get no peer, so every peer-backed getter below returns its no-peer default
        // for them.
        if (getClass() == com.sun.media.jmc.Media.class) {
            this.peer = PeerManager.getMediaPeer(uri, formats);
        }
    }

    /**
     * Unknown names are dropped silently, so {"XRGB", "bogus"} yields just {XRGB} and an
     * all-unknown list yields an empty array.
     */
    private static VideoDataBuffer.Format[] convertStringsToFormats(String[] formatsAsStrings) {
        if (formatsAsStrings == null) {
            return guessFormats();
        }

        ArrayList<VideoDataBuffer.Format> formats = new ArrayList<VideoDataBuffer.Format>(formatsAsStrings.length);

        for (int i = 0; i < formatsAsStrings.length; i++) {
            try {
                formats.add(VideoDataBuffer.Format.valueOf(formatsAsStrings[i]));
            } catch (IllegalArgumentException ex) {}
        }

        return formats.toArray(new VideoDataBuffer.Format[0]);
    }

    /**
     * Synchronized so the reflective lookup and its fallback are stored once for all callers.
     */
    private static synchronized VideoDataBuffer.Format[] guessFormats() {
        if (guessedPreferredFormats == null) {
            guessedPreferredFormats = AccessController.doPrivileged(new PrivilegedAction<VideoDataBuffer.Format[]>(){
                public VideoDataBuffer.Format[] run() {
                    try {
                        // The renderer class is optional; any failure to find or call it,
                        // including a wrong return type, falls through to the XRGB default.
                        Class<?> pplClass = Class.forName("com.sun.javafx.sg.prism.PrismMediaFrameHandler");

                        Method getPrefFormatsM = pplClass.getMethod("getPreferredMediaFormats");

                        // The method is static, so the receiver passed to invoke is ignored.
                        return (VideoDataBuffer.Format[]) getPrefFormatsM.invoke(pplClass);
                    } catch (Throwable e) {
                        return null;
                    }
                }
            });

            // Also covers the renderer returning null, so callers always get a non-null array.
            if (guessedPreferredFormats == null) {
                guessedPreferredFormats = new VideoDataBuffer.Format[] {VideoDataBuffer.Format.XRGB};
            }
        }
        return guessedPreferredFormats;
    }

    /**
     * Returns the internal array itself; changes by the caller are seen by this Media and, when
     * guessed, by every Media.
     */
    public VideoDataBuffer.Format[] getRequestedFormats() {
        return formats;
    }

    /**
     * Get all available tracks.
     *
     * @return a list of MediaTrack objects, or null if there is no peer
     */
    public List<MediaTrack> getMediaTracks() {
        return peer != null ? peer.getMediaTracks() : null;
    }

    /**
     * Duration of the tracks.
     * If the duration is unknown, the value is TIME_UNKNOWN.
     *
     * @return length of the tracks, denoted in double precision
     */
    public double getDuration() {
        if (peer != null) {
           return peer.getDuration();
        }

        // Same value as TIME_UNKNOWN.
        return Double.NEGATIVE_INFINITY;
    }

    /**
     * Determine the type of a media container
     */
    public ContainerType getContainerType()
    {
        if (peer != null) {
           return peer.getContainerType();
        }

        return null;
    }

    /**
     * Returns the protocol type.
     *
     * @return the protocol type
     */
    public ProtocolType getProtocolType()
    {
        // Computed on first call; a null URI or a scheme mapping to null leaves it null and it is
        // recomputed next time.
        if (protocolType == null) {
            if (uri != null) {
                protocolType = ProtocolType.getTypeForScheme(uri.getScheme());
            }
        }
        return protocolType;
    }

    /**
     * Returns the media source URI.
     *
     * @return the media source URI.
     */
    public URI getURI()
    {
        return uri;
    }

    /**
     * Returns metadata whose key is given.
     * @param key a metadata key
     * @param clazz the expected type of the value
     * @return the metadata value, or null if absent or not of the given type
     */
    public <T> T getMetadata(String key, Class<T> clazz)
    {
        Map<String, Object> metadata = getMetadata();
        if (metadata != null) {
            Object x = metadata.get(key);
            // isInstance is false for a missing key, so absent and wrongly typed values both
            // return null.
            if (clazz.isInstance(x)) {
                return (T) x;
            }
        }
        return null;
    }

    /**
     * Returns all the metadata as a Map from String keys to values.
     * @return All metadata information, or null if there is no peer
     */
    public Map<String, Object> getMetadata()
    {
        return peer != null ? peer.getMetadata() : null;
    }

    /**
     * Return the width of the video.
     * @return width of the video in pixels. Returns 0 when no video is present.
     */
    public int getFrameWidth() {
        return (peer == null) ? 0 : peer.getFrameWidth();
    }

    /**
     * Return the height of the video.
     * @return height of the video in pixels. Returns 0 when no video is present.
     */
    public int getFrameHeight() {
        return (peer == null) ? 0 : peer.getFrameHeight();
    }

    PlayerPeer getPlayerPeer() {
       PlayerPeer retval = null;
       if (peer != null) {
           retval = peer.getPlayerPeer();
       }
       return retval;
    }
}
