/*
 * One activity class serves both levels of a waste-sorting encyclopedia, chosen by the "title"
 * extra. With no extra it lists the topic titles from MyApplication in one column, and tapping one
 * starts a new instance of this activity with that title. With a title, three topics get a
 * five-column grid of subtopic chips above a text area, and picking a chip checks it and shows its
 * text; any other title shows its text directly. All texts come from ContentInfo constants,
 * matched by title in setContent.
 */
package com.example.modulemicrorubbish.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.example.modulemicrorubbish.MyApplication;
import com.example.modulemicrorubbish.R;
import com.example.modulemicrorubbish.adapter.RubbishClassifyAdapter;
import com.example.modulemicrorubbish.adapter.TypeNameAdapter;
import com.example.modulemicrorubbish.entity.ContentInfo;
import com.example.modulemicrorubbish.entity.RubbishClassify;
import com.example.modulemicrorubbish.entity.TypeName;

import java.util.ArrayList;
import java.util.List;

/**
 * 垃圾百科
 */
public class CyclopediaActivity extends RubbishActivity {
    /**
     * Used only in list mode; created by listView().
     */
    RubbishClassifyAdapter rubbishClassifyAdapter;
    List<RubbishClassify> listRubbishClassify;
    RecyclerView cyclopediaactivity_rv;
    TextView cyclopediaactivity_cont;

