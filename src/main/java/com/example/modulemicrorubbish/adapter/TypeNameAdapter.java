/*
 * Lists TypeName entries as tappable tiles using the item_rubbishclassify layout, highlights the
 * checked entry and passes a tapped name to the Operation from the constructor. bindData sets the
 * text, the background and a new click listener each time a row is bound.
 */
package com.example.modulemicrorubbish.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.applibrary.custom.myrecycleradapter.BaseRecyclerAdapter;
import com.example.applibrary.custom.myrecycleradapter.CommonHolder;
import com.example.modulemicrorubbish.R;
import com.example.modulemicrorubbish.entity.TypeName;

public class TypeNameAdapter extends BaseRecyclerAdapter<TypeName> {

    Operation operation;

    public TypeNameAdapter(Operation operation) {
        this.operation = operation;
    }

    @Override
    public CommonHolder<TypeName> setViewHolder(ViewGroup viewGroup) {
        return new TypeNameHolder(viewGroup.getContext(), viewGroup);
    }

    public interface Operation {
        void onClick(String name);
    }

    class TypeNameHolder extends CommonHolder<TypeName> {

        TextView rubbishclassify_text;

        public TypeNameHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_rubbishclassify);

            rubbishclassify_text = itemView.findViewById(R.id.rubbishclassify_text);
        }

        @Override
        public void bindData(TypeName type) {
            rubbishclassify_text.setText(type.getName());
            // The checked flag, not the position, picks the background; the adapter never changes
            // the flag, so moving the highlight needs the owner to update the items and rebind
            // them.
            rubbishclassify_text.setBackgroundResource(type.isChecked() ? R.drawable.bg_bk_text : R.drawable.bg_bk_text1);
            rubbishclassify_text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the name is passed, so the owner must find the matching entry itself if
                    // it needs to change its checked state.
                    operation.onClick(type.getName());
                }
            });
        }
    }
}
