/*
 * Holds the endpoint addresses the app requests as public string constants, mostly built by
 * appending an "act" query parameter to a few base addresses, plus static helpers that build
 * per-user addresses. Every field is a compile-time constant expression, so the Java compiler
 * inlines its value into each class that reads it; after changing a value, recompile those callers
 * too or they keep the old text. Nothing here encodes or checks input: callers finish any address
 * ending in "=" by appending values, and those values are joined as raw text.
 */
package com.evrinix.zsrz.data;

/**
 * Has only static members and the implicit public constructor, so an instance carries no state;
 * read the fields through the class name.
 */
public class ConstantURL {
	
    /**
     * Base for BXLX through BXPJ only; editing it moves just those endpoints, since the other
     * constants use different bases.
     */
    public static final String BASEHQFW_URL = "https://hqfw.school.example/rzapp.hqfw.php";
    /**
     * Base for XTBGMSG, XXWJJS through XINXISHOW, QINGJIAADD through QJSPR, and the GW_, YJ_, SW_
     * and WDMSG constants. It names the same host as IP but is a separate string, so changing that
     * host means editing both.
     */
    public static final String BASEXTBG_URL = "https://xtbg.school.example/rzapp.xtbg.php";
    /**
     * Base for WTHDDOLIST through ZOUDUDO; none of the BASE_URL constants depend on it.
     */
    public static final String BASESTU_URL = "https://yx.school.example/rzapp.xs.php";


    /**
     * Each constant written as BASE_URL plus a "?act=" suffix becomes this address with one query
     * parameter; LOGIN, for example, is this value followed by "?act=login". Any further parameter
     * must therefore be appended with "&", not a second "?".
     */
    public static final String BASE_URL = "https://e.school.example/rzapp.mh.php";
    public static final String LOGIN = BASE_URL + "?act=login";
    public static final String LUNBO = BASE_URL + "?act=jdt_tea";
    public static final String TZGG = BASE_URL + "?act=tzgg_tea";

    public static final String TONGXUNLU = BASE_URL + "?act=tongxunlu";
    public static final String MAYORLIST = BASE_URL + "?act=mayormail_list";
    public static final String MAYORDETAIL = BASE_URL + "?act=mayormail_detail";
    public static final String MAYORSUBMIT = BASE_URL + "?act=mayormail_submit";
    public static final String SEMESTER = BASE_URL + "?act=semester_list";
    public static final String YBDT = BASE_URL + "?act=ybdt_tea";
    public static final String WZXQ = BASE_URL + "?act=wzxq";
    public static final String YZXJ = BASE_URL + "?act=yzxj_tea";
    public static final String NBJK = BASE_URL + "?act=auth";
    public static final String XGMM = BASE_URL + "?act=xgmima";

    public static final String XYXW = BASE_URL + "?act=xyxw_tea";
    public static final String XYYW = BASE_URL + "?act=tt_tea";

    /**
     * Unlike TONGXUNLU, which goes through BASE_URL, this is a complete address on its own host
     * with no act parameter, so BASE_URL changes leave it untouched.
     */
    public static final String TONGXUNLU1 = "https://xtbg.vendor.example/json/user.php";
    public static final String WENJUAN = BASE_URL + "?act=wenjuan";
    public static final String WENJUANMORE = BASE_URL + "?act=wenjuan_more";
    public static final String WENJUANSUBMIT = BASE_URL + "?act=wenjuan_submit";
    public static final String YOUXIANG = BASE_URL + "?act=getCloudUrl";
    public static final String SECLIST = BASE_URL + "?act=secmail_list";
    public static final String SECDETAIL = BASE_URL + "?act=secmail_detail";
    public static final String SECSUBMIT = BASE_URL + "?act=secmail_submit";
    public static final String KECHENGBIAO = BASE_URL + "?act=kechengbiao_tea";
    public static final String KEBIAO = BASE_URL + "?act=kechengbiao_tea_new";
    public static final String KCBJTJ = BASE_URL + "?act=kcbj_tongji";
    public static final String KCBJLIST = BASE_URL + "?act=kcbj_list";
    /**
     * The report addresses here are standalone literals, not built from BASE_URL, so each must be
     * edited separately if its host changes.
     */
    public static final String BGINFO = "https://zylt.school.example/reportinfo.php";
    public static final String BRINFO = "https://zylt.school.example/minereport.php";
    /**
     * CHOSEBG and BGBMINFO hold the identical string, so a request through either reaches the same
     * script; editing one does not change the other.
     */
    public static final String CHOSEBG = "https://zylt.school.example/choicereport.php";
    public static final String BGBMINFO = "https://zylt.school.example/choicereport.php";
    public static final String XTBGMSG = BASEXTBG_URL + "?act=xtbg_msg";

