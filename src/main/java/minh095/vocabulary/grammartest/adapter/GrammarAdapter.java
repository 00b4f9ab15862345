/*
 * Shows a list of grammar topic strings, one row each, numbered from 1. In each row every eighth
 * position, starting at 0, loads a native ad into the row's container, and every other row empties
 * and hides that container. When the stored language is not "en", the row also requests a
 * translation into that language. Tapping a row opens GrammarActivity with the row's index and
 * title. onCreateViewHolder and onBindViewHolder delegate to createHolder and bindHolder.
 */
package minh095.vocabulary.grammartest.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.List;

import minh095.vocabulary.grammartest.R;
import minh095.vocabulary.grammartest.activity.GrammarActivity;
import minh095.vocabulary.grammartest.util.AdHelper;
import minh095.vocabulary.grammartest.util.LanguageUtils;

public class GrammarAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<String> grammars;
    // Rows whose position is a multiple of this show a native ad
    private static int adInterval = 8;

    public GrammarAdapter(Context context, List<String> grammars) {
        this.context = context;
        this.grammars = grammars;
    }

    @Override
    public int getItemCount() {
        return grammars.size();
    }

    /**
     * Inflates item_grammar without attaching it to parent (the false argument) because the
     * RecyclerView adds the row itself; type is ignored, so every row uses this layout.
     */
    public GrammarViewHolder createHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grammar, parent, false);
        return new GrammarViewHolder(view);
    }

    /**
     * Returning the position makes each row its own view type, so a holder is only reused for the
     * same position and an ad-filled holder is never handed to another row.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    public void bindHolder(GrammarViewHolder holder, int position) {
        // With adInterval 8, positions 0, 8 and 16 load an ad; position 5 gives 5 % 8 = 5, so its
        // container is emptied and hidden.
        if (position % adInterval == 0) {
            AdHelper.loadNativeAd(context, holder.adContainer, context.getString(R.string.facebook_native_ad_all));
        } else {
            // Clearing is needed because the container may still hold views from an earlier bind
            // of this holder.
            holder.adContainer.removeAllViews();
            holder.adContainer.setVisibility(View.GONE);
        }
        // The display is one-based: position 0 shows as "1) " followed by the topic text.
        holder.grammarView.setText((position + 1) + ") " + grammars.get(position));
        // Read from preferences on every bind and defaults to "en" when CURRENT_LANG is unset, so
        // a change appears as soon as rows are rebound.
        String language = LanguageUtils.getPreferences(context).getString("CURRENT_LANG", "en");
        if (!language.equals("en")) {
            LanguageUtils.translate(grammars.get(position), holder.translateView, language);
            holder.translateView.setVisibility(View.VISIBLE);
        } else {
            holder.translateView.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only returns GrammarViewHolder.
        bindHolder((GrammarViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return createHolder(parent, type);
    }

    public class GrammarViewHolder extends RecyclerView.ViewHolder {

        protected TextView grammarView;
        private final TextView translateView;
        private final FrameLayout adContainer;

        public GrammarViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.frameNativeAdsInList);
            translateView = itemView.findViewById(R.id.tvLessonTranslate);
            grammarView = itemView.findViewById(R.id.tvGrammar);
            // The click reads getAdapterPosition at tap time, so the extras follow the row's
            // current place: the zero-based index goes in as number_grammar and the topic string
            // as title.
            itemView.findViewById(R.id.layoutContent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, GrammarActivity.class);
                    intent.putExtra("number_grammar", getAdapterPosition());
                    intent.putExtra("title", grammars.get(getAdapterPosition()));
                    context.startActivity(intent);
                }
            });
        }
    }
}
