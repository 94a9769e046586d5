/*
 * Adapts a platform media player to the PlayerPeer interface. Most public commands are queued as
 * Runnables on a single-thread scheduled executor; each one locks the peer, calls the abstract
 * plugin_ hooks and then plugin_getMovieProperties. New native values enter currentProps through
 * syncMovieProperties, and their changes become MediaEvents on the event queue, or are held in
 * earlyEventQueue until setEventQueue supplies one. While playing, a task repeating every 30 ms
 * polls the plugin for frames, media time, end of media and buffer progress. The state runs
 * binding, prerolling, paused, playing, and a start asked for before preroll completes is held in
 * pendingStart.
 */
package com.sun.media.jmcimpl;

import com.sun.media.jmc.MediaException;
import com.sun.media.jmc.OperationUnsupportedException;
import com.sun.media.jmc.control.VideoControl;
import com.sun.media.jmc.control.VideoDataBuffer;
import com.sun.media.jmc.event.BufferDownloadedProgressChangedEvent;
import com.sun.media.jmc.event.DurationChangedEvent;
import com.sun.media.jmc.event.MediaEvent;
import com.sun.media.jmc.event.MediaStateEvent;
import com.sun.media.jmc.event.MediaTimeEvent;
import com.sun.media.jmc.event.SizeChangedEvent;
import com.sun.media.jmc.event.VideoRendererEvent;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.lang.ref.WeakReference;
import java.net.URI;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

import sun.awt.AppContext;

/**
 * Subclasses supply the plugin_ hooks; the public control methods are final, so every subclass
 * shares the same queuing, clamping and event logic.
 */
public abstract class AbstractPlayerPeer implements PlayerPeer
{
    /**
     * XORed with the sign of the native height in syncMovieProperties, so setting it true inverts
     * the vertical flip the peer reports.
     */
    protected boolean platformCoordinatesYFlipped = false;
    
    // DEFAULT ATTRIBUTES
    //
    private double startTime = Double.NEGATIVE_INFINITY;
    /**
     * The infinite defaults mean setMediaTime clamps nothing against start or stop until they are
     * set; initializePlayerProperties restores them for each new source.
     */
    private double stopTime = Double.POSITIVE_INFINITY;
    /**
     * Read by the task loop at the end of media: when true it seeks back to startTime and sends a
     * repeat event instead of stopping.
     */
    private boolean autoRepeat = false;
    /**
     * Cleared by the task loop once the plugin reports its first new frame.
     */
    private boolean needPosterFrame = false;
    /**
     * When true, afterNewSource starts the polling loop as soon as a source is bound, before any
     * start() call.
     */
    protected boolean earlyTaskLoop = false;
    /**
     * Starts as invalid and is changed only through setMediaState, which also records the rate on
     * entering paused.
     */
    private MediaState mediaState = MediaState.invalid;

    // Platform plugin hooks
    //
    // STATE
    protected abstract void plugin_setSource(URI inURI);

    /**
     * Called by dispose and at the start of setSource_Imp, so old native state is cleared before a
     * new source is bound.
     */
    protected abstract void plugin_provideCleanContext();

    // CONTROL
    protected abstract void plugin_start();

    protected abstract void plugin_stop();

    protected abstract void plugin_pause();

    // parameters
    protected abstract void plugin_setMediaTime(double inMediaTime);

    /**
     * The task loop writes this value into currentProps.mediaTime on every tick.
     */
    protected abstract double plugin_getMediaTime();

    protected abstract void plugin_setStartTime(double inMediaTime);

    protected abstract void plugin_setStopTime(double inMediaTime);

    protected abstract void plugin_setRate(double inRate);

    protected abstract void plugin_setVolume(float inVolume);

    protected abstract void plugin_setBalance(float inBalance);

    protected abstract void plugin_setFader(float inFader);

    // get info
    protected abstract void plugin_getMovieProperties();

    protected abstract boolean plugin_endOfMedia();

    /**
     * Polled on each task loop tick; true marks a frame as ready and sends an updated
     * VideoRendererEvent.
     */
    protected abstract boolean plugin_newFrame();

    /**
     * Called synchronously when the same source is set again, and from processPluginEvent when
     * media becomes available.
     */
    protected abstract void plugin_prerollMovie();

    protected abstract void plugin_transferFrame(int[] pixels, int IW, int IH);

    /**
     * getFrameData calls this variant while holding currentImagePump, then stamps the buffer with
     * the pump's flip flags.
     */
    protected abstract void plugin_transferFrame(VideoDataBuffer ptr);

    // -------------------------------------------------------------------------
    // ------------ NATIVE PEER PROPERTIES PUMP+COLLECTION INFRASTRUCTURE ------
    // -------------------------------------------------------------------------

    protected AbstractPlayerPeer()
    {
    }

    /**
     * Size and flip state of the frames handed out by getFrameData; computeNewImageBuffer copies
     * it from currentProps, and its own monitor guards it.
     */
    private class ImagePumpState
    {
        /**
         * Preserve until setResizeBehavior changes it; a change sends a changed
         * VideoRendererEvent.
         */
        public VideoControl.ResizeBehavior scaleMode = VideoControl.ResizeBehavior.Preserve;

