/*
 * Runs the per-tick logic of a side-scrolling shooter: scrolling backgrounds, enemy waves, mines,
 * a boss per level, prizes, rockets, explosions and the title banner, plus all their collision
 * checks. _initialize must run first; it loads sounds and bitmaps, builds the sprite pools, fills
 * the index lists and leaves the game in mode 3 at level 1. After that, _game_update is called
 * once per frame and uses _game_mode to pick the work: the menu animation, nothing but the switch
 * to mode 3 once lives drop below zero, or every mover and updater in a fixed order. State is kept
 * in public fields and on the `_main` object: lives, score, level and mode here, and the player
 * sprite `_main._putin` and the rocket flags there. Short-lived sprites come from fixed arrays,
 * and lists of array indexes record which ones are active.
 */
package c_file.captaingalaxyfree;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.audio.SoundPoolWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.collections.List;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.lang.reflect.Method;
import java.util.HashMap;

import drasalor.b4a.gamespriteview.GameSpriteViewWrapper;

public class gamevrag extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    /**
     * Static, so the sub table that loadHtSubs builds for the first instance is reused by every
     * later instance.
     */
    private static HashMap<String, Method> htSubs;
public Common __c = null;
public GameSpriteViewWrapper.Sprite _laser = null;
public GameSpriteViewWrapper.Sprite _background = null;
public GameSpriteViewWrapper.Sprite _background2 = null;
/**
 * Pool of 20 mine sprites. _mine_position uses a wave character's index as the slot number, and
 * _listmine holds the slots currently in play.
 */
public GameSpriteViewWrapper.Sprite[] _mine = null;
public GameSpriteViewWrapper.Sprite[] _mission = null;
/**
 * Missile-impact animations; _fire_add reuses them round robin and _fire_update hides them when
 * the animation finishes.
 */
public GameSpriteViewWrapper.Sprite[] _deadmission = null;
public GameSpriteViewWrapper.Sprite _putin = null;
/**
 * Seven explosion slots that _boom_add reuses round robin; _listboom records the slots whose
 * animation is still running.
 */
public GameSpriteViewWrapper.Sprite[] _boom = null;
public GameSpriteViewWrapper.Sprite _rocket = null;
public GameSpriteViewWrapper.Sprite _rocket2 = null;
/**
 * Regular enemies; _vrag_move processes indexes 0 through _vrag_number inclusive, so a value of 2
 * means three enemies.
 */
public GameSpriteViewWrapper.Sprite[] _vrag = null;
public GameSpriteViewWrapper.Sprite[] _vrag2 = null;
public GameSpriteViewWrapper.Sprite _botfire = null;
public GameSpriteViewWrapper.Sprite _botfire2 = null;
public GameSpriteViewWrapper.Sprite _prize1 = null;
public GameSpriteViewWrapper.Sprite _prize2 = null;
public GameSpriteViewWrapper.Sprite _botrocket = null;
public GameSpriteViewWrapper.Sprite _rocket_none = null;
public GameSpriteViewWrapper.Sprite _botrocket2 = null;
public GameSpriteViewWrapper.Sprite _boss = null;
public GameSpriteViewWrapper.Sprite _bossshoot = null;
public GameSpriteViewWrapper.Sprite _firefx = null;
public GameSpriteViewWrapper.Sprite _zawita = null;
public GameSpriteViewWrapper.Sprite _prize3 = null;
/**
 * Four icicle projectiles of the boss, all launched together when _sosulka_start becomes 2.
 */
public GameSpriteViewWrapper.Sprite[] _sosulka = null;
public GameSpriteViewWrapper.Sprite _scrollbg = null;
public GameSpriteViewWrapper.Sprite _scrollbg2 = null;
/**
 * These lists hold Integer indexes into _mine, _deadmission, _boom and _vrag2, not the sprites
 * themselves.
 */
public List _listmine = null;
public List _listdeadmission = null;
public List _listboom = null;
public List _listvrag2 = null;
public GameSpriteViewWrapper _gsv = null;
/**
 * Wave counter for mines; _mine_move increments it before requesting the next wave, and every boss
 * entry resets it to 0.
 */
public int _mine_num = 0;
/**
 * Next slot to use in _deadmission; _fire_add wraps it to 0 once it passes 6.
 */
public int _number_deadfire = 0;
public int _number_boom = 0;
/**
 * Current level, from 1 to 5; it selects the wave data, the boss behaviour case and the thresholds
 * in _game_update.
 */
public int _level_start = 0;
public int _rocket_start = 0;
public int _rocket_start2 = 0;
public int _vrag_number = 0;
/**
 * Remaining hits per enemy. Each missile hit subtracts 1, and the enemy is destroyed only once the
 * value falls below 0.
 */
public int[] _vraglive = null;
public int[] _vrag2live = null;
public int _speedprize = 0;
/**
 * Per-enemy horizontal speed in pixels per tick; _vrag_move rerolls it from _speedvragmin up to,
 * but not including, _speedvragmax on each respawn.
 */
public int[] _speedvrag = null;
public int _livevrag = 0;
public int _speedvragmin = 0;
public int _speedvragmax = 0;
/**
 * Player lives; prizes add to them, hits subtract from them, and a value below 0 switches
 * _game_update to mode 3.
 */
public int _liveputin = 0;
public int _scoore = 0;
/**
 * Tint timer: a hit sets it to 1, _game_update counts it up to 10 and then restores the white
 * tint.
 */
public int _redtime = 0;
/**
 * A value of 1 asks _putin_vpered to dash the player forward; that method clears it once the
 * player is back home.
 */
public int _putin_worward = 0;
/**
 * Zero while dashing forward; from 1 to 20 it counts a pause, and at 20 the player slides back.
 */
public int _timeworward = 0;
/**
 * A value of 1 means a title is waiting; _title_show clears it once the title has been handed to
 * `_main`.
 */
public int _timetitle = 0;
public int _speedvrag2 = 0;
public int _speedmine = 0;
/**
 * _moveboss set to 1 moves the boss down (its Y grows) and 0 moves it up; _movebossleft set to 1
 * moves it right and 0 moves it left.
 */
public int _moveboss = 0;
public int _movebossleft = 0;
/**
 * _start_laser, _start_shoot and _sosulka_start share one scheme: 0 idle, 2 requested (positioned
 * at the boss on the next pass), 1 in flight.
 */
public int _start_laser = 0;
public int _start_shoot = 0;
/**
 * Rises by 5 on each _timergun_tick; above 94 it stops resetting on its own.
 */
public int _lazerpause = 0;
public int _sosulka_start = 0;
/**
 * Brightness of the scrolling background, stepped each frame by _scroolbgalphaplus.
 */
public int _scroolbgalpha = 0;
public int _scroolbgalphaplus = 0;
public String _title_show_text = "";
/**
 * 0 = enemy waves, 1 = boss fight, 2 = menu, 3 = set at start and when lives go below 0.
 */
public int _game_mode = 0;
/**
 * Boss lives; missiles take 1 per hit, the fire effect 15, rocket 10 and rocket2 15.
 */
public int _liveboss = 0;
/**
 * _menutime drives the menu fade; _menumove and _menuflag make a slow up-and-down counter that
 * picks the menu tint.
 */
public int _menutime = 0;
public int _menumove = 0;
public int _menuflag = 0;
/**
 * A value of 1 mutes every sound routed through _play.
 */
public int _game_sound = 0;
/**
 * Shield: _zawita_timer counts ticks left, and _zawita_memory is the life total that lives cannot
 * fall below while the timer runs.
 */
public int _zawita_timer = 0;
public int _zawita_memory = 0;
/**
 * Sound pool; the int fields that follow hold the sound IDs returned by its Load calls.
 */
public SoundPoolWrapper _sooudbank = null;
public int _clickmenu = 0;
public int _aliendie = 0;
public int _rocketsound = 0;
public int _gunsound = 0;
public int _bonussound = 0;
public int _speedsound = 0;
public int _lasersound = 0;
public int _putincrashmine = 0;
public int _bossgun = 0;
public int _puwkaboss = 0;
/**
 * Explosion sounds played since the last timer tick; _boom_add plays at most 3 per interval.
 */
public int _playboom = 0;
public int _levelsound = 0;
/**
 * Raises TimerGun, which runs _timergun_tick.
 */
public Timer _timergun = null;
/**
 * Explosion bitmaps loaded from boom/0.png to boom/4.png; _boom_add picks index 0 or, now and
 * then, one of 1 to 4.
 */
public CanvasWrapper.BitmapWrapper[] _bb = null;
public CanvasWrapper.BitmapWrapper[] _bossbit = null;
/**
 * Other modules of the program; this class reads and writes `_main`'s player sprite, plume, rocket
 * flags and menu sprite, and reads wave strings from `_levels`.
 */
