/*
 * Draws five lightning branches that spread from the view centre, and reshapes each one at random
 * on every frame. draw keeps the canvas in a field for the inner classes to paint on, grows and
 * strokes each branch twice, puts a halo at each branch tip and draws a glow at the centre.
 * Emitter i reads branch i from the shared list, and all gradients take the outer color field.
 * init must run before draw, because draw reads branches.get(0).
 */
package app.effect;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.Shader;

import com.evbero.free.magic_wand.EffectView;

import java.util.ArrayList;
import java.util.Arrays;

public class SparkEffect extends BaseEffect{

  public Canvas canvas;
  public ArrayList<SparkBranch> branches = new ArrayList<>();
  public ArrayList<SparkEmitter> emitters = new ArrayList<>();
  public float spread = 30;
  public GlowLayer glow = new GlowLayer();

  public SparkEffect(EffectView view) {
    super(view);
    this.color = Color.argb(255,100,150,200);
  }

  @Override
  public void init(){
    // SparkBranch reads view.viewWidth and viewHeight when it is built, so the view must have its
    // size before init runs.
    for(int i = 0; i < 5; i++){
      branches.add(new SparkBranch());
      emitters.add(new SparkEmitter(i, branches));
    }
  }

  @Override
  public void draw(Canvas canvas){
    this.canvas = canvas;
    try{
      canvas.drawColor(view.backgroundColor);
    }catch(Exception e){
      e.printStackTrace();
    }
    for(int i = 0; i < branches.size(); i++){
      SparkBranch branch = branches.get(i);
      branch.grow();
      branch.paint.setColor(this.color);
      branch.render(0);
      // In the second pass, alpha 63 at a 15-pixel stroke over the same paths puts a soft glow
      // around the thin line.
      branch.paint.setColor(Color.argb(63,Color.red(this.color), Color.green(this.color), Color.blue(this.color)));
      branch.render(15);
    }
    for(int i = 0; i < emitters.size(); i++){
      SparkEmitter emitter = emitters.get(i);
      // The halo follows the tip of the branch whose list position matches the emitter's index.
      Point target = emitter.branches.get(emitter.index).target;
      emitter.halo.x = target.x;
      emitter.halo.y = target.y;
      emitter.halo.drawGradient();
    }
    glow.x = branches.get(0).origin.x;
    glow.y = branches.get(0).origin.y;
    glow.drawGradient();
  }

  public class SparkEmitter{
    public int index;
    public ArrayList<SparkBranch> branches;
    public HaloLayer halo = new HaloLayer();
    public SparkEmitter(int index, ArrayList<SparkBranch> branches){
      this.index = index;
      this.branches = branches;
    }
  }

  public class SparkBranch{
    public Point origin;
    public Point target;
    public float angle;
    public ArrayList<ArrayList<Point>> paths;
    public Paint paint = new Paint();
    public SparkBranch(){
      origin = new Point(view.viewWidth/2, view.viewHeight/2);
      paint.setStyle(Paint.Style.STROKE);
      paint.setAntiAlias(true);
      paint.setDither(true);
      grow();
    }

