/*
 * Lists RubbishClassify entries as tappable text tiles and passes a tapped entry's name to the
 * Operation given to the constructor. Each holder inflates item_rubbishclassify. Every bind sets
 * the text, the background and a new click listener, so a recycled holder always reports the item
 * it currently shows.
 */
package com.example.modulemicrorubbish.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.applibrary.custom.myrecycleradapter.BaseRecyclerAdapter;
import com.example.applibrary.custom.myrecycleradapter.CommonHolder;
import com.example.modulemicrorubbish.R;
import com.example.modulemicrorubbish.entity.RubbishClassify;

public class RubbishClassifyAdapter extends BaseRecyclerAdapter<RubbishClassify> {

    /**
     * The owner's callback, called from every tile's click listener.
     */
    Operation operation;

    public RubbishClassifyAdapter(Operation operation) {
        this.operation = operation;
    }

    @Override
    public CommonHolder<RubbishClassify> setViewHolder(ViewGroup viewGroup) {
        return new RubbishClassifyHolder(viewGroup.getContext(),viewGroup);
    }

    public interface Operation {
        void onClick(String name);
    }

    class RubbishClassifyHolder extends CommonHolder<RubbishClassify> {

        TextView rubbishclassify_text;

        public RubbishClassifyHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_rubbishclassify);

            rubbishclassify_text = itemView.findViewById(R.id.rubbishclassify_text);
        }

        @Override
        public void bindData(RubbishClassify rubbishClassify) {
            rubbishclassify_text.setText(rubbishClassify.getName());
            // The background alternates by id parity rather than row position: an even id such as
            // 4 gets bg_bk_text, and an odd id such as 5 gets bg_bk_text1.
            rubbishclassify_text.setBackgroundResource(rubbishClassify.getId() % 2 == 0 ? R.drawable.bg_bk_text : R.drawable.bg_bk_text1);
            rubbishclassify_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the name is passed, so the owner receives the text shown and not the
                    // entry object.
                    operation.onClick(rubbishClassify.getName());
                }
            });
        }
    }
}
