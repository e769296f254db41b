// Stand-in for StartApp's Ad: what its listeners are handed.
package com.startapp.android.publish;

public class Ad {
}