public main _main = null;
public levels _levels = null;

	/**
	 * Sets up this instance's BA on the first call only, then raises class_globals on every call.
	 */
	private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "c_file.captaingalaxyfree.gamevrag");
            // Only the first instance ever loads the sub table; later instances pass the cached
            // static map into the BA constructor.
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            // The CREATE event is raised only when the BA is a shell variant.
            if (ba.getClass().getName().endsWith("ShellBA")) {
                ba.raiseEvent2(null, true, "CREATE", true, "c_file.captaingalaxyfree.gamevrag", ba);
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

 /**
  * Moves the four background sprites each frame and pulses the brightness of the scrolling pair.
  * Star layers slide 20 px left and wrap to the right edge once past -100%x. In mode 0 the two
  * scrolling images leapfrog. In every other mode only _scrollbg drifts, 1 px per tick, until it
  * clamps at -80%x.
  */
 public String  _background_move() throws Exception{
int _scrolly = 0;
int _stary = 0;
// vertical parallax offsets derived from the player's height
_scrolly = (int) (_main._putin.getY()/(double)__c.DipToCurrent((int) (8))*-1);
_stary = (int) (_main._putin.getY()/(double)__c.DipToCurrent((int) (4))*-1);
 if (_background.getX()<-__c.PerXToCurrent((float) (100),ba)) { 
_background.setX(__c.PerXToCurrent((float) (100),ba));};
 _background.Position((int) (_background.getX()-20),_stary);
if (_background2.getX()<-__c.PerXToCurrent((float) (100),ba)) { 
_background2.setX(__c.PerXToCurrent((float) (100),ba));};
_background2.Position((int) (_background2.getX()-20),_stary);
if (_game_mode==0) { 
// Once an image has gone a full 200%x off the left, it jumps to the right edge of its partner,
// which keeps the two images seamless.
if (_scrollbg.getX()<-__c.PerXToCurrent((float) (200),ba)) { 
_scrollbg.setX((int) (_scrollbg2.getX()+_scrollbg2.getWidth()));};
_scrollbg.Position((int) (_scrollbg.getX()-5),_scrolly);
if (_scrollbg2.getX()<-__c.PerXToCurrent((float) (200),ba)) { 
_scrollbg2.setX((int) (_scrollbg.getX()+_scrollbg.getWidth()));};
_scrollbg2.Position((int) (_scrollbg2.getX()-5),_scrolly);
 }else {
if (_scrollbg.getX()<=-__c.PerXToCurrent((float) (80),ba)) { 
_scrollbg.Position((int) (-__c.PerXToCurrent((float) (80),ba)),_scrolly);
 }else {
_scrollbg.Position((int) (_scrollbg.getX()-1),_scrolly);
 };
 };
// pulse the scrolling background brightness between 150 and 255
if (_scroolbgalpha>=255) { 
_scroolbgalphaplus = (int) (-5);};
_scroolbgalpha = (int) (_scroolbgalpha+_scroolbgalphaplus);
if (_scroolbgalpha<150) { 
_scroolbgalphaplus = (int) (5);};
_scrollbg.RGB(_scroolbgalpha,_scroolbgalpha,_scroolbgalpha);
_scrollbg2.RGB(_scroolbgalpha,_scroolbgalpha,_scroolbgalpha);
 return "";
}
/**
 * Starts an explosion at (_x, _y) in the next of the 7 slots and records the slot in _listboom so
 * _boom_update can hide it later. The slot wraps before use, so indexes stay between 0 and 6.
 */
public String  _boom_add(int _x,int _y) throws Exception{
if (_number_boom>6) { 
_number_boom = (int) (0);};
_boom[_number_boom].Position(_x,_y);
_boom[_number_boom].Visible = __c.True;
_boom[_number_boom].AnimPlay = __c.True;
// Rnd's upper bound is exclusive, so 0, 1 or 2 out of 0 to 10 gives a 3 in 11 chance of a random
// alternate bitmap from 1 to 4.
if (__c.Rnd((int) (0),(int) (11))<3) { 
_boom[_number_boom].setBitmap(_bb[__c.Rnd((int) (1),(int) (5))]);
 }else {
_boom[_number_boom].setBitmap(_bb[(int) (0)]);
 };
_boom[_number_boom].setAnimCellNumber((int) (0));
_listboom.Add((Object)(_number_boom));
// limit the number of explosion sounds per timer tick
if (_playboom<3) { 
_play(_aliendie);
_playboom = (int) (_playboom+1);
 };
_number_boom = (int) (_number_boom+1);
return "";
}
/**
 * Hides explosions whose animation has reached cell 10 and removes their slots from _listboom.
 */
public String  _boom_update() throws Exception{
int _i = 0;
int _idx = 0;
if (_listboom.getSize()==0) { 
if (true) return "";};
{
final int step3 = -1;
final int limit3 = (int) (0);
// Walking from the end means RemoveAt only shifts entries that have already been checked.
for (_i = (int) (_listboom.getSize()-1) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_idx = (int) (BA.ObjectToNumber(_listboom.Get(_i )));
if (_boom[_idx].getAnimCellNumber()==10) { 
_boom[_idx].Visible = __c.False;
_listboom.RemoveAt(_i);
 };
 }
};
return "";
}
/**
 * Only acts in mode 1. It moves the boss according to the level, then checks player contact,
 * missile, fire and rocket hits, and runs the laser, shot and icicle attacks. The switch maps
 * _level_start 2 to 5 onto cases 0 to 3; any other level leaves all three offsets at 0. While the
 * laser is requested or active (_start_laser not 0), the boss does not move.
 */
public String  _boss_move() throws Exception{
int _iciclebase = 0;
int _shotoffset = 0;
int _laseroffset = 0;
int _j = 0;
int _i0 = 0;
String _s = "";
if (_game_mode==1) { 
switch (BA.switchObjectToInt(_level_start,(int) (2),(int) (3),(int) (4),(int) (5))) {
case 0: {
if (_start_laser==0) { 
// Reverses direction at 144 px above the bottom and at the top edge, then moves 4 px per tick
// between 50%x and 200 px short of the right edge.
if (_boss.getY()>__c.PerYToCurrent((float) (100),ba)-144 && _moveboss==1) { 
_moveboss = (int) (0);};
if (_boss.getY()<__c.PerYToCurrent((float) (0),ba) && _moveboss==0) { 
_moveboss = (int) (1);};
if (_boss.getX()>__c.PerXToCurrent((float) (100),ba)-200 && _movebossleft==1) { 
_movebossleft = (int) (0);};
if (_boss.getX()<__c.PerXToCurrent((float) (50),ba) && _movebossleft==0) { 
_movebossleft = (int) (1);};
if (_movebossleft==1) { 
_boss.setX((int) (_boss.getX()+4));
 }else {
_boss.setX((int) (_boss.getX()-4));
 };
if (_moveboss==0) { 
_boss.setY((int) (_boss.getY()-4));
 }else {
_boss.setY((int) (_boss.getY()+4));
 };
 };
// Per-case attack offsets: the laser and shot Y are offset plus boss Y, and the icicle heights are
// built from _iciclebase.
_laseroffset = (int) (34);
_iciclebase = (int) (_boss.getY());
_shotoffset = (int) (35);
 break; }
case 1: {
if (_start_laser==0) { 
if (_boss.getY()>__c.PerYToCurrent((float) (100),ba)-144 && _moveboss==1) { 
_moveboss = (int) (0);};
if (_boss.getY()<__c.PerYToCurrent((float) (0),ba) && _moveboss==0) { 
_moveboss = (int) (1);};
if (_boss.getX()>__c.PerXToCurrent((float) (100),ba)-200 && _movebossleft==1) { 
_movebossleft = (int) (0);};
if (_boss.getX()<__c.PerXToCurrent((float) (50),ba) && _movebossleft==0) { 
_movebossleft = (int) (1);};
if (_movebossleft==1) { 
_boss.setX((int) (_boss.getX()+5));
 }else {
_boss.setX((int) (_boss.getX()-5));
 };
if (_moveboss==0) { 
_boss.setY((int) (_boss.getY()-4));
 }else {
_boss.setY((int) (_boss.getY()+4));
 };
 };
_laseroffset = (int) (37);
_iciclebase = (int) (_boss.getY());
_shotoffset = (int) (33);
 break; }
case 2: {
if (_start_laser==0) { 
// Per-tick speed is a random 2 to 9 px, stored as a string and parsed back each time it is used.
_s = BA.NumberToString(__c.Rnd((int) (2),(int) (10)));
if (_boss.getY()>__c.PerYToCurrent((float) (100),ba)-144 && _moveboss==1) { 
_moveboss = (int) (0);};
if (_boss.getY()<__c.PerYToCurrent((float) (0),ba) && _moveboss==0) { 
_moveboss = (int) (1);};
// Once the boss has left past 130%x, it turns back and jumps to a random height, so it re-enters
// somewhere new.
if (_boss.getX()>__c.PerXToCurrent((float) (130),ba) && _movebossleft==1) { 
_movebossleft = (int) (0);
_boss.setY(__c.Rnd((int) (0),(int) (__c.PerYToCurrent((float) (100),ba)-250)));};
if (_boss.getX()<__c.PerXToCurrent((float) (100),ba)-380 && _movebossleft==0) { 
_movebossleft = (int) (1);};
if (_movebossleft==1) { 
_boss.setX((int) (_boss.getX()+(double)(Double.parseDouble(_s))));
 }else {
_boss.setX((int) (_boss.getX()-(double)(Double.parseDouble(_s))));
 };
if (_moveboss==0) { 
_boss.setY((int) (_boss.getY()-(double)(Double.parseDouble(_s))));
 }else {
_boss.setY((int) (_boss.getY()+(double)(Double.parseDouble(_s))));
 };
 };
_laseroffset = (int) (112);
// _iciclebase follows the player height with a random spread of up to 100 px either way, so the
// icicles aim near the player.
_iciclebase = (int) (_main._putin.getY()-__c.Rnd((int) (-100),(int) (100)));
_shotoffset = (int) (95);
 break; }
case 3: {
if (_start_laser==0) { 
_s = BA.NumberToString(__c.Rnd((int) (1),(int) (5)));
// This boss moves only 2 px sideways, 1 to 4 px vertically, and bounces between 50 px above the
// top and 500 px above the bottom.
if (_boss.getY()>__c.PerYToCurrent((float) (100),ba)-500 && _moveboss==1) { 
_moveboss = (int) (0);};
if (_boss.getY()<__c.PerYToCurrent((float) (0),ba)-50 && _moveboss==0) { 
_moveboss = (int) (1);};
if (_boss.getX()>__c.PerXToCurrent((float) (100),ba)-200 && _movebossleft==1) { 
_movebossleft = (int) (0);};
if (_boss.getX()<__c.PerXToCurrent((float) (40),ba) && _movebossleft==0) { 
_movebossleft = (int) (1);};
if (_movebossleft==1) { 
_boss.setX((int) (_boss.getX()+2));
 }else {
_boss.setX((int) (_boss.getX()-2));
 };
if (_moveboss==0) { 
_boss.setY((int) (_boss.getY()-(double)(Double.parseDouble(_s))));
 }else {
_boss.setY((int) (_boss.getY()+(double)(Double.parseDouble(_s))));
 };
 };
// Here all three offsets follow the player's height with random spread, but the laser and shot
// offsets are still added to the boss's own Y when they fire.
_shotoffset = (int) (_main._putin.getY()-__c.Rnd((int) (-100),(int) (100)));
_laseroffset = (int) (_main._putin.getY()-__c.Rnd((int) (-150),(int) (150)));
_iciclebase = (int) (_main._putin.getY()-__c.Rnd((int) (-100),(int) (100)));
 break; }
}
;
// Touching the boss costs 1 life on every tick the sprites overlap.
if (_boss.Overlaps(_main._putin)) { 
_main._putin.RGB((int) (255),(int) (0),(int) (0));
_redtime = (int) (1);
_liveputin = (int) (_liveputin-1);
 };
{
final int step125 = 1;
final int limit125 = (int) (3);
for (_j = (int) (0) ; (step125 > 0 && _j <= limit125) || (step125 < 0 && _j >= limit125); _j = ((int)(0 + _j + step125)) ) {
// Each of the 4 missiles that overlaps costs the boss 1 life, adds 10 points, and is parked at
// 100%x so _firepress relaunches it.
if (_mission[_j].Overlaps(_boss)) { 
_liveboss = (int) (_liveboss-1);
// Boss defeated: six explosions, the boss parked at 200%x, remaining enemies cleared, back to mode
// 0 with a 100-life bonus. The title uses the already-raised level, so beating boss1 (level 2)
// shows "Level 2".
if (_liveboss<0) { 
{
final int step129 = 1;
final int limit129 = (int) (5);
for (_i0 = (int) (0) ; (step129 > 0 && _i0 <= limit129) || (step129 < 0 && _i0 >= limit129); _i0 = ((int)(0 + _i0 + step129)) ) {
_boom_add(__c.Rnd((int) (_boss.getX()*0.5),(int) (_boss.getX()+_boss.getWidth()*0.5)),__c.Rnd((int) (_boss.getY()*0.5),(int) (_boss.getY()+_boss.getHeight()*0.5)));
 }
};
_boss.setX((int) (__c.PerXToCurrent((float) (200),ba)));
_clear_scen();
_game_mode = (int) (0);
_title_show_text = "Level "+BA.NumberToString(_level_start);
_timetitle = (int) (1);
_liveputin = (int) (_liveputin+100);
 };
_fire_add(_mission[_j].getX(),(int) (_mission[_j].getY()-8));
_mission[_j].setX((int) (__c.PerXToCurrent((float) (100),ba)));
_scoore = (int) (_scoore+10);
 };
 }
};
// The fire effect costs the boss 15 lives per overlapping tick.
if (_firefx.Overlaps(_boss)) { 
_liveboss = (int) (_liveboss-15);
_boom_add((int) (_boss.CenterX()-100),(int) (_boss.CenterY()-81));
_scoore = (int) (_scoore+25);
 };
// Rocket hits count only while at least one of `_main`'s rocket flags is set.
if (_main._rocket_start2==1 || _main._rocket_start==1) { 
if (_rocket.Overlaps(_boss)) { 
_liveboss = (int) (_liveboss-10);
_boom_add((int) (_boss.CenterX()-100),(int) (_boss.CenterY()-81));
_scoore = (int) (_scoore+25);
 };
if (_rocket2.Overlaps(_boss)) { 
_liveboss = (int) (_liveboss-15);
_boom_add((int) (_boss.CenterX()-100),(int) (_boss.CenterY()-81));
_scoore = (int) (_scoore+25);
 };
 };
// On the first pass the laser is placed 30 px right of the boss's X, at the laser offset below its
// Y, and its sound plays.
if (_start_laser==2) { 
_start_laser = (int) (1);
_laser.setX((int) (_boss.getX()+30));
_laser.setY((int) (_laseroffset+_boss.getY()));
_play(_lasersound);
 };
if (_start_laser==1) { 
if (_laser.Overlaps(_main._putin)) { 
_main._putin.RGB((int) (0),(int) (255),(int) (0));
_redtime = (int) (1);
_liveputin = (int) (_liveputin-1);
 };
// Past -100%x the laser is done: its state returns to idle and it waits at 150%x.
if (_laser.getX()<=-__c.PerXToCurrent((float) (100),ba)) { 
_start_laser = (int) (0);
_laser.setX((int) (__c.PerXToCurrent((float) (150),ba)));
 };
// While its left end is on screen, the laser widens by 40 px as it moves 40 px left, so it
// stretches out from the boss. Once it reaches X 0, it only slides.
if (_laser.getX()<=0) { 
_laser.setX((int) (_laser.getX()-40));
 }else {
_laser.setWidth((int) (_laser.getWidth()+40));
_laser.setX((int) (_laser.getX()-40));
 };
 };
// A 1 in 100 chance per idle tick, and only from level 3 on.
if (__c.Rnd((int) (0),(int) (100))==5 && _start_laser==0 && _level_start>2) { 
_start_laser = (int) (2);
_laser.setWidth((int) (0));
 };
if (_start_shoot==2) { 
_start_shoot = (int) (1);
_bossshoot.setX((int) (_boss.getX()));
_bossshoot.setY((int) (_shotoffset+_boss.getY()));
_play(_bossgun);
 };
// Each tick of overlap with the boss shot costs 2 lives. The shot flies 20 px per tick and returns
// to idle once it is past -20%x.
if (_start_shoot==1) { 
if (_bossshoot.Overlaps(_main._putin)) { 
_main._putin.RGB((int) (255),(int) (0),(int) (0));
_redtime = (int) (1);
_liveputin = (int) (_liveputin-2);
 };
if (_bossshoot.getX()>=-__c.PerXToCurrent((float) (20),ba)) { 
_bossshoot.setX((int) (_bossshoot.getX()-20));
 }else {
if (_bossshoot.getX()<-__c.PerXToCurrent((float) (10),ba)) { 
_start_shoot = (int) (0);
 };
 };
 };
// A 1 in 20 chance per tick whenever no shot is in flight.
if (__c.Rnd((int) (0),(int) (20))==5 && _start_shoot==0) { 
_start_shoot = (int) (2);
 };
// The four icicles spawn at the boss: three at heights offset 33, 66 and 99 px from _iciclebase,
// and one relative to the boss itself.
if (_sosulka_start==2) { 
_sosulka_start = (int) (1);
_play(_puwkaboss);
_sosulka[(int) (0)].setX((int) (_boss.getX()));
_sosulka[(int) (0)].setY((int) (66+_iciclebase));
_sosulka[(int) (1)].setX((int) (_boss.getX()+__c.Rnd((int) (0),(int) (50))));
_sosulka[(int) (1)].setY((int) (33+_iciclebase));
_sosulka[(int) (2)].setX((int) (_boss.getX()+__c.Rnd((int) (0),(int) (50))));
_sosulka[(int) (2)].setY((int) (99+_iciclebase));
_sosulka[(int) (3)].setX((int) (_boss.getX()));
_sosulka[(int) (3)].setY((int) (_boss.getY()+66));
 };
// Moves all four icicles together; any one that passes -50%x ends the volley for all of them.
if (_sosulka_start==1) { 
{
final int step242 = 1;
final int limit242 = (int) (3);
for (_i0 = (int) (0) ; (step242 > 0 && _i0 <= limit242) || (step242 < 0 && _i0 >= limit242); _i0 = ((int)(0 + _i0 + step242)) ) {
if (_sosulka[_i0].Overlaps(_main._putin)) { 
_main._putin.RGB((int) (255),(int) (0),(int) (0));
_redtime = (int) (1);
_liveputin = (int) (_liveputin-2);
 };
// A destroyed icicle is sent to 300%x rather than hidden, so it keeps travelling left from there
// until the volley ends.
if (_firefx.Overlaps(_sosulka[_i0]) || _rocket.Overlaps(_sosulka[_i0]) || _rocket2.Overlaps(_sosulka[_i0])) { 
_boom_add((int) (_sosulka[_i0].getX()-60),(int) (_sosulka[_i0].getY()-80));
_sosulka[_i0].setX((int) (__c.PerXToCurrent((float) (300),ba)));
_scoore = (int) (_scoore+25);
 };
if (_sosulka[_i0].getX()>=-__c.PerXToCurrent((float) (50),ba)) { 
_sosulka[_i0].setX((int) (_sosulka[_i0].getX()-15));
// These lines run once for each icicle still in range, so icicle 0 rises and icicle 3 sinks by up
// to 4 px per tick, which spreads them apart.
_sosulka[(int) (0)].setY((int) (_sosulka[(int) (0)].getY()-1));
_sosulka[(int) (3)].setY((int) (_sosulka[(int) (3)].getY()+1));
 }else {
if (_sosulka[_i0].getX()<-__c.PerXToCurrent((float) (50),ba)) { 
_sosulka_start = (int) (0);
 };
 };
 }
};
 };
if (__c.Rnd((int) (0),(int) (20))==18 && _sosulka_start==0) { 
_sosulka_start = (int) (2);};
 };
 return "";
}
/**
 * Returns an empty string and changes no state.
 */
public String  _botfile_c() throws Exception{
return "";
}
/**
 * Allocates every sprite, pool, list, array, timer and sound pool, and sets the starting values.
 * Pool sizes: 20 mines, 4 missiles, 10 impacts, 7 explosions, 10 of each enemy kind, 4 icicles,
 * and 5 slots each for explosion and boss bitmaps.
 */
public String  _class_globals() throws Exception{
_laser = new GameSpriteViewWrapper.Sprite();
_background = new GameSpriteViewWrapper.Sprite();
_background2 = new GameSpriteViewWrapper.Sprite();
_mine = new GameSpriteViewWrapper.Sprite[(int) (20)];
{
int d0 = _mine.length;
for (int i0 = 0;i0 < d0;i0++) {
_mine[i0] = new GameSpriteViewWrapper.Sprite();
}
}
;
_mission = new GameSpriteViewWrapper.Sprite[(int) (4)];
{
int d0 = _mission.length;
for (int i0 = 0;i0 < d0;i0++) {
_mission[i0] = new GameSpriteViewWrapper.Sprite();
}
}
;
_deadmission = new GameSpriteViewWrapper.Sprite[(int) (10)];
{
int d0 = _deadmission.length;
for (int i0 = 0;i0 < d0;i0++) {
_deadmission[i0] = new GameSpriteViewWrapper.Sprite();
}
}
;
_putin = new GameSpriteViewWrapper.Sprite();
_boom = new GameSpriteViewWrapper.Sprite[(int) (7)];
{
int d0 = _boom.length;
for (int i0 = 0;i0 < d0;i0++) {
_boom[i0] = new GameSpriteViewWrapper.Sprite();
}
}
;
_bb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (5)];
{
int d0 = _bb.length;
for (int i0 = 0;i0 < d0;i0++) {
_bb[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
_rocket = new GameSpriteViewWrapper.Sprite();
_rocket2 = new GameSpriteViewWrapper.Sprite();
_vrag = new GameSpriteViewWrapper.Sprite[(int) (10)];
{
int d0 = _vrag.length;
for (int i0 = 0;i0 < d0;i0++) {
_vrag[i0] = new GameSpriteViewWrapper.Sprite();
}
}
;
_vrag2 = new GameSpriteViewWrapper.Sprite[(int) (10)];
{
int d0 = _vrag2.length;
for (int i0 = 0;i0 < d0;i0++) {
_vrag2[i0] = new GameSpriteViewWrapper.Sprite();
}
}
;
_botfire = new GameSpriteViewWrapper.Sprite();
_botfire2 = new GameSpriteViewWrapper.Sprite();
_prize1 = new GameSpriteViewWrapper.Sprite();
_prize2 = new GameSpriteViewWrapper.Sprite();
_botrocket = new GameSpriteViewWrapper.Sprite();
_rocket_none = new GameSpriteViewWrapper.Sprite();
_botrocket2 = new GameSpriteViewWrapper.Sprite();
_boss = new GameSpriteViewWrapper.Sprite();
_bossshoot = new GameSpriteViewWrapper.Sprite();
_firefx = new GameSpriteViewWrapper.Sprite();
_zawita = new GameSpriteViewWrapper.Sprite();
_prize3 = new GameSpriteViewWrapper.Sprite();
_sosulka = new GameSpriteViewWrapper.Sprite[(int) (4)];
{
int d0 = _sosulka.length;
for (int i0 = 0;i0 < d0;i0++) {
_sosulka[i0] = new GameSpriteViewWrapper.Sprite();
}
}
;
_scrollbg = new GameSpriteViewWrapper.Sprite();
_scrollbg2 = new GameSpriteViewWrapper.Sprite();
_listmine = new anywheresoftware.b4a.objects.collections.List();
_listdeadmission = new anywheresoftware.b4a.objects.collections.List();
_listboom = new anywheresoftware.b4a.objects.collections.List();
_listvrag2 = new anywheresoftware.b4a.objects.collections.List();
_gsv = new GameSpriteViewWrapper();
_mine_num = (int) (0);
_number_deadfire = (int) (0);
_number_boom = (int) (0);
_level_start = (int) (0);
_rocket_start = (int) (0);
_rocket_start2 = (int) (0);
_vrag_number = (int) (0);
_vraglive = new int[(int) (10)];
_vrag2live = new int[(int) (10)];
_speedprize = (int) (0);
// Sized from _vrag.length, so this line must stay after _vrag is allocated.
_speedvrag = new int[_vrag.length];
_livevrag = (int) (0);
_speedvragmin = (int) (0);
_speedvragmax = (int) (0);
_liveputin = (int) (0);
_scoore = (int) (0);
_redtime = (int) (0);
_putin_worward = (int) (0);
_timeworward = (int) (0);
_timetitle = (int) (0);
_speedvrag2 = (int) (0);
_speedmine = (int) (0);
_moveboss = (int) (0);
_movebossleft = (int) (0);
_start_laser = (int) (0);
_start_shoot = (int) (0);
_lazerpause = (int) (0);
_sosulka_start = (int) (0);
// Starting brightness and step used by the pulse in _background_move.
_scroolbgalpha = (int) (255);
_scroolbgalphaplus = (int) (1);
_title_show_text = "";
_game_mode = (int) (0);
_liveboss = (int) (0);
_menutime = (int) (0);
_menumove = (int) (0);
_menuflag = (int) (0);
_game_sound = (int) (0);
_zawita_timer = (int) (0);
_zawita_memory = (int) (0);
_sooudbank = new anywheresoftware.b4a.audio.SoundPoolWrapper();
_clickmenu = (int) (0);
_aliendie = (int) (0);
_rocketsound = (int) (0);
_gunsound = (int) (0);
_bonussound = (int) (0);
_speedsound = (int) (0);
_lasersound = (int) (0);
_putincrashmine = (int) (0);
_bossgun = (int) (0);
_puwkaboss = (int) (0);
_playboom = (int) (0);
_levelsound = (int) (0);
_timergun = new anywheresoftware.b4a.objects.Timer();
_bossbit = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[(int) (5)];
{
int d0 = _bossbit.length;
for (int i0 = 0;i0 < d0;i0++) {
_bossbit[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
return "";
}
/**
 * Sends every active enemy and mine to 300%x when a boss is beaten. Their indexes stay in
 * _listvrag2 and _listmine, so the move methods keep moving them from that point, because 300%x is
 * inside their 350%x start zone.
 */
public String  _clear_scen() throws Exception{
int _i = 0;
{
final int step3 = 1;
final int limit3 = _vrag_number;
// The bound is inclusive, covering enemies 0 through _vrag_number.
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_vrag[_i].setX((int) (__c.PerXToCurrent((float) (300),ba)));
 }
};
{
final BA.IterableList group4 = _listvrag2;
final int groupLen4 = group4.getSize();
for (int index4 = 0;index4 < groupLen4;index4++){
_i = (int)(BA.ObjectToNumber(group4.Get(index4)));
_vrag2[_i].setX((int) (__c.PerXToCurrent((float) (300),ba)));
 }
};
{
final BA.IterableList group6 = _listmine;
final int groupLen6 = group6.getSize();
for (int index6 = 0;index6 < groupLen6;index6++){
_i = (int)(BA.ObjectToNumber(group6.Get(index6)));
_mine[_i].setX((int) (__c.PerXToCurrent((float) (300),ba)));
 }
};
return "";
}
/**
 * Draws a random star field into a fresh bitmap of 120%x by 100%y and gives it to _bg. _smallalpha
 * 1 gives 20 dots at alpha 90; any other value gives 40 dots at alpha 130. _atright 1 starts the
 * layer at 100%x, so two layers sit side by side.
 */
public String  _createbackground(GameSpriteViewWrapper.Sprite _bg,int _atright,int _smallalpha) throws Exception{
// This local _bb hides the field of the same name, so the explosion bitmaps are left untouched.
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bb = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _bc = null;
int[] _farbaa = null;
int _i = 0;
int _color = 0;
_bb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bb.InitializeMutable(__c.PerXToCurrent((float) (120),ba),__c.PerYToCurrent((float) (100),ba));
_bc = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_bc.Initialize2(_bb.getObject());
_farbaa = new int[]{__c.Colors.RGB((int) (180),(int) (180),(int) (180)),__c.Colors.RGB((int) (140),(int) (140),(int) (140)),__c.Colors.RGB((int) (140),(int) (0),(int) (0)),__c.Colors.RGB((int) (0),(int) (140),(int) (0))};
_i = 0;
// draw random star dots; fewer when the layer is faint
if (_smallalpha==1) { 
{
final int step6 = 1;
final int limit6 = (int) (20);
for (_i = (int) (1) ; (step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6); _i = ((int)(0 + _i + step6)) ) {
// Rnd(0, 4) yields 0 to 3, exactly the four indexes of _farbaa; radii are 1 or 2 px.
_color = __c.Rnd((int) (0),(int) (4));
_bc.DrawCircle((float) (__c.Rnd((int) (0),_bb.getWidth())),(float) (__c.Rnd((int) (0),_bb.getHeight())),(float) (__c.Rnd((int) (1),(int) (3))),_farbaa[_color],__c.True,(float) (0));
 }
};
 }else {
{
final int step9 = 1;
final int limit9 = (int) (40);
for (_i = (int) (1) ; (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9)) ) {
_color = __c.Rnd((int) (0),(int) (4));
_bc.DrawCircle((float) (__c.Rnd((int) (0),_bb.getWidth())),(float) (__c.Rnd((int) (0),_bb.getHeight())),(float) (__c.Rnd((int) (1),(int) (3))),_farbaa[_color],__c.True,(float) (0));
 }
};
 };
_bg.setBitmap(_bb);
if (_atright==1) { 
_bg.Position(__c.PerXToCurrent((float) (100),ba),(int) (0));};
if (_smallalpha==1) { 
_bg.setAlpha((int) (90));
 }else {
_bg.setAlpha((int) (130));
 };
return "";
}
/**
 * Starts a missile-impact animation at (_x, _y) in the next round-robin slot (0 to 6) and records
 * the slot for _fire_update.
 */
public String  _fire_add(int _x,int _y) throws Exception{
if (_number_deadfire>6) { 
_number_deadfire = (int) (0);};
_deadmission[_number_deadfire].Position(_x,_y);
_deadmission[_number_deadfire].Visible = __c.True;
_deadmission[_number_deadfire].setAnimCellNumber((int) (0));
_listdeadmission.Add((Object)(_number_deadfire));
_number_deadfire = (int) (_number_deadfire+1);
return "";
}
/**
 * Hides impact animations from cell 6 on and removes them from _listdeadmission, walking backward
 * so removals do not skip entries.
 */
public String  _fire_update() throws Exception{
int _i = 0;
int _idx = 0;
if (_listdeadmission.getSize()==0) { 
if (true) return "";};
{
final int step3 = -1;
final int limit3 = (int) (0);
for (_i = (int) (_listdeadmission.getSize()-1) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_idx = (int) (BA.ObjectToNumber(_listdeadmission.Get(_i)));
if (_deadmission[_idx].getAnimCellNumber()>=6) { 
_deadmission[_idx].Visible = __c.False;
_listdeadmission.RemoveAt(_i);
 };
 }
};
return "";
}
/**
 * Keeps the 4 player missiles flying: each one parked at or past 100%x is relaunched beside the
 * player, and each other one moves 30 px right. Running every tick gives continuous fire, and a
 * missile that hits is parked at 100%x, so it comes back on the next tick.
 */
public String  _firepress() throws Exception{
int _i = 0;
{
final int step1 = 1;
final int limit1 = (int) (3);
for (_i = (int) (0) ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
if (_mission[_i].getX()>=__c.PerXToCurrent((float) (100),ba)) { 
_mission[_i].setX((int) (_main._putin.getX()+66+_mission[(int) (0)].getWidth()*_i));
_mission[_i].setY((int) (_main._putin.getY()+28));
 }else {
_mission[_i].setX((int) (_mission[_i].getX()+30));
 };
 }
};
return "";
}
/**
 * Moves the fire effect 20 px right each tick until its 22-cell animation ends, then hides it at
 * -100%x. Also keeps the shield sprite on the player while _zawita_timer is counting down.
 */
public String  _fxfire_update() throws Exception{
if (_firefx.getAnimCellNumber()==22) { 
_firefx.Visible = __c.False;
_firefx.setX((int) (-__c.PerXToCurrent((float) (100),ba)));
 }else {
_firefx.setX((int) (_firefx.getX()+20));
 };
// while the shield is active, lives cannot drop below the remembered value
if (_zawita_timer>0) { 
if (_liveputin<=_zawita_memory) { 
_liveputin = (int) (_zawita_memory);};
// The shield sprite is drawn 110 px left of and 17 px above the player; when the timer is out it
// is parked at 100%x.
_zawita.Position((int) (_main._putin.getX()-110),(int) (_main._putin.getY()-17));
_zawita_timer = (int) (_zawita_timer-1);
 }else {
_zawita.Position((int) (__c.PerXToCurrent((float) (100),ba)),(int) (0));
 };
return "";
}
/**
 * Per-frame entry point. Mode 2 runs only the menu. A life total below 0 only sets mode 3.
 * Otherwise it updates the hit tint and dash, checks the score thresholds that start a boss, and
 * then calls every mover in a fixed order. The threshold checks come before the mode switch, so
 * crossing a threshold starts the boss fight on the same tick.
 */
public String  _game_update() throws Exception{
if (_game_mode==2) { 
_menugvav();
 }else if(_liveputin<0) { 
_game_mode = (int) (3);
 }else {
// A hit sets _redtime to 1; the tint stays for the ticks up to 10, when white is restored.
if (_redtime>=1 && _redtime<10) { 
_redtime = (int) (_redtime+1);
 }else if(_redtime==10) { 
_main._putin.RGB((int) (255),(int) (255),(int) (255));
_redtime = (int) (0);
 };
_putin_vpered();
// The engine plume is drawn just left of the player, overlapping it by 4 px.
_main._plama.Position((int) (_main._putin.getX()-_main._plama.getWidth()+4),_main._putin.getY());
// Example: at level 1, a score of 15001 raises the level to 2, starts boss1 with 2500 lives and
// sets the enemy settings for after the fight. Each threshold checks the level it starts from, so
// only one can fire per tick.
if (_scoore>15000 && _level_start==1) { 
_level_start = (int) (2);
_timetitle = (int) (1);
_title_show_text = "boss1";
_liveboss = (int) (2500);
_game_mode = (int) (1);
_mine_num = (int) (0);
_livevrag = (int) (6);
_vrag_number = (int) (2);
_speedvrag2 = (int) (7);
_speedmine = (int) (16);
_speedprize = (int) (15);
_speedvragmin = (int) (8);
_speedvragmax = (int) (15);
 };
if (_scoore>45000 && _level_start==2) { 
_level_start = (int) (3);
_timetitle = (int) (1);
_title_show_text = "boss2";
_liveboss = (int) (4000);
_game_mode = (int) (1);
_mine_num = (int) (0);
_livevrag = (int) (8);
_vrag_number = (int) (2);
_speedvrag2 = (int) (9);
_speedmine = (int) (17);
_speedprize = (int) (16);
_speedvragmin = (int) (8);
_speedvragmax = (int) (18);
 };
if (_scoore>90000 && _level_start==3) { 
_level_start = (int) (4);
_timetitle = (int) (1);
_title_show_text = "boss3";
_liveboss = (int) (5000);
_game_mode = (int) (1);
_mine_num = (int) (0);
_livevrag = (int) (10);
_vrag_number = (int) (3);
_speedvrag2 = (int) (9);
_speedmine = (int) (18);
_speedprize = (int) (16);
_speedvragmin = (int) (10);
_speedvragmax = (int) (19);
 };
if (_scoore>150000 && _level_start==4) { 
_level_start = (int) (5);
_timetitle = (int) (1);
_title_show_text = "boss4";
_liveboss = (int) (8000);
_game_mode = (int) (1);
_mine_num = (int) (0);
_livevrag = (int) (12);
_vrag_number = (int) (4);
_speedvrag2 = (int) (9);
_speedmine = (int) (18);
_speedprize = (int) (16);
_speedvragmin = (int) (10);
_speedvragmax = (int) (18);
 };
switch (BA.switchObjectToInt(_game_mode,(int) (0),(int) (1))) {
case 0: {
_mine_move();
_vrag_move();
_vrag2_move();
 break; }
case 1: {
_boss_move();
// From level 4 on, mines keep coming during the boss fight.
if (_level_start>3) { 
_mine_move();};
 break; }
}
;
_prize_move();
_prize2_move();
_prize3_move();
_title_show();
_rocket_move();
_rocket2_move();
_background_move();
_boom_update();
_fire_update();
_firepress();
_fxfire_update();
 };
return "";
}
/**
 * Must run before any other method. It loads the 10 sounds into an 11-stream pool, loads bitmaps,
 * and sets up each sprite pool: slot 0 is configured and Copy clones it into the others. It also
 * initializes the index lists and sets the level-1 starting values, including mode 3 and a pending
 * "Level 1" title.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba) throws Exception{
innerInitialize(_ba);
int _i = 0;
_sooudbank.Initialize((int) (11));
_aliendie = _sooudbank.Load(__c.File.getDirAssets(),"music/wav/boom.wav");
_rocketsound = _sooudbank.Load(__c.File.getDirAssets(),"music/wav/rocket.wav");
_bonussound = _sooudbank.Load(__c.File.getDirAssets(),"music/wav/fx.wav");
_speedsound = _sooudbank.Load(__c.File.getDirAssets(),"music/wav/speed.wav");
_lasersound = _sooudbank.Load(__c.File.getDirAssets(),"music/wav/laserboss.wav");
_putincrashmine = _sooudbank.Load(__c.File.getDirAssets(),"music/wav/putincrash.wav");
_bossgun = _sooudbank.Load(__c.File.getDirAssets(),"music/wav/bossgun.wav");
_levelsound = _sooudbank.Load(__c.File.getDirAssets(),"music/wav/level.wav");
_puwkaboss = _sooudbank.Load(__c.File.getDirAssets(),"music/wav/puwkaboss.wav");
_clickmenu = _sooudbank.Load(__c.File.getDirAssets(),"music/wav/click.wav");
{
final int step11 = 1;
final int limit11 = (int) (4);
for (_i = (int) (0) ; (step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11); _i = ((int)(0 + _i + step11)) ) {
_bb[_i].Initialize(__c.File.getDirAssets(),"boom/"+BA.NumberToString(_i)+".png");
 }
};
{
// Only boss bitmaps 1 to 4 are loaded, matching files boss1_0 to boss4_0; the boss starts with
// index 1.
final int step14 = 1;
final int limit14 = (int) (4);
for (_i = (int) (1) ; (step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14); _i = ((int)(0 + _i + step14)) ) {
_bossbit[_i].Initialize(__c.File.getDirAssets(),"sprite/boss"+BA.NumberToString(_i)+"_0.png");
 }
};
_listdeadmission.Initialize();
_listboom.Initialize();
_listvrag2.Initialize();
_listmine.Initialize();
_createbackground(_background,(int) (0),(int) (0));
_createbackground(_background2,(int) (1),(int) (0));
_scrollbg.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"bg/bg1_1.jpg"));
_scrollbg.Position((int) (__c.PerXToCurrent((float) (0),ba)),(int) (0));
_scrollbg.Size((int) (__c.PerXToCurrent((float) (200),ba)),(int) (__c.PerYToCurrent((float) (110),ba)));
_scrollbg2.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"bg/bg1_2.jpg"));
_scrollbg2.Position((int) (_scrollbg.getWidth()),(int) (0));
_scrollbg2.Size((int) (__c.PerXToCurrent((float) (200),ba)),(int) (__c.PerYToCurrent((float) (110),ba)));
_firefx.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"fxfire.png"));
// 22 animation cells, matching the cell that _fxfire_update waits for before hiding the effect.
_firefx.AnimSequence((int) (11),(int) (2),(int) (0),(int) (22),__c.True,(int) (0),__c.False);
_firefx.Position((int) (0),(int) (0));
_zawita.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"zawita.png"));
_zawita.AnimSequence((int) (5),(int) (3),(int) (0),(int) (15),__c.True,(int) (0),__c.True);
_zawita.Position((int) (0),(int) (0));
_sosulka[(int) (0)].setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"2sosula.png"));
_sosulka[(int) (0)].AnimSequence((int) (4),(int) (1),(int) (0),(int) (4),__c.True,(int) (1),__c.True);
_sosulka[(int) (0)].Position((int) (__c.PerXToCurrent((float) (100),ba)),(int) (0));
{
final int step25 = 1;
final int limit25 = (int) (3);
for (_i = (int) (1) ; (step25 > 0 && _i <= limit25) || (step25 < 0 && _i >= limit25); _i = ((int)(0 + _i + step25)) ) {
_sosulka[_i].Copy(_sosulka[(int) (0)]);
 }
};
_boss.setBitmap(_bossbit[(int) (1)]);
_boss.AnimSequence((int) (4),(int) (1),(int) (0),(int) (4),__c.True,(int) (2),__c.True);
_boss.Position((int) (__c.PerXToCurrent((float) (100),ba)),(int) (__c.PerYToCurrent((float) (50),ba)));
_laser.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"greenlaser.png"));
_laser.Position((int) (__c.PerXToCurrent((float) (200),ba)),(int) (__c.PerYToCurrent((float) (50),ba)));
_bossshoot.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"bosshoot/2.png"));
_bossshoot.Position((int) (__c.PerXToCurrent((float) (200),ba)),(int) (__c.PerYToCurrent((float) (50),ba)));
_bossshoot.Size((int) (54),(int) (76));
_mine[(int) (0)].setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"mine.png"));
{
final int step36 = 1;
final int limit36 = (int) (7);
for (_i = (int) (1) ; (step36 > 0 && _i <= limit36) || (step36 < 0 && _i >= limit36); _i = ((int)(0 + _i + step36)) ) {
_mine[_i].Copy(_mine[(int) (0)]);
 }
};
_speedmine = (int) (18);
_mission[(int) (0)].setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"m1.png"));
_mission[(int) (0)].Position((int) (__c.PerXToCurrent((float) (100),ba)),(int) (__c.PerYToCurrent((float) (100),ba)/(double)2));
{
final int step42 = 1;
final int limit42 = (int) (3);
for (_i = (int) (1) ; (step42 > 0 && _i <= limit42) || (step42 < 0 && _i >= limit42); _i = ((int)(0 + _i + step42)) ) {
_mission[_i].Copy(_mission[(int) (0)]);
 }
};
_deadmission[(int) (0)].setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"player_missile_explode.png"));
_deadmission[(int) (0)].AnimSequence((int) (1),(int) (7),(int) (0),(int) (7),__c.True,(int) (4),__c.True);
_deadmission[(int) (0)].Visible = __c.False;
_deadmission[(int) (0)].Position((int) (__c.PerXToCurrent((float) (50),ba)),(int) (__c.PerYToCurrent((float) (100),ba)/(double)2));
{
final int step52 = 1;
final int limit52 = (int) (6);
for (_i = (int) (1) ; (step52 > 0 && _i <= limit52) || (step52 < 0 && _i >= limit52); _i = ((int)(0 + _i + step52)) ) {
_deadmission[_i].Copy(_deadmission[(int) (0)]);
 }
};
_boom[(int) (0)].setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"boom/0.png"));
// 10 cells, which is the cell _boom_update checks before hiding an explosion.
_boom[(int) (0)].AnimSequence((int) (5),(int) (2),(int) (0),(int) (10),__c.True,(int) (2),__c.False);
_boom[(int) (0)].Visible = __c.False;
_boom[(int) (0)].setX((int) (__c.PerXToCurrent((float) (50),ba)));
_boom[(int) (0)].setY((int) (__c.PerYToCurrent((float) (50),ba)));
{
final int step60 = 1;
final int limit60 = (int) (6);
for (_i = (int) (1) ; (step60 > 0 && _i <= limit60) || (step60 < 0 && _i >= limit60); _i = ((int)(0 + _i + step60)) ) {
// Copy is applied after this setX, so what the clone keeps depends on Copy.
_boom[_i].setX((int) (__c.PerXToCurrent((float) (100),ba)));
_boom[_i].Copy(_boom[(int) (0)]);
 }
};
_rocket.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"rocket.png"));
_rocket.Position((int) (140),(int) (__c.PerYToCurrent((float) (100),ba)-140));
_rocket2.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"rocket2.png"));
_rocket2.Position((int) (100),(int) (100));
_speedvrag[(int) (0)] = (int) (2);
_vrag[(int) (0)].setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"vrag/1.png"));
_vrag[(int) (0)].Anchor(_vrag[(int) (0)].CenterX(),_vrag[(int) (0)].getHeight());
_vrag[(int) (0)].setX((int) (__c.PerXToCurrent((float) (200),ba)));
_vrag[(int) (0)].setY(__c.Rnd((int) (__c.PerYToCurrent((float) (10),ba)),(int) (__c.PerYToCurrent((float) (80),ba))));
_vraglive[(int) (0)] = _livevrag;
{
final int step80 = 1;
final int limit80 = (int) (5);
for (_i = (int) (1) ; (step80 > 0 && _i <= limit80) || (step80 < 0 && _i >= limit80); _i = ((int)(0 + _i + step80)) ) {
_vraglive[_i] = _livevrag;
// Enemies 1 to 5 get a random speed of 2 to 9 px and start between 100%x plus one sprite width and
// 200%x, so they enter one by one.
_speedvrag[_i] = __c.Rnd((int) (2),(int) (10));
_vrag[_i].Copy(_vrag[(int) (0)]);
_vrag[_i].setX(__c.Rnd((int) (__c.PerXToCurrent((float) (100),ba)+_vrag[(int) (0)].getWidth()),(int) (__c.PerXToCurrent((float) (200),ba))));
_vrag[_i].setY(__c.Rnd((int) (_vrag[(int) (0)].getHeight()),(int) (__c.PerYToCurrent((float) (100),ba)-_vrag[(int) (0)].getHeight())));
 }
};
_prize1.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"heard.png"));
_prize1.Position((int) (__c.PerXToCurrent((float) (110),ba)),(int) (20));
_prize1.AnimSequence((int) (1),(int) (4),(int) (0),(int) (4),__c.True,(int) (2),__c.True);
_prize2.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"prize2.png"));
_prize2.Position((int) (__c.PerXToCurrent((float) (50),ba)),(int) (20));
_prize2.AnimSequence((int) (1),(int) (2),(int) (0),(int) (2),__c.True,(int) (4),__c.True);
_prize3.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"zawitaprize.png"));
_prize3.Position((int) (__c.PerXToCurrent((float) (50),ba)),(int) (20));
_prize3.AnimSequence((int) (1),(int) (4),(int) (0),(int) (4),__c.True,(int) (1),__c.True);
_vrag2[(int) (0)].setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"vrag2/1.png"));
_vrag2[(int) (0)].Position((int) (100),(int) (100));
_vrag2[(int) (1)].Copy(_vrag2[(int) (0)]);
_vrag2[(int) (2)].Copy(_vrag2[(int) (0)]);
_vrag2[(int) (3)].Copy(_vrag2[(int) (0)]);
_vrag2[(int) (4)].Copy(_vrag2[(int) (0)]);
_botfire.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"bot_filre.png"));
_botfire.Position((int) (0),(int) (__c.PerYToCurrent((float) (100),ba)-140));
_botfire.Size((int) (140),(int) (140));
_botfire2.setBitmap(__c.LoadBitmap(__c.File.getDirAssets(),"bot_filre2.png"));
_botfire2.Position((int) (0),(int) (__c.PerYToCurrent((float) (100),ba)-140));
_botfire2.Size((int) (140),(int) (140));
_botfire2.Visible = __c.False;
_level_start = (int) (1);
_liveputin = (int) (100);
_game_mode = (int) (3);
_livevrag = (int) (10);
_mine_num = (int) (0);
_vrag_number = (int) (2);
_timetitle = (int) (1);
_liveboss = (int) (1000);
_speedvrag2 = (int) (8);
_speedmine = (int) (18);
_speedprize = (int) (15);
_speedvragmin = (int) (8);
_speedvragmax = (int) (15);
_timetitle = (int) (1);
_title_show_text = "Level "+BA.NumberToString(_level_start);
// Fires TimerGun every 1185 ms; each tick advances _lazerpause and resets the explosion sound
// counter.
_timergun.Initialize(ba,"TimerGun",(long) (1185));
return "";
}
/**
 * Runs the menu animation; it disables _timergun while the menu is shown. _menutime moves from 0
 * to 300 in steps of 5, fading menu2's alpha up from 100 to 245 and back down from 250 to 100.
 * Each full cycle steps _menumove by 2, and while it is above 5 the menu gets a random tint.
 */
public String  _menugvav() throws Exception{
_timergun.setEnabled(__c.False);
if (_menutime<150) { 
_main._menu2.setAlpha(_menutime+100);
 }else {
_main._menu2.setAlpha((int) (400-_menutime));
 };
_menutime = (int) (_menutime+5);
// _menumove climbs 0, 2 … 12, flips _menuflag at 12, and then falls back to -2, where it resets to
// 0. So the random tint covers the cycles where the value is between 6 and 12.
if (_menutime>300) { 
_menutime = (int) (0);
if (_menuflag==0) { 
_menumove = (int) (_menumove+2);
_main._press_dinamik = (int) (0);
 }else {
_menumove = (int) (_menumove-2);
_main._press_dinamik = (int) (0);
 };
 };
if (_menumove>10 && _menuflag==0) { 
_menuflag = (int) (1);
 }else if(_menumove<0 && _menuflag==1) { 
_menuflag = (int) (0);
_menumove = (int) (0);
 };
if (_menumove>5) { 
_main._menu2.RGB(__c.Rnd((int) (150),(int) (255)),__c.Rnd((int) (150),(int) (255)),__c.Rnd((int) (150),(int) (255)));
 }else {
_main._menu2.RGB((int) (255),(int) (255),(int) (255));
 };
return "";
}
/**
 * Moves the current mine wave and handles its collisions; when no mines are left, it requests the
 * next wave. Mines beyond 350%x wait in place. Touching a mine costs 10 lives. Rocket and fire
 * hits send a mine to -100%x, and the off-screen check removes it from the list on the next tick.
 */
public String  _mine_move() throws Exception{
int _i = 0;
int _idx = 0;
if (_listmine.getSize()==0) { 
_mine_num = (int) (_mine_num+1);
_mine_position(_mine_num);
 };
{
final int step3 = -1;
final int limit3 = (int) (0);
// Walking backward keeps indexes valid when RemoveAt runs inside the loop.
for (_i = (int) (_listmine.getSize()-1) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_idx = (int) (BA.ObjectToNumber(_listmine.Get(_i )));
if (_mine[_idx].getX()<-_mine[_idx].getWidth()) { 
_listmine.RemoveAt(_i);
 };
if (_mine[_idx].getX()<__c.PerXToCurrent((float) (350),ba)) { 
_mine[_idx].Position((int) (_mine[_idx].getX()-_speedmine),(int) (_mine[_idx].getY()));
 };
if (_main._putin.Overlaps(_mine[_idx])) { 
_listmine.RemoveAt(_i);
_mine[_idx].setX((int) (-__c.PerXToCurrent((float) (100),ba)));
_main._putin.RGB((int) (255),(int) (0),(int) (0));
_play(_putincrashmine);
_redtime = (int) (1);
_liveputin = (int) (_liveputin-10);
 };
if (_main._rocket_start2==1 || _main._rocket_start==1) { 
if (_rocket.Overlaps(_mine[_idx])) { 
_boom_add((int) (_mine[_idx].getX()-50),(int) (_mine[_idx].getY()-50));
_mine[_idx].setX((int) (-__c.PerXToCurrent((float) (100),ba)));
_scoore = (int) (_scoore+25);
 };
if (_rocket2.Overlaps(_mine[_idx])) { 
_boom_add((int) (_mine[_idx].getX()-50),(int) (_mine[_idx].getY()-50));
_mine[_idx].setX((int) (-__c.PerXToCurrent((float) (100),ba)));
_scoore = (int) (_scoore+25);
 };
 };
if (_firefx.Overlaps(_mine[_idx])) { 
_boom_add((int) (_mine[_idx].getX()-50),(int) (_mine[_idx].getY()-50));
_mine[_idx].setX((int) (-__c.PerXToCurrent((float) (100),ba)));
_scoore = (int) (_scoore+25);
 };
 }
};
return "";
}
/**
 * Places one mine wave from the string that _levels returns for this level and wave number. A
 * character's index gives both the mine slot and the row (index mod 8). Example: at 100%y = 800,
 * character 10 lands in row 2 at Y 200, with X = 200%x plus the current offset. A '.' leaves its
 * slot empty.
 */
public String  _mine_position(int _wavenumber) throws Exception{
String _s = "";
int _i = 0;
String _y = "";
String _x = "";
String _r = "";
_s = BA.ObjectToString(_levels._getwavedata(ba,_level_start,_wavenumber));
// each wave character places one mine; the horizontal offset carries over between characters
{
final int step2 = 1;
final int limit2 = (int) (_s.length()-1);
for (_i = (int) (0) ; (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2)) ) {
_y = BA.NumberToString(_i%8);
if (_s.charAt(_i)==BA.ObjectToChar("V")) { 
_x = BA.NumberToString(-200);};
if (_s.charAt(_i)==BA.ObjectToChar("^")) { 
_x = BA.NumberToString(200);};
if (_s.charAt(_i)==BA.ObjectToChar("x")) { 
_x = BA.NumberToString(0);};
if (_s.charAt(_i)!=BA.ObjectToChar(".")) { 
_r = BA.NumberToString(Double.parseDouble(_y)*(__c.PerYToCurrent((float) (100),ba)/(double)8));
_mine[_i].Position((int) ((__c.PerXToCurrent((float) (200),ba)+(double)(Double.parseDouble(_x)))),(int) (Double.parseDouble(_r)));
_listmine.Add((Object)(_i));
 };
 }
};
return "";
}
/**
 * Plays a sound unless muted, with separate random left and right volumes from 0.10 to 0.99, so
 * each play has a slightly different pan and loudness.
 */
public String  _play(int _s) throws Exception{
if (_game_sound!=1) { 
_sooudbank.Play(_s,(float) ((__c.Rnd((int) (10),(int) (100))/(double)100)),(float) ((__c.Rnd((int) (10),(int) (100))/(double)100)),(int) (1),(int) (0),(float) (0));
 };
return "";
}
/**
 * Moves the heart prize. While parked beyond 100%x it starts moving only on a 6 in 200 roll (Rnd 0
 * to 5). After that it moves left by _speedprize until off screen, then respawns between 100%x and
 * 200%x. Picking it up adds 25 lives and respawns it.
 */
public String  _prize_move() throws Exception{
if (_prize1.getX()>__c.PerXToCurrent((float) (100),ba) && __c.Rnd((int) (0),(int) (200))>5) { 
if (true) return "";};
if (_prize1.getX()>-_prize1.getWidth()) { 
_prize1.Position((int) (_prize1.getX()-_speedprize),(int) (_prize1.getY()));
 }else if(_prize1.getX()<=-_prize1.getWidth()) { 
_prize1.Position((int) (__c.Rnd((int) (__c.PerXToCurrent((float) (100),ba)),(int) (__c.PerXToCurrent((float) (200),ba)))),(int) (__c.Rnd((int) (_prize1.getHeight()),(int) (__c.PerYToCurrent((float) (100),ba)-_prize1.getHeight()))));
 };
if (_main._putin.Overlaps(_prize1)) { 
_prize1.Position((int) (__c.Rnd((int) (__c.PerXToCurrent((float) (100),ba)),(int) (__c.PerXToCurrent((float) (200),ba)))),(int) (__c.Rnd((int) (_prize1.getHeight()),(int) (__c.PerYToCurrent((float) (100),ba)-_prize1.getHeight()))));
_play(_bonussound);
_liveputin = (int) (_liveputin+25);
 };
return "";
}
/**
 * Same movement as _prize_move; picking this prize up re-arms the second rocket instead of adding
 * lives.
 */
public String  _prize2_move() throws Exception{
if (_prize2.getX()>__c.PerXToCurrent((float) (100),ba) && __c.Rnd((int) (0),(int) (200))>5) { 
if (true) return "";};
if (_prize2.getX()>-_prize2.getWidth()) { 
_prize2.Position((int) (_prize2.getX()-_speedprize),(int) (_prize2.getY()));
 }else if(_prize2.getX()<=-_prize2.getWidth()) { 
_prize2.Position((int) (__c.Rnd((int) (__c.PerXToCurrent((float) (100),ba)),(int) (__c.PerXToCurrent((float) (200),ba)))),(int) (__c.Rnd((int) (_prize2.getHeight()),(int) (__c.PerYToCurrent((float) (100),ba)-_prize2.getHeight()))));
 };
if (_main._putin.Overlaps(_prize2)) { 
_prize2.Position((int) (__c.Rnd((int) (__c.PerXToCurrent((float) (100),ba)),(int) (__c.PerXToCurrent((float) (200),ba)))),(int) (__c.Rnd((int) (_prize2.getHeight()),(int) (__c.PerYToCurrent((float) (100),ba)-_prize2.getHeight()))));
_play(_bonussound);
// Clearing _main's second rocket flag and showing its button makes the second rocket available
// again.
_main._rocket_start2 = (int) (0);
_main._botrocket2.Visible = __c.True;
 };
return "";
}
/**
 * Same movement as _prize_move, except that after leaving the screen it respawns farther out,
 * between 200%x and 400%x. Picking it up starts a 250-tick shield that holds lives at their value
 * at pickup.
 */
public String  _prize3_move() throws Exception{
if (_prize3.getX()>__c.PerXToCurrent((float) (100),ba) && __c.Rnd((int) (0),(int) (200))>5) { 
if (true) return "";};
if (_prize3.getX()>-_prize3.getWidth()) { 
_prize3.Position((int) (_prize3.getX()-_speedprize),(int) (_prize3.getY()));
 }else if(_prize3.getX()<=-_prize3.getWidth()) { 
_prize3.Position((int) (__c.Rnd((int) (__c.PerXToCurrent((float) (200),ba)),(int) (__c.PerXToCurrent((float) (400),ba)))),(int) (__c.Rnd((int) (_prize3.getHeight()),(int) (__c.PerYToCurrent((float) (100),ba)-_prize3.getHeight()))));
 };
if (_main._putin.Overlaps(_prize3)) { 
_prize3.Position((int) (__c.Rnd((int) (__c.PerXToCurrent((float) (100),ba)),(int) (__c.PerXToCurrent((float) (200),ba)))),(int) (__c.Rnd((int) (_prize3.getHeight()),(int) (__c.PerYToCurrent((float) (100),ba)-_prize3.getHeight()))));
_play(_bonussound);
_zawita_timer = (int) (250);
_zawita_memory = _liveputin;
 };
return "";
}
/**
 * Runs the player's dash in two phases. Phase one moves 8 px right per tick, adding 10 points,
 * until the player reaches 50%x. Then a 19-tick pause. Phase two moves 20 px left per tick, adding
 * 1 point, until the player reaches the home X. Example: from X 100 with 50%x = 400, phase one
 * takes 38 ticks.
 */
public String  _putin_vpered() throws Exception{
int _homex = 0;
if (_putin_worward!=0) { 
if (_putin_worward==1) { 
if (_main._putin.getX()<=__c.PerXToCurrent((float) (50),ba) && _timeworward==0) { 
_main._putin.setX((int) (_main._putin.getX()+8));
_main._plama.setWidth((int) (40));
_scoore = (int) (_scoore+10);
if (_main._putin.getX()>=__c.PerXToCurrent((float) (50),ba)) { 
_timeworward = (int) (1);};
 };
 };
if (_timeworward>=1 && _timeworward<20) { 
_timeworward = (int) (_timeworward+1);
 }else if(_timeworward==20) { 
_main._putin.setX((int) (_main._putin.getX()-20));
_main._plama.setWidth((int) (15));
_scoore = (int) (_scoore+1);
_homex = 0;
// The home X is 10 px in normal controls, or one player width when `_main._reverscontrol` is not
// 0.
if (_main._reverscontrol==0) { 
_homex = (int) (10);}
else {
_homex = _main._putin.getWidth();};
if (_main._putin.getX()<=_homex) { 
_timeworward = (int) (0);
_putin_worward = (int) (0);
_main._plama.setWidth((int) (36));
_botfire.Visible = __c.True;
_botfire2.Visible = __c.False;
 };
 };
 };
return "";
}
/**
 * While `_main._rocket_start` is set, moves the rocket 15 px right per tick; reaching 100%x clears
 * the flag, which also ends its hit checks elsewhere.
 */
public String  _rocket_move() throws Exception{
if (_main._rocket_start==0) { 
if (true) return "";};
if (_rocket.getX()<__c.PerXToCurrent((float) (100),ba)) { 
_rocket.Position((int) (_rocket.getX()+15),(int) (_rocket.getY()));
 };
if (_rocket.getX()>=__c.PerXToCurrent((float) (100),ba)) { 
_main._rocket_start = (int) (0);
 };
return "";
}
public String  _rocket2_move() throws Exception{
if (_main._rocket_start2==0) { 
if (true) return "";};
if (_rocket2.getX()<__c.PerXToCurrent((float) (100),ba)) { 
_rocket2.Position((int) (_rocket2.getX()+15),(int) (_rocket2.getY()));
 };
// As in _rocket_move, reaching the right edge ends the flight.
if (_rocket2.getX()>=__c.PerXToCurrent((float) (100),ba)) { 
_main._rocket_start2 = (int) (0);
 };
return "";
}
/**
 * Runs every 1185 ms. From 0 it takes 19 ticks (about 22.5 s) to pass 94.
 */
public String  _timergun_tick() throws Exception{
// once the laser is overheated, only the bonus resets it
if (_lazerpause>94) { 
// A set `_main._rocket_start3` flag is used up to reset the counter; otherwise it keeps growing.
if (_main._rocket_start3==1) { 
_lazerpause = (int) (0);
_main._rocket_start3 = (int) (0);
 }else {
_lazerpause = (int) (_lazerpause+5);
 };
 }else {
_lazerpause = (int) (_lazerpause+5);
 };
// reset the explosion sound counter
_playboom = (int) (0);
return "";
}
/**
 * Sends a pending title to `_main`'s start_mult sub and clears the request. Level titles wait
 * while any explosion is still animating; boss titles are sent at once.
 */
public String  _title_show() throws Exception{
if (_timetitle==0) { 
if (true) return "";};
// level titles wait until all explosions are finished
if (_listboom.getSize()>0) { 
if ((_title_show_text.equals("Level 1") || _title_show_text.equals("Level 2") || _title_show_text.equals("Level 3") || _title_show_text.equals("Level 4"))) { 
if (true) return "";};
 };
__c.CallSubNew2(ba,_main.getObject(),"start_mult",(Object)(_title_show_text));
_timetitle = (int) (0);
return "";
}
/**
 * Moves enemies 0 through _vrag_number and handles their collisions. An enemy off the left edge
 * respawns just past the right edge with a random height, a tint chosen from 4 options, full lives
 * and a new speed. Contact costs 2 lives. Destroyed enemies are sent to -100%x, which triggers
 * their respawn on the next tick.
 */
public String  _vrag_move() throws Exception{
int _i = 0;
int _j = 0;
int _b = 0;
{
final int step1 = 1;
final int limit1 = _vrag_number;
for (_i = (int) (0) ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1)) ) {
if (_vrag[_i].getX()<-_vrag[(int) (0)].getWidth()) { 
_vrag[_i].setX((int) (__c.PerXToCurrent((float) (100),ba)+_vrag[_i].getWidth()));
_vrag[_i].setY(__c.Rnd((int) (_vrag[_i].getHeight()),(int) (__c.PerYToCurrent((float) (100),ba)-_vrag[_i].getHeight())));
// Rnd(1, 5) yields 1 to 4, so exactly one case always matches.
_b = __c.Rnd((int) (1),(int) (5));
switch (_b) {
case 1: {
_vrag[_i].RGB((int) (255),(int) (255),(int) (255));
 break; }
case 2: {
_vrag[_i].RGB((int) (255),(int) (255),(int) (200));
 break; }
case 3: {
_vrag[_i].RGB((int) (200),(int) (255),(int) (255));
 break; }
case 4: {
_vrag[_i].RGB((int) (255),(int) (200),(int) (255));
 break; }
}
;
_vraglive[_i] = _livevrag;
_speedvrag[_i] = __c.Rnd((int) (_speedvragmin),(int) (_speedvragmax));
 };
// occasionally drift towards the player's height
if (__c.Rnd((int) (0),(int) (10))==6) { 
if (_vrag[_i].getY()>_main._putin.getY()+_main._putin.getHeight()/(double)2) { 
_vrag[_i].setY((int) (_vrag[_i].getY()-1));
 }else {
_vrag[_i].setY((int) (_vrag[_i].getY()+1));
 };
 };
_vrag[_i].setX((int) (_vrag[_i].getX()-_speedvrag[_i]));
if (_main._putin.Overlaps(_vrag[_i])) { 
_boom_add((int) (_vrag[_i].getX()-100),(int) (_vrag[_i].getY()-110));
_vrag[_i].setX((int) (-__c.PerXToCurrent((float) (100),ba)));
_main._putin.RGB((int) (255),(int) (0),(int) (0));
_redtime = (int) (1);
_liveputin = (int) (_liveputin-2);
 };
{
final int step44 = 1;
final int limit44 = (int) (3);
for (_j = (int) (0) ; (step44 > 0 && _j <= limit44) || (step44 < 0 && _j >= limit44); _j = ((int)(0 + _j + step44)) ) {
// Example: with _livevrag 6, an enemy survives 6 hits and is destroyed on the 7th, when the value
// reaches -1. Every hit scores 10 and parks the missile for relaunch.
if (_mission[_j].Overlaps(_vrag[_i])) { 
_vraglive[_i] = (int) (_vraglive[_i]-1);
if (_vraglive[_i]<0) { 
_boom_add((int) (_vrag[_i].getX()-100),(int) (_vrag[_i].getY()-110));
_vrag[_i].setX((int) (-__c.PerXToCurrent((float) (100),ba)));
 };
_fire_add(_mission[_j].getX(),(int) (_mission[_j].getY()-8));
_mission[_j].setX((int) (__c.PerXToCurrent((float) (100),ba)));
_scoore = (int) (_scoore+10);
 };
 }
};
if (_main._rocket_start2==1 || _main._rocket_start==1) { 
if (_rocket.Overlaps(_vrag[_i])) { 
_boom_add((int) (_vrag[_i].getX()-100),(int) (_vrag[_i].getY()-110));
_vrag[_i].setX((int) (-__c.PerXToCurrent((float) (100),ba)));
_scoore = (int) (_scoore+25);
 };
if (_rocket2.Overlaps(_vrag[_i])) { 
_boom_add((int) (_vrag[_i].getX()-100),(int) (_vrag[_i].getY()-110));
_vrag[_i].setX((int) (-__c.PerXToCurrent((float) (100),ba)));
_scoore = (int) (_scoore+25);
 };
 };
if (_firefx.Overlaps(_vrag[_i])) { 
_boom_add((int) (_vrag[_i].getX()-100),(int) (_vrag[_i].getY()-110));
_vrag[_i].setX((int) (-__c.PerXToCurrent((float) (100),ba)));
_scoore = (int) (_scoore+25);
 };
 }
};
return "";
}
/**
 * Moves the second kind of enemy in the current formation and handles collisions as in _vrag_move,
 * using _listvrag2 for the active slots; when the list is empty it asks _vrag2_position for a new
 * formation. Members beyond 350%x wait, and a member is removed once it is a full width off the
 * left.
 */
public String  _vrag2_move() throws Exception{
int _i = 0;
int _j = 0;
int _idx = 0;
if (_listvrag2.getSize()==0) { 
_vrag2_position();};
{
final int step3 = -1;
final int limit3 = (int) (0);
for (_i = (int) (_listvrag2.getSize()-1) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3)) ) {
_idx = (int) (BA.ObjectToNumber(_listvrag2.Get(_i )));
if (_vrag2[_idx].getX()<-_vrag2[_idx].getWidth()) { 
_listvrag2.RemoveAt(_i);
 };
if (_vrag2[_idx].getX()<__c.PerXToCurrent((float) (350),ba)) { 
_vrag2[_idx].Position((int) (_vrag2[_idx].getX()-_speedvrag2),(int) (_vrag2[_idx].getY()));
 };
if (_main._putin.Overlaps(_vrag2[_idx])) { 
_boom_add((int) (_vrag2[_idx].getX()-70),(int) (_vrag2[_idx].getY()-40));
_listvrag2.RemoveAt(_i);
_vrag2[_idx].setX((int) (-__c.PerXToCurrent((float) (100),ba)));
_main._putin.RGB((int) (255),(int) (0),(int) (0));
_redtime = (int) (1);
_liveputin = (int) (_liveputin-2);
 };
{
final int step34 = 1;
final int limit34 = (int) (3);
for (_j = (int) (0) ; (step34 > 0 && _j <= limit34) || (step34 < 0 && _j >= limit34); _j = ((int)(0 + _j + step34)) ) {
if (_mission[_j].Overlaps(_vrag2[_idx])) { 
_vrag2live[_idx] = (int) (_vrag2live[_idx]-1);
if (_vrag2live[_idx]<0) { 
_boom_add((int) (_vrag2[_idx].getX()-70),(int) (_vrag2[_idx].getY()-40));
_vrag2[_idx].setX((int) (-__c.PerXToCurrent((float) (100),ba)));
 };
_fire_add(_mission[_j].getX(),(int) (_mission[_j].getY()-8));
_mission[_j].setX((int) (__c.PerXToCurrent((float) (100),ba)));
_scoore = (int) (_scoore+10);
 };
 }
};
if (_main._rocket_start2==1 || _main._rocket_start==1) { 
if (_rocket.Overlaps(_vrag2[_idx])) { 
_boom_add((int) (_vrag2[_idx].getX()-70),(int) (_vrag2[_idx].getY()-40));
_vrag2[_idx].setX((int) (-__c.PerXToCurrent((float) (100),ba)));
_scoore = (int) (_scoore+25);
 };
if (_rocket2.Overlaps(_vrag2[_idx])) { 
_boom_add((int) (_vrag2[_idx].getX()-70),(int) (_vrag2[_idx].getY()-40));
_vrag2[_idx].setX((int) (-__c.PerXToCurrent((float) (100),ba)));
_scoore = (int) (_scoore+25);
 };
 };
if (_firefx.Overlaps(_vrag2[_idx])) { 
_boom_add((int) (_vrag2[_idx].getX()-70),(int) (_vrag2[_idx].getY()-40));
_vrag2[_idx].setX((int) (-__c.PerXToCurrent((float) (100),ba)));
_scoore = (int) (_scoore+25);
 };
 }
};
return "";
}
/**
 * Builds a formation from the level's string. A character's index is the slot and its row is index
 * mod 5. Each row is 100%y/5 high, and X = 100%x + 300 + offset. Example: at 100%x = 1280 and
 * 100%y = 720, a "+" at index 2 sits in row 2 at Y 288, X 1730.
 */
