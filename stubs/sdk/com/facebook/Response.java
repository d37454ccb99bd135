// Stand-in for the Facebook SDK 3.x Response (sign-in service; not rebuilt): a graph answer as JSON.
package com.facebook;

import com.facebook.model.GraphObject;

import org.json.JSONObject;

public class Response {
	private final GraphObject graphObject;

	/**
	 * No error part, unlike the SDK's Response.
	 */
	Response(JSONObject json) {
		this.graphObject = json == null ? null : new GraphObject(json);
	}

	public GraphObject getGraphObject() {
		return graphObject;
	}

	@Override
	public String toString() {
		return "{Response: " + (graphObject == null ? "null" : graphObject.getInnerJSONObject()) + "}";
	}
}
