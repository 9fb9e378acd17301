/*
 * Drives a two-tab screen on BaseMainActivity. init finds the radio buttons, fills fraList, then
 * attaches a listener that maps each checked button to a position, recolours both buttons, and
 * calls setCurrentItem on layoutmain_vp. The stored position later picks which fragment receives
 * activity results.
 */
package com.valtetor.rubbish.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.example.hao91.baoceshi001.activity.BaseMainActivity;
import com.example.modulemicrorubbish.fragment.FirstPageFragment;
import com.example.modulemicrorubbish.fragment.RubbishClassifyFragment;
import com.valtetor.rubbish.R;

public class MyActivity extends BaseMainActivity  {

    RadioGroup layoutmain_rg;
    RadioButton layoutmain_3_one;
    RadioButton layoutmain_3_two;
    RadioButton layoutmain_3_three;
    /**
     * Position of the last selected tab, which is also the fraList index used to forward results;
     * it starts at 0, the first fragment.
     */
    int fragmentIndex=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        layoutmain_rg= findViewById(R.id.layoutmain_rg);
        layoutmain_3_one= findViewById(R.id.layoutmain_3_one);
        layoutmain_3_two= findViewById(R.id.layoutmain_3_two);
        fragmentList();
        viewListener();
    }

    private void fragmentList() {
        // The order sets each fragment's position: index 0 matches layoutmain_3_one and index 1
        // matches layoutmain_3_two in the listener.
        fraList.add(new FirstPageFragment());
        fraList.add(new RubbishClassifyFragment());
        setView();

    }

    private void isHide(boolean isHide) {
        findViewById(R.id.layoutmain_btf).setVisibility(isHide ? View.GONE : View.VISIBLE);
    }

    private void viewListener() {
        layoutmain_rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                int position = 0;
                // Any other checked id leaves position at 0, so it behaves like the first tab.
                switch (checkedId) {
                    case R.id.layoutmain_3_one:
                        position =0;
                        break;
                    case R.id.layoutmain_3_two:
                        position =1;
                        break;
                }
                setColor(position);
                layoutmain_vp.setCurrentItem(position);
            }
        });

    }

    private void setColor(int position) {
        fragmentIndex=position;
        // The selected button turns #1296db and the other #707070, so position 1 gives
        // layoutmain_3_two #1296db.
        layoutmain_3_one.setTextColor(Color.parseColor(position==0?"#1296db":"#707070"));
        layoutmain_3_two.setTextColor(Color.parseColor(position==1?"#1296db":"#707070"));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // hand the result on to the fragment currently shown
        if (requestCode == 4112 && data != null) {
            // Other request codes or null data stop at the base class; code 4112 after choosing
            // the second tab reaches fraList.get(1).
            fraList.get(fragmentIndex).onActivityResult(requestCode,resultCode,data);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_myactivity;
    }
}
