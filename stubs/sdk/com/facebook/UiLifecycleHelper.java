// Stand-in for the Facebook SDK 3.x UiLifecycleHelper (sign-in service; not rebuilt): only the type
// is used.
package com.facebook;

public class UiLifecycleHelper {
}
