/*
 * Shows past queries as tappable text rows and passes a tapped query's text to the Operation given
 * at construction. Each holder inflates item_rubbishquery. bindData sets the text and a click
 * listener every time a row is bound.
 */
package com.example.modulemicrorubbish.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.applibrary.custom.myrecycleradapter.BaseRecyclerAdapter;
import com.example.applibrary.custom.myrecycleradapter.CommonHolder;
import com.example.modulemicrorubbish.R;
import com.example.modulemicrorubbish.entity.RubbishQueryInfo;

public class RubbishQueryAdapter extends BaseRecyclerAdapter<RubbishQueryInfo>{

    Operation operation;

    public RubbishQueryAdapter(Operation operation) {
        this.operation = operation;
    }

    @Override
    public CommonHolder<RubbishQueryInfo> setViewHolder(ViewGroup viewGroup) {
        return new RubbishQueryHolder(viewGroup.getContext(), viewGroup);
    }

    public interface Operation {
        /**
         * The method is named onclick in lowercase, unlike onClick in the other adapters, so
         * implementations must match this spelling.
         */
        void onclick(String name);
    }

    class RubbishQueryHolder extends CommonHolder<RubbishQueryInfo>{

        TextView rubbishquery_text;

        public RubbishQueryHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_rubbishquery);

            rubbishquery_text = itemView.findViewById(R.id.rubbishquery_text);
        }

        @Override
        public void bindData(RubbishQueryInfo rubbishQueryInfo) {
            rubbishquery_text.setText(rubbishQueryInfo.getQueryName());
            // The listener is replaced on every bind, so a recycled row reports the query it
            // currently shows, not the one it was created for.
            rubbishquery_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    operation.onclick(rubbishQueryInfo.getQueryName());
                }
            });
        }
    }
}
