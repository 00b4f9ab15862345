/*
 * Shows a list of Lesson objects by category, one row each. Each row at a position that is a
 * multiple of ten loads a native ad, and every other row empties and hides its ad container. The
 * language code is cached when the adapter is built and is re-read only through refreshLanguage.
 * When the code is not "en", the category is sent for translation. Tapping a row opens
 * SubLessonActivity for that lesson's category.
 */
package minh095.vocabulary.grammartest.adapter;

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
import minh095.vocabulary.grammartest.activity.SubLessonActivity;
import minh095.vocabulary.grammartest.model.pojo.Lesson;
import minh095.vocabulary.grammartest.util.AdHelper;
import minh095.vocabulary.grammartest.util.LanguageUtils;

public class LessonAdapter extends RecyclerView.Adapter {
    private List<Lesson> lessons;
    private Context context;
    // Rows whose position is a multiple of this show a native ad
    private static int adInterval = 10;
    /**
     * Cached language code; bindHolder uses this copy instead of reading preferences for each row.
     */
    private String language;

    public LessonAdapter(Context context, List<Lesson> lessons) {
        this.context = context;
        this.lessons = lessons;
        this.language = LanguageUtils.getPreferences(context).getString("CURRENT_LANG", "en");
    }

    /**
     * Call this after CURRENT_LANG changes: it re-reads the value and calls notifyDataSetChanged
     * so every row is rebound with it, and without it rows keep the old language.
     */
    public void refreshLanguage() {
        this.language = LanguageUtils.getPreferences(context).getString("CURRENT_LANG", "en");
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return lessons.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        return createHolder(parent, type);
    }

    /**
     * Inflates item_lesson unattached, since the RecyclerView adds the row; type is ignored.
     */
    public LessonViewHolder createHolder(ViewGroup parent, int type) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lesson, parent, false);
        return new LessonViewHolder(view);
    }

    /**
     * Each position gets its own view type, so holders are only reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindHolder((LessonViewHolder) holder, position);
    }

    public void bindHolder(LessonViewHolder holder, int position) {
        // With adInterval 10, positions 0, 10 and 20 show an ad; position 13 gives 3, so its
        // container is emptied and hidden.
        if (position % adInterval == 0) {
            AdHelper.loadNativeAd(context, holder.adContainer, context.getString(R.string.facebook_native_ad_all));
        } else {
            holder.adContainer.removeAllViews();
            holder.adContainer.setVisibility(View.GONE);
        }
        Lesson lesson = lessons.get(position);
        // The category string is the shown title, the text sent for translation and the value the
        // click passes on.
        holder.lessonView.setText(lesson.getCategory());
        if (!this.language.equals("en")) {
            LanguageUtils.translate(lesson.getCategory(), holder.translateView, language);
        } else {
            holder.translateView.setVisibility(View.GONE);
        }
    }

    class LessonViewHolder extends RecyclerView.ViewHolder {
        private final TextView lessonView;
        private final TextView translateView;
        private final FrameLayout adContainer;

        LessonViewHolder(View itemView) {
            super(itemView);
            adContainer = itemView.findViewById(R.id.frameNativeAdsInList);
            lessonView = itemView.findViewById(R.id.tvLesson);
            translateView = itemView.findViewById(R.id.tvLessonTranslate);
            // The tapped lesson is looked up by getAdapterPosition at click time, and its category
            // is passed as lesson_number.
            itemView.findViewById(R.id.layoutContent).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SubLessonActivity.class);
                    intent.putExtra("lesson_number", lessons.get(getAdapterPosition()).getCategory());
                    context.startActivity(intent);
                }
            });
        }
    }
}
