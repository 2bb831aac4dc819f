/*
 * Builds and scrolls a two-sprite starfield background under the B4A runtime. _initialize sets up
 * the BA and globals, then draws a random star bitmap into each sprite, placing the second one
 * virtual width to the right of the screen. Each call to _background_move shifts both sprites left
 * by _speedbg and wraps whichever has left the screen to the other's right edge. _speedbg starts
 * at 0 and _gsv is a fresh wrapper from _class_globals, so both must be set up for the strip to
 * move and size correctly.
 */
package c_file.captaingalaxyfree;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

import drasalor.b4a.gamespriteview.GameSpriteViewWrapper;

public class gamemove extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public GameSpriteViewWrapper.Sprite _background = null;
    public GameSpriteViewWrapper.Sprite _background2 = null;
    public GameSpriteViewWrapper _gsv = null;
    public int _speedbg = 0;
    public main _main = null;
    public levels _levels = null;

    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "c_file.captaingalaxyfree.gamemove");
            // The reflective sub table is static and loaded only once, by the first instance.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
            if (this.ba.getClass().getName().endsWith("ShellBA")) {
                this.ba.raiseEvent2(null, true, "CREATE", true, "c_file.captaingalaxyfree.gamemove", this.ba);
            }
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    /**
     * Two backgrounds scroll left by _speedbg per call; once one is fully off screen it jumps to
     * the other's right edge, so together they form an endless strip.
     */
    public String _background_move() throws Exception {
        // With a virtual width of 800 and _speedbg of 2, a sprite at -802 is moved to the other's
        // right edge, 798 when the other is at -2, before this step shifts it to 796.
        if (this._background.getX() < -this._gsv.getVirtualWidth()) {
            this._background.setX(this._background2.getX() + this._background2.getWidth());
        }
        this._background.Position(this._background.getX() - this._speedbg, 0);
        // The second test runs after _background has already moved, so the jump uses its updated
        // position and the two sprites stay flush.
        if (this._background2.getX() < -this._gsv.getVirtualWidth()) {
            this._background2.setX(this._background.getX() + this._background.getWidth());
        }
        this._background2.Position(this._background2.getX() - this._speedbg, 0);
        return "";
    }

    public String _class_globals() throws Exception {
        this._background = new GameSpriteViewWrapper.Sprite();
        this._background2 = new GameSpriteViewWrapper.Sprite();
        this._gsv = new GameSpriteViewWrapper();
        // At 0 the backgrounds do not move until a caller sets a speed.
        this._speedbg = 0;
        return "";
    }

    public String _createbackground(GameSpriteViewWrapper.Sprite _bg, int _side, int _level) throws Exception {
        int _numstar;
        CanvasWrapper.BitmapWrapper _bitmap = new CanvasWrapper.BitmapWrapper();
        // The bitmap matches the virtual screen size, so two backgrounds side by side span twice
        // the screen width.
        _bitmap.InitializeMutable(this._gsv.getVirtualWidth(), this._gsv.getVirtualHeight());
        CanvasWrapper _canvas = new CanvasWrapper();
        _canvas.Initialize2(_bitmap.getObject());
        int[] _colors = {Colors.RGB(180, 180, 180), Colors.RGB(140, 140, 140), Colors.RGB(140, 0, 0), Colors.RGB(0, 140, 0)};
        // Level 1 gets 20 stars; any other value, including the 0 passed from _initialize, gets
        // 40.
        if (_level == 1) {
            _numstar = 20;
        } else {
            _numstar = 40;
        }
        // Draw randomly placed, randomly coloured stars
        for (int _i = 1; _i <= _numstar; _i++) {
            // Upper bound is exclusive, so this picks one of the four colours in _colors.
            int colorIndex = Common.Rnd(0, 4);
            float x = Common.Rnd(0, _bitmap.getWidth());
            float y = Common.Rnd(0, _bitmap.getHeight());
            // The exclusive upper bound gives a radius of 1 or 2.
            float radius = Common.Rnd(1, 3);
            _canvas.DrawCircle(x, y, radius, _colors[colorIndex], true, 0.0f);
        }
        _bg.setBitmap(_bitmap);
        // Only side 1 is moved, to x equal to the virtual width, just off the right edge; side 0
        // keeps the sprite's current position.
        if (_side == 1) {
            _bg.Position(this._gsv.getVirtualWidth(), 0);
        }
        // Level 1 backgrounds are fainter, at alpha 90; all other levels use 130.
        if (_level == 1) {
            _bg.setAlpha(90);
            return "";
        }
        _bg.setAlpha(130);
        return "";
    }

    public String _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        // Both calls pass level 0, so each background gets 40 stars at alpha 130, and the second
        // starts off screen to the right.
        _createbackground(this._background, 0, 0);
        _createbackground(this._background2, 1, 0);
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        ba.sharedProcessBA.sender = sender;
        return BA.SubDelegator.SubNotFound;
    }
}