        public int[] pixels = null;

        public int imageWidth;

        public int imageHeight;

        public boolean imageHorizontalFlipped = false;

        public boolean imageVerticalFlipped = false;
    }

    protected final ImagePumpState currentImagePump = new ImagePumpState();

    /**
     * Used both for the peer's current values and for the snapshot passed to syncMovieProperties,
     * in which a negative width or height marks a flipped image.
     */
    public class NativePlayerPeerProperties
    {
        public int imageWidth;

        public int imageHeight;

        public boolean imageHorizontalFlipped = false;

        public boolean imageVerticalFlipped = false;

        /**
         * Infinite until the plugin reports a duration; setStartTime and setStopTime clamp against
         * whatever value is here.
         */
        public double duration = Double.POSITIVE_INFINITY;

        public double rate = 1.0;

        /**
         * Infinite means fully buffered, which keeps the task loop's buffer pause from firing; it
         * becomes 0 when media becomes available.
         */
        public double bufferProgressTime = Double.POSITIVE_INFINITY;

        public double mediaTime = 0.0;

        public float volume = 1.0f;

        public float balance = 0.0f;

        public float fader = 0.0f;

        /**
         * Empty until setCaps replaces it with the fixed capability set.
         */
        public Set<Capabilities> caps = Collections
                .unmodifiableSet(EnumSet.noneOf(Capabilities.class));
    }

    /**
     * Every read or write of these fields outside getMediaTime takes this object's monitor.
     */
    protected final NativePlayerPeerProperties currentProps = new NativePlayerPeerProperties();

    /**
     * Native event codes: sendMovieEvent turns the state codes into MediaStateEvents, and
     * processPluginEvent acts on media available and preroll complete.
     */
    public static final int eventMediaAvailable = 100;

    public static final int eventPrerollComplete = 101;

    public static final int eventSizeChanged = 102;

    public static final int eventStarted = 103;

    public static final int eventEndOfMedia = 104;

    public static final int eventDurationChanged = 111;

    public static final int eventMediaError = 112;

    public static final int eventStopped = 114;

    public static final int eventRepeat = 115;

    @SuppressWarnings("unused")
	public static final int eventStopTime = 117;

    public static final int eventMediaFormatChanged = 119;

    @SuppressWarnings("unused")
	public static final int eventMediaStream = 121;

    public static final int eventStartTimeChanged = 122;

    public static final int eventStopTimeChanged = 123;

    public static final int eventMediaTimeStamp = 124;

    public static final int eventVideoRendered = 126;

    public static final int eventVolumeChanged = 127;

    public static final int eventBufferProgress = 128;

    /**
     * Passed to TaskThread; the actual polling period is the 30 ms given in startTask.
     */
    private static final int kFrameRate = 30;

    private static final int kAudioFrameRate = 50;

    /**
     * Codes in a separate range, used by sendMovieEventInt for VideoRendererEvents; eventTimed is
     * used by sendMovieEventDouble.
     */
    protected static final int eventUpdated = 6;

    // TrackEvents

    protected static final int eventTimed = 7;

    protected static final int eventChanged = 8;

    /**
     * Merges a native snapshot into currentProps and sends an event for each change in size or
     * flip, duration and buffer progress. A width of -640 is stored as 640 with horizontal flip
     * true; a height of -480 with platformCoordinatesYFlipped true gives vertical flip false,
     * since true XOR true is false. The SizeChangedEvent carries the raw signed values. All events
     * are sent while the currentProps lock is held.
     */
    protected final void syncMovieProperties(NativePlayerPeerProperties newProperties)
    {
        synchronized(currentProps)
        {
            if (currentProps.imageWidth != Math.abs(newProperties.imageWidth) ||
                    currentProps.imageHeight != Math.abs(newProperties.imageHeight) ||
                    currentProps.imageHorizontalFlipped != (newProperties.imageWidth < 0) ||
                    currentProps.imageVerticalFlipped !=
                    ((newProperties.imageHeight < 0) ^ platformCoordinatesYFlipped))
            {
                currentProps.imageHorizontalFlipped = newProperties.imageWidth < 0;
                currentProps.imageWidth = Math.abs(newProperties.imageWidth);
                currentProps.imageVerticalFlipped = 
                    (newProperties.imageHeight < 0) ^ platformCoordinatesYFlipped;
                currentProps.imageHeight = Math.abs(newProperties.imageHeight);

                // Copies the new size into the image pump, so frames handed out later carry the
                // new dimensions and flips.
                computeNewImageBuffer();

                sendEvent(new SizeChangedEvent(newProperties.mediaTime,
                        "Size Changed", this, newProperties.imageWidth,
                        newProperties.imageHeight));
            }

            if (currentProps.duration != newProperties.duration)
            {
                currentProps.duration = newProperties.duration;
                sendEvent(new DurationChangedEvent(newProperties.mediaTime,
                        "Duration changed", this, newProperties.duration));
            }

            // Rate changes are stored without sending an event.
            if (currentProps.rate != newProperties.rate)
                currentProps.rate = newProperties.rate;

            if (currentProps.bufferProgressTime != newProperties.bufferProgressTime)
            {
                currentProps.bufferProgressTime = newProperties.bufferProgressTime;
                sendEvent(new BufferDownloadedProgressChangedEvent(
                        newProperties.mediaTime, "Buffer Downloaded", this,
                        currentProps.bufferProgressTime));
            }

            // Media time, volume, balance and fader are copied on every call without events, and
            // the capabilities are rebuilt.
            currentProps.mediaTime = newProperties.mediaTime;
            currentProps.volume = newProperties.volume;
            currentProps.balance = newProperties.balance;
            currentProps.fader = newProperties.fader;
            setCaps(currentProps);
        }
    }
    

