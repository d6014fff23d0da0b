/*
 * Animates one wavy line across the view. init lays out points about 5 to 15 px apart at
 * mid-height. Each draw clears the canvas, strokes a path through the points and then jitters each
 * inner point. Points ease back toward the middle line and toward their neighbours, so the line
 * wanders but stays near the middle. When mirrored is set, the canvas turns a quarter turn so the
 * line runs vertically.
 */
package app.effect;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.evbero.free.magic_wand.EffectView;

import java.util.ArrayList;

public class WaveEffect extends BaseEffect  {
    public Canvas canvas;
    public int baseY;
    public boolean mirrored = false;
    public int frame = 0;
    public ArrayList<WavePoint> points = new ArrayList<>();

    public WaveEffect(EffectView view, boolean mirrored_flag) {
        super(view);
        // Hue is a whole number from 180 to 240, picked once per effect, so the line keeps one
        // colour.
        color = hsvToArgb((float) Math.round(180 + Math.random() * 60), 100f, 50f);
        mirrored = mirrored_flag;
    }

    @Override
    public void draw(Canvas canvas) {
        this.canvas = canvas;
        if (mirrored) {
            // Rotate the canvas a quarter turn around its centre
            try {
                int midX = (int) view.viewWidth / 2;
                int midY = (int) view.viewHeight / 2;

                this.canvas.translate(midX, midY);
                this.canvas.rotate(90);
                this.canvas.translate(-midX, -midY);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        try {
            this.canvas.drawColor(this.view.backgroundColor);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        int lineWidth = 3;
        Path path = new Path();
        Paint paint = new Paint();
        paint.setStrokeWidth(lineWidth);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        int r = (int) Math.floor(127 + (Math.random() * (255 - 127)));
        int g = (int) Math.floor(Math.random() * 256);
        int b = (int) Math.floor(Math.random() * 256);
        WavePoint pCurrent = points.get(0);
        path.moveTo(pCurrent.x, pCurrent.y);
        // The first and last points never move. Each inner point is updated after its path segment
        // is drawn, using a left neighbour that is already updated and a right neighbour that is
        // not.
        for (int i = 1; i < this.points.size() - 1; i++) {

            paint.setColor(color);
            path.lineTo(points.get(i).x, points.get(i).y);

            try {
                canvas.drawPath(path, paint);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            WavePoint pOld = points.get(i - 1);
            WavePoint pNext = points.get(i + 1);
            pCurrent = points.get(i);

            double baseYVelocity = 0.1;
            float noiseYLimit = 3;
            double tensionLimit = 0.05;
            float noiseXLimit = 2;

            // Y moves 10% of the way to baseY, plus noise within ±3. For example, y 520 with baseY
            // 500 shifts by -2 plus noise.
            pCurrent.y = (float) (baseYVelocity * (baseY - pCurrent.y)) + (float) (noiseYLimit - (Math.random() * noiseYLimit * 2)) + pCurrent.y;
            // X moves 5% toward the midpoint of its neighbours, then gets ±2 noise. For example,
            // old 0, next 20 and x 14 give 13.8 before noise.
            pCurrent.x = (float) (pCurrent.x - ((pCurrent.x - pOld.x) - (pNext.x - pCurrent.x)) / 2 * tensionLimit);
            pCurrent.x += noiseXLimit - Math.random() * noiseXLimit * 2;
        }
        pCurrent = points.get(points.size() - 1);
        path.lineTo(pCurrent.x, pCurrent.y);

        try {
            canvas.drawPath(path, paint);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        frame++;
    }

    public class WavePoint {
        public float x;
        public float y;

        public WavePoint(float param1, float param2) {
            this.x = param1;
            this.y = param2;
        }
    }

    @Override
    public void init() {
        baseY = view.viewHeight / 2;
        float x;
        WavePoint p = new WavePoint(0, baseY);
        int v;
        // The do-while adds at least one point even for zero width. The last point lies past
        // viewWidth, and x=0 itself is never stored.
        do {
            v = 5;
            x = (float) (v + Math.random() * 10);
            p = new WavePoint(p.x + x, p.y);
            this.points.add(p);
        } while (p.x < view.viewWidth);

    }
}
