/*
 * String list adapter that tags each row view with its one-based position.
 */
package app.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.drulapp.padashri.MainActivity;

public class TaggedArrayAdapter extends ArrayAdapter<String> {
    public TaggedArrayAdapter(MainActivity mainActivity, Context context, int textViewResourceId, String[] objects) {
        super(context, textViewResourceId, objects);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = super.getView(position, convertView, parent);
        // The first row gets tag 1, so a tag is never 0; a reused convertView is retagged on each
        // bind.
        view.setTag(position + 1);
        return view;
    }
}