    /**
     * Holds the normalized form of the current source; setSource compares against it to tell a
     * reload from a new source.
     */
    protected URI uri = null;

    protected int imageWidth = 0;

    protected int imageHeight = 0;

    /**
     * Static, so it is shared by every peer; getExecutor reassigns it from the AppContext on each
     * call, so peers in one AppContext use one worker thread.
     */
    static ScheduledThreadPoolExecutor executor = null;

    /**
     * Null until setEventQueue is called; sendEvent falls back to earlyEventQueue meanwhile.
     */
    protected BlockingQueue<MediaEvent> eventQueue = null;
    /**
     * Returns one single-thread executor per AppContext, created on first use and stored in the
     * AppContext under this class as key. Returns null once the AppContext is disposed. With no
     * AppContext it keeps a single static executor and recreates it if it has been shut down.
     */
    protected ScheduledThreadPoolExecutor getExecutor()
    {
        synchronized(this.getClass())
        {

            // Looked up inside doPrivileged so the call runs with this class's permissions rather
            // than those of the callers on the stack.
            AppContext appContext =
                    AccessController.doPrivileged(new PrivilegedAction<AppContext>()
                    {

                        public AppContext run()
                        {
                            return AppContext.getAppContext();
                        }
                    });
                            
            if (appContext != null)
            {
                if (appContext.isDisposed())
                {
                    return null;
                }
                executor = (ScheduledThreadPoolExecutor) appContext
                        .get(AbstractPlayerPeer.class);

                if (executor == null)
                {
                    // Worker threads are daemons, so playback work does not keep the JVM alive,
                    // and the empty handler stops the default printing of throwables that escape a
                    // task.
                    executor = new ScheduledThreadPoolExecutor(1, new ThreadFactory()
                    {
                        private final ThreadFactory delegate = Executors.defaultThreadFactory();
                        private final Thread.UncaughtExceptionHandler uncaughtExceptionHandler =
                                new Thread.UncaughtExceptionHandler()
                                {

                                    public void uncaughtException(Thread t, Throwable e)
                                    {

                                    }
                                };

                        public Thread newThread(Runnable r)
                        {
                            Thread thread = delegate.newThread(r);
                            thread.setDaemon(true);
                            thread.setUncaughtExceptionHandler(uncaughtExceptionHandler);
                            return thread;
                        }
                    });


                    // Stored so that later calls in the same AppContext reuse this executor
                    // instead of building another.
                    appContext.put(AbstractPlayerPeer.class, executor);

                    // Periodic tasks do not survive an executor shutdown
                    executor.setContinueExistingPeriodicTasksAfterShutdownPolicy(false);

                    // Final copy so the anonymous listener below can refer to this executor.
                    final ScheduledThreadPoolExecutor fstpe = executor;

                    // Shut the executor down when the AppContext is disposed
                    appContext.addPropertyChangeListener(AppContext.DISPOSED_PROPERTY_NAME,
                            new PropertyChangeListener()
                            {

                                @SuppressWarnings("unchecked")
                                public void propertyChange(PropertyChangeEvent pce)
                                {

                                    // The listener fires on the disposed property and shuts the
                                    // executor down only when the new value is true.
                                    boolean disposed = ((Boolean) pce.getNewValue()).booleanValue();
                                    if (disposed)
                                    {
                                        final WeakReference<ScheduledThreadPoolExecutor> stpeRef =
                                                new WeakReference<ScheduledThreadPoolExecutor>(fstpe);
                                        ScheduledThreadPoolExecutor stpe = stpeRef.get();
                                        if (stpe != null)
                                        {
                                            AccessController
                                                    .doPrivileged(new PrivilegedAction<Void>()
                                                    {

                                                        public Void run()
                                                        {
                                                            stpe.shutdown();
                                                            return null;
                                                        }
                                                    });
                                        }
                                    }
                                }
                            });
                }
            }
            else
            {
                if (executor == null || executor.isShutdown())
                {
                    executor = new ScheduledThreadPoolExecutor(1);

                    // Periodic tasks do not survive an executor shutdown
                    executor.setContinueExistingPeriodicTasksAfterShutdownPolicy(false);
                }

            }

        }

        return executor;
    }
    
    /**
     * Buffers events sent before an event queue exists; setEventQueue drains them into it in the
     * order they were sent.
     */
    protected BlockingQueue<MediaEvent> earlyEventQueue
    = new LinkedBlockingQueue<MediaEvent>();
    /**
     * beforeNewSource captures the current volume, balance and fader here, and afterNewSource
     * applies them to the newly bound media.
     */
    private float savedVolume;
    private float savedBalance;
    private float savedFader;


