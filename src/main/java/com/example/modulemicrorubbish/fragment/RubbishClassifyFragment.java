/*
 * Personal-centre screen that reuses MyFragment's title bar. Two rows open ActivityGYWM and
 * ActivityYJFK. A third row asks for confirmation and then empties both cached tables through
 * DBManager. The confirmation dialog is built on the first tap and kept in a field for later taps.
 */
package com.example.modulemicrorubbish.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.applibrary.dialog.MyDialogTwoButton;
import com.example.applibrary.dialog.interfac.DialogOnClick;
import com.example.modulemicrorubbish.R;
import com.example.modulemicrorubbish.activity.ActivityGYWM;
import com.example.modulemicrorubbish.activity.ActivityYJFK;
import com.example.modulemicrorubbish.entity.DBManager;

public class RubbishClassifyFragment extends MyFragment {

    public RubbishClassifyFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rubbishclassify;
    }

    @Override
    protected void initView(View rootView, LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must run first so the title bar fields exist before setTitle writes to them.
        super.initView(rootView, inflater, container, savedInstanceState);

        setTitle("个人中心");

        rootView.findViewById(R.id.rubbishclassify_gywm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIntent(ActivityGYWM.class);
            }
        });

        rootView.findViewById(R.id.rubbishclassify_yjfh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIntent(ActivityYJFK.class);
            }
        });

        rootView.findViewById(R.id.rubbishclassify_qchc).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Built once and reused, so the callback captured here serves every later show.
                if (myDialogTwoButton == null) {
                    myDialogTwoButton = new MyDialogTwoButton(getContext(), "您是否确定要清除所有缓存数据？",
                            new DialogOnClick() {
                                @Override
                                public void operate() {
                                    // Clears the RubbishJson cache first, then the whole search
                                    // history. Passing isAll as true means the record argument is
                                    // never read, so null is accepted.
                                    if (DBManager.getDbManager().delectRubbishJson()) {
                                        if (DBManager.getDbManager().delectRubbishQueryInfo(true, null)) {
                                            toast("缓存清除完成！", true, "#FF5151");
                                        } else {
                                            toast("数据已清理");
                                        }
                                    }
                                }
                            });
                }
                myDialogTwoButton.show();
            }
        });
    }

    /**
     * Starts the given activity with no extras; both navigation rows use it.
     */
    private void setIntent(Class c) {
        startActivity(new Intent(getContext(), c));
    }

    /**
     * Null until the clear-cache row is first tapped.
     */
    MyDialogTwoButton myDialogTwoButton;

}
