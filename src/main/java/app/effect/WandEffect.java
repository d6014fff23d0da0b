/*
 * Draws a ring of flickering lightning trails and a circle outline at the view centre. init builds
 * 41 trail particles and one circle. Each one goes both into particles, which draw advances in
 * fixed 1 ms steps, and into ring.particles, which draw paints. Each trail's end either circles
 * its start or jumps to the cursor. On each frame it has a 30% chance of drawing a jittered bolt
 * coloured from its fade list. onMouseDown picks a new colour and rebuilds every trail's fade
 * toward it.
 */
package app.effect;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.view.MotionEvent;

import com.evbero.free.magic_wand.EffectView;

import java.util.ArrayList;
import java.util.Date;

public class WandEffect extends BaseEffect{

  public Canvas canvas;
  public long step;
  public ArrayList<Particle> particles;
  public ParticleLayer ring;
  public ColorFader colors;
  public long elapsed;
  public long lastTime;
  public MotionEvent cursor;
  public WandEffect(EffectView view){
    super(view);
    // TrailParticle constructors call this fader, so it must exist before init runs.
    this.colors = new ColorFader();
    this.particles = new ArrayList<>();
    Math.ceil(1000 / 125);
    this.lastTime = new Date().getTime();
    this.elapsed = 0;
    this.step = 1;
    this.cursor = MotionEvent.obtain(0,0,0,100,100,0);
    this.view.touchEnabled = true;
    this.color = Color.WHITE;
  }

  public class ColorFader{

    /**
     * Mutates startColor in place until it equals endColor, moving each channel by step and
     * clamping at the end. Returns the colours after every move, without the start colour. Gives
     * the end colour alone if they are already equal.
     */
    public ArrayList<Integer> fade(int[] startColor, int[] endColor, int step){
      ArrayList<Integer> fadeSteps = new ArrayList<>();
      for(int i = 0; i < 3; i++){
      }

      // Fading ffffff to f0ff00 at step 15, red stops at 240 after one move, but blue needs 17
      // moves from 255 to 0. The list ends up with 17 colours, ending at (240, 255, 0). Step must
      // be positive, because with 0 and differing colours the loop never ends.
      do {
        for(int i = 0; i < 3; i++){
          if(startColor[i] < endColor[i]){
            startColor[i] = startColor[i] + step;
            if(startColor[i] > endColor[i]){
              startColor[i] = endColor[i];
            }
          }else if(startColor[i] > endColor[i]){
            startColor[i] = startColor[i] - step;
            if(startColor[i] < endColor[i]){
              startColor[i] = endColor[i];
            }
          }
        }
        fadeSteps.add(Color.argb(255, startColor[0],startColor[1],startColor[2]));
      } while (startColor[0] != endColor[0] || startColor[1] != endColor[1] || startColor[2] != endColor[2]);
      return fadeSteps;
    }

    public int[] parseHex(String hex){
      if(hex.charAt(0) == '#'){
        hex = hex.substring(1);
      }
      hex = hex.toUpperCase();
      int[] rgb = new int[3];
      String chars = "0123456789ABCDEF";
      int j = 0;
      // Reads only the first six characters as pairs, so "f0ff00" gives 240, 255, 0. A character
      // outside 0-9A-F counts as -1, and fewer than six characters throws.
      for(int i = 0; i < 6; i = i + 2){
        rgb[j] = chars.indexOf(hex.charAt(i)) * 16 + chars.indexOf(hex.charAt(i+1));
        j++;
      }
      return rgb;
    }
  }

  @Override
  public void init(){
    ring = new ParticleLayer();
    int WIDTH = view.viewWidth;
    int HEIGHT = view.viewHeight;
    // i runs from 0 to 40 inclusive, giving 41 trails. Spin falls in [-0.04, 0), so each end turns
    // slowly at its own rate.
    for(int i = 0; i <= 40; i++){
      ParticleConfig config = new ParticleConfig();
      config.x = WIDTH / 2;
      config.y = HEIGHT / 2;
      config.mode = 2;
      config.spin = (float)(-0.04f + Math.random() * 0.04f);
      config.radius = (WIDTH / 2) - 30;
      TrailParticle t = new TrailParticle(config);
      particles.add(t);
      ring.particles.add(t);
    }

    CircleConfig config2 = new CircleConfig();
    config2.x = WIDTH / 2;
    config2.y = HEIGHT / 2;
    config2.radius = (WIDTH / 2) - 30;
    CircleParticle tc = new CircleParticle(config2);
    particles.add(tc);
    ring.particles.add(tc);
  }