    /**
     * A null URI releases the source. Setting the same normalized URI again reloads in place on
     * the caller's thread: it pauses, resets properties, seeks to startTime, prerolls, ends paused
     * and sends stopped. Since the reset makes startTime negative infinity, setMediaTime clamps it
     * to 0. A different URI is stored and handed to setSource_Imp, after which preroll waits for
     * native events.
     */
    public final synchronized void setSource(URI theURI) throws MediaException
    {
        if (null == theURI) { // Release the source
            stopTaskLoop();
            uri = null;
            plugin_setSource(null);
            return;
        }

        theURI = theURI.normalize();
        if (theURI.equals(uri))
        {
            plugin_pause();

            beforeNewSource();

            // Only queues the seek; it runs on the executor after this synchronized method
            // releases the peer.
            setMediaTime(startTime);

            setMediaState(MediaState.prerolling);
            plugin_prerollMovie();
            afterNewSource();

            setMediaState(MediaState.paused);
            plugin_getMovieProperties();

            sendMovieEvent(eventStopped, getMediaTime());

            // A start queued before the reload would otherwise fire when a later preroll
            // completes.
            pendingStart = false;
        }
        else
        {
            uri = theURI;
            setSource_Imp();
        }
    }

    
    /**
     * @return the MediaPeer associated with this PlayerPeer, if any.
     */
    public abstract MediaPeer getMediaPeer();

    /**
     * Stops polling, forgets the source and asks the plugin for a clean context.
     */
    public final synchronized void dispose()
    {
        stopTaskLoop();
        uri = null;
        plugin_provideCleanContext();
    }

    /**
     * Queued; if the peer is not yet paused, for example while prerolling, Execute_StartMedia only
     * sets pendingStart and the start happens when preroll completes.
     */
    public final void start()
    {
        getExecutor().execute(new Execute_StartMedia());
    }

    /**
     * Does nothing if already in mediaAvailable. Otherwise it stops polling, drops any pending
     * start, stops the plugin and reports stopped. Because Execute_StartMedia needs paused, a
     * later start() only sets pendingStart until the next preroll completes.
     */
    public final void stop()
    {
        getExecutor().execute(new Runnable()
        {

            public void run()
            {
                synchronized(AbstractPlayerPeer.this)
                {
                    if (getMediaState() == MediaState.mediaAvailable)
                    {
                        return;
                    }

                    stopTaskLoop();
                    pendingStart = false;
                    plugin_stop();
                    plugin_getMovieProperties();
                    synchronized(currentProps)
                    {
                        sendMovieEvent(eventStopped, currentProps.mediaTime);
                    }
                    setMediaState(MediaState.mediaAvailable);
                }
            }
        });

    }

    /**
     * Clears pendingStart so a start still waiting on preroll is dropped; private_pause acts only
     * while playing.
     */
    public final void pause()
    {
        getExecutor().execute(new Runnable()
        {

            public void run()
            {
                synchronized(AbstractPlayerPeer.this)
                {
                    pendingStart = false;
                    private_pause();
                }
            }
        });
    }

    /**
     * Clamps the time only when it is negative or outside the start and stop bounds, then queues
     * the seek. With start 2, stop 10 and duration 8, a time of 12 becomes 10 and then 8. With the
     * default bounds, -1 becomes 0, but 20 passes unchanged even with a duration of 8.
     */
    public final void setMediaTime(double time) throws OperationUnsupportedException
    {
        double tmpDuration = 0.0d;
        synchronized(currentProps)
        {
            tmpDuration = currentProps.duration;
        }
        if ((time < 0 || time < startTime || time > stopTime))
        {
            if (time < startTime)
                time = startTime;
            else if (time > stopTime)
                time = stopTime;

            if (time<0)
                time = 0;
            else if (time > tmpDuration)
                time = tmpDuration;
        }
        
        getExecutor().execute(new Execute_SetMediaTime(time));
    }

    /**
     * Returns the last stored value, set by the task loop or by syncMovieProperties, not a fresh
     * query of the plugin.
     */
    public final double getMediaTime()
    {
        return currentProps.mediaTime;
    }

    /**
     * Applied on the caller's thread, not queued. With duration 60 and stop 30, -5 becomes 0 and
     * 40 keeps the previous start time. While the duration is still unknown and infinite, no value
     * counts as past it.
     */
    public final void setStartTime(double time) throws MediaException
    {
        double duration = 0.0d;
        synchronized(currentProps)
        {
            duration = currentProps.duration;
        }

        if (time < 0 || time > duration || time >= stopTime)
        {
            if (time < 0.0)
                time = 0.0;
            else if ((time > duration) || (time >= stopTime))
                time = startTime;
        }

        startTime = time;
        plugin_setStartTime(startTime);
    }

    public final double getStartTime()
    {
        return startTime;
    }

