/*
 * Draws sprites onto a B4A custom view, one frame at a time. The panel's onDraw saves its Canvas
 * in a static field. It then translates by the view anchor, rotates, and scales by the
 * virtual-display factors. Only then does it raise the "_draw" event, so Sprite.Draw and DrawText
 * calls made from that handler paint on that canvas with those transforms in place. Each Sprite
 * holds a bitmap, a source rectangle inside it (a free region or a cell of an animation grid), a
 * destination rectangle and an anchor, and it steps its animation on each Draw. Touches are
 * forwarded to a "_touch" sub, and frames are counted over one-second windows of wall time.
 */
package drasalor.b4a.gamespriteview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

/*
 * GameSpriteView
 * A simple SpriteView for B4A
 */
@BA.Version(0.30f)
@BA.ActivityObject
@BA.ShortName("GameSpriteView")
public class GameSpriteViewWrapper extends ViewWrapper<GameSpriteViewWrapper.MyPanel>{
	/**
	 * Static, so every view and every Sprite draws on whichever canvas the most recent onDraw
	 * stored.
	 */
	private static Canvas ActiveCanvas;
	/**
	 * Static like the event name below, so every panel's onDraw raises events through the most
	 * recently initialized view.
	 */
	private static BA ActiveBA;
	private static String ActiveEventName;
	/**
	 * Applied in onDraw as a translation in physical pixels, shared by all views because the
	 * fields are static.
	 */
	public static int AnchorX, AnchorY;	
	public static float Rotate;
	/**
	 * Holds the frame count of the last completed one-second window, while fpsCount counts the
	 * current one.
	 */
	private int FPS;
	private int fpsCount;
	private long currentTime = System.currentTimeMillis();
	/**
	 * Physical pixels per virtual pixel; onDraw scales the canvas by these so drawing code works
	 * in virtual coordinates.
	 */
	private float scaleW = 1, scaleH = 1;
	@Override
	@BA.Hide
	public void innerInitialize(final BA ba, final String eventName, boolean keepOldObject) {
		if (keepOldObject == false)
			setObject(new MyPanel(ba.context));
		super.innerInitialize(ba, eventName, true);
		ActiveBA = ba;
		ActiveEventName = eventName;
		// The touch listener is attached only when the B4A code defines a _touch sub.
		if (ba.subExists(eventName + "_touch"))
			getObject().setOnTouchListener(new View.OnTouchListener() {
				public boolean onTouch(View v, MotionEvent event) {
					// Coordinates are physical view pixels; VirtualX and VirtualY convert them.
					ba.raiseEventFromUI(getObject(), eventName + "_touch", event.getAction(), event.getX(), event.getY());
					// Returning true consumes the event, so the view keeps receiving the move and
					// up actions of the gesture.
					return true;
				}
			});
	}

	public boolean getIsHardwareAccelerated(){    return this.getObject().isHardwareAccelerated();	}
	
	public int getFPS(){	return FPS;	}	
	
	
//
//		V i r t u a l   D i s p l a y   S i z e
//
	
	public float VirtualX(float PhysicalX){	return PhysicalX / scaleW;	}
	/**
	 * Example: a view 1200 pixels high with a virtual height of 600 has scaleH 2, so physical Y
	 * 300 maps to virtual 150.
	 */
	public float VirtualY(float PhysicalY){	return PhysicalY / scaleH;	}	
	
	
	public void setVirtualWidth(int VPixels)  { 
		// Uses the current view width, which is 0 before layout and then gives a scale of 0.
		scaleW = (float)getWidth() / (float)VPixels;
	}
	
	public int  getVirtualWidth()    {
		// Rounded up, so a fractional virtual size reports the next whole pixel.
		return (int)Math.ceil((float)getWidth() / scaleW);
	}     
	
	public void setVirtualHeight(int VPixels)  {
		scaleH = (float)getHeight() / (float)VPixels;
	}
	
	public int  getVirtualHeight()    {
		return (int)Math.ceil((float)getHeight() / scaleH);
	}
	