    public void grow(){
      // An angle of 0 counts as unset and gets a random start. After that it drifts by less than
      // 0.08 either way on each frame, and Math.cos and sin read it as radians.
      this.angle = (this.angle != 0 ? (float)(Math.random() * 0.08 - Math.random() * 0.08 + this.angle) : (float)(Math.random() * 360));
      // Targets lie on an ellipse that reaches the view edges. In a 1080 by 1920 view the origin
      // is (540, 960), and an angle of 0 gives (1080, 960).
      this.target = new Point(origin.x + (float)(Math.cos(this.angle) * view.viewWidth) / 2,
          origin.y + ((float)Math.sin(this.angle) * (view.viewHeight/2)));
      this.paths = new ArrayList<ArrayList<Point>>();
      // Gives 0 to 3 paths, and with 0 the branch draws nothing on that frame.
      int path_count = (int)(Math.random() * 4);
      for(int j = 0; j < path_count; j++){
        ArrayList<Point> path = new ArrayList<>(Arrays.asList(origin, target));
        float rotate = (float)Math.random();
        int wiggle_max = 2;

        // Each pass adds the jittered midpoint of a point and its neighbour in list order. New
        // points go at the end, and an end point has only one neighbour. After two passes the path
        // holds four points.
        for(int i = 0; i < wiggle_max; i++){
          int pick = (int)Math.floor(Math.random() * path.size());
          int spark;
          if(pick > 0 && pick < path.size() - 1){
            if(Math.random() > 0.5){
              spark = pick - 1;
            }else{
              spark = pick + 1;
            }
          }else{
            if(pick > 0){
              spark = pick - 1;
            }else{
              spark = pick + 1;
            }
          }
          Point pt1 = path.get(pick);
          Point pt2 = path.get(spark);
          Point mid = new Point((pt1.x + pt2.x)/2 + jitter(SparkEffect.this) * 2, (pt1.y + pt2.y)/2 + jitter(SparkEffect.this));
          path.add(mid);
        }
        ArrayList<Point> sorted = new ArrayList<>();

        // order the points from farthest to nearest to the target
        int max = path.size();
        // Each round moves the point farthest from the target into sorted. The origin usually
        // comes first and the target, at distance 0, comes last. Because of the strict >, index 0
        // is kept when every remaining distance is 0.
        while(sorted.size() < max){
          float[] longest = new float[]{0, 0};
          for(int i = 0; i < path.size(); i++){
            Point pt = path.get(i);
            float dx = target.x - pt.x;
            float dy = target.y - pt.y;
            float distance = (float)Math.sqrt(dy * dy + dx * dx);
            if(distance > longest[1]){
              longest[0] = i;
              longest[1] = distance;
            }
          }
          sorted.add(path.get((int)longest[0]));
          path.remove((int)longest[0]);
        }
        this.paths.add(sorted);
      }
    }

    public final void render(int width){
      for(int j = 0; j < this.paths.size(); j++){
        ArrayList<Point> path = paths.get(j);
        // A width of 0 gives each path its own random stroke, from 1 to just under 3.
        float stroke = (width != 0 ? (float)width : (float)(Math.random() * 2 + 1));

        this.paint.setStrokeWidth(stroke);
        Path linePath = new Path();
        // Starts at origin and skips sorted index 0, the point farthest from the target.
        linePath.moveTo(origin.x, origin.y);

        for(int i = 0; i < path.size(); i++){
          if(i > 0){
            Point pt = path.get(i);
            linePath.lineTo(pt.x, pt.y);
          }
        }
        try{
          canvas.drawPath(linePath, paint);
        }catch(Exception e){
          e.printStackTrace();
        }
      }
    }
  }

  public class HaloLayer extends GradientCircle{

    public HaloLayer(){
      this.radius = 100;
    }
  }

  public class GlowLayer extends GradientCircle{

    public GlowLayer(){
      this.radius = 200;
    }
  }

  public class GradientCircle{
    public float x;
    public float y;
    public float radius;
    public void drawGradient(){
      // The centre is opaque, alpha falls to 30 by 35% of the radius, and the gradient is
      // transparent from 78% outward.
      int[] colors = new int[]{
          Color.argb(255, Color.red(color), Color.green(color), Color.blue(color)),
          Color.argb(30, Color.red(color), Color.green(color), Color.blue(color)),
          Color.argb(0, 255, 255, 255),
          Color.argb(0, 255, 255, 255)
      };
      float[] steps = new float[]{0.02f, 0.35f, 0.78f, 1f};

      RadialGradient gradient =
          new RadialGradient(
              x,
              y,
              this.radius,
              colors,
              steps,
              Shader.TileMode.CLAMP);


      Paint paint = new Paint();
      paint.setShader(gradient);

      try{
        canvas.drawCircle(
            x,
            y,
            this.radius,
            paint
        );
      }catch(Exception e){
        e.printStackTrace();
      }
    }
  }

  public class Point{
    public float x;
    public float y;
    public Point(float x, float y){
      this.x = x;
      this.y = y;
    }
  }
  public static float jitter(SparkEffect effect){
    // The difference of two uniform draws lies between -spread and spread and is most often near
    // 0.
    return (float)(Math.random() * effect.spread - Math.random() * effect.spread);
  }

}
