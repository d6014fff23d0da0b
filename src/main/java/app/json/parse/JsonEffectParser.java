/*
 * Contract for turning one JSON object, read with a parse context, into a ParsedResult.
 */
package app.json.parse;

import model.ParsedResult;

import common.ParseContext;

import org.json.JSONException;
import org.json.JSONObject;

public interface JsonEffectParser {
    public ParsedResult parse(final ParseContext ctx, final JSONObject jeffector) throws JSONException;
}
