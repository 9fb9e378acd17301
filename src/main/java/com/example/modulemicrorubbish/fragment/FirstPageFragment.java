/*
 * Home screen that sends a search term to QueryActivity and shows recent searches as a
 * three-column grid. Typed text and tapped history items both go through setIntent(String), which
 * clears the input box and starts QueryActivity for a result. When that screen returns the
 * expected result code, getData reloads the history from DBManager into the adapter. A separate
 * tap on the background area opens CyclopediaActivity instead.
 */
package com.example.modulemicrorubbish.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.modulemicrorubbish.R;
import com.example.modulemicrorubbish.activity.CyclopediaActivity;
import com.example.modulemicrorubbish.activity.QueryActivity;
import com.example.modulemicrorubbish.adapter.RubbishQueryAdapter;
import com.example.modulemicrorubbish.entity.DBManager;
import com.example.modulemicrorubbish.entity.RubbishQueryInfo;

import java.util.List;

public class FirstPageFragment extends MyFragment {

    EditText rubbish_search_input;
    TextView rubbish_search_go;
    RecyclerView rubbish_search_rv;
    RelativeLayout firstpage_bk_ll;

    RubbishQueryAdapter rubbishQueryAdapter;
    List<RubbishQueryInfo> listRubbishQuery;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_firstpage;
    }

    /**
     * Does not call super.initView, so MyFragment's title bar fields stay unset in this fragment
     * and its title setters cannot be used here.
     */
    @Override
    protected void initView(View rootView, LayoutInflater inflater, ViewGroup container,
                            Bundle savedInstanceState) {
        rubbish_search_input = rootView.findViewById(R.id.rubbish_search_input);
        rubbish_search_go = rootView.findViewById(R.id.rubbish_search_go);
        rubbish_search_rv = rootView.findViewById(R.id.rubbish_search_rv);
        firstpage_bk_ll = rootView.findViewById(R.id.firstpage_bk_ll);

        firstpage_bk_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setIntent();
            }
        });

        rubbish_search_go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = rubbish_search_input.getText().toString();
                // Spaces are stripped only for the emptiness check. For example, "  " becomes ""
                // and shows a toast, while " glass " is passed on with its spaces kept.
                if (name.replaceAll(" ", "").length() <= 0) {
                    toast("请输入您要查询的内容");
                } else {
                    setIntent(name);
                }

            }
        });
        adapter();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // result code sent back when the query page closes
        if (resultCode == 4113) {
            // Only the result code is checked; the request code 4112 from setIntent is not
            // compared. The history is re-read so the grid shows any rows added in the meantime.
            getData();
        }
    }

    private void adapter() {
        rubbish_search_rv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rubbishQueryAdapter = new RubbishQueryAdapter(new RubbishQueryAdapter.Operation() {
            @Override
            public void onclick(String queryName) {
                setIntent(queryName);
            }
        });
        rubbish_search_rv.setAdapter(rubbishQueryAdapter);
        // Runs only after the adapter exists, because getData pushes the list straight into
        // rubbishQueryAdapter.
        getData();
    }

    private void getData() {
        listRubbishQuery = DBManager.getDbManager().getRubbishQueryInfos();
        rubbishQueryAdapter.setDataList(listRubbishQuery);
    }

    private void setIntent() {
        startActivity(new Intent(getContext(), CyclopediaActivity.class));
    }

    private void setIntent(String queryName) {
        // Clears the box before leaving, so it is empty when the user returns.
        rubbish_search_input.setText("");
        Intent intent = new Intent(getContext(), QueryActivity.class);
        intent.putExtra("queryName", queryName);
        startActivityForResult(intent, 4112);
    }
}
