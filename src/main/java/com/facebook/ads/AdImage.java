package com.facebook.ads;

import org.json.JSONObject;

public final class AdImage {

    public AdImage(String s, int i, int j) {
        url = s;
        width = i;
        height = j;
    }

    /**
     * A null object or a missing url gives null. A missing width or height becomes 0.
     */
    public static AdImage fromJson(JSONObject jsonobject) {
        if(jsonobject != null) {
            String s = jsonobject.optString("url", null);
            if(s != null)
                return new AdImage(s, jsonobject.optInt("width", 0), jsonobject.optInt("height", 0));
        }
        return null;
    }

    public final String url;
    private final int width;
    private final int height;
}
