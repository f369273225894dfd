// Stand-in for the crash reporter's kit (not served by any registry here); it reports nowhere.
package com.crashlytics.android;

public class Crashlytics {
}
