package app.color;

/**
 * Colour constants and conversions that ViewingConditions builds its default conditions from.
 */
public final class ColorMath {
  /** The D65 standard white point, in XYZ with Y = 100. */
  public static final float[] WHITE_POINT = {95.047f, 100.0f, 108.883f};

  /** Converts XYZ to the cone responses of the CAM16 model. */
  public static final float[][] XYZ_TO_CAM16RGB = {
      {0.401288f, 0.650173f, -0.051461f},
      {-0.250268f, 1.204414f, 0.045854f},
      {-0.002079f, 0.048952f, 0.953127f}
  };

  /** CIE L* to relative luminance Y on a 0–100 scale, e.g. 50 gives about 18.42. */
  public static float yFromLstar(float lstar) {
    // ft is the cube root of Y/100 on the curved segment; L* 50 gives 66/116 ≈ 0.569, whose cube ≈
    // 0.1842.
    float ft = (lstar + 16.0f) / 116.0f;
    float ft3 = ft * ft * ft;
    // Above L* 8 the cube law applies; below it the linear segment of the CIE curve.
    return (lstar > 8.0f ? ft3 : lstar / (24389.0f / 27.0f)) * 100.0f;
  }
}