	public void VirtualDisplaySize(int PixelsW, int PixelsH){
		// Both sizes below 1 switch scaling off.
		if (PixelsW < 1 & PixelsH < 1){
			scaleW = 1;
			scaleH = 1;
		} else{
			float PhysW = getWidth();
			float PhysH = getHeight();
			if (PixelsH < 1){
				// Only the width is given, so the height is derived to keep the aspect ratio: a
				// 1080x1920 view with PixelsW 540 gives sc 2 and a virtual height of 960.
				float sc = PhysW / PixelsW;
				setVirtualWidth(PixelsW);
				setVirtualHeight( (int)(PhysH/sc) );
			} else if(PixelsW < 1){
				float sc = PhysH / PixelsH;
				setVirtualWidth( (int)(PhysW/sc) );
				setVirtualHeight(PixelsH);
			} else{
				setVirtualWidth(PixelsW);
				setVirtualHeight(PixelsH);
			}			
		}
	}
	
//
//		D r a w i n g   s u b s
//
	
	public void DrawText(String Text, int XPos, int YPos, int FontSize, int Color){
		// Draws on the stored canvas, so the position is in virtual coordinates under the current
		// view transforms.
		Paint p = new Paint();
		p.setColor(Color);
	    p.setTextSize(FontSize);		
		ActiveCanvas.drawText(Text, XPos, YPos, p);					
	}
	
	public void Anchor(int X, int Y){
		AnchorX = X;
		AnchorY = Y;
	}

	@Override
	@BA.Hide
	public String toString() {
		return "VirtXY[" + String.valueOf(getVirtualWidth()) + "," + String.valueOf(getVirtualHeight()) + "]"
			   + " AnchorXY[" + String.valueOf(AnchorX) + "," + String.valueOf(AnchorY) + "]"
			   + " Rot: " + String.valueOf(Rotate)
			   ;
	}
	

//
// MyPanel allows events on View
//
	@BA.Hide
	public class MyPanel extends View {
		public MyPanel(Context context) {
			super(context);
		}
				
		@Override
		protected void onDraw(Canvas c) {		
			// Saved before the event is raised, so sprite drawing inside the handler reaches this
			// canvas.
			ActiveCanvas = c;

			// Canvas transforms apply to drawn points in reverse order: virtual coordinates are
			// scaled first, then rotated about the origin, then shifted by the anchor.
			c.translate( + AnchorX,  + AnchorY);
			if (Rotate != 0)
				c.rotate(Rotate);			
			
			c.scale(scaleW, scaleH);			
			
			// raiseEvent runs the _draw sub before returning, so all drawing finishes before the
			// FPS count below.
			ActiveBA.raiseEvent(getObject(), ActiveEventName + "_draw");
			
			fpsCount++;
			// Once a second has passed since the window began, the count is published and the
			// window restarts.
			if (System.currentTimeMillis() >= currentTime + 1000) {
				FPS = fpsCount;
				fpsCount = 0;
				currentTime = System.currentTimeMillis();
			}
		}	
	}
	
	
//
//		S p r i t e s
//
	
	@BA.ShortName("Sprite")
	public static class Sprite{
		/**
		 * setBitmap and Copy assign the reference, so several sprites can share one bitmap object.
		 */
		private CanvasWrapper.BitmapWrapper Bitmap = new CanvasWrapper.BitmapWrapper();
		private Rect srcRect = new Rect();
		/**
		 * srcRect picks the part of the bitmap to draw; destRect gives position and size in
		 * virtual coordinates.
		 */
		private Rect destRect = new Rect();
		/**
		 * Offset from destRect's top-left to the point that lands on the sprite's position.
		 */
		public int AnchorX, AnchorY;
		public float Rotate = 0;
		public boolean FlipX = false, FlipY = false;		
		public boolean Visible = true;	
		private Paint paint = new Paint();
		private int NumFramesX = 1, NumFramesY = 1;
		/**
		 * animDelayTimeout counts the Draw calls left before the next cell change.
		 */
		private int CurrentFrame, AnimDelayRate = 0, animDelayTimeout = 0;
		private int StartFrame, EndFrame;
		public boolean AnimPlay = false, AnimForwardDir = false;
		
		public void Anchor(int X, int Y){
			AnchorX = X;
			AnchorY = Y;
		}
		
		public void MidAnchor(){
			Anchor(getWidth() / 2, getHeight() / 2);
		}
		