    public static final String GZYF = BASE_URL + "?act=gongzi_nyxx";
    public static final String GZXQ = BASE_URL + "?act=gongzi_xiangqing";
    public static final String GZXQ1 = BASE_URL + "?act=gongzi_xiangqing2";
    /**
     * From BXLX to BXPJ the prefix is BASEHQFW_URL, while the constants around them use BASE_URL;
     * check which base a neighbour uses before copying its pattern.
     */
    public static final String BXLX = BASEHQFW_URL + "?act=baoxiu_type";
    public static final String BXLIST = BASEHQFW_URL + "?act=baoxiu_my";
    public static final String BXADD = BASEHQFW_URL + "?act=baoxiu_add";
    public static final String BXPJ = BASEHQFW_URL + "?act=baoxiu_pingjia";
    public static final String TXLUPDATE = BASE_URL + "?act=tongxunlu_update";
    public static final String MYCOURSE = BASE_URL + "?act=my_course";
    public static final String PWDSEND = BASE_URL + "?act=pwd_forget_send";
    public static final String PWDRESET = BASE_URL + "?act=pwd_forget_reset";
    public static final String BOOKLIST = BASE_URL + "?act=lend_detail";
    public static final String BOOKSEARCH = BASE_URL + "?act=lend_search";
    /**
     * XXWJJS through XINXISHOW switch to BASEXTBG_URL, and RESETSTU and COURSESTU below return to
     * BASE_URL.
     */
    public static final String XXWJJS = BASEXTBG_URL + "?act=xuexiao_shou";
    public static final String XXWJXQ = BASEXTBG_URL + "?act=xuexiao_xiangqing";
    public static final String XXWJFS = BASEXTBG_URL + "?act=xuexiao_fa";
    public static final String XINXILIST = BASEXTBG_URL + "?act=xinxi_list";
    public static final String XINXISHOW = BASEXTBG_URL + "?act=xinxi_show";
    public static final String RESETSTU = BASE_URL + "?act=pwd_reset_stu";
    public static final String COURSESTU = BASE_URL + "?act=course_stu";

    public static final String LIUYAN = BASE_URL + "?act=liuyan";

    public static final String LBSADD = BASE_URL + "?act=luboshi_add";
    public static final String LBSMY = BASE_URL + "?act=luboshi_my";
    public static final String LBSRE = BASE_URL + "?act=luboshi_recent";

    public static final String QINGJIAADD = BASEXTBG_URL + "?act=leave_add";
    public static final String QJLIST = BASEXTBG_URL + "?act=leave_list";
    /**
     * QJ_SHOW is built on BASEXTBG_URL with act=leave_show, while QJSHOW further down is built on
     * BASESTU_URL with a different act value, so the two names reach different services despite
     * differing by one underscore.
     */
    public static final String QJ_SHOW = BASEXTBG_URL + "?act=leave_show";
    public static final String QJ_LIUCHENG = BASEXTBG_URL + "?act=leave_liucheng";
    public static final String QJSPR = BASEXTBG_URL + "?act=leave_people";//请假审批人
    /**
     * From here through ZOUDUDO every address is built on BASESTU_URL, and every act value ends in
     * "_tea" except those of GYBXLIST and GYBXJG.
     */
    public static final String WTHDDOLIST = BASESTU_URL + "?act=activity_wait_tea";//我提合的待办
    public static final String WTHDLIST = BASESTU_URL + "?act=activity_history_tea";//我提合的历史
    public static final String WTHDDO = BASESTU_URL + "?act=activity_verify_tea";//我提合的提交数据验证
    public static final String QJSHOW = BASESTU_URL + "?act=VerifNeed_tea";//请假显示
    public static final String QJDO = BASESTU_URL + "?act=qingjia_verify_tea";//请假提交数据验证
    /**
     * The names ending in 1 carry VerifyHistory act values, while QJLISTGR, QJLISTJDX and QJLISTJT
     * carry qingjia wait values, so the trailing digit selects a distinct request.
     */
    public static final String QJLISTGR1 = BASESTU_URL + "?act=VerifyHistory_geren_tea";//个人
    public static final String QJLISTJT1 = BASESTU_URL + "?act=VerifyHistory_jiti_tea";//集体
    public static final String QJLISTJDX1 = BASESTU_URL + "?act=VerifyHistory_jieduan_tea";//阶段性
    public static final String QJLISTGR = BASESTU_URL + "?act=qingjia_geren_wait_tea";//请假个人
    public static final String QJLISTJDX = BASESTU_URL + "?act=qingjia_jieduan_wait_tea";//请假阶段性
    public static final String QJLISTJT = BASESTU_URL + "?act=qingjia_jiti_wait_tea";//请假集体
    public static final String STLIST = BASESTU_URL + "?act=org_history_tea";//学生社团的历史
    public static final String STDOLIST = BASESTU_URL + "?act=org_wait_tea";//学生社团的待办
    public static final String STDO = BASESTU_URL + "?act=org_verify_tea";//学生社团的提交数据验证

