/*
 * Renders one list row per exercise from two parallel string lists: the title comes from the items
 * list and the percentage from the percents list at the same position. The row layout is filled
 * with the two values plus a fixed "> " marker, all on the same dark background.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.gmail.bunterdickhaeuter.germancourse.R;

import java.util.ArrayList;

public final class ExerciseAdapter extends ArrayAdapter {
    public Activity activity;
    public ArrayList<String> items, percents;

    /**
     * items and percents must have matching lengths, because getCount uses items alone and getView
     * reads both lists at the same position.
     */
    public ExerciseAdapter(Context context, ArrayList<String> items, ArrayList<String> percents) {
        super(context, R.layout.layout_fila_ejercicios, items);
        this.activity = (Activity) context;
        this.items = items;
        this.percents = percents;
    }

    public int getCount() {
        return items.size();
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        LayoutInflater inflater = activity.getLayoutInflater();
        // A fresh row is inflated for each call.
        View item = inflater.inflate(R.layout.layout_fila_ejercicios, null);

        TextView titleTextView = item.findViewById(R.id.titulo);
        // Takes the third dash-separated field, so "a-b-Verbs" shows "Verbs"; an entry with fewer
        // than three fields throws, and a dash inside the title cuts it short.
        String title = items.get(position).split("-")[2];
        titleTextView.setText(title);
        titleTextView.setBackgroundColor(0xff2a2a2a);

        TextView percentTextView = item.findViewById(R.id.porcentaje);
        // Takes the second dash-separated field, so "x-80%" shows "80%".
        String percentage = percents.get(position).split("-")[1];
        percentTextView.setText(percentage);
        percentTextView.setBackgroundColor(0xff2a2a2a);

        TextView accessoryTextView = item.findViewById(R.id.accesorio);
        accessoryTextView.setText("> ");
        accessoryTextView.setBackgroundColor(0xff2a2a2a);

        return item;
    }
}
