/*
 * Sets up a B4A class instance that owns a gamevrag object: _initialize calls innerInitialize,
 * which builds this instance's BA once and then raises class_globals, which creates the gamevrag
 * held in _game. callSub records the sender and reports every name as not found.
 */
package c_file.captaingalaxyfree;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import java.lang.reflect.Method;
import java.util.HashMap;

public class gamemine extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public gamevrag _game = null;
    public main _main = null;
    public levels _levels = null;

    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "c_file.captaingalaxyfree.gamemine");
            // htSubs is static, so the reflective sub table is loaded only by the first instance
            // and shared by later ones.
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
            if (this.ba.getClass().getName().endsWith("ShellBA")) {
                this.ba.raiseEvent2(null, true, "CREATE", true, "c_file.captaingalaxyfree.gamemine", this.ba);
            }
        }
        this.ba.raiseEvent2(null, true, "class_globals", false);
    }

    public String _class_globals() throws Exception {
        this._game = new gamevrag();
        return "";
    }

    public String _initialize(BA ba) throws Exception {
        innerInitialize(ba);
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        ba.sharedProcessBA.sender = sender;
        // No sub is dispatched here, so every sub name is reported as not found.
        return BA.SubDelegator.SubNotFound;
    }
}
