/*
 * Holds the viewing-condition constants of the CAM16 color appearance model that color conversions
 * read, and builds one shared DEFAULT instance in a static initializer. The initializer maps the
 * white point into cone space and derives the degree of adaptation, luminance adaptation and
 * background factors. From these it computes the achromatic response of white. The constructor
 * only stores the values it is given.
 */
package app.color;

public final class ViewingConditions {
  public static final ViewingConditions DEFAULT;
  public final float n;
  public final float aw;
  public final float nbb;
  public final float ncb;
  public final float c;
  public final float nc;
  public final float[] rgbD;
  public final float fl;
  public final float flRoot;
  public final float z;

  // Default conditions, precomputed for a background of L* 50.
  static {
    final float[] whitePoint = ColorMath.WHITE_POINT;
    float adaptingLuminance = (float) (ColorMath.yFromLstar(50.0f) * 63.66197723675813 / 100.0);
    final float[][] matrix = ColorMath.XYZ_TO_CAM16RGB;
    float rW = whitePoint[0] * matrix[0][0] + whitePoint[1] * matrix[0][1] + whitePoint[2] * matrix[0][2];
    float gW = whitePoint[0] * matrix[1][0] + whitePoint[1] * matrix[1][1] + whitePoint[2] * matrix[1][2];
    float bW = whitePoint[0] * matrix[2][0] + whitePoint[1] * matrix[2][1] + whitePoint[2] * matrix[2][2];
    // The surround value is fixed at 1.0, so this test always yields 0.69.
    float c = 1.0f >= 0.9 ? 0.69f : 0.655f;
    float d = (1.0f - (float) Math.exp((-adaptingLuminance - 42.0f) / 92.0f) * 0.2777778f) * 1.0f;
    // The degree of adaptation is clamped to the range 0 to 1 before it scales the gain for each
    // white channel.
    if (d > 1.0) {
      d = 1.0f;
    } else if (d < 0.0) {
      d = 0.0f;
    }
    float[] rgbD = {d * (100.0f / rW) + 1.0f - d, d * (100.0f / gW) + 1.0f - d,
                             d * (100.0f / bW) + 1.0f - d};
    float k = 1.0f / (5.0f * adaptingLuminance + 1.0f);
    float k4 = k * k * k * k;
    float k4F = 1.0f - k4;
    float fl = k4 * adaptingLuminance + 0.1f * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0);
    // n is the background luminance (Y for L* 50) divided by the white point's Y, and z and nbb
    // are both derived from it.
    float n = ColorMath.yFromLstar(50.0f) / whitePoint[1];
    float z = 1.48f + (float) Math.sqrt(n);
    float nbb2 = 0.725f / (float) Math.pow(n, 0.2);
    float[] rgbAFactors =
        {(float) Math.pow(fl * rgbD[0] * rW / 100.0, 0.42), (float) Math.pow(fl * rgbD[1] * gW / 100.0, 0.42),
                               (float) Math.pow(fl * rgbD[2] * bW / 100.0, 0.42)};
    float[] rgbA =
        {400.0f * rgbAFactors[0] / (rgbAFactors[0] + 27.13f), 400.0f * rgbAFactors[1] / (rgbAFactors[1] + 27.13f),
               400.0f * rgbAFactors[2] / (rgbAFactors[2] + 27.13f)};
    float aw = (2.0f * rgbA[0] + rgbA[1] + 0.05f * rgbA[2]) * nbb2;
    // The same nbb value is passed for both nbb and ncb, and nc is 1.0.
    DEFAULT = new ViewingConditions(n, aw, nbb2, nbb2, c, 1.0f, rgbD, fl, (float) Math.pow(fl, 0.25), z);
  }

  public ViewingConditions(
      float n, float aw, float nbb, float ncb, float c, float nc, float[] rgbD, float fl,
      float flRoot, float z) {
    this.n = n;
    this.aw = aw;
    this.nbb = nbb;
    this.ncb = ncb;
    this.c = c;
    this.nc = nc;
    this.rgbD = rgbD;
    this.fl = fl;
    this.flRoot = flRoot;
    this.z = z;
  }
}