  @Override
  public void onMouseDown(float x, float y){
    super.onMouseDown(x,y);
    for(int i = 0; i <= particles.size() -1; i++){
      // Only exact TrailParticle instances match. fade changes bgc, which is built fresh for each
      // particle. On a black background bgc is white, so trails fade from white to the new colour.
      if(particles.get(i).getClass() == TrailParticle.class){
        TrailParticle particle = (TrailParticle)particles.get(i);
        int[] bgc = new int[]{255 - Color.red(view.backgroundColor), 255 - Color.green(view.backgroundColor), 255 -  Color.blue(view.backgroundColor)};
        int[] c = new int[]{Color.red(this.color), Color.green(this.color), Color.blue(this.color)};
        particle.trailColors = this.colors.fade(bgc, c, 15);
      }
    }
  }

  @Override
  public void draw(Canvas canvas){
    this.canvas = canvas;
    // Blends the background at alpha 25 over what the canvas already holds, instead of clearing
    // it.
    canvas.drawColor(
        Color.argb(
            25,
            Color.red(view.backgroundColor),
            Color.green(view.backgroundColor),
            Color.blue(view.backgroundColor)
        ),
        PorterDuff.Mode.SRC_OVER
    );

    // advance the particles in fixed time steps
    long now = new Date().getTime();
    long delta = now - lastTime;
    lastTime = now;
    elapsed += delta;
    // After 33 ms, elapsed is 33, so 32 updates run and 1 ms carries to the next frame, and the
    // ends turn at the same rate whatever the frame rate. step / 100 is long division and gives 0
    // here, and neither particle reads its argument.
    while(elapsed > step){
      elapsed = elapsed - step;
      for(int i = 0; i <= particles.size() -1 ; i++){
        particles.get(i).update(step / 100);
      }
    }
    for(int i = 0; i < ring.particles.size(); i++){
      ring.particles.get(i).draw();
    }
  }
  /**
   * Constructors treat -1 as not set. The fields start at 0, and 0 is applied.
   */
  public class ParticleConfig{
    public float x;
    public float y;
    public float spin;
    public float radius;
    public int mode;
  }

  public class ParticleLayer{
    public ArrayList<Particle> particles;
    public ParticleLayer(){
      new Paint();
      particles = new ArrayList<>();
      int WIDTH = view.viewWidth;

    }
  }

  public class CircleConfig{
    public float x;
    public float y;
    public float radius;
  }

  public class CircleParticle extends Particle{
    public float x;
    public float y;
    public float radius;
    /**
     * The defaults (0, 20) and 50 stay only for fields set to -1.
     */
    public CircleParticle(CircleConfig config){
      this.x = 0;
      this.y = 20;
      this.radius = 50;
      if(config.x != -1){
        this.x = config.x;
      }
      if(config.y != -1){
        this.y = config.y;
      }
      if(config.radius != -1){
        this.radius = config.radius;
      }
    }

    @Override
    public void draw(){
      Paint paint = new Paint();
      paint.setStrokeWidth(5);
      paint.setStyle(Paint.Style.STROKE);
      paint.setColor(color);
      canvas.drawCircle(
          this.x,
          this.y,
          this.radius,
          paint
      );
    }

    @Override
    public void update(float time){
    }
  }

  public class Particle{
    public void draw(){

    }
    public void update(float time){

    }
  }

