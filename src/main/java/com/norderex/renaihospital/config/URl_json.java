/*
 * Holds, as string constants grouped by feature, the server endpoints and web pages the app
 * requests or opens.
 */
package com.norderex.renaihospital.config;

/**
 * Every member is a public static final String, so call sites read it directly.
 * KESHIDAQUAN_YISHENG, YISHENGXIANGQING and TIJIANBAOGAO end with a query parameter whose value is
 * blank, so callers append that value before making a request. The other constants are used as
 * they are, such as the four pages BianminfuwuActivity opens.
 */
public class URl_json {

    //爱心
    //预约接口
    public static final String YUYUE = "http://app.clinic-api.example/heart/api/android/phone.php?do=addyuyue";

    //返回最新推荐的内容接口
    public static final String APP_TUIJIAN = "http://app.clinic-api.example/heart/api/android/phone.php?do=new_recommend&appid=32";

    //主页推荐医生接口
    public static final String SHOUYE_TUIJIANYISHENG = "http://app.clinic-api.example/doctorapi/api.php?do=tuijiandoctor&num=100";
    //科室接口
    public static final String KESHIDAQUAN_YISHENG = "http://app.clinic-api.example/doctorapi/api.php?do=roomtodoctor&rid=";
    //医生详情接口
    public static final String YISHENGXIANGQING = "http://app.clinic-api.example/doctorapi/api.php?do=doctorinfo&did=";
    //体检报告
    public static final String TIJIANBAOGAO = "http://app.clinic-api.example/doctorapi/api.php?do=pytianjian&sfzh=";

    //便民服务
    //社保查询
    public static final String YIBAOCHAXUN = "http://shanghaicity.openservice.kankanews.com/public/civil/shyb";
    //体重检测
    public static final String TIZHONGJIANCE = "http://m.hospital.example/tools/bmi/?utm_source=weixin&utm_medium=cpm&utm_term=swt&utm_content=waitui-guanweiyiyuan&utm_campaign=yiyuanpinpai-pinpai";
    //女性安全期
    public static final String NVXINGJIANCE = "http://m.hospital.example/tools/anquanqi/?utm_source=weixin&utm_medium=cpm&utm_term=swt&utm_content=waitui-guanweiyiyuan&utm_campaign=yiyuanpinpai-pinpai";
    //空气检测
    public static final String KONGQIJIANCE = "http://www.semc.gov.cn/weixin/shanghai.html";

}
