/*
 * Checks that the splash screen shows the app's name, version, rights and loading texts and then
 * hands over to the topic list by itself, and that leaving with back before that starts nothing.
 */
package com.gmail.bunterdickhaeuter.germancourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void showsNameVersionRightsAndLoadingThenOpensTheTopicList() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();

        assertEquals("German Course for Beginners", ((TextView) splash.findViewById(R.id.NOMBRE_APP_LARGO)).getText().toString());
        assertEquals("Ver 1.0", ((TextView) splash.findViewById(R.id.VERSION)).getText().toString());
        assertEquals(splash.getString(R.string.INFO_DERECHOS), ((TextView) splash.findViewById(R.id.DERECHOS)).getText().toString());
        assertEquals(splash.getString(R.string.cargando), ((TextView) splash.findViewById(R.id.LOADING)).getText().toString());

        Intent next = null;
        // The hand-over comes after a wait in real time, so the test polls every 100 ms for up to
        // 6 seconds.
        for (int i = 0; i < 60 && next == null; i++) {
            Thread.sleep(100);
            next = shadowOf(splash).getNextStartedActivity();
        }
        assertEquals(TopicListActivity.class.getName(), next.getComponent().getClassName());
        // The splash finishes itself once it has started the topic list.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void backDuringTheWaitOpensNothing() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).setup();
        controller.get().onBackPressed();
        controller.pause().stop().destroy();

        // Lets real time pass after back and destroy; no activity may be started even then.
        Thread.sleep(3500);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
