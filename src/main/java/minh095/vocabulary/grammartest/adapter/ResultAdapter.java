/*
 * Lists TextWithFlag results as single text rows, coloured green when the flag is true and red
 * when it is false. onCreateViewHolder inflates item_result_practice through createHolder, and
 * onBindViewHolder casts the holder and delegates to bindHolder.
 */
package minh095.vocabulary.grammartest.adapter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import minh095.vocabulary.grammartest.R;
import minh095.vocabulary.grammartest.model.pojo.TextWithFlag;

public class ResultAdapter extends RecyclerView.Adapter {
    private List<TextWithFlag> results;

    /**
     * Keeps the caller's list reference, so later changes to that list appear only after the
     * adapter is notified.
     */
    public ResultAdapter(List<TextWithFlag> results) {
        this.results = results;
    }

    @Override
    public int getItemCount() {
        return results.size();
    }

    public ResultViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_result_practice, parent, false);
        return new ResultViewHolder(view);
    }

    /**
     * Both branches set a colour, so a recycled row never keeps the colour of the item it showed
     * before.
     */
    public void bindHolder(ResultViewHolder holder, int position) {
        holder.resultView.setText(results.get(position).getText());
        if (results.get(position).getFlag()) {
            holder.resultView.setTextColor(Color.GREEN);
        } else {
            holder.resultView.setTextColor(Color.RED);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because every holder comes from createHolder.
        bindHolder((ResultViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout.
        return createHolder(parent, viewType);
    }

    public class ResultViewHolder extends RecyclerView.ViewHolder {

        protected TextView resultView;

        public ResultViewHolder(View itemView) {
            super(itemView);
            resultView = itemView.findViewById(R.id.tvResultPractice);
        }
    }
}
