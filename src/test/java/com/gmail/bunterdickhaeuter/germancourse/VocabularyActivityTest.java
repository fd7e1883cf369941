/*
 * Drives the vocabulary cards of subgroup 1, which has four words, on freshly copied databases and
 * media files. The tests cover what a card shows and where the activity reopens, the swipes that
 * step between cards and wrap at both ends, the audio clip handed to the media player on a tap,
 * and the banner and interstitial ads. The current card and the progress live in
 * PROGRESO_VOCABULARIO, the ad counter and ad object in statics on TopicListActivity.
 */
package com.gmail.bunterdickhaeuter.germancourse;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Arrays;

import app.support.EncryptedDbHelper;
import app.support.SwipeTouchListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VocabularyActivityTest {
    private Context context;

    /**
     * Statics on TopicListActivity outlive any activity, so the interstitial counter and ad are
     * reset before each test.
     */
    @Before
    public void openDatabases() throws Exception {
        context = RuntimeEnvironment.getApplication();
        TestDatabases.open(context);
        TestDatabases.copyMedia(context);
        TopicListActivity.contadorInterstitial = 0;
        TopicListActivity.interstitialAd = null;
    }

    private VocabularyActivity open() {
        Intent intent = new Intent(context, VocabularyActivity.class);
        intent.putExtra("idsubgrupo", "1");
        // The word count that the title shows as "of 4".
        intent.putExtra("numeropalabras", 4);
        return Robolectric.buildActivity(VocabularyActivity.class, intent).setup().get();
    }

    private static String text(VocabularyActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * ENCURSO holds the card the activity is on, PROGRESO the furthest card reached.
     */
    private static int[] storedProgress() {
        Cursor cursor = EncryptedDbHelper.secondDb.rawQuery("SELECT ENCURSO, PROGRESO FROM PROGRESO_VOCABULARIO WHERE ID_GRAMATICA = ?", new String[] {"1"});
        assertTrue(cursor.moveToFirst());
        int[] progress = {cursor.getInt(0), cursor.getInt(1)};
        cursor.close();
        return progress;
    }

    /**
     * Calls onFling directly with a built down and up event; the velocity is the distance times
     * ten, so 100 to 400 gives 3000.
     */
    private static void swipe(float fromX, float toX) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, fromX, 100, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, toX, 100, 0);
        new SwipeTouchListener(VocabularyActivity.vocab).new SwipeGestureListener().onFling(down, up, (toX - fromX) * 10, 0);
    }

    @Test
    public void aCardShowsItsTextsAndTitleAndReopensAtTheStoredCard() {
        VocabularyActivity cards = open();

        assertEquals("der Hund", text(cards, R.id.VOCABULARIO_ENUNCIADO));
        // The description is prefixed with an arrow, and the translation is wrapped in "( " and "
        // )".
        assertEquals("➔pet animal that barks", text(cards, R.id.VOCABULARIO_DESC));
        assertEquals("( the dog )", text(cards, R.id.VOCABULARIO_TRADUCCION));
        assertEquals("1", text(cards, R.id.ID_PREGUNTA_O_EJERCICIO));
        assertEquals("Word 1 of 4", cards.getSupportActionBar().getTitle().toString());
        // Card 1 shows a bitmap, 64 pixels wide here.
        assertTrue(cards.imageView.getDrawable() instanceof BitmapDrawable);
        assertEquals(64, ((BitmapDrawable) cards.imageView.getDrawable()).getBitmap().getWidth());
        // Opening stores card 1 both as the current card and as the progress.
        assertArrayEquals(new int[] {1, 1}, storedProgress());

        // Card 4 shows an empty translation and the play icon instead of a bitmap.
        cards.currentOrder = 4;
        cards.loadVocabulary();
        assertEquals("", text(cards, R.id.VOCABULARIO_TRADUCCION));
        assertEquals(R.drawable.playgrande, shadowOf(cards.imageView.getDrawable()).getCreatedFromResId());
        cards.currentOrder = 2;
        cards.loadVocabulary();
        // Once the last card was reached, the progress stays at the word count.
        assertArrayEquals(new int[] {2, 4}, storedProgress());

        // A new activity reopens at the stored card 2, not at card 1.
        VocabularyActivity again = open();
        assertEquals("die Katze", text(again, R.id.VOCABULARIO_ENUNCIADO));
        assertEquals("Word 2 of 4", again.getSupportActionBar().getTitle().toString());

        // A stored position that has no card opens a blank card.
        EncryptedDbHelper.secondDb.execSQL("UPDATE PROGRESO_VOCABULARIO SET ENCURSO = ? WHERE ID_GRAMATICA = ?", new Object[] {5, 1});
        // Position 5 is past the four cards, so the card is blank and its id field reads -1.
        VocabularyActivity blank = open();
        assertEquals("", text(blank, R.id.VOCABULARIO_ENUNCIADO));
        assertEquals("", text(blank, R.id.VOCABULARIO_DESC));
        assertEquals("-1", text(blank, R.id.ID_PREGUNTA_O_EJERCICIO));
    }

    @Test
    public void swipesMoveBackAndForthAndWrapAtBothEnds() {
        VocabularyActivity cards = open();

        // A rightward swipe steps back, so from card 1 it wraps to the last card, 4.
        swipe(100, 400);
        assertEquals(4, cards.currentOrder);
        assertEquals("Guten Morgen!", text(cards, R.id.VOCABULARIO_ENUNCIADO));
        // A leftward swipe steps forward, wrapping from 4 to 1.
        swipe(400, 100);
        assertEquals(1, cards.currentOrder);
        swipe(400, 100);
        assertEquals("die Katze", text(cards, R.id.VOCABULARIO_ENUNCIADO));
        cards.currentOrder = 4;
        swipe(400, 100);
        assertEquals(1, cards.currentOrder);
        assertEquals("der Hund", text(cards, R.id.VOCABULARIO_ENUNCIADO));
    }

    @Test
    public void aTapHandsThePlayerTheCardsClipWithItsMp3Header() throws Exception {
        // The host's part: Robolectric's player is told that the media exists.
        ByteArrayOutputStream handedOver = new ByteArrayOutputStream();
        // Captures every byte the player is handed through a file descriptor and names that source
        // "clip", so the shadow player finds the media info registered next.
        DataSource.setFileDescriptorTransform((fd, offset) -> {
            try (FileInputStream in = new FileInputStream(fd)) {
                handedOver.write(in.readAllBytes());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            return "clip";
        });
        // Without this entry Robolectric's player knows no media of that name; 1000 is its
        // duration in milliseconds.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("clip"), new ShadowMediaPlayer.MediaInfo(1000, 0));
        VocabularyActivity cards = open();
        // Card 3 has a clip inside FILE_2.001.
        cards.currentOrder = 3;
        cards.loadVocabulary();

        cards.contentLayout.performClick();

        byte[] file;
        try (InputStream in = context.getAssets().open("FILE_2.001")) {
            file = in.readAllBytes();
        }
        ByteBuffer header = ByteBuffer.wrap(file);
        // The clip's bounds are the big-endian ints at bytes 4 and 8 of the file, each offset by
        // 1828; ByteBuffer reads big-endian by default.
        byte[] clip = Arrays.copyOfRange(file, 1828 + header.getInt(4), 1828 + header.getInt(8));
        // The activity writes these four bytes over the clip's start before handing it over, so
        // the expected bytes are patched the same way.
        clip[0] = (byte) 0xFF;
        clip[1] = (byte) 0xFB;
        clip[2] = (byte) 0x90;
        clip[3] = (byte) 0x64;
        assertArrayEquals(clip, handedOver.toByteArray());
        assertTrue(cards.player.isPlaying());

        // A second tap hands over nothing more: the captured size is still one clip.
        cards.contentLayout.performClick();
        assertEquals(clip.length, handedOver.size());
    }

    @Test
    public void theBannerLoadsAndTheEighthAndNinthViewsLoadAndShowAnInterstitial() {
        // Starts the counter at 6 so that opening and two swipes bring it to 7, 8 and then the
        // showing.
        TopicListActivity.contadorInterstitial = 6;
        VocabularyActivity cards = open();
        shadowOf(Looper.getMainLooper()).idle();

        FrameLayout container = cards.findViewById(R.id.ad_view_container);
        AdView banner = (AdView) container.getChildAt(0);
        // The banner width is the screen width in dp, pixels divided by density.
        int widthDp = (int) (cards.getResources().getDisplayMetrics().widthPixels / cards.getResources().getDisplayMetrics().density);
        assertEquals(widthDp, banner.getAdSize().getWidth());
        // The banner loads the shared request object itself.
        assertSame(TopicListActivity.adRequest, banner.getLoadedRequest());
        // Opening counts one view; at 7 no interstitial is loaded yet.
        assertEquals(7, TopicListActivity.contadorInterstitial);
        assertNull(TopicListActivity.interstitialAd);

        swipe(400, 100);
        // The eighth view loads the interstitial.
        assertEquals(8, TopicListActivity.contadorInterstitial);
        assertNotNull(TopicListActivity.interstitialAd);

        swipe(400, 100);
        // The ninth view shows it, resets the counter to 0 and stores that 0 in the preferences
        // under interstitial_contador.
        assertEquals(0, TopicListActivity.contadorInterstitial);
        assertEquals(0, cards.prefs.getInt("interstitial_contador", -1));
        // The ad was shown and dismissed: the callbacks let it go.
        assertNull(TopicListActivity.interstitialAd);
    }
}
