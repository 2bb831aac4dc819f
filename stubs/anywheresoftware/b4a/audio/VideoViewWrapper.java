/*
 * Stand-in for the Basic4Android runtime's VideoViewWrapper: a VideoView that plays a file.
 */
package anywheresoftware.b4a.audio;

import android.widget.VideoView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class VideoViewWrapper extends ViewWrapper<VideoView> {
    @Override
    public void innerInitialize(BA ba, String eventName, boolean keepOldObject) {
        if (!keepOldObject) setObject(new VideoView(ba.context));
        super.innerInitialize(ba, eventName, true);
    }

    public void LoadVideo(String dir, String fileName) {
        getObject().setVideoPath(new java.io.File(dir, fileName).getPath());
    }

    /**
     * Unlike the library, enabling adds no media controller; only disabling does anything.
     */
    public void setMediaControllerEnabled(boolean enabled) {
        if (!enabled) getObject().setMediaController(null);
    }

    public void Play() {
        getObject().start();
    }
}
