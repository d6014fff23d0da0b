/*
 * Base for drawing effects tied to an EffectView: init, onMouseDown and draw are hooks for
 * subclasses to override. onMouseDown picks a random opaque colour into the shared color field,
 * and hsvToArgb turns hue, saturation and lightness into an opaque colour.
 */
package app.effect;

import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;

import com.evbero.free.magic_wand.EffectView;

public class BaseEffect{
  public EffectView view;
  public int color = 0x00000000;

  public BaseEffect(EffectView view){
    this.view = view;
  }

  public void init(){

  }

  public void onMouseDown(float x, float y){
    Log.d("fxdev", "onMouseDown");
    // Each channel falls between 0 and 254, because Math.random() stays below 1 and the cast
    // truncates.
    this.color = Color.rgb((int)(Math.random()*255),(int)(Math.random()*255),(int)(Math.random()*255));
  }

  public void draw(Canvas canvas){

  }

  // hue in degrees, saturation and lightness in percent; returns an opaque color
  public int hsvToArgb(float h, float s, float v) {
    h = h % 360 / 360f;
    s /= 100f;
    v /= 100f;

    float[] rgb = new float[3];

    if (s == 0) {
      float gray = v * 255f;
      rgb[0] = Math.round(gray);
      rgb[1] = Math.round(gray);
      rgb[2] = Math.round(gray);
    } else {
      float q;
      // With 120, 100 and 50 this gives q 1 and p 0, and the three channels come out 0, 255, 0.
      if (v >= 0.5) {
        q = v + s - s * v;
      } else {
        q = (s + 1f) * v;
      }
      float p = v * 2f - q;
      rgb[0] = h + 1f / 3f;
      rgb[1] = h;
      rgb[2] = h - 1f / 3f;
      for (int i = 0; i < 3; i++) {
        float t = rgb[i];
        if (t < 0) {
          t += 1f;
        } else if (t > 1) {
          t -= 1f;
        }
        rgb[i] = Math.round((t < 1f / 6f ? (q - p) * 6f * t + p
            : (0 <= t && t < 0.5) ? q
            : (0.5 <= t && t < 2f / 3f) ? (4f - t * 6f) * (q - p) + p
            : p) * 255f);
      }
    }

    return Color.argb(255, (int)rgb[0], (int)rgb[1], (int)rgb[2]);
  }

}