    public static final String GYBXLIST = BASESTU_URL + "?act=baoxiu_all";//学校后勤报修的学生的
    public static final String GYBXJG = BASESTU_URL + "?act=baoxiu_weixiu";//学校后勤报修的学生的
    public static final String ZOUDULIST = BASESTU_URL + "?act=extern_history_tea";//走读申请的历史
    public static final String ZOUDUDOLIST = BASESTU_URL + "?act=extern_wait_tea";//走读申请的待办
    public static final String ZOUDUDO = BASESTU_URL + "?act=extern_verify_tea";//走读申请的提交数据验证


    /**
     * These activity addresses share BASE_URL's host but are full literals with the act value
     * embedded, so a host change must be made in each of them separately.
     */
    public static final String ACTIVITY_LIST = "https://e.school.example/kshpt/backend/json/huodong.json.php?act=huodong_list";//活动列表
    public static final String JOIN_ACTIVITY = "https://e.school.example/kshpt/backend/json/huodong.json.php?act=huodong_canjia";//参加活动
    public static final String ACTIVITY_QIANDAO = "https://e.school.example/kshpt/backend/json/huodong.json.php?act=huodong_qiandao";//签到活动
    public static final String MY_ACTIVITIES = "https://e.school.example/kshpt/backend/json/huodong.json.php?act=my_huodong";//我的活动

    /**
     * The kongjian.json.php group repeats the whole script path in each literal; only the act
     * value differs between them.
     */
    public static final String KONG_DA_LIST = "https://e.school.example/kshpt/backend/json/kongjian.json.php?act=dachangdi_list";//大场馆列表
    public static final String KONG_FLOOR_LIST = "https://e.school.example/kshpt/backend/json/kongjian.json.php?act=floor_list";//大场馆楼层
    public static final String KONG_JIAO_LIST = "https://e.school.example/kshpt/backend/json/kongjian.json.php?act=jiaoshi_list";//场馆，教室
    public static final String KONG_QU_LIST = "https://e.school.example/kshpt/backend/json/kongjian.json.php?act=quyu_list";//空间区域列表
    public static final String SPACE_LIST = "https://e.school.example/kshpt/backend/json/kongjian.json.php?act=kongjian_list";//空间列表
    public static final String SPACE_STATUS = "https://e.school.example/kshpt/backend/json/kongjian.json.php?act=kongjian_yuyue_check";//空间状态查询
    public static final String SPACE_ORDER = "https://e.school.example/kshpt/backend/json/kongjian.json.php?act=kj_yuyue";//预约空间
    /**
     * SPACE_FLOOR holds the same string as KONG_FLOOR_LIST, so both send the floor_list request to
     * the same script.
     */
    public static final String SPACE_FLOOR = "https://e.school.example/kshpt/backend/json/kongjian.json.php?act=floor_list";//大场馆楼层
    public static final String MY_SPACES = "https://e.school.example/kshpt/backend/json/kongjian.json.php?act=yuyue_list";//我的申请


