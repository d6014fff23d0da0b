/*
 * Draws 30 coloured, curving rays that spread out from the view centre. init must run before draw:
 * it builds the origin, and each Ray reads origin.radius to size its segments. Every draw call
 * advances each ray's spin and each segment's angle, so the shape keeps moving, and it shifts the
 * hue with the frame count.
 */
package app.effect;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.util.Log;

import com.evbero.free.magic_wand.EffectView;

import java.util.ArrayList;

import util.DistanceMath;

public class RayEffect extends BaseEffect {
    public Canvas canvas;
    public int frame = 0;
    public RayOrigin origin;
    public ArrayList<Ray> rays = new ArrayList<>();
    /**
     * After each draw this equals frame and offsets the hue, so the colours cycle over time.
     */
    public float phase;

    public RayEffect(EffectView view) {
        super(view);
        view.rayMode = true;
    }

    public class Ray {
        public float angle;
        public float decay;
        public float phase;
        public float spin;
        public ArrayList<RaySegment> segments = new ArrayList<>();

        public Ray() {
            this.segments.add(new RaySegment(0));
            this.angle = (float) (Math.random() * 2.0d * 3.141592653589793d);
            // Spin starts within ±0.005 radians per frame. decay, from 0.03 to 0.05, is how far
            // phase advances each frame to steer later spin changes.
            this.spin = ((float) Math.random()) * 0.005f * (Math.random() < 0.5d ? 1 : -1);
            this.phase = (float) (3.141592653589793d * Math.random() * 2.0d);
            this.decay = (float) ((Math.random() * 0.02f) + 0.03f);
            int i = 0;
            // Segments are added while the last radius is below origin.radius, up to 100 in all.
            // With a radius of 500, segment 16 reaches 2·16² = 512, which stops growth at 17
            // segments.
            int safebreak = 100;
            while (true) {
                safebreak = safebreak - 1;
                if (safebreak > 0 && this.segments.get(i).radius < origin.radius) {
                    i++;
                    this.segments.add(new RaySegment(i));
                } else {
                    return;
                }
            }
        }
    }

    public class RayOrigin {
        public int centerX;
        public int centerY;
        public float radius;

        public RayOrigin(int width, int height) {
            this.radius = (float) Math.sqrt(DistanceMath.mulDivAdd(height, height, 4, (width * width) / 4));
            this.centerX = width / 2;
            this.centerY = height / 2;
        }
    }

    public class RaySegment {
        public float angle;
        public float radius;
        public float speed;

        public RaySegment(int i) {
            // Radius grows as 2·i², so segment 3 sits 18 px out. Speed magnitude is 0.001 to 0.002
            // times i, with a random sign.
            this.radius = (float) (Math.pow((double) i, 2.0d) * 2.0d);
            double pow = ((Math.random() * 0.01f) + 0.01f) * (Math.random() < 0.5d ? 1 : -1);
            this.speed = (float) ((pow * 0.1f) * ((double) i));
            this.angle = (float) (Math.random() * 2.0d * 3.141592653589793d);
            float alwaysonecauseedgeisnotimplemented = (float) Math.random();
            alwaysonecauseedgeisnotimplemented = (float) Math.random();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        this.canvas = canvas;
        int canv_color = view.backgroundColor;
        int r = Color.red(canv_color);
        int g = Color.green(canv_color);
        int b = Color.blue(canv_color);
        // Translucent fill so earlier frames fade out into trails
        int alpha = 51;
        canvas.drawColor(Color.argb(alpha, r, g, b), PorterDuff.Mode.SRC_OVER);
        frame++;
        phase = frame * 1;
        int l = 0;
        for (; l < rays.size(); l++) {
            Ray ray = rays.get(l);

            float angle = ray.angle;
            // Each frame, spin drifts by up to 3e-4 along a sine of the ray's own advancing phase,
            // so the rays sway back and forth.
            ray.spin = (float) (((ray.spin) + (Math.sin(ray.phase += ray.decay) * 3.0E-4f)));
            float spin = ray.spin;
            angle += spin;
            ray.angle = angle;

            float ox = origin.centerX;
            float oy = origin.centerY;
            // Stroke width falls as spin grows: a spin of 0.0001 gives 0.1, which is 6 px. The 1/6
            // cap limits the width to 10 px and also covers zero spin, where the division gives
            // infinity.
            double radius = 1.0E-5d / ((double) Math.abs(spin));
            radius = Math.min(radius, 0.16666667f);

            Paint paint = new Paint();
            paint.setStrokeWidth((float) (radius * 60.0d));
            Path path = new Path();
            float x3 = ox;
            float y3 = oy;
            path.moveTo(ox, oy);
            float a = angle;
            for (int j = 0; j < ray.segments.size(); j++) {
                float x1 = x3;
                float y1 = y3;
                RaySegment segment = ray.segments.get(j);
                segment.angle += segment.speed;
                // Each segment bends the heading by up to 0.4 radians, and its point lies
                // segment.radius from the centre along that heading. quadTo ends at the midpoints
                // of successive points, which gives a smooth curve.
                a += (float) (Math.sin(segment.angle) * 0.4f);

                double distance = segment.radius;
                x3 = (float) (Math.sin(a) * distance + origin.centerX);
                y3 = (float) (Math.cos(a) * distance + origin.centerY);
                path.quadTo(x1, y1, (x1 + x3) / 2.0f, (y1 + y3) / 2.0f);
            }
            // Hue comes from the mean of the final heading and the ray angle: its remainder mod 2π
            // is scaled to ±60, then phase is added.
            double off = ((double) (a + ray.angle)) / 2.0d;
            paint.setColor(hsvToArgb((float) (((off % 6.283185307179586d) / 3.141592653589793d) * 30.0d + this.phase), 80.0f, 50.0f));
            paint.setStyle(Paint.Style.STROKE);
            paint.setAntiAlias(true);
            paint.setDither(true);
            this.canvas.drawPath(path, paint);
        }
    }

    @Override
    public void init() {
        Log.d("magicfx", "ray init");
        this.origin = new RayOrigin(view.viewWidth, view.viewHeight);
        for (int i = 0; i < 30; i++) {
            this.rays.add(new Ray());
        }
    }
}
