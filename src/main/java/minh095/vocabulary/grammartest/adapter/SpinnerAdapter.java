/*
 * Feeds a spinner with SpinnerItem entries, each drawn as a flag and a label in white text.
 * getView draws the closed spinner, and getDropDownView draws each row of the open list.
 * selectEntry stores an item's label and country code as pending values. The next getView call
 * shows those values instead of the item at its position, then clears the pending label so later
 * calls return to the position's item. Lookups outside the list fall back to the first item.
 */
package minh095.vocabulary.grammartest.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.haipq.android.flagkit.FlagImageView;

import java.util.List;

import minh095.vocabulary.grammartest.R;

public class SpinnerAdapter extends ArrayAdapter {
    private Context context;
    /**
     * The same list passed to the ArrayAdapter superclass; the count and lookups here read this
     * field.
     */
    private List<SpinnerItem> items;
    // Set by selectEntry and shown once by the next getView call
    private String pendingCode;
    private String pendingName;

    public static class SpinnerItem {
        String countryCode;
        String label;
        String name;

        public void setLabel(String label) {
            this.label = label;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setCountryCode2(String countryCode) {
            this.countryCode = countryCode;
        }

        /**
         * Items are equal when label, name and country code all match; the three fields of obj
         * must be non-null, since equals is called on each of them.
         */
        public boolean equals(Object obj) {
            if (obj instanceof SpinnerItem) {
                return ((SpinnerItem) obj).label.equals(this.label) && ((SpinnerItem) obj).name.equals(this.name) && ((SpinnerItem) obj).countryCode.equals(this.countryCode);
            } else {
                return false;
            }
        }
    }

    public SpinnerAdapter(Context context, int textViewResourceId, List items) {
        super(context, textViewResourceId, items);
        this.context = context;
        this.items = items;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return getEntry(position);
    }

    /**
     * Any exception from the lookup falls back to item 0: on a five-item list, position 7 returns
     * items.get(0), but on an empty list the fallback throws as well.
     */
    public SpinnerItem getEntry(int position) {
        try {
            return items.get(position);
        } catch (Exception e) {
            return items.get(0);
        }
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the index found through equals, or -1 if the item is absent; the pending label and
     * code are set in either case.
     */
    public int selectEntry(SpinnerItem item) {
        this.pendingName = item.label;
        this.pendingCode = item.countryCode;
        return items.indexOf(item);
    }

    public View getView(int position, View view, ViewGroup parent) {
        // Reuses the passed-in view when there is one and inflates layout_spinner_menu only when
        // it is null.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.layout_spinner_menu, parent, false);
        }
        TextView textSelect = view.findViewById(R.id.text1);
        textSelect.setTextColor(ContextCompat.getColor(context, R.color.white));
        SpinnerItem currentItem = getEntry(position);
        FlagImageView imageView = view.findViewById(R.id.flagView);
        // A null, empty or whitespace-only pending label counts as unset. Example: after
        // selectEntry on an item labelled "English", the next call shows "English" and its flag,
        // then sets the label to "", so the call after that shows the position's own item.
        if (this.pendingName == null || this.pendingName.isEmpty() || this.pendingName.trim().length() <= 0) {
            imageView.setCountryCode(currentItem.countryCode);
            textSelect.setText(currentItem.label);
        } else {
            textSelect.setText(pendingName);
            imageView.setCountryCode(this.pendingCode);
            this.pendingName = "";
        }
        return view;
    }

    public View getDropDownView(int position, View view, ViewGroup parent) {
        // Inflates a fresh row on every call and ignores the passed-in view.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_spinner_item, parent, false);
        TextView textSelect = v.findViewById(R.id.text1);
        SpinnerItem currentItem = getEntry(position);
        textSelect.setTextColor(ContextCompat.getColor(context, R.color.white));
        textSelect.setText(currentItem.label);
        ((FlagImageView) v.findViewById(R.id.flagView)).setCountryCode(currentItem.countryCode);
        return v;
    }
}
