/*
 * Opens the promotion screen, checks its three texts against their string resources, then checks
 * that a tap on the layout opens the developer's store page by a market-scheme link and that the
 * close button finishes the activity.
 */
package com.gmail.bunterdickhaeuter.germancourse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PublicityActivityTest {
    @Test
    public void showsItsTextsOpensTheStorePageAndCloses() {
        PublicityActivity publicity = Robolectric.buildActivity(PublicityActivity.class).setup().get();

        assertEquals(publicity.getString(R.string.publicidad_cadena1), ((TextView) publicity.findViewById(R.id.TEXTOPUBLICIDAD1)).getText().toString());
        assertEquals(publicity.getString(R.string.publicidad_cadena2), ((TextView) publicity.findViewById(R.id.TEXTOPUBLICIDAD2)).getText().toString());
        assertEquals(publicity.getString(R.string.publicidad_cadena3), ((TextView) publicity.findViewById(R.id.TEXTOPUBLICIDAD3)).getText().toString());

        // A tap on the layout itself starts the VIEW intent.
        publicity.findViewById(R.id.RELATIVELAYOUTPUBLICIDAD).performClick();
        Intent store = shadowOf(publicity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The developer name in the link is URL-encoded, its space written as %20.
        assertEquals("market://developer?id=Example%20Studio", store.getDataString());

        publicity.findViewById(R.id.BOTONCERRARPUBLICIDAD).performClick();
        assertTrue(publicity.isFinishing());
    }
}
