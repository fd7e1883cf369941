/*
 * Feeds the subgroup adapter one header row and two subgroup rows in their double-dash string
 * form, and checks what each inflated row shows. The adapter reads static lists on
 * TopicListActivity for notes and done marks, and a static selected position, so the test sets all
 * of them before asking for any view.
 */
package app.support;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gmail.bunterdickhaeuter.germancourse.R;
import com.gmail.bunterdickhaeuter.germancourse.TopicListActivity;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubgroupAdapterTest {
    private static int mark(View row, int id) {
        return ((ImageView) row.findViewById(id)).getVisibility();
    }

    @Test
    public void rowsShowGroupsSubgroupsAndTheirNoteSelectionAndDoneMarks() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The first entry is empty and the second holds a note; only the row at position 2 is
        // expected to show the note icon.
        TopicListActivity.textosBusqueda = new ArrayList<>(Arrays.asList("", "eine Notiz"));
        // "1" gives the first subgroup row the green check, and "0" leaves the second with the
        // grey one.
        TopicListActivity.valoresSubgrupos = new ArrayList<>(Arrays.asList("1", "0"));
        SubgroupAdapter adapter = new SubgroupAdapter(activity, new ArrayList<>(Arrays.asList(
                "0--Nouns", "1--Nouns--1--Articles--der, die, das--3--4", "1--Nouns--2--Plural---e, -en--0--2")));
        // Row 1 is the selected one, which the blue mark shows.
        SubgroupAdapter.selectedPosition = 1;

        View group = adapter.getView(0, null, null);
        assertEquals("Nouns", ((TextView) group.findViewById(R.id.titulolabel)).getText().toString());

        View done = adapter.getView(1, null, null);
        assertEquals("Articles", ((TextView) done.findViewById(R.id.titulolabel)).getText().toString());
        assertEquals("der, die, das", ((TextView) done.findViewById(R.id.subtitulolabel)).getText().toString());
        assertEquals(View.INVISIBLE, mark(done, R.id.imagennotas));
        assertEquals(View.VISIBLE, mark(done, R.id.imagenazul));
        assertEquals(R.drawable.checkverde, shadowOf(((ImageView) done.findViewById(R.id.imagencheck)).getDrawable()).getCreatedFromResId());

        View withNote = adapter.getView(2, null, null);
        assertEquals(View.VISIBLE, mark(withNote, R.id.imagennotas));
        assertEquals(View.INVISIBLE, mark(withNote, R.id.imagenblanca));
        assertEquals(R.drawable.checkgris, shadowOf(((ImageView) withNote.findViewById(R.id.imagencheck)).getDrawable()).getCreatedFromResId());
    }
}
