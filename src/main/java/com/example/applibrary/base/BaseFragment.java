/*
 * Base fragment. onCreateView inflates the subclass's layout, hands the root to initView so the
 * subclass can wire its views, and returns the root to the framework. Two toast helpers are
 * offered: a plain short one, and one with coloured text and a choice of duration.
 */
package com.example.applibrary.base;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

public abstract class BaseFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself;
        // passing true would add it to the container a second time.
        View rootView = inflater.inflate(getLayoutId(), container, false);
        initView(rootView, inflater, container, savedInstanceState);
        return rootView;
    }

    protected abstract int getLayoutId();

    protected abstract void initView(View rootView, LayoutInflater inflater, ViewGroup container,
                                     Bundle savedInstanceState);

    protected void toast(String text) {
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    /**
     * The text in the given colour; isLong chooses the long duration.
     */
    protected void toast(String text, boolean isLong, String color) {
        SpannableString colored = new SpannableString(text);
        // Color.parseColor accepts strings such as "#1296db" and throws IllegalArgumentException
        // for anything it cannot read. The span runs from 0 to text.length(), so the whole text is
        // coloured.
        colored.setSpan(new ForegroundColorSpan(Color.parseColor(color)), 0, text.length(), 0);
        Toast.makeText(getContext(), colored, isLong ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