public String  _vrag2_position() throws Exception{
String _s = "";
int _r = 0;
int _i = 0;
int _y = 0;
int _x0 = 0;
_s = BA.ObjectToString(_levels._getdatavrag2(ba,_level_start));
// the horizontal offset carries over to following characters
{
final int step4 = 1;
final int limit4 = (int) (_s.length()-1);
for (_i = (int) (0) ; (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4)) ) {
_y = _i%5;
if (_s.charAt(_i)==BA.ObjectToChar("V")) { 
_x0 = (int) (0);};
if (_s.charAt(_i)==BA.ObjectToChar("^")) { 
_x0 = (int) (-300);};
if (_s.charAt(_i)==BA.ObjectToChar("x")) { 
_x0 = (int) (-150);};
if (_s.charAt(_i)==BA.ObjectToChar("+")) { 
_x0 = (int) (150);};
if (_s.charAt(_i)==BA.ObjectToChar("*")) { 
_x0 = (int) (300);};
if (_s.charAt(_i)!=BA.ObjectToChar(".")) { 
_r = (int) (_y*(__c.PerYToCurrent((float) (100),ba)/(double)5));
_vrag2[_i].Position((int) ((__c.PerXToCurrent((float) (100),ba)+300+_x0)),(int) (_r));
_vrag2live[_i] = _livevrag;
_listvrag2.Add((Object)(_i));
 };
 }
};
return "";
}
/**
 * Records the sender and returns SubNotFound, so no sub is dispatched through this delegator.
 */
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