    /**
     * -1 means no stop time and is checked before the negative test. With duration 60 and start
     * 10, 90 becomes 60 and 5 keeps the previous stop time.
     */
    public final void setStopTime(double time) throws MediaException
    {
        double duration = 0.0d;
        synchronized(currentProps)
        {
            duration = currentProps.duration;
        }


        if (time == -1.0)
            time = Double.POSITIVE_INFINITY;
        else if (time < 0 || time > duration || time <= startTime)
        {
            if (time > duration)
                time = duration;
            else if (time < 0 || time <= startTime)
                time = stopTime;
        }

        stopTime = time;
        plugin_setStopTime(stopTime);
    }

    public final double getStopTime()
    {
        return stopTime;
    }

    /**
     * Positive infinity until the plugin reports a duration.
     */
    public final double getDuration()
    {
        double tmp = 0.0d;
        synchronized(currentProps)
        {
            tmp = currentProps.duration;
        }
        return tmp;
    }

    /**
     * Queued; getRate reflects the change only after the task runs and the plugin reports the new
     * rate back through syncMovieProperties.
     */
    public final void setRate(double newRate)
    {
        getExecutor().execute(new Execute_SetRate(newRate));
    }

    /**
     * Sets the rate under the peer lock and reads the properties back so currentProps follows the
     * plugin.
     */
    private class Execute_SetRate implements Runnable
    {

        private final double mNewRate;

        public Execute_SetRate(double inNewRate)
        {
            mNewRate = inNewRate;
        }

        public void run()
        {
            synchronized(AbstractPlayerPeer.this)
            {
                plugin_setRate(mNewRate);
                plugin_getMovieProperties();
            }
        }
    }

    public final double getRate()
    {
        double tmp = 0.0;
        synchronized(currentProps)
        {
            tmp = currentProps.rate;
        }
        return tmp;
    }

    /**
     * Queued like setRate; getVolume returns the old value until the plugin reports the new one.
     */
    public final void setVolume(float vol)
    {
        getExecutor().execute(new Execute_SetVolume(vol));
    }

    private class Execute_SetVolume implements Runnable
    {
        float volumeLocal;

        public Execute_SetVolume(float inVol)
        {
            volumeLocal = inVol;
        }

        public void run()
        {
            synchronized(AbstractPlayerPeer.this)
            {
                plugin_setVolume(volumeLocal);

                plugin_getMovieProperties();
            }
        }
    }

    public final float getVolume()
    {
        synchronized(currentProps)
        {
            return currentProps.volume;
        }
    }

    /**
     * Queued; the value is read back from the plugin into currentProps.
     */
    public final void setBalance(float newBalance)
    {
        getExecutor().execute(new Execute_SetBalance(newBalance));
    }

    private class Execute_SetBalance implements Runnable
    {

        private float localBalance;

        public Execute_SetBalance(float inNewBalance)
        {
            localBalance = inNewBalance;
        }

        public void run()
        {
            synchronized(AbstractPlayerPeer.this)
            {
                plugin_setBalance(localBalance);
                plugin_getMovieProperties();
            }
        }
    }

    public final float getBalance()
    {
        synchronized(currentProps)
        {
            return currentProps.balance;
        }
    }

    /**
     * Queued; getFader reflects the change once the properties are read back.
     */
    public final void setFader(float newFader)
    {
        getExecutor().execute(new Execute_SetFader(newFader));
    }

    private class Execute_SetFader implements Runnable
    {

        private final float mNewFader;

        public Execute_SetFader(float inNewFader)
        {
            mNewFader = inNewFader;
        }

        public void run()
        {
            plugin_setFader(mNewFader);
            plugin_getMovieProperties();
        }
    }

    public final float getFader()
    {
        synchronized(currentProps)
        {
            return currentProps.fader;
        }
    }

    /**
     * Holding currentImagePump keeps the size and flip state from changing between the transfer
     * and the flags set on the buffer.
     */
    public void getFrameData(VideoDataBuffer ptr) {
        
        synchronized(currentImagePump) {
            
            plugin_transferFrame(ptr);
            ptr.setHFlipped(currentImagePump.imageHorizontalFlipped);
            ptr.setVFlipped(currentImagePump.imageVerticalFlipped);
        }
    }
    
    /**
     * Nothing to release at this level; a subclass can override it.
     */
    public void releaseFrameData(VideoDataBuffer ptr) {
    }

    /**
     * Moves any events buffered so far into the new queue; passing null sends later events to
     * earlyEventQueue again.
     */
    public final void setEventQueue(BlockingQueue<MediaEvent> queue)
    {
        eventQueue = queue;
        if(null != eventQueue)
            earlyEventQueue.drainTo(eventQueue);
    }

    /**
     * Notification times are not supported: an empty list is accepted and ignored, and any entry
     * throws.
     */
    public final void setNotificationTimes(List<Double> list)
    {
        if(!list.isEmpty())
            throw new OperationUnsupportedException();
    }

    /**
     * initializePlayerProperties resets this for each new source, so it must be set again after
     * setSource.
     */
    public final void setAutoRepeat(boolean autoRepeat)
    {
        // Not synchronized - presets value, always used in thread.
        this.autoRepeat = autoRepeat;
    }

