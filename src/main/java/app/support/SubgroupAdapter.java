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

        if (Integer.parseInt(items.get(position).split("--")[0]) == 0) {
            item = inflater.inflate(R.layout.layout_fila_grupo, null);
            TextView textView = item.findViewById(R.id.titulolabel);
            textView.setText(items.get(position).split("--")[1]);
            textView.setBackgroundColor(0xffded9b7);
        } else {
            item = inflater.inflate(R.layout.layout_fila_subgrupo, null);
            TextView textView = item.findViewById(R.id.titulolabel);
            TextView textView2 = item.findViewById(R.id.subtitulolabel);
            textView.setText(items.get(position).split("--")[3]);
            textView2.setText(items.get(position).split("--")[4]);

            ImageView imageView1 = item.findViewById(R.id.imagennotas);
            ImageView imageView2 = item.findViewById(R.id.imagenblanca);
            ImageView imageView3 = item.findViewById(R.id.imagenazul);

            ImageView imageView4 = item.findViewById(R.id.imagencheck);

            if (TopicListActivity.textosBusqueda.get(Integer.parseInt(items.get(position).split("--")[2]) - 1).trim().length() > 0 + 0) {
                imageView1.setVisibility(View.VISIBLE);
                imageView2.setVisibility(View.INVISIBLE);
                imageView3.setVisibility(View.INVISIBLE);
            } else {
                imageView1.setVisibility(View.INVISIBLE);

                if (selectedPosition == position) {
                    imageView2.setVisibility(View.INVISIBLE);
                    imageView3.setVisibility(View.VISIBLE);
                } else {
                    imageView2.setVisibility(View.VISIBLE);
                    imageView3.setVisibility(View.INVISIBLE);
                }
            }

            int color;

            if (selectedPosition == position) {
                color = 0xffd5d5ff;
            } else {
                color = 0xfff7f5f0;
            }

            textView.setBackgroundColor(color);
            textView2.setBackgroundColor(color);

            imageView1.setBackgroundColor(color);
            imageView2.setBackgroundColor(color);
            imageView4.setBackgroundColor(color);

            imageView4.setImageResource(TopicListActivity.valoresSubgrupos.get(Integer.parseInt(items.get(position).split("--")[2]) - 1).equals("0")
                    ? R.drawable.checkgris : R.drawable.checkverde);
        }
        return item;
    }
}
