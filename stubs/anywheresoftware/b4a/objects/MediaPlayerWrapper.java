/*
 * Stand-in for the Basic4Android runtime's MediaPlayerWrapper: a MediaPlayer that plays a file of
 * the assets, the only folder that the program loads music from.
 */
package anywheresoftware.b4a.objects;

import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import java.io.IOException;

import anywheresoftware.b4a.BA;

public class MediaPlayerWrapper {
    private MediaPlayer player;

    public void Initialize() {
        player = new MediaPlayer();
    }

    /**
     * Unlike the library, dir is ignored and only the assets are read.
     */
    public void Load(String dir, String fileName) throws IOException {
        player.reset();
        try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
            player.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
        }
        player.prepare();
    }

    public void Play() {
        player.start();
    }

    public void Stop() {
        if (player.isPlaying()) player.stop();
    }

    public void setLooping(boolean looping) {
        player.setLooping(looping);
    }

    public void SetVolume(float left, float right) {
        player.setVolume(left, right);
    }
}