    /**
     * The event is sent outside the pump lock, with time negative infinity and value -1.
     */
    public final void setResizeBehavior(VideoControl.ResizeBehavior behavior)
    {
        boolean sendUpdate = false;
        synchronized(currentImagePump)
        {
            if (currentImagePump.scaleMode != behavior)
            {
                currentImagePump.scaleMode = behavior;
                sendUpdate = true;
            }
        }

        if (sendUpdate)
        {
            sendMovieEventInt(eventChanged, Double.NEGATIVE_INFINITY, -1);
        }
    }

    public final Set<Capabilities> getCapabilities()
    {
        synchronized(currentProps)
        {
            return currentProps.caps;
        }
    }

    /**
     * Always the absolute width; the flip is reported separately.
     */
    public int getFrameWidth()
    {
        synchronized(currentProps)
        {
            return currentProps.imageWidth;
        }
    }

    public int getFrameHeight()
    {
        synchronized(currentProps)
        {
            return currentProps.imageHeight;
        }
    }

    /**
     * Passes the current source to the platform native plugin, starting
     * from a clean plugin context.
     */
    protected synchronized void setSource_Imp() throws MediaException
    {

        // Clearing the plugin first keeps state from the previous source out of the new one; the
        // properties are read right after binding.
        plugin_provideCleanContext();

        beforeNewSource();

        // Real setting source
        plugin_setSource(uri);
        plugin_getMovieProperties();

        afterNewSource();

    }

    
    // Do this before a new source is calculated
    private void beforeNewSource()
    {
        // Reset to 1.0 until a paused state records the real rate.
        savedRateForPause = 1.0d;
        synchronized(currentProps)
        {
            savedVolume = currentProps.volume;
            savedBalance = currentProps.balance;
            savedFader = currentProps.fader;
        }

        initializePlayerProperties();

        setMediaState(MediaState.binding);
    }

    private void afterNewSource()
    {
        // Volume, balance and fader are queued on the executor, so they reach the plugin only
        // after the current caller releases the peer.
        if (earlyTaskLoop)
            startTaskLoop();

        // Set up stored volume, balance and fader levels.
        setVolume(savedVolume);
        setBalance(savedBalance);
        setFader(savedFader);
    }

    /**
     * Volume, balance and fader are not reset here; beforeNewSource saves them and afterNewSource
     * applies them again.
     */
    private void initializePlayerProperties()
    {
        synchronized(currentProps)
        {
            currentProps.imageWidth = 0;
            currentProps.imageHeight = 0;
            currentProps.duration = Double.POSITIVE_INFINITY;
            currentProps.rate = 1.0d;
            currentProps.bufferProgressTime = Double.POSITIVE_INFINITY;
            currentProps.mediaTime = 0.0d;
            setCaps(currentProps);
        }
        notificationTimes = new ArrayList<Double>();
        startTime = Double.NEGATIVE_INFINITY;
        stopTime = Double.POSITIVE_INFINITY;
        autoRepeat = false;
    }

    /**
     * Builds a fresh set on each call with five fixed capabilities, whatever the media; a subclass
     * can override it.
     */
    protected void setCaps(NativePlayerPeerProperties nppProps)
    {
        nppProps.caps = EnumSet.noneOf(Capabilities.class);

        nppProps.caps.add(Capabilities.isLightweight);
        nppProps.caps.add(Capabilities.supportsRate);
        nppProps.caps.add(Capabilities.supportsVolume);
        nppProps.caps.add(Capabilities.supportsSeeking);
        nppProps.caps.add(Capabilities.supportsBalance);
    }

    /**
     * offer does not block; if the queue is bounded and full, the event is dropped.
     */
    protected void sendEvent(MediaEvent event)
    {
        if (eventQueue != null)
            eventQueue.offer(event);
        else earlyEventQueue.offer(event);
    }

    /**
     * Each peer takes the next value of this static counter, so the first peer gets 0.
     */
    private static int sUniqueID = 0;

    private int uniqueID = sUniqueID++;

    /**
     * Media available moves to prerolling, sets buffer progress to 0 so the buffer pause can act,
     * reads the properties and starts the preroll. Preroll complete moves to paused and queues any
     * start asked for during preroll. Other codes are ignored.
     */
    protected void processPluginEvent(final int inEventID)
    {
        switch (inEventID)
        {
            case eventMediaAvailable:
                setMediaState(MediaState.prerolling);
                synchronized(currentProps)
                {
                    currentProps.bufferProgressTime = 0.0d;
                }
                plugin_getMovieProperties();

                plugin_prerollMovie();
                plugin_getMovieProperties();
                break;

            case eventPrerollComplete:
                setMediaState(MediaState.paused);
                plugin_getMovieProperties();
                if (pendingStart)
                {
                    pendingStart = false;
                    getExecutor().execute(new Execute_StartMedia());
                }
                break;

        }

    }

    private MediaState getMediaState()
    {
        return mediaState;
    }

    /**
     * Entering paused records the current rate in savedRateForPause.
     */
    private void setMediaState(MediaState inState)
    {
        mediaState = inState;
        if (inState == MediaState.paused)
        {
            synchronized(currentProps)
            {
                savedRateForPause = currentProps.rate;
            }
        }
    }

    /**
     * Seeks under the peer lock, rechecking against the bounds current when it runs.
     */
    private class Execute_SetMediaTime implements Runnable
    {

