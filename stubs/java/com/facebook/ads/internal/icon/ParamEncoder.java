// Stand-in for the SDK's parameter encoder: a map as a JSON string.
package com.facebook.ads.internal.icon;

import org.json.JSONObject;

import java.util.Map;

public class ParamEncoder {
	public static String encode(Map params) {
		return new JSONObject(params).toString();
	}
}
