// Stand-in for the Facebook SDK 3.x HttpMethod (sign-in service; not rebuilt).
package com.facebook;

/**
 * No DELETE, unlike the SDK's HttpMethod.
 */
public enum HttpMethod {
	GET, POST
}
