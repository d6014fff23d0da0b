package model;

/**
 * What a JsonEffectParser gives for one effect object.
 */
public class ParsedResult {
}
