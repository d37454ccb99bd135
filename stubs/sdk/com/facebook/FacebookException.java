// Stand-in for the Facebook SDK 3.x FacebookException (sign-in service; not rebuilt).
package com.facebook;

/**
 * Only the no-argument constructor, unlike the SDK's.
 */
public class FacebookException extends RuntimeException {
}
