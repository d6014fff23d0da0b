package common;

/**
 * What a JsonEffectParser is handed along with the effect object.
 */
public class ParseContext {
}