        double time;

        public Execute_SetMediaTime(double inTime)
        {
            time = inTime;
        }

        public void run()
        {
            synchronized(AbstractPlayerPeer.this)
            {
                // Bounds may have changed since the seek was queued; an out-of-range time goes to
                // startTime.
                if (time < startTime || time > stopTime)
                    time = startTime;
                    
                plugin_setMediaTime(time);
                plugin_getMovieProperties();
            }
        }
    }

    /**
     * Written by setMediaState on pause and reset to 1.0 by beforeNewSource.
     */
    double savedRateForPause = 0;

    /**
     * Set by private_pause once a pause has actually happened.
     */
    boolean pausedRecently = false;

    /**
     * Pauses the plugin, refreshes the properties, reports stopped at the current time and moves
     * to paused. The task loop is not stopped, so polling goes on while paused.
     */
    private void private_pause()
    {
        if (getMediaState() == MediaState.playing)
        {
            plugin_pause();
            plugin_getMovieProperties();

            pausedRecently = true;
            sendMovieEvent(eventStopped, getMediaTime());
            setMediaState(MediaState.paused);
        }
    }

    /**
     * Only stopped, started, end of media and repeat produce events; other codes, such as those
     * forwarded by Execute_mediaEvent, are ignored.
     */
    protected void sendMovieEvent(int eventID, double time)
    {
        switch (eventID)
        {
            case eventStopped:
                sendEvent(new MediaStateEvent(time, "stopped", this,
                        MediaStateEvent.MediaState.STOPPED));
                break;

            case eventStarted:
                sendEvent(new MediaStateEvent(time, "started", this,
                        MediaStateEvent.MediaState.STARTED));
                break;

            case eventEndOfMedia:
                sendEvent(new MediaStateEvent(time, "EOM", this,
                        MediaStateEvent.MediaState.END_OF_MEDIA));
                break;

            case eventRepeat:
                sendEvent(new MediaStateEvent(time, "repeat", this,
                        MediaStateEvent.MediaState.REPEAT));
                break;
        }
    }

    /**
     * Value is a long payload; the task loop passes the media time in 100 ns units.
     */
    protected void sendMovieEventInt(int eventID, double time, long value)
    {
        switch (eventID)
        {
            case eventUpdated:
                sendEvent(new VideoRendererEvent(time, "updated", this, value));
                break;
            case eventChanged:
                sendEvent(new VideoRendererEvent(time, "changed", this, value));
                break;
        }
    }

    /**
     * Only eventTimed produces an event, a MediaTimeEvent carrying the notification time that was
     * crossed.
     */
    protected void sendMovieEventDouble(int eventID, double time, double value)
    {
        switch (eventID)
        {
            case eventTimed:
                sendEvent(new MediaTimeEvent(time, "timestamp", this,
                        MediaTimeEvent.MediaPositionType.MEDIA_TIMESTAMP,
                        value));
                break;
        }
    }

    // ------------------------------------------
    // Task Loop
    // ------------------------------------------

    private final TaskThread taskThread = new TaskThread(this,
            (float) kFrameRate);

    /**
     * Has no effect if the loop is already scheduled.
     */
    private void startTaskLoop()
    {
        taskThread.startTask();
    }

    private void stopTaskLoop()
    {
        taskThread.stopTask();
    }

    /**
     * Gives subclasses a way to stop polling.
     */
    protected void destroyTaskLoop()
    {
        stopTaskLoop();
    }

    // OUTPUTS
    protected boolean newFrameAvailable = false;

    /**
     * Runs as a periodic task on the shared executor rather than owning a thread.
     */
    private class TaskThread implements Runnable
    {
        public TaskThread(Object creator, float fps)
        {
        }

        int loopIter = 0;

        /**
         * Each tick reads the frame flag, properties and media time under the peer lock, then
         * checks for the end of media or stop time and for playback catching up with the buffer.
         * End handling either repeats or stops the loop.
         */
        public void run()
        {
            boolean gotFrame = false;
            double mediaTime;
            double duration;
            synchronized(AbstractPlayerPeer.this)
            {
                // Asked before the properties are refreshed, so the frame event carries the media
                // time read in this same tick.
                gotFrame = plugin_newFrame();

                // ACTUAL MEDIA CHECK AND MEDIA PARAMETERS INITIALIZATION
                plugin_getMovieProperties();

                synchronized(currentProps)
                {
                    currentProps.mediaTime = plugin_getMediaTime();
                    mediaTime = currentProps.mediaTime;
                    duration = currentProps.duration;
                }

                if (gotFrame)
                {
                    needPosterFrame = false;
                    synchronized(currentImagePump)
                    {
                        newFrameAvailable = true;

                        // The value is the media time in units of 100 ns, so a mediaTime of 2.7
                        // gives 27000000.
                        sendMovieEventInt(eventUpdated,
                                mediaTime, (long)(mediaTime*10000000));

                    }
                }
            }

            double tempBufferProgress;
            synchronized(currentProps)
            {
                tempBufferProgress = currentProps.bufferProgressTime;
            }

            // End of media or stop time reached: repeat or stop
            if ((mediaTime > duration - 0.001 || mediaTime > stopTime - 0.001))
            {
                // A 1 ms margin counts as the end, so with duration 10 a media time of 9.9995 ends
                // playback. setMediaTime clamps and queues the seek, and the loop keeps running.
                if (autoRepeat)
                {
                    sendMovieEvent(eventRepeat, mediaTime);
                    setMediaTime(startTime);
                }
                else
                {
                    sendMovieEvent(eventEndOfMedia, mediaTime);
                    sendMovieEvent(eventStopped, mediaTime);
                    // Cancels this task's future without interrupting it, so the current tick
                    // still runs to its end.
                    stopTask();
                    setMediaState(MediaState.paused);
                }
            }

            // Pause when playback catches up with the downloaded buffer
            if (stopTime > tempBufferProgress && duration > tempBufferProgress &&
                    mediaState == MediaState.playing &&
                    mediaTime > tempBufferProgress - 0.5)
            {
                // Needs both the stop time and the duration beyond the buffered point. With buffer
                // progress 20, a media time of 19.6 is past 19.5 and pauses playback.
                private_pause();
            }
        }
        
