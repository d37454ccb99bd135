// Stand-in for the Facebook SDK 3.x GraphObject (sign-in service; not rebuilt).
package com.facebook.model;

import org.json.JSONObject;

public class GraphObject {
	private final JSONObject json;

	public GraphObject(JSONObject json) {
		this.json = json;
	}

	public JSONObject getInnerJSONObject() {
		return json;
	}
}