		public void Draw(){
			if (Visible){
				
				ActiveCanvas.translate(-AnchorX, -AnchorY);
				
				if (Rotate != 0 || FlipX  || FlipY){
					
					// save and restore keep the rotation and flip from affecting later sprites.
					ActiveCanvas.save();
					if (Rotate != 0)
						ActiveCanvas.rotate(Rotate, destRect.left + AnchorX, destRect.top + AnchorY);
					
					if (FlipX || FlipY)
						ActiveCanvas.scale( (FlipX ? -1 : 1), (FlipY ? -1 : 1), destRect.centerX(), destRect.centerY() );
					
					ActiveCanvas.drawBitmap(Bitmap.getObject(), srcRect, destRect, paint);	        
					
					ActiveCanvas.restore();
				} else{
					ActiveCanvas.drawBitmap(Bitmap.getObject(), srcRect, destRect, paint);	        
				}
			
				ActiveCanvas.translate(AnchorX, AnchorY);

				// The animation advances once per Draw, so its speed follows the frame rate;
				// hidden sprites do not advance.
				if (AnimPlay){
					if (AnimForwardDir ){
						AnimNextCell();
					} else{
						AnimPreviousCell();
					};
				}
			}
		}
		
		public void DrawTo(int XPos, int YPos){
			destRect.offsetTo(XPos, YPos);
			Draw();
		}
		
		public void Reset(){
			Size(Bitmap.getWidth(), Bitmap.getHeight());
			ResetRegion();
			ARGB(255,255,255,255);
			FlipX = false;
			FlipY = false;
			Rotate = 0;
			Anchor(0, 0);
		}
		
		public void setBitmap(CanvasWrapper.BitmapWrapper thisBitmap)  { 
			Bitmap = thisBitmap;
			// Only an unsized sprite takes the bitmap's size, so a sprite sized earlier keeps its
			// size with a new bitmap.
			if (getWidth() < 1 | getHeight() < 1){
				Size(Bitmap.getWidth(), Bitmap.getHeight());
				//Size of sprite is the same as the image
				ResetRegion();
			}
		}
		
		public CanvasWrapper.BitmapWrapper getBitmap()     {
			return Bitmap;
		}
		
		public void AnimDefineCells(int CellsInColumn, int CellsInRow){
			if (CellsInRow < 1 ) CellsInRow = 1;
			if (CellsInColumn < 1) CellsInColumn = 1;
			NumFramesX = CellsInColumn;
			NumFramesY = CellsInRow;
			// Integer division drops leftover pixels: a 100-pixel-wide bitmap with 3 columns gives
			// 33-pixel cells.
			int animFrameWidth = Bitmap.getWidth() / NumFramesX;
			int animFrameHeight = Bitmap.getHeight() / NumFramesY;
			Size(animFrameWidth, animFrameHeight);
			srcRect.set(0, 0, animFrameWidth, animFrameHeight);
			StartFrame = 0;
			// EndFrame is the last cell index: with a 4x2 sheet, EndFrame=7.
			EndFrame = (NumFramesX * NumFramesY) - 1;
			CurrentFrame = StartFrame;
			// A 1x1 grid has a single cell, so playback stops.
			if (StartFrame == EndFrame) AnimPlay = false;
		}
		
		public void AnimSequence(int Columns, int Rows, int FirstCell, int LastCell, boolean ForwardDir, int Delay, boolean AutoPlay){
			AnimDefineCells(Columns, Rows);
			// AutoPlay is set before AnimCellRange so that an empty or single-cell range can still
			// switch playback off.
			AnimPlay = AutoPlay;
			AnimCellRange(FirstCell, LastCell);			
			AnimForwardDir = ForwardDir;
			setAnimDelayRate(Delay);
		}
		
		public void AnimCellRange(int FirstCell, int LastCell){
			if (FirstCell < 0) FirstCell = 0;
			if (LastCell > (NumFramesX * NumFramesY)) LastCell = (NumFramesX * NumFramesY);
			// A last cell at or before the first collapses the range to one cell and stops
			// playback.
			if (LastCell <= FirstCell){
				LastCell = FirstCell;
				AnimPlay = false;
			}
			StartFrame = FirstCell;
			EndFrame = LastCell;
			CurrentFrame = StartFrame;
		}
		
