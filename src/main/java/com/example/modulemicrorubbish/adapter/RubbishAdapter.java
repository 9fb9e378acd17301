/*
 * Shows each looked-up RubbishInfo as a row with its name, category label, explanation, contents
 * and tip. BaseRecyclerAdapter asks setViewHolder for a holder for each new row. RubbishHolder
 * inflates item_rubbish and finds its five text views once. bindData fills those views from the
 * item each time the row is shown.
 */
package com.example.modulemicrorubbish.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.example.applibrary.custom.myrecycleradapter.BaseRecyclerAdapter;
import com.example.applibrary.custom.myrecycleradapter.CommonHolder;
import com.example.modulemicrorubbish.R;
import com.example.modulemicrorubbish.entity.RubbishInfo;

public class RubbishAdapter extends BaseRecyclerAdapter<RubbishInfo>{

    @Override
    public CommonHolder<RubbishInfo> setViewHolder(ViewGroup viewGroup) {
        return new RubbishHolder(viewGroup.getContext(),viewGroup);
    }

    class RubbishHolder extends CommonHolder<RubbishInfo>{

        TextView item_rubbish_name;
        TextView item_rubbish_type;
        TextView item_rubbish_explain;
        TextView item_rubbish_contain;
        TextView item_rubbish_tip;

        public RubbishHolder(Context context, ViewGroup parent) {
            super(context, parent, R.layout.item_rubbish);

            item_rubbish_name = itemView.findViewById(R.id.item_rubbish_name);
            item_rubbish_type = itemView.findViewById(R.id.item_rubbish_type);
            item_rubbish_explain = itemView.findViewById(R.id.item_rubbish_explain);
            item_rubbish_contain = itemView.findViewById(R.id.item_rubbish_contain);
            item_rubbish_tip = itemView.findViewById(R.id.item_rubbish_tip);
        }

        @Override
        public void bindData(RubbishInfo rubbishInfo) {
            item_rubbish_name.setText(rubbishInfo.getName());
            // The numeric type is turned into a label first, because TextView.setText(int) would
            // treat the number as a resource id.
            item_rubbish_type.setText(type(rubbishInfo.getType()));
            item_rubbish_explain.setText(rubbishInfo.getExplain());
            item_rubbish_contain.setText(rubbishInfo.getContain());
            item_rubbish_tip.setText(rubbishInfo.getTip());
        }

        /**
         * Maps types 1, 2 and 3 to their labels. Any other value, such as 4 or the 0 that
         * QueryActivity.getInt gives for a missing type, falls through to the recyclable label.
         */
        private String type(int type){
            switch (type){
                case 1:
                    return "有害垃圾";
                case 2:
                    return "厨余（湿）垃圾";
                case 3:
                    return "其他（干）垃圾";
            }
            return "可回收垃圾";
        }
    }
}
