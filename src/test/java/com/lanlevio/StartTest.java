/*
 * Runs the launch path under Robolectric. The splash activity waits, then starts AppActivity and
 * finishes itself, and then the Game activity sets up and reports its demo init. open only starts
 * the local server, so the test builds each activity itself.
 */
package com.lanlevio;

import android.content.Intent;
import android.os.Looper;

import com.lanlevio.demo.SplActivity;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StartTest extends JobTest {
    @Before
    @Override
    public void open() throws Exception {
        startServer();
    }

    @Test
    public void splashHandsOverToGameThenDemoInitialises() {
        SplActivity splash = Robolectric.buildActivity(SplActivity.class).setup().get();
        assertNull(shadowOf(splash).getNextStartedActivity());
        // The hand-over is delayed, so nothing started at setup; idling the main looper for 2
        // seconds lets it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent intent = shadowOf(splash).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        Robolectric.buildActivity(AppActivity.class, intent).setup();
        Game demo = Robolectric.buildActivity(Game.class).setup().get();
        assertEquals(Collections.singletonList("init 1"), demo.results);
    }
}