    /**
     * Subtopics for grid mode; rebuilt by setList and updated by refresh to mark the checked chip.
     */
    List<TypeName> listTypeName;
    TypeNameAdapter typeNameAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_cyclopediaactivity;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        cyclopediaactivity_cont = findViewById(R.id.cyclopediaactivity_cont);
        cyclopediaactivity_rv = findViewById(R.id.cyclopediaactivity_rv);
        setGoBackIsShow(true);
        setOtherIsShow(false);
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        // A missing extra means the top-level screen, so the text area is hidden and only the list
        // shows.
        if (title == null) {
            title = "垃圾百科";
            cyclopediaactivity_cont.setVisibility(View.GONE);
            listView();
        } else {
            cyclopediaactivity_cont.setVisibility(View.VISIBLE);
            setFlag(title);
        }
        // Set after the branch so the default title is used when no extra was passed.
        setTitle(title);
    }

    /**
     * 设置标记
     */
    private void setFlag(String title) {
        // Only these three titles have subtopics; every other title goes straight to setContent,
        // including titles that have no case there.
        switch (title) {
            case "各地实践":
            case "国外分类":
            case "垃圾种类":
                setList(title);
                break;
            default:
                setContent(title);
                break;
        }
    }

    /**
     * 适配器
     */
    private void adapter() {
        // Builds a fresh adapter on each call; setList fills it afterwards through setDataList.
        cyclopediaactivity_rv.setLayoutManager(new GridLayoutManager(getContext(), 5));//第二个参数是每行要显示的个数
        typeNameAdapter = new TypeNameAdapter(new TypeNameAdapter.Operation() {
            @Override
            public void onClick(String title) {
                refresh(title);
            }
        });
        cyclopediaactivity_rv.setAdapter(typeNameAdapter);
    }

    /**
     * 更新内容
     */
    private void refresh(String title) {
        // Only chips whose name equals title are checked; if none matches, as with the empty
        // string, all are cleared and setContent still runs.
        for (TypeName typeName : listTypeName) {
            if (typeName.getName().equals(title)) {
                typeName.setChecked(true);
            } else
                typeName.setChecked(false);
        }
        // Re-sends the whole list so the adapter redraws the checked state.
        typeNameAdapter.setDataList(listTypeName);
        setContent(title);
    }

    /**
     * 分类
     */
    private void setList(String title) {
        // adapter() has to run first, because typeNameAdapter is used below and in refresh.
        adapter();
        if (listTypeName == null) {
            listTypeName = new ArrayList<>();
        }
        // Clearing the reused list keeps repeated calls from adding duplicate chips.
        listTypeName.clear();

        // Each chip's id is its index in the matching ContentInfo array; any other title leaves
        // the list empty.
        switch (title) {
            case "垃圾种类":
                for (int i = 0; i < ContentInfo.LJZL.length; i++) {
                    listTypeName.add(new TypeName(i, ContentInfo.LJZL[i]));
                }
                break;
            case "国外分类":
                for (int i = 0; i < ContentInfo.GWFL.length; i++) {
                    listTypeName.add(new TypeName(i, ContentInfo.GWFL[i]));
                }
                break;
            case "各地实践":
                for (int i = 0; i < ContentInfo.GDSJ.length; i++) {
                    listTypeName.add(new TypeName(i, ContentInfo.GDSJ[i]));
                }
                break;
        }
        typeNameAdapter.setDataList(listTypeName);
        // Selects the first chip so its text shows at once; with an empty list refresh gets "" and
        // setContent puts an empty string in the text area.
        refresh(listTypeName.size() > 0 ? listTypeName.get(0).getName() : "");
    }

    /**
     * Maps a topic or subtopic title to its ContentInfo text and replaces the text view's content
     * on every call.
     */
    private void setContent(String title) {
        String content = "";
        switch (title) {
            case "产生原因":
                content = ContentInfo.CSYY;
                break;
            case "分类原则":
                content = ContentInfo.FLYZ;
                break;
            case "分类意义":
                content = ContentInfo.FLYY;
                break;
            case "主要问题":
                content = ContentInfo.ZYWT;
                break;
            case "解决方法":
                content = ContentInfo.JJFF;
                break;
            case "操作流程":
                content = ContentInfo.CZLC;
                break;
            case "制度原则":
                content = ContentInfo.ZDYZ;
                break;
            case "顶层设计":
                content = ContentInfo.DCSJ;
                break;
            case "产生效果":
                content = ContentInfo.CSXG;
                break;
            case "立法过程":
                content = ContentInfo.LFGC;
                break;
            case "可回收":
                content = ContentInfo.KHS;
                break;
            case "有害垃圾":
                content = ContentInfo.YHLJ;
                break;
            case "厨余":
                content = ContentInfo.CY;
                break;
            case "其它":
                content = ContentInfo.QT;
                break;
            case "北京":
                content = ContentInfo.BJbj;
                break;
            case "上海":
                content = ContentInfo.SHsh;
                break;
            case "山西":
                content = ContentInfo.SXsx;
                break;
            case "天津":
                content = ContentInfo.TJtj;
                break;
            case "浙江":
                content = ContentInfo.ZJzj;
                break;
            case "广东":
                content = ContentInfo.GDgd;
                break;
            case "广西":
                content = ContentInfo.GXgx;
                break;
            case "江苏":
                content = ContentInfo.JSjs;
                break;
            case "山东":
                content = ContentInfo.SDsd;
                break;
            case "湖北":
                content = ContentInfo.HBhb;
                break;
            case "江西":
                content = ContentInfo.JXjx;
                break;
            case "河南":
                content = ContentInfo.HNhn;
                break;
            case "河北":
                content = ContentInfo.HBHB;
                break;
            case "日本":
                content = ContentInfo.RB;
                break;
            case "美国":
                content = ContentInfo.MG;
                break;
            case "英国":
                content = ContentInfo.YG;
                break;
            case "澳大利亚":
                content = ContentInfo.ADLY;
                break;
            case "其他国家":
                content = ContentInfo.QTGJ;
                break;
            // A title with no case shows the title itself as its text, so the view never keeps the
            // previous chip's text.
            default:
                content = title;
                break;
        }
        cyclopediaactivity_cont.setText(content);
    }

    /**
     * 初始化列表
     */
    private void listView() {
        // List mode uses one vertical column, unlike the five-column subtopic grid.
        cyclopediaactivity_rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        rubbishClassifyAdapter = new RubbishClassifyAdapter(new RubbishClassifyAdapter.Operation() {
            @Override
            public void onClick(String title) {
                setIntent(title);
            }
        });
        cyclopediaactivity_rv.setAdapter(rubbishClassifyAdapter);
        // setData needs rubbishClassifyAdapter, so it must run after the adapter is created.
        setData();
    }

    /**
     * 设置数据
     */
    private void setData() {
        if (listRubbishClassify == null) {
            listRubbishClassify = new ArrayList<>();
        }
        listRubbishClassify.clear();

        // One entry per MyApplication title with its index as id; the thirteen titles give ids 0
        // to 12.
        for (int i = 0; i < MyApplication.titles.length; i++) {
            listRubbishClassify.add(new RubbishClassify(i, MyApplication.titles[i]));
        }
        rubbishClassifyAdapter.setDataList(listRubbishClassify);
    }

    /**
     * 设置意图
     */
    private void setIntent(String title) {
        // Starts another copy of this activity with the tapped title, which opens it in topic
        // mode.
        Intent intent = new Intent(getContext(), CyclopediaActivity.class);
        intent.putExtra("title", title);
        startActivity(intent);
    }
}
