/*
 * Robolectric tests of the share button of an in-app message and of push notifications. Before
 * each test, a PuzzleServer holding the last week's puzzles is started, its URL is stored under
 * puzzle_url, and MainActivity is built. PushServerStandIn calls then deliver the message, the
 * click or the notification.
 */
package com.drulapp.padashri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import app.core.PushServerStandIn;

import puzzleserver.PuzzleServer;

@RunWith(RobolectricTestRunner.class)
public class ShareAndPushTest {
    PuzzleServer server;
    MainActivity activity;

    @Before
    public void start() throws Exception {
        // The server gets puzzles for the week ending at the current time, so the activity can
        // load whichever day it asks for.
        server = PuzzleServer.forLastWeek(System.currentTimeMillis());
        int port = server.start(0);
        RuntimeEnvironment.getApplication().getSharedPreferences("crossword", 0).edit()
                .putString("puzzle_url", "http://localhost:" + port + "/crossword?date=").commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void shareButtonOfAnInAppMessageOpensTheShareChooser() throws Exception {
        PushServerStandIn.sendInAppMessage();
        PushServerStandIn.clickShareButton();
        // Idling runs the click's posted work before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the SEND intent in EXTRA_INTENT, and that intent's text must include
        // the package name.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(activity.getPackageName()));
    }

    @Test
    public void receivedPushIsShownAsANotification() throws Exception {
        PushServerStandIn.sendNotification(activity, "Today's puzzle", "A new crossword is ready");

        // The shadow NotificationManager lists every notification posted. Exactly one must be
        // there, carrying the given title and text.
        List<Notification> shown = shadowOf(activity.getSystemService(NotificationManager.class)).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Today's puzzle", shown.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("A new crossword is ready", shown.get(0).extras.getString(Notification.EXTRA_TEXT));
    }
}
