/*
 * Stand-in for the Basic4Android runtime's SoundPoolWrapper: short sounds of the assets, loaded
 * into a SoundPool and played by id.
 */
package anywheresoftware.b4a.audio;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.SoundPool;

import java.io.IOException;

import anywheresoftware.b4a.BA;

public class SoundPoolWrapper {
    private SoundPool pool;

    public void Initialize(int maxStreams) {
        pool = new SoundPool.Builder().setMaxStreams(maxStreams)
                .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_GAME).build()).build();
    }

    /**
     * This stub ignores dir and reads only assets; B4A's SoundPool.Load also reads other folders.
     */
    public int Load(String dir, String fileName) throws IOException {
        try (AssetFileDescriptor fd = BA.applicationContext.getAssets().openFd(fileName)) {
            return pool.load(fd, 1);
        }
    }

    public int Play(int soundId, float leftVolume, float rightVolume, int priority, int loop, float rate) {
        return pool.play(soundId, leftVolume, rightVolume, priority, loop, rate);
    }
}
