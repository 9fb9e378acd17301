/*
 * Initializes the LitePal database library when the host application starts, and holds the topic
 * titles that CyclopediaActivity lists on its top-level screen.
 */
package com.example.modulemicrorubbish;

import android.app.Application;

import com.example.applibrary.connector.ApplicationPort;

import org.litepal.LitePalApplication;

public class MyApplication implements ApplicationPort {
    public static String[] titles = {"产生原因", "分类原则", "分类意义", "垃圾种类", "主要问题", "解决方法", "操作流程", "制度原则", "顶层设计", "各地实践", "产生效果", "立法过程", "国外分类"};

    @Override
    public void init(Application application) {
        LitePalApplication.initialize(application);
    }
}