		public void setAnimCellNumber(int FrameNumber){
			// Wraps FrameNumber into StartFrame..EndFrame inclusive, so EndFrame is a playable
			// cell. Example: Start=2, End=5, FrameNumber=6 gives (6 - 2) % 4 + 2 = 2. A
			// FrameNumber below StartFrame leaves the result below it, which the loop below corrects.
			int rangeLength = EndFrame - StartFrame + 1;
			CurrentFrame = ((FrameNumber - StartFrame) % rangeLength) + StartFrame;
			while (CurrentFrame < StartFrame){ // in case of a frame number below the range
				CurrentFrame += rangeLength;	//counted back from the range's end
			}
			
			int animFrameWidth = Bitmap.getWidth() / NumFramesX;
			int animFrameHeight = Bitmap.getHeight() / NumFramesY;
			// The row index is wrapped by NumFramesY so a frame past the last row maps back onto
			// the sheet.
			int yOffs = (CurrentFrame / NumFramesX) % NumFramesY;
			int xOffs = CurrentFrame % NumFramesX;
			// offsetTo moves the rectangle without resizing it, keeping the cell size set by
			// AnimDefineCells.
			srcRect.offsetTo(xOffs * animFrameWidth, yOffs * animFrameHeight);
			
			if (StartFrame == EndFrame) AnimPlay = false;
		}
		
		public int getAnimCellNumber(){
			return CurrentFrame;
		}
		
		public void setAnimDelayRate(int Delay){
			// Negative delays become 0, which changes the cell on every Draw.
			if (Delay < 0) Delay = 0;
			AnimDelayRate = Delay;
			animDelayTimeout = Delay;
		}
		
		public int getAnimDelayRate(){
			return AnimDelayRate;
		}
		
		public void AnimNextCell(){
			// With a delay of 2 the timeout goes 2, 1, 0, and the cell changes on the third call.
			if (animDelayTimeout > 0)
				animDelayTimeout--;
			else{				
				setAnimCellNumber(CurrentFrame + 1);
				animDelayTimeout = AnimDelayRate;
			}
		}
		
		public void AnimPreviousCell(){
			if (animDelayTimeout > 0)
				animDelayTimeout--;
			else{				
				// Stepping below StartFrame wraps to EndFrame through the loop in
				// setAnimCellNumber.
				setAnimCellNumber(CurrentFrame - 1);
				animDelayTimeout = AnimDelayRate;
			}
		}
		
		/**
		 * srcRect is left unchanged, so the cell currently shown stays visible.
		 */
		public void AnimClear(){
			NumFramesX = 1;
			NumFramesY = 1;
			CurrentFrame = 0;
			StartFrame = 0;
			EndFrame = 0;
			AnimPlay = false;
		}
		
		public void Region(int rX, int rY, int rWidth, int rHeight){
			// Clears the animation state so that Draw no longer moves this fixed region.
			srcRect.set(rX, rY, rX + rWidth, rY + rHeight);
			AnimClear();
			Size(rWidth, rHeight);
		}
		
		public void CopyRegion(Sprite otherSprite){
			srcRect.set(otherSprite.srcRect);
			AnimClear();
			Size(srcRect.width(), srcRect.height());
		}
		
		public void ResetRegion(){	
			srcRect.set(0, 0, Bitmap.getWidth(), Bitmap.getHeight());			
			AnimClear();
		}
		
		public void Position(int XPos, int YPos){
			destRect.offsetTo(XPos, YPos);
		}
		
		public void setX(int XPos)  {
			destRect.offsetTo(XPos, destRect.top);
		}
		
		public int getX()    {
			return destRect.left;
		}
		
		public void setY(int YPos)  { 
			destRect.offsetTo(destRect.left, YPos);
		}
		
		public int getY()    {
			return destRect.top;
		}
		
		public void setWidth(int Width)  { 
			destRect.right = destRect.left + Width;
		}
		
		public int getWidth()     {
			return destRect.right - destRect.left;
		}
		
		public void setHeight(int Height)  { 
			destRect.bottom = destRect.top + Height;
		}
		
		public int getHeight()    {
			return destRect.bottom - destRect.top;
		}
		