    /**
     * The zuowei script reuses the quyu_list and jiaoshi_list act names of the kongjian script, so
     * ZUO_QU_LIST and KONG_QU_LIST are different requests despite the shared act value.
     */
    public static final String ZUO_QU_LIST = "https://e.school.example/kshpt/backend/json/zuowei.json.php?act=quyu_list";//座位区域列表
    public static final String ZUO_JIAO_LIST = "https://e.school.example/kshpt/backend/json/zuowei.json.php?act=jiaoshi_list";//教室列表

    public static final String GW_CYLIST = BASEXTBG_URL + "?act=gongwen_chayue_list";//公文 -- 已阅
    public static final String GW_DBLIST = BASEXTBG_URL + "?act=gongwen_daiban_list";//公文 -- 待办
    public static final String GW_DETAIL = BASEXTBG_URL + "?act=gongwen_xiangqing";//公文 -- 详情
    public static final String GW_LIUCHENG = BASEXTBG_URL + "?act=gongwen_liucheng";//公文 -- 流程进度

    /**
     * These stamp requests go through BASEXTBG_URL with stamp_ act values and are distinct from
     * the stamp.php constants under IP further down.
     */
    public static final String YJ_TYPE = BASEXTBG_URL + "?act=stamp_type";//用印管理 -- 印类型
    public static final String YJ_ITEM = BASEXTBG_URL + "?act=stamp_item";//印事项
    public static final String YJ_SP = BASEXTBG_URL + "?act=stamp_spry";//审批人员
    public static final String YJ_ADD = BASEXTBG_URL + "?act=stamp_add";//申请，添加


    public static final String SW_SP = BASEXTBG_URL + "?act=issue_spry";//审批人员
    public static final String SW_ADD = BASEXTBG_URL + "?act=issue_dengji";//申请，添加

    public static final String WDMSG = BASEXTBG_URL + "?act=msg_count_new";//查询消息




    /**
     * Prefix for the json script addresses below; constants ending in "uid=" expect the user id
     * appended directly, and those that also need an id expect "&id=" and the id after it, as the
     * getUrl helpers build.
     */
    public static final String IP = "https://xtbg.school.example/";
    public static final String URL_CONTRACTS_LIST = IP + "/json/contracts.php?act=list&uid=";
    public static final String URL_SWPB_LIST = IP + "/json/issues.php?act=list&uid=";
    public static final String URL_YJSY_LIST = IP + "/json/stamp.php?act=list&uid=";
    public static final String URL_YSQJ_LIST = IP + "/json/atten.php?act=list&uid=";
    public static final String URL_DAIYSQJ_LIST = IP + "/json/atten.php?act=dolist&uid=";//待办

    /**
     * Ends with "?", so the caller supplies the whole query string, starting with the first
     * name=value pair and no leading "&".
     */
    public static final String URL_YJSY = IP + "json/stamp.php?";//印件使用请求

    /**
     * Returns URL_YSQJ_LIST's text with uid appended; a null uid becomes the four letters "null"
     * through string concatenation rather than throwing, and an empty uid leaves the address
     * ending in "uid=".
     */
    public static String getUrlYSQJList(String uid) {
        return IP + "/json/atten.php?act=list&uid=" + uid;
    }

    /**
     * Mirrors URL_DAIYSQJ_LIST plus uid: for uid "42" the result is IP followed by
     * "/json/atten.php?act=dolist&uid=42".
     */
    public static String getUrlDAIYSQJList(String uid) {
        return IP + "/json/atten.php?act=dolist&uid=" + uid;
    }


    // type 参数未被使用
    public static String getUrlYSQJDetail(String uid, String rownum, String type) {
        // Places rownum in the id parameter: with uid "7" and rownum "3" the result is IP followed
        // by "/json/atten.php?act=show&uid=7&id=3".
        return IP + "/json/atten.php?act=show&uid=" + uid + "&id=" + rownum;
    }
    /**
     * Holds the same prefix getUrlYSQJDetail builds, up to "uid="; a caller using it appends the
     * uid, then "&id=" and the id.
     */
    public static final String URL_YSQJDATIL = IP + "/json/atten.php?act=show&uid=";

