/*
 * Plays one ad video inside a TextureView that fills this frame. setFeedAd builds and prepares the
 * player, while the texture callbacks attach or detach the Surface. Both paths end in
 * startIfReady, so whichever of preparation or surface arrival comes last starts playback. A stop
 * leaves playState at PAUSE, which blocks every later start until release or setFeedAd resets it
 * to DEFAULT.
 */
package com.tapsdk.tapad.internal.feed.views;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.widget.FrameLayout;

import com.tapsdk.tapad.internal.click.FeedAdImpl;
import com.tapsdk.tapad.internal.ui.views.splash.Logger;
import com.tapsdk.tapad.model.entities.AdInfo;

import java.io.IOException;

/**
 * Plays a feed ad's video, muted and looping, once both its surface and the MediaPlayer are ready.
 * The cached copy of the video is played when there is one, else the material's first video URL.
 */
public class FeedAdVideoView extends FrameLayout implements TextureView.SurfaceTextureListener {

    public enum MediaState {
        SURFACE_PREPARING, SURFACE_PREPARED, MEDIA_PREPARING, MEDIA_PREPARED
    }

    public enum PlayState {
        DEFAULT, PLAYING, PAUSE
    }

    private final TextureView textureView;
    private MediaPlayer mediaPlayer;
    private Surface surface;
    /**
     * True from onSurfaceTextureAvailable until onSurfaceTextureDestroyed; startIfReady needs it.
     */
    private boolean surfaceReady;
    private MediaState mediaState = MediaState.SURFACE_PREPARING;
    /**
     * PAUSE is sticky: once stop sets it, only release clears it.
     */
    private PlayState playState = PlayState.DEFAULT;

    public FeedAdVideoView(Context context) {
        this(context, null);
    }

    public FeedAdVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setFeedAd(FeedAdImpl feedAd) {
        // Frees any earlier player and resets state first; otherwise the old player would stay
        // alive and could keep playing beside the new one.
        release();
        String url = videoUrlOf(FeedAdImpl.getAdInfo(feedAd));
        // No cached or listed URL leaves mediaPlayer null, so nothing can start.
        if (url == null) {
            return;
        }
        mediaPlayer = new MediaPlayer();
        // Zero on both channels mutes the ad.
        mediaPlayer.setVolume(0f, 0f);
        mediaPlayer.setLooping(true);
        mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mediaState = MediaState.MEDIA_PREPARED;
                // Preparation may finish before the surface exists; startIfReady then waits for
                // onSurfaceTextureAvailable.
                startIfReady();
            }
        });
        try {
            mediaPlayer.setDataSource(url);
            // Set only after setDataSource succeeds. On IOException, prepareAsync is skipped,
            // onPrepared never fires and nothing plays.
            mediaState = MediaState.MEDIA_PREPARING;
            // The surface may already be available when an ad arrives later; otherwise
            // onSurfaceTextureAvailable attaches it.
            if (surface != null) {
                mediaPlayer.setSurface(surface);
            }
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            Logger.logError(e.getMessage());
        }
    }

    private static String videoUrlOf(AdInfo adInfo) {
        if (adInfo == null) {
            return null;
        }
        // An empty cached URI counts as absent, so the first material URL is used.
        if (adInfo.cachedVideoUri != null && adInfo.cachedVideoUri.length() > 0) {
            return adInfo.cachedVideoUri;
        }
        if (adInfo.materialInfo == null || adInfo.materialInfo.videoInfoList == null
                || adInfo.materialInfo.videoInfoList.isEmpty()) {
            return null;
        }
        // Only the first entry is used; a null videoUrl there makes setFeedAd return early.
        return adInfo.materialInfo.videoInfoList.get(0).videoUrl;
    }

    private void startIfReady() {
        // The PAUSE test cancels a pending autostart: setFeedAd, then stop, then onPrepared leaves
        // the video unstarted.
        if (mediaPlayer != null && surfaceReady && mediaState == MediaState.MEDIA_PREPARED
                && playState != PlayState.PAUSE) {
            mediaPlayer.start();
            playState = PlayState.PLAYING;
        }
    }

    /** Pauses the video; it stays paused until a new ad is set. */
    public void stop() {
        // pause is only called while playing, because MediaPlayer rejects it in the prepared or
        // preparing states.
        if (mediaPlayer != null && playState == PlayState.PLAYING) {
            mediaPlayer.pause();
        }
        playState = PlayState.PAUSE;
    }

    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        playState = PlayState.DEFAULT;
        // Falls back to a surface state. For example, surface available and MEDIA_PREPARED becomes
        // SURFACE_PREPARED, with surface gone it becomes SURFACE_PREPARING.
        if (mediaState != MediaState.SURFACE_PREPARING) {
            mediaState = surfaceReady ? MediaState.SURFACE_PREPARED : MediaState.SURFACE_PREPARING;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        surface = new Surface(texture);
        surfaceReady = true;
        // Only advances from SURFACE_PREPARING, so a media state reached first is not rolled back.
        if (mediaState == MediaState.SURFACE_PREPARING) {
            mediaState = MediaState.SURFACE_PREPARED;
        }
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
        startIfReady();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        surfaceReady = false;
        if (mediaPlayer != null) {
            // The player is detached before the Surface is released, so it never draws into a
            // released Surface.
            mediaPlayer.setSurface(null);
        }
        if (surface != null) {
            surface.release();
            surface = null;
        }
        // Returning true lets TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