		public void Size(int Width, int Height){
			//Do this before changing size
			float ax = ((float)AnchorX / ((float)getWidth() + 0.01f)) * 100;
			float ay = ((float)AnchorY / ((float)getHeight() + 0.01f)) * 100;
			
			destRect.right = destRect.left + Width;
			destRect.bottom = destRect.top + Height;
		
			ax = Width * ax / 100;
			ay = Height * ay / 100;			
			Anchor((int)ax, (int)ay);
		}
		
		public void ScaleSize(float ScaleFactor){
			// Zero or negative factors leave the size unchanged.
			if (ScaleFactor <= 0) return;
			Size((int)((float)getWidth() * ScaleFactor), (int)((float)getHeight() * ScaleFactor));
		}
		
		public int CenterX()    {
			return destRect.centerX();
		}
		
		public int CenterY()    {
			return destRect.centerY();
		}
		
		public boolean isOver(int LocX, int LocY){
			Rect S = new Rect();
			S.set(destRect);
			// Shifted by the anchor to match where Draw places the sprite; rotation and flips are
			// not taken into account.
			S.offset(-AnchorX, -AnchorY);
			return S.contains(LocX, LocY);
		}
		
		public boolean Overlaps(Sprite otherSprite){
			Rect S = new Rect();
			S.set(destRect);
			S.offset(-AnchorX, -AnchorY);
			Rect D = new Rect();
			D.set(otherSprite.destRect);
			D.offset(-otherSprite.AnchorX, -otherSprite.AnchorY);
			return Rect.intersects(S, D);
		}
		
		public float DistanceTo(Sprite otherSprite){
			// Measures between destination centres, without the anchor shift.
			int x = destRect.centerX() - otherSprite.destRect.centerX();
			int y = destRect.centerY() - otherSprite.destRect.centerY();
			return (float)Math.sqrt(x*x + y*y);
		}		
		
		public void ARGB(int Alpha, int Red, int Green, int Blue){
			RGB(Red, Green, Blue);
			// The filter tints the bitmap, while the alpha set here controls its opacity when
			// drawn.
			paint.setARGB(Alpha, Red, Green, Blue);
		}
		
		public void RGB(int Red, int Green, int Blue){
			int rgb = Colors.RGB(Red, Green, Blue);			
			// tints the bitmap by multiplying its colours with the given colour
			ColorFilter cf = new LightingColorFilter(rgb, 1);
			paint.setColorFilter(cf);
		}
		
		public void setAlpha(int Level){
			paint.setAlpha(Level);
		}
		
		public int getAlpha(){
			return paint.getAlpha();
		}
		
		public void Copy(Sprite thisSprite){
			Bitmap = thisSprite.Bitmap;
			srcRect.set(thisSprite.srcRect);
			destRect.set(thisSprite.destRect);
			AnchorX = thisSprite.AnchorX;
			AnchorY = thisSprite.AnchorY;			
			NumFramesX = thisSprite.NumFramesX;
			NumFramesY = thisSprite.NumFramesY;
			CurrentFrame = thisSprite.CurrentFrame;
			StartFrame = thisSprite.StartFrame;
			EndFrame = thisSprite.EndFrame;
			AnimPlay = thisSprite.AnimPlay;
			AnimForwardDir = thisSprite.AnimForwardDir;
			AnimDelayRate = thisSprite.AnimDelayRate;
			animDelayTimeout = thisSprite.animDelayTimeout;
			FlipX = thisSprite.FlipX;
			FlipY = thisSprite.FlipY;
			Rotate = thisSprite.Rotate;
			// The filter object is shared with the other sprite, not duplicated.
			paint.setColorFilter(thisSprite.paint.getColorFilter());
			paint.setColor(thisSprite.paint.getColor());
			Visible = thisSprite.Visible;
		}
		
		@Override
		@BA.Hide
		public String toString() {
			return "Bmp WH[" + String.valueOf(Bitmap.getWidth()) + "," + String.valueOf(Bitmap.getHeight())
				   + " XY[" + String.valueOf(destRect.left) + "," + String.valueOf(destRect.top) + "]"
				   + " WH[" + String.valueOf(getWidth()) + "," + String.valueOf(getHeight()) + "]"
				   + " AnchorXY[" + String.valueOf(AnchorX) + "," + String.valueOf(AnchorY) + "]";			
		}
	}
}
