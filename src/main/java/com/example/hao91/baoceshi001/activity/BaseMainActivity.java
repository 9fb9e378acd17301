/*
 * Base for a screen of paged fragments. init finds the ViewPager, and subclasses then fill fraList
 * and call setView, which installs an adapter that serves fraList's fragments by position. setView
 * must follow init, because layoutmain_vp is null until init has run.
 */
package com.example.hao91.baoceshi001.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import com.example.applibrary.base.BaseActivity;
import com.example.hao91.baoceshi001.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A screen of fragments in a ViewPager, one page a fragment.
 */
public abstract class BaseMainActivity extends BaseActivity {
    protected List<Fragment> fraList = new ArrayList<>();
    protected ViewPager layoutmain_vp;

    @Override
    protected void init(Bundle savedInstanceState) {
        layoutmain_vp = findViewById(R.id.layoutmain_vp);
    }

    protected void setView() {
        // The adapter reads fraList at every call rather than copying it, so getItem and getCount
        // always see the list's current contents.
        layoutmain_vp.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fraList.get(position);
            }

            @Override
            public int getCount() {
                return fraList.size();
            }
        });
    }
}
