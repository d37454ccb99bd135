// Stand-in for the Facebook SDK 3.x GraphUser (sign-in service; not rebuilt): a user a test sets.
package com.facebook.model;

public class GraphUser {
	private final String id, firstName, name;

	public GraphUser(String id, String firstName, String name) {
		this.id = id;
		this.firstName = firstName;
		this.name = name;
	}

	public String getId() {
		return id;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getName() {
		return name;
	}
}
