/*
 * Builds the topic list from double-dash-separated strings, where each entry is either a group
 * header or a subgroup row. A subgroup row shows a title and a subtitle, a mark that is either a
 * note icon or a selection dot, and a check whose color reflects the subgroup's stored value. The
 * third field is a 1-based number into TopicListActivity's static textosBusqueda and
 * valoresSubgrupos lists. The static selectedPosition highlights one row.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.gmail.bunterdickhaeuter.germancourse.R;
import com.gmail.bunterdickhaeuter.germancourse.TopicListActivity;

import java.util.ArrayList;

public final class SubgroupAdapter extends ArrayAdapter {
    public Activity activity;
    public ArrayList<String> items;
    /**
     * Static, so the highlight is shared by every adapter instance; -1 matches no row, so nothing
     * is highlighted.
     */
    public static int selectedPosition = -1;

    public SubgroupAdapter(Context context, ArrayList<String> items) {
        super(context, R.layout.layout_fila_subgrupo, items);
        this.activity = (Activity) context;
        this.items = items;
    }

    public int getCount() {
        return items.size();
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View item;
        LayoutInflater inflater = activity.getLayoutInflater();

        // A first field of 0 marks a group header; any other number gives a subgroup row. A
        // non-numeric first field throws NumberFormatException.
        if (Integer.parseInt(items.get(position).split("--")[0]) == 0) {
            item = inflater.inflate(R.layout.layout_fila_grupo, null);
            TextView titleView = item.findViewById(R.id.titulolabel);
            titleView.setText(items.get(position).split("--")[1]);
            titleView.setBackgroundColor(0xffded9b7);
        } else {
            item = inflater.inflate(R.layout.layout_fila_subgrupo, null);
            TextView titleView = item.findViewById(R.id.titulolabel);
            TextView subtitleView = item.findViewById(R.id.subtitulolabel);
            // Fields 3 and 4 hold the title and subtitle, so "1--x--5--Title--Sub" shows "Title"
            // over "Sub".
            titleView.setText(items.get(position).split("--")[3]);
            subtitleView.setText(items.get(position).split("--")[4]);

            ImageView noteMark = item.findViewById(R.id.imagennotas);
            ImageView unselectedMark = item.findViewById(R.id.imagenblanca);
            ImageView selectedMark = item.findViewById(R.id.imagenazul);

            ImageView doneMark = item.findViewById(R.id.imagencheck);

            // Field 2 is 1-based: "1--x--5--..." reads entry index 4. Any non-blank note text
            // shows the note icon and hides both selection dots, whether or not the row is
            // selected.
            if (TopicListActivity.textosBusqueda.get(Integer.parseInt(items.get(position).split("--")[2]) - 1).trim().length() > 0) {
                noteMark.setVisibility(View.VISIBLE);
                unselectedMark.setVisibility(View.INVISIBLE);
                selectedMark.setVisibility(View.INVISIBLE);
            } else {
                noteMark.setVisibility(View.INVISIBLE);

                if (selectedPosition == position) {
                    unselectedMark.setVisibility(View.INVISIBLE);
                    selectedMark.setVisibility(View.VISIBLE);
                } else {
                    unselectedMark.setVisibility(View.VISIBLE);
                    selectedMark.setVisibility(View.INVISIBLE);
                }
            }

            int color;

            // The selected row gets a light blue background and the other rows a light beige one,
            // applied to all the views below.
            if (selectedPosition == position) {
                color = 0xffd5d5ff;
            } else {
                color = 0xfff7f5f0;
            }

            titleView.setBackgroundColor(color);
            subtitleView.setBackgroundColor(color);

            noteMark.setBackgroundColor(color);
            unselectedMark.setBackgroundColor(color);
            doneMark.setBackgroundColor(color);

            // A stored value of exactly "0" gives the grey check; any other value, including
            // blank, gives the green one.
            doneMark.setImageResource(TopicListActivity.valoresSubgrupos.get(Integer.parseInt(items.get(position).split("--")[2]) - 1).equals("0")
                    ? R.drawable.checkgris : R.drawable.checkverde);
        }
        return item;
    }
}
