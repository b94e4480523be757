/*
 * Shortens long strings inside JSON for display. formatJson parses text as an array or object and,
 * when masking is on, walks it with maskArray and maskObject. These recurse into nested arrays and
 * objects and replace each string longer than maxLen using maskString. The result is then
 * pretty-printed with four-space indents. Masking changes the parsed structure in place, and
 * numbers, booleans and nulls are left unchanged.
 */
package net.jalvovia;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonMasker {

    public static void maskArray(JSONArray theArray, int maxLen) throws JSONException {
        for (int i = 0; i < theArray.length(); i++) {
            Object your = theArray.get(i);
            if (your instanceof String)
                theArray.put(i, maskString((String) your, maxLen));
            else if (your instanceof JSONArray)
                maskArray((JSONArray) your, maxLen);
            else if (your instanceof JSONObject)
                maskObject((JSONObject) your, maxLen);
        }
    }

    public static void maskObject(JSONObject object, int maxLen) throws JSONException {
        Iterator<String> it = object.keys();
        while (it.hasNext()) {
            String key = it.next();
            Object optString = object.opt(key);
            if (optString instanceof String) {
                object.put(key, maskString((String) optString, maxLen));
            } else if (optString instanceof JSONArray) {
                maskArray((JSONArray) optString, maxLen);
            } else if (optString instanceof JSONObject)
                maskObject((JSONObject) optString, maxLen);
        }
    }

    public static Object maskString(String optString, int maxLen) {
        // Keeps maxLen/2 characters from each end and reports how many were dropped. A
        // 20-character string with maxLen 10 keeps 5 and 5 and inserts ".....10omitted.........".
        // An odd maxLen of 7 keeps 3 and 3.
        if (optString.length() > maxLen) {
            int half = maxLen / 2;
            String newSubstring = optString.substring(0, half) +
                    "....." + (optString.length() - half - half) + "omitted........." +
                    optString.substring(optString.length() - half);
            optString = newSubstring;
        }
        return optString;
    }

    public static String formatJson(String src, boolean maskit, int maxLen) throws JSONException {
        String parsed = src.trim();

        // The parser is chosen by the first character after trimming. Any other text is returned
        // trimmed and unchanged, and malformed JSON throws JSONException.
        if (parsed.startsWith("[")) {
            JSONArray array = new JSONArray(parsed);
            if (maskit)
                maskArray(array, maxLen);
            return array.toString(4);
        }

        if (parsed.startsWith("{")) {
            JSONObject obj = new JSONObject(parsed);
            if (maskit)
                maskObject(obj, maxLen);
            parsed = obj.toString(4);
            return parsed;
        }

        return parsed;
    }
}