  public class TrailParticle extends Particle{
    public ArrayList<Integer> trailColors;
    public float startX;
    public float startY;
    public float endX;
    public float endY;
    public int mode;
    public float count;
    public float radius;
    public float angle;
    public float spin;
    public TrailParticle(ParticleConfig config){
      trailColors = new ArrayList<>();
      startX = 0;
      startY = 20;
      endX = 640;
      endY = 20;
      mode = 1;
      count = 0;
      if(config.x != -1){
        this.startX = config.x;
      }
      if(config.y != -1){
        this.startY = config.y;
      }
      this.endX = 0;
      this.endY = 0;
      if(config.mode != -1){
        this.mode = config.mode;
      }
      this.count = 0;
      if(config.radius != -1){
        this.radius = config.radius;
      }
      if(config.spin != -1){
        this.spin = config.spin;
      }
      trailColors = colors.fade(
          colors.parseHex("ffffff"),
          colors.parseHex("f0ff00"),
          15
      );
      this.angle = (float) (1 + Math.random() * 360f);

    }
    @Override
    public void draw(){

      Paint paint = new Paint();
      paint.setStyle(Paint.Style.STROKE);
      Path path = new Path();
      // When count is 0, the body runs once per frame.
      for(int i = 0; i <= this.count; i++){

        if(Math.random() < 0.3){
          float dx = this.startX - this.endX;
          float dy = this.startY - this.endY;
          float distance = (float)Math.sqrt(dy * dy + dx * dx);
          float radians = (float)Math.atan2(dy, dx);
          float degrees = (float)((radians * 180) / Math.PI);
          float offset = 0;
          float xPos = this.startX;
          float yPos = this.startY;
          float width = 4;
          int colorPos = 0;
          // Walks from start toward end in steps of 30 to 32 px and stops short of the last 20 px.
          // Each vertex is jittered by -13 to under 12 on each axis. The first segment ends near
          // the start, because offset grows only after the vertex is placed.
          while(offset < (distance - 20)){
            path.reset();
            path.moveTo(xPos,yPos);
            float stepDist = (float)(Math.random() * 2 + 30);
            xPos = (float)(this.startX - (float)(offset * (Math.cos((float)((degrees * Math.PI) / 180)))) + Math.random() * 25 - 13);
            yPos = (float)(this.startY - (float)(offset * (Math.sin((float)((degrees * Math.PI) / 180)))) + Math.random() * 25 - 13);
            // colorPos rises before it is used, so the first segment takes index 1 and later
            // segments are clamped to the last colour. fade always returns at least one colour.
            colorPos++;
            offset = offset + stepDist;
            if(width > 1){
              width--;
            }else{
              width = 1;
            }
            paint.setStrokeWidth(width);
            paint.setColor(
                this.trailColors.get(
                    colorPos < this.trailColors.size() ? colorPos : this.trailColors.size() - 1
                )
            );
            path.lineTo(xPos,yPos);
            canvas.drawPath(path,paint);
          }//while
          // The closing segment to the end point is stroked after the loop with the last width and
          // colour.
          path.reset();
          path.moveTo(xPos,yPos);
          path.lineTo(this.endX, this.endY);
        }
      }//for
      canvas.drawPath(path,paint);
    }

    @Override
    public void update(float time){
      switch(this.mode){
        case 1:
          float End_x_subtr = cursor.getX();
          this.endX = End_x_subtr;
          float End_y_subtr = cursor.getY();
          this.endY = End_y_subtr;
          break;
        case 2:
          float dx2 = this.endX - cursor.getX();
          float dy2 = this.endY - cursor.getY();
          float distance = (float)Math.sqrt(dy2 * dy2 + dx2 * dx2);
          float dx3 = this.startX - cursor.getX();
          float dy3 = this.startY - cursor.getY();
          float distance2 = (float)Math.sqrt(dy3 * dy3 + dx3 * dx3);
          // When both start and end are within radius of the cursor, the end jumps to the cursor.
          // Otherwise it steps spin degrees round a circle about the start.
          if(distance < this.radius && distance2 < this.radius){
            this.endX = cursor.getX();
            this.endY = cursor.getY();
          }else{
            angle = (angle + this.spin);
            // x uses sine and y uses cosine. With angle 90, radius 510 and start (540, 960), the
            // end is (1050, 960).
            this.endX = (float)(Math.sin((angle * Math.PI) / 180) * this.radius);
            this.endY = (float)(Math.cos((angle * Math.PI) / 180) * this.radius);
            this.endX =  this.endX + this.startX;
            this.endY =  this.endY + this.startY;
          }
          break;
      }
    }
  }//class



}
