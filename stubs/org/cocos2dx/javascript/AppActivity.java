// Stand-in for the game engine's entry activity: an empty Activity.
package org.cocos2dx.javascript;

import android.app.Activity;

/**
 * Extends Activity directly, so opening it starts no game engine.
 */
public class AppActivity extends Activity {
}
