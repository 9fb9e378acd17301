/*
 * Static texts for the encyclopedia. The three arrays hold the tab names of the three tab topics:
 * CyclopediaTest opens 垃圾种类 with LJZL, 国外分类 with GWFL and 各地实践 with GDSJ. Every other constant is
 * the text shown for one plain topic or for one tab.
 */
package com.example.modulemicrorubbish.entity;

/**
 * Texts of the encyclopedia: the tab names of the three tab topics, and one text for each topic
 * and tab, as CyclopediaActivity.setContent picks them.
 */
public class ContentInfo {
    /**
     * Four tab names; their texts are KHS, YHLJ, CY and QT, in this order.
     */
    public static final String[] LJZL = {"可回收", "有害垃圾", "厨余", "其它"};
    /**
     * Five tab names; their texts are RB, MG, YG, ADLY and QTGJ, in this order, so QTGJ goes with
     * the last tab.
     */
    public static final String[] GWFL = {"日本", "美国", "英国", "澳大利亚", "其他国家"};
    /**
     * Thirteen tab names; their texts run from BJbj to HBHB in this order. In CyclopediaTest's
     * five-column grid they fill rows of 5, 5 and 3.
     */
    public static final String[] GDSJ = {"北京", "上海", "山西", "天津", "浙江", "广东", "广西", "江苏", "山东", "湖北", "江西", "河南", "河北"};

    /**
     * Texts of the plain topics, each shown whole in the content view with no tabs; CyclopediaTest
     * expects CSYY for the first list entry, 产生原因.
     */
    public static final String CSYY = "城市人口增多、消费方式改变，一次性用品和包装越来越多，生活垃圾的数量随之快速增长。";
    public static final String FLYZ = "分类以减量化、资源化、无害化为原则：能回收的回收，有害的单独处理，其余的妥善处置。";
    public static final String FLYY = "垃圾分类可以减少填埋和焚烧的数量，节约土地，回收资源，也能减轻对土壤、水和空气的污染。";
    public static final String ZYWT = "许多居民不清楚如何分类，分好的垃圾有时又被混合运输，分类设施和后端处理能力也还不足。";
    public static final String JJFF = "加强宣传教育，完善分类投放、收集、运输和处理各个环节，并用奖惩办法引导大家养成习惯。";
    public static final String CZLC = "居民在家中分开存放，按类别投放到对应的垃圾桶，再由专门的车辆分类收运，送往不同的处理设施。";
    public static final String ZDYZ = "制度上坚持政府推动、全民参与、城乡统筹、因地制宜，做到分类投放、分类收集、分类运输、分类处理。";
    public static final String DCSJ = "国家制定总体方案和标准，各地结合实际制定实施办法，逐步建立覆盖全链条的分类处理系统。";
    public static final String CSXG = "实行分类的地方，可回收物的回收量明显增加，需要填埋的垃圾减少，居民的分类意识也在提高。";
    public static final String LFGC = "从试点城市起步，各地陆续出台生活垃圾管理条例，把分类投放变成每个单位和个人的法定责任。";
    /**
     * Tab texts for LJZL, one per tab and in the array's order.
     */
    public static final String KHS = "可回收物指适宜回收利用的废弃物，如废纸、塑料瓶、玻璃、金属和旧衣物，投放前应保持干净干燥。";
    public static final String YHLJ = "有害垃圾指对人体健康或环境有危害的废弃物，如废电池、废灯管、过期药品和油漆桶，应单独投放。";
    public static final String CY = "厨余垃圾指食物残渣、菜叶果皮等易腐烂的有机垃圾，投放前应沥干水分并去掉包装。";
    public static final String QT = "其它垃圾指除上述三类以外的生活垃圾，如卫生纸、烟头、尘土和破旧陶瓷，投放到其他垃圾桶。";
    /**
     * Tab texts for GDSJ in the array's order. HBhb and HBHB differ only in case, which Java keeps
     * apart; by position they belong to the tenth and the thirteenth names of GDSJ.
     */
    public static final String BJbj = "北京把生活垃圾分为厨余垃圾、可回收物、有害垃圾和其他垃圾，社区设有分类桶站和指导员。";
    public static final String SHsh = "上海把生活垃圾分为可回收物、有害垃圾、湿垃圾和干垃圾，实行定时定点投放。";
    public static final String SXsx = "山西以太原等城市为重点推进分类，在小区和公共场所设置分类收集容器。";
    public static final String TJtj = "天津在居民小区推行四分类投放，并逐步完善分类收运和处理设施。";
    public static final String ZJzj = "浙江推行城乡统筹的分类处理，农村地区也开展易腐垃圾的就地处理。";
    public static final String GDgd = "广东以广州、深圳等城市为先行，推行定时定点投放和分类收运。";
    public static final String GXgx = "广西以南宁等城市为重点，在公共机构和居民小区率先开展分类。";
    public static final String JSjs = "江苏在各设区市推进分类，建设厨余垃圾和可回收物的处理设施。";
    public static final String SDsd = "山东在城市和县城推进分类，推动可回收物与再生资源回收体系衔接。";
    public static final String HBhb = "湖北以武汉等城市为重点，逐步扩大分类覆盖的小区和单位。";
    public static final String JXjx = "江西以南昌等城市为重点，在公共机构和学校开展分类示范。";
    public static final String HNhn = "河南以郑州等城市为重点，推行分类投放并配套分类收运车辆。";
    public static final String HBHB = "河北以石家庄等城市为重点，在城区小区和农村地区推进分类。";
    /**
     * Tab texts for GWFL in the array's order.
     */
    public static final String RB = "日本分类细致，各地按可燃、不可燃、资源和大件等类别规定收集日，居民按日投放。";
    public static final String MG = "美国各州做法不同，多数城市把可回收物单独收集，部分城市也单独收集厨余垃圾。";
    public static final String YG = "英国由地方政府负责收集，家庭通常用不同颜色的桶分开投放可回收物、厨余和其他垃圾。";
    public static final String ADLY = "澳大利亚的家庭多用颜色不同的垃圾桶，分别投放可回收物、园林垃圾和其他垃圾。";
    public static final String QTGJ = "德国、瑞典等国家也实行严格的分类回收，并通过押金制度回收饮料瓶。";
}