    /**
     * Adds act=liucheng with uid before id; both go in unencoded, so neither value may contain
     * "&", "#" or spaces without changing the query.
     */
    public static String getUrlYSQJProgress(String uid, String id) {
        return IP + "/json/atten.php?act=liucheng&uid=" + uid + "&id=" + id;
    }
    public static final String URL_YSQJPRO = IP + "/json/atten.php?act=liucheng&uid=";
    /**
     * URL_YSQJHQ and URL_YSQJSHR are identical strings, both using act=shenhe, so the request sent
     * is the same whichever one a caller reads.
     */
    public static final String URL_YSQJHQ = IP + "/json/atten.php?act=shenhe&uid=";
    public static final String URL_YSQJSHR = IP + "/json/atten.php?act=shenhe&uid=";


    // 印件申请详情
    public static final String URL_YJSYDATIL = IP + "/json/stamp.php?act=show&uid=";
    // 印件使用流程盘点
    public static final String URL_YJSYPRO = IP + "/json/stamp.php?act=liucheng&uid=";
    // 印件申请批核
    public static final String URL_YJSYHQ = IP + "/json/stamp.php?act=shenhe&uid=";
    // 印件申请审核人
    public static final String URL_YJSYSHR = IP + "/json/stamp.php?act=shenhe&uid=";


    /**
     * The two shenpido helpers differ only in the do parameter, show here and do in getUrlYSQJDOd;
     * both put uid before id, for example uid "5" and id "9" end the address with "uid=5&id=9".
     */
    public static String getUrlYSQJDOs(String uid, String id) {
        return IP + "/json/atten.php?act=shenpido&do=show&uid=" + uid + "&id=" + id;
    }

    public static String getUrlYSQJDOd(String uid, String id) {
        return IP + "/json/atten.php?act=shenpido&do=do&uid=" + uid + "&id=" + id;
    }

    /**
     * Prefixes matching the two helpers above; completed with the uid, "&id=" and the id, they
     * give the same text as getUrlYSQJDOs and getUrlYSQJDOd.
     */
    public static final String URL_YSQJ_dos = IP + "/json/atten.php?act=shenpido&do=show&uid=";
    public static final String URL_YSQJ_dod = IP + "/json/atten.php?act=shenpido&do=do&uid=";

    /**
     * The same show/do pair for stamp.php; no helper builds these, so callers append the uid and
     * any further parameters themselves.
     */
    public static final String URL_YJSY_dos = IP + "/json/stamp.php?act=shenpido&do=show&uid=";
    public static final String URL_YJSY_dod = IP + "/json/stamp.php?act=shenpido&do=do&uid=";


    //用印申请 （新增印章使用）
    public static final String URL_DAIYJSY_LIST = IP + "/json/stamp.php?act=dolist&uid=";//待办

    // 事务批办待办
    public static final String URL_DAISWPB_LIST = IP + "/json/issues.php?act=dolist&uid=";
    // 事务批办详情
    public static final String URL_SWPBDATIL = IP + "/json/issues.php?act=show&uid=";
    // 事务批办流程盘点
    public static final String URL_SWPBPRO = IP + "/json/issues.php?act=liucheng&uid=";
    // 事务批办批核
    public static final String URL_SWPBHQ = IP + "/json/issues.php?act=shenhe&uid=";
    // 事务批办审核人
    public static final String URL_SWPBSHR = IP + "/json/issues.php?act=shenhe&uid=";
    /**
     * The show/do pair for issues.php, completed by the caller in the same uid-then-parameters
     * order as the stamp.php pair.
     */
    public static final String URL_SWPB_dos = IP + "/json/issues.php?act=shenpido&do=show&uid=";
    public static final String URL_SWPB_dod = IP + "/json/issues.php?act=shenpido&do=do&uid=";

    // 合同申请添加
    public static final String URL_HTSQ_ADD = IP + "/json/contracts.php?act=add&uid=";

    // 合同申请详情
    public static final String URL_CONTRACTSDATIL = IP + "/json/contracts.php?act=show&uid=";
    // 合同使用流程盘点
    public static final String URL_CONTRACTPRO = IP + "/json/contracts.php?act=liucheng&uid=";
    // 合同申请批核
    public static final String URL_CONTRACTHQ = IP + "/json/contracts.php?act=shenhe&uid=";
    // 合同申请审核人
    public static final String URL_CONTRACTSHR = IP + "/json/contracts.php?act=shenhe&uid=";

