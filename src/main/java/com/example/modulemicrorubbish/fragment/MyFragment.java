/*
 * Base fragment that wires a shared title bar. initView looks up the bar's views, colours the bar
 * and its text, and routes taps to the overridable hooks goBack, go, add and other. Subclasses
 * supply their layout through getLayoutId. They must call super.initView before using the setters,
 * because those setters write to fields that are filled only there.
 */
package com.example.modulemicrorubbish.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.applibrary.base.BaseFragment;
import com.example.modulemicrorubbish.R;

public class MyFragment extends BaseFragment {

    public MyFragment() {
    }

    TextView action_title_text, action_title_go, action_title_other;
    LinearLayout action_title_bg;
    ImageView action_title_goback, action_title_add;

    @Override
    protected int getLayoutId() {
        // Returns 0 here; each subclass overrides it with its own layout.
        return 0;
    }

    @Override
    protected void initView(View rootView, LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
        action_title_bg = rootView.findViewById(R.id.action_title_bg);
        action_title_goback = rootView.findViewById(R.id.action_title_goback);
        action_title_go = rootView.findViewById(R.id.action_title_go);
        action_title_text = rootView.findViewById(R.id.action_title_text);
        action_title_other = rootView.findViewById(R.id.action_title_other);
        action_title_add = rootView.findViewById(R.id.action_title_add);

        // Fixed colours: the bar background comes from an ARGB hex string, and the three text
        // views are white.
        action_title_bg.setBackgroundColor(Color.parseColor("#BF1EDEB8"));
        action_title_go.setTextColor(Color.parseColor("#FFFFFF"));
        action_title_text.setTextColor(Color.parseColor("#FFFFFF"));
        action_title_other.setTextColor(Color.parseColor("#FFFFFF"));

        // All four views share one listener, which tells them apart by view id.
        action_title_goback.setOnClickListener(onClickListener);
        action_title_go.setOnClickListener(onClickListener);
        action_title_add.setOnClickListener(onClickListener);
        action_title_other.setOnClickListener(onClickListener);
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The back check is a separate if, so after goBack a back tap also passes through the
            // else-if chain without matching any of its ids.
            if (v.getId() == R.id.action_title_goback) {
                goBack();
            }
            if (v.getId() == R.id.action_title_go) {
                go();
            } else if (v.getId() == R.id.action_title_add) {
                add();
            } else if (v.getId() == R.id.action_title_other) {
                other();
            }
        }
    };

    protected void setTitle(String title) {
        action_title_text.setText(title);
    }

    protected void setOther(String text) {
        action_title_other.setText(text);
    }

    protected void setGo(String text) {
        action_title_go.setText(text);
    }

    protected void setGoBackIsShow(boolean isShow) {
        // INVISIBLE rather than GONE, so the hidden view keeps its space in the layout.
        action_title_goback.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    protected void setGoIsShow(boolean isShow) {
        action_title_go.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    protected void setAddIsShow(boolean isShow) {
        action_title_add.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    protected void setOtherIsShow(boolean isShow) {
        action_title_other.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 点击了返回按钮
     */

    protected void goBack() {
        // Closes the whole host activity, not just this fragment; getActivity is non-null only
        // while the fragment is attached.
        getActivity().finish();
    }

    /**
     * 点击了下一步
     */

    protected void go() {

    }

    /**
     * 点击了添加按钮
     */

    protected void add() {

    }

    /**
     * 点击了其他
     */

    protected void other() {

    }


}