        /**
         * Keeps startTask from scheduling the same task twice.
         */
        boolean scheduled = false;

        ScheduledFuture future;
        
        /**
         * Runs every 30 ms with no initial delay on the single executor thread, so ticks run in
         * turn with the queued commands.
         */
        public void startTask()
        {
              if (!scheduled) {
                  scheduled = true;
                  future = getExecutor().scheduleAtFixedRate(this, 0, 30,
                    TimeUnit.MILLISECONDS);
              }
        }

        /**
         * After cancelling, remove and purge take the cancelled task out of the executor queue
         * instead of leaving it until its next due time.
         */
        public void stopTask()
        {
            if (scheduled) {
                scheduled = false;
                future.cancel(false);
                getExecutor().remove((Runnable)future);
                getExecutor().purge();
            }
        }

        public void destroyTask()
        {
            stopTask();
        }
    }

    /**
     * Replaced with an empty list for each new source by initializePlayerProperties.
     */
    private List<Double> notificationTimes = new ArrayList<Double>();

    private double lastCheckedTime;

    /**
     * Sends a timed event for each value crossed since the last check, that is each value greater
     * than lastCheckedTime and at most the current time. With 4.9 last checked, a current time of
     * 5.1 and a value of 5, it fires once.
     */
    private void checkNotificationTimes()
    {
        if (notificationTimes != null)
        {
            double time = getMediaTime();
            for (double val : notificationTimes)
            {
                if (lastCheckedTime < val && time >= val) {
                       sendMovieEventDouble(eventTimed, time, val);
                }
            }
            lastCheckedTime = time;
        }
    }

    /**
     * Set when a start arrives before the peer is paused; cleared by stop, pause and a reload, and
     * used up when preroll completes.
     */
    boolean pendingStart = false;

    /**
     * Starts only from paused: it starts the plugin, reports started, moves to playing and begins
     * polling. Otherwise it leaves the start pending.
     */
    private class Execute_StartMedia implements Runnable
    {

        public void run()
        {
            synchronized(AbstractPlayerPeer.this)
            {
                if (getMediaState() == MediaState.paused)
                {
                    plugin_start();
                    plugin_getMovieProperties();
                    sendMovieEvent(eventStarted, getMediaTime());
                    setMediaState(MediaState.playing);
                    startTaskLoop();
                }
                else
                {
                    pendingStart = true;
                }
            }
        }
    }

    /**
     * Carries a native event code onto the executor. Size changes are not forwarded here, since
     * syncMovieProperties reports them as SizeChangedEvent.
     */
    public final class Execute_mediaEvent implements Runnable
    {

        private final int mEventID;

        public Execute_mediaEvent(int inEventID)
        {
            mEventID = inEventID;
        }

        public void run()
        {
            synchronized(AbstractPlayerPeer.this)
            {
                if (mEventID != eventSizeChanged)
                    sendMovieEvent(mEventID, getMediaTime());

                processPluginEvent(mEventID);
            }
        }
    }

    /**
     * Copies size and flips from currentProps into the image pump. Sizes at or below 0, or at
     * 10000 and above, are ignored, so 12000x480 leaves the pump unchanged. A size equal to the
     * pump's returns early and leaves its flip flags as they were.
     */
    private synchronized void computeNewImageBuffer()
    {
        int w=0,h=0;
        boolean vFlip,hFlip;
        synchronized(currentProps)
        {
            w = currentProps.imageWidth;
            h = currentProps.imageHeight;
            vFlip = currentProps.imageVerticalFlipped;
            hFlip = currentProps.imageHorizontalFlipped;
        }

        if(w<=0 || w>= 10000 || h<=0 || h>=10000)
            return;

        synchronized(currentImagePump)
        {
            if(w == currentImagePump.imageWidth &&
                    h == currentImagePump.imageHeight)
                return;
            
            currentImagePump.imageWidth  = w;
            currentImagePump.imageHeight = h;

            currentImagePump.imageVerticalFlipped = vFlip;
            currentImagePump.imageHorizontalFlipped = hFlip;
        }
    }
        
}