    /**
     * The show/do pair for contracts.php; as with the other pairs, only the do value separates
     * reading the approval state from submitting it.
     */
    public static final String URL_CONTRACT_dos = IP + "/json/contracts.php?act=shenpido&do=show&uid=";
    public static final String URL_CONTRACT_dod = IP + "/json/contracts.php?act=shenpido&do=do&uid=";

    //合同待审批
    public static final String URL_DAICONTRACTS_LIST = IP + "/json/contracts.php?act=dolist&uid=";//待办

    // 物资通知
    public static final String URL_WZTG = IP + "/json/wztg.php?act=shenpido";

    // 物资通知待办
    public static final String WZTG = IP + "/json/wztg.php?act=dolist&uid=";

    // 物资通知流程盘点
    public static final String WZTGLIUCHENG = IP + "/json/wztg.php?act=liucheng";

    // 物资通知流程审核
    public static final String WZTG_SH_URL = IP + "/json/wztg.php?act=shenhe";

    // 物资通知流程审核--详情
    public static final String WZTG_DETAIL = IP + "/json/wztg.php?act=show";


    /**
     * EJBW takes the user id appended after "uid=", while EJBW_LIUCHENG and the other ejbw
     * constants stop at the act value, so their parameters must be appended starting with "&".
     */
    public static final String EJBW = IP + "/json/ejbw.php?act=dolist&uid=";

    /**
     * Carries no uid, unlike URL_YSQJPRO or URL_CGLC, so the caller adds every parameter after the
     * act value.
     */
    public static final String EJBW_LIUCHENG = IP + "/json/ejbw.php?act=liucheng";

    // 二级物资通知流程审核
    public static final String EJBW_SH_URL = IP + "/json/ejbw.php?act=shenhe";

    // 二级物资通知流程审核--详情
    public static final String EJBW_DETAIL = IP + "/json/ejbw.php?act=show";

    // 二级物资审批
    public static final String URL_EJBW = IP + "/json/ejbw.php?act=shenpido";


    //工作周报列表发送
    public static final String ZGZQX = IP + "/json/zhouap.php?act=quan&uid=";
    //工作周报
    public static final String ZGZXQ = IP + "/json/zhouap.php?act=listfen&uid=";
    //工作周报所在单位
    public static final String ZGZDW = IP + "/json/zhouap.php?act=dep&uid=";


    //采购申请待办
    public static final String URL_CGSP = IP + "/json/caigou.php?act=dolist&uid=";//待办
    //采购申请盖章
    public static final String URL_CGYZ = IP + "/json/caigou.php?act=stamplist&uid=";

    //采购申请流程
    public static final String URL_CGLC = IP + "/json/caigou.php?act=liucheng&uid=";
    //采购申请详情
    public static final String URL_CGDETAILS = IP + "/json/caigou.php?act=show&uid=";
    //采购申请抄阅
    public static final String URL_CGCY = IP + "/json/caigou.php?act=list&uid=";

    //采购申请审批中状态显示
    public static final String URL_CGGETTAG = IP + "/json/caigou.php?act=shenpido&do=show&uid=";

    //采购申请审批中操作
    public static final String URL_CGSPDO = IP + "/json/caigou.php?act=shenpido&do=do&uid=";


    //公文审批
    public static final String URL_GWSP = IP + "/json/gongwen.php?act=shenpido";


    /**
     * 获取版本信息
     */
    public static final String VERSION = BASE_URL + "?act=check_update";

    /**
     * 权限URL
     */
    // 获取RSA公钥地址
    public static final String RSA_URL = "https://sgxt.school.example/dmp/secure/publicKey";
    // 权限管理URL
    public static final String PERMISSIONS_URL = "https://sgxt.school.example/dmp/m/login/";
    //对接URL
    public static final String DOCK_ADD_URL = "https://10.6.20.90:8080/dock/base/?encryptedIdCard=";
    //车辆通行认证地址
    public static final String CAR_URL = "https://cas.school.example/dock/humen/#/pages/students/index?affid=95&token=";

    //待办事务数量
    public static final String SGMSG_URL = "https://10.31.227.98:8080/dmp/sys/permission/getDealtSumByIdcard";



}
