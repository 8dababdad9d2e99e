/*
 * Holds the patient app's server endpoints as string constants. Nearly every endpoint is urlBase
 * followed by a route path, so the route becomes the value of the query parameter that urlBase
 * ends with. Because urlBase and each concatenation built from it are compile-time constants,
 * javac copies their values into every class that reads them. Editing urlBase therefore only takes
 * effect in callers that are recompiled as well.
 */
package com.alsanix.skymonkey.patient.http;

/**
 * Has no methods, only public static final fields, so every URL here is fixed at compile time and
 * any further parameters have to be supplied outside this class.
 */
public class Urls {
    /**
     * Ends with the route parameter and no separator after it, so appending a route such as
     * "patient/order/create" yields a URL ending in index.php?r=patient/order/create, with the
     * whole route carried as that parameter's value.
     */
    public static final String urlBase = "https://api.patient-app.example/index.php?r=";

    //token key
    public static final String accessTokenKey = "AccessToken";

    /**
     * Currently the identical string to urlBase, so building an endpoint on this base instead of
     * urlBase would produce exactly the same URL.
     */
    public static final String urlBaseAlt1 = "https://api.patient-app.example/index.php?r=";

    /**
     * Same value as urlBase and urlBaseAlt1; none of the endpoint constants in this class are
     * built on it, since all of them concatenate onto urlBase.
     */
    public static final String urlBaseAlt2 = "https://api.patient-app.example/index.php?r=";

    /**
     * Also equal to urlBase; changing only this constant moves no endpoint defined in this class,
     * because each one is built on urlBase.
     */
    public static final String urlBaseAlt3 = "https://api.patient-app.example/index.php?r=";


    /**
     * 预约
     */
    public static final String reservation = urlBase + "patient/appointment/reservation";

    /**
     * 档案详情
     */
    public static final String archivesDetail = urlBase + "patient/archives/detail";

    /**
     * 编辑档案
     */
    public static final String archivesEdit = urlBase + "patient/archives/edit";

    // 1. 银行卡支付查询
    public static final String cardQuery = urlBase + "patient/payment/cardquery";
    //2.添加银行卡
    public static final String addBankCard = urlBase + "patient/balance/addcard";

    // 3. 银行卡支付修改
    public static final String paymentModify = urlBase + "patient/payment/modify";

    /**
     * 用户中心
     */
    // 1. 检查元素
    public static final String checkElement = urlBase + "patient/set/checkelement";
    //2. 打开页面payopenhtml
    public static final String payOpenHtml = urlBase + "patient/payment/payopenhtml";
    // 3. 检查推送消息
    public static final String checkPushMsg = urlBase + "patient/common/checkpushmsg";
    // 4. 银行卡认证提交
    public static final String bankCertificationSubmit = urlBase + "patient/set/bank-certification-submit";
    // 5. 获取平台服务电话
    public static final String serverPhone = urlBase + "patient/set/serverphone";
    /**
     * 查找医院
     */
    public static final String hospitalFind = urlBase + "patient/hospital/find";

    /**
     * 获取指定医院信息
     */
    public static final String hospitalDetail = urlBase + "patient/hospital/detail";
    //视频状态
    public static final String videoStatus = urlBase + "expert/video/videostatus";

    /**
     * 资金明细及充值、支付相关接口
     */
    public static final String balanceRecordsDetail = urlBase + "patient/balance/recordsdetail";
    /**
     * Recharge creation is routed through the order module, unlike the balance-module submission
     * on the next line, so the two share no route prefix.
     */
    public static final String rechargeCreate = urlBase + "patient/order/rechargecreate";
    /**
     * Routed under patient/balance, the same module as the records detail endpoint above and the
     * records list endpoint further down.
     */
    public static final String rechargeSubmit = urlBase + "patient/balance/rechargesubmit";
    /**
     * Uses a hyphenated action name, as pay-query and payopen-query below do; the route must match
     * the server's spelling exactly, so hyphens cannot be swapped for the run-together names
     * nearby.
     */
    public static final String sendMessage = urlBase + "patient/payment/send-message";
    /**
     * Shares the patient/payment prefix with the send-message, query and success routes around it.
     */
    public static final String unionPay = urlBase + "patient/payment/unionpay";
    /**
     * Hyphenated like send-message; compare payOpenQuery two lines down, which targets the
     * payopen-query action rather than pay-query.
     */
    public static final String payQuery = urlBase + "patient/payment/pay-query";
    /**
     * Uses a single run-together action name, unlike the hyphenated query routes on either side of
     * it.
     */
    public static final String paySuccessful = urlBase + "patient/payment/paysuccessful";
    /**
     * Pairs by name with payOpenHtml in the user-centre group, which also lives under
     * patient/payment.
     */
    public static final String payOpenQuery = urlBase + "patient/payment/payopen-query";
    /**
     * Sits in the funds and payment block but routes to the patient/doctor module rather than
     * balance, order or payment.
     */
    public static final String consultantImage = urlBase + "patient/doctor/consultantimage";


    //---------------- 首页--------------------------
    /**
     * 全部搜索结果 / 热门搜索内容
     */
    public static final String searchAll = urlBase + "patient/index/searchall";
    /**
     * Shares the patient/index prefix with searchAll, and the block comment above covers both
     * constants.
     */
    public static final String hotSearch = urlBase + "patient/index/hotsearch";


    /**
     * Repeats index as both module and action, giving the patient/index/index route.
     */
    public static final String indexPage = urlBase + "patient/index/index";
    /**
     * 更新极光推送信息
     */
    public static final String updateJpush = urlBase + "patient/login/updatejpush";

    /**
     * 添加病例
     */
    public static final String addCase = urlBase + "patient/archives/addcase";

    /**
     * 扫码关注
     */
    public static final String sweepFollow = "expert/index/sweep-follow";

    /**
     * 获取病例列表
     */
    public static final String archivesList = urlBase + "patient/archives/list";

    /**
     * 取消预约
     */
    public static final String cancelReservation = urlBase + "patient/appointment/cancelreservation";

    /**
     * 获取关注列表
     */
    public static final String followList = urlBase + "patient/follow/list";

    //余额信息接口
    public static final String balanceIndex = urlBase + "patient/balance/index";


    /**
     * 推荐医生
     */
    public static final String archivesRecommend = urlBase + "patient/archives/recommend";

    /**
     * 上传图片
     */
    public static final String uploadImage = urlBase + "patient/common/uploadimg";

    /**
     * 获取视频通话token
     */
    public static final String videoToken = urlBase + "patient/video/getvideotoken";


    /**
     * 获取指定医院的科室
     */
    public static final String hospitalDepartment = urlBase + "patient/hospital/department";

    /**
     * 获取我的优惠券列表
     */
    public static final String couponList = urlBase + "patient/coupon/list";

    /*
     * 获取待付款个数
     */
    public static final String orderUnpay = urlBase + "patient/order/unpay";

    /*
     * 获取可用优惠券数量
     */
    public static final String couponCount = urlBase + "patient/coupon/count";

    /*
     * 获取订单列表
     */
    public static final String orderAll = urlBase + "patient/order/all";
    /*
     * 获取用户退款列表
     */
    public static final String orderRefund = urlBase + "patient/order/refund";

    //所有科室列表
    public static final String departmentList = urlBase + "patient/department/list";
    //参考科室列表
    public static final String departmentReference = urlBase + "patient/department/reference";

    //待评价订单列表
    public static final String orderUnevaluate = urlBase + "patient/order/unevaluate";

    /**
     * 获取医院列表
     */
    public static final String hospitalList = urlBase + "patient/hospital/list";

    //意见反馈提交接口
    public static final String setFeedback = urlBase + "patient/set/feedback";


    /**
     * 科室详情
     */
    public static final String departmentDetail = urlBase + "patient/department/detail";

    /*
     * 交易明细列表
     */
    public static final String balanceRecordsList = urlBase + "patient/balance/recordslist";

    /**
     * 获取疾病描述
     */
    public static final String diseaseDetail = urlBase + "patient/disease/detail";

    /**
     * 个人中心
     */
    public static final String personalIndex = urlBase + "patient/personal/index";
    /**
     * 科室医生列表
     */
    public static final String doctorList = urlBase + "patient/doctor/list";

    // 获取退出状态
    public static final String setBackStatus = urlBase + "patient/set/back-status";

    /**
     * 评价提交
     */
    public static final String evaluateSubmit = urlBase + "patient/order/evaluate-submit";

    /**获取可用优惠券数量*/
    public static final String couponCountAlt = urlBase + "patient/coupon/count";

    /**
     * 获取订单详情(医生详情和预约信息)
     */
    public static final String doctorMsgAndTime = urlBase + "patient/order/doctormsgandtime";

    // 病例记录
    public static final String caseRecord = urlBase + "patient/archives/case-record";

    // 医生详情
    public static final String doctorDetail = urlBase + "patient/doctor/detail";

    // 可预约医生列表
    public static final String appointmentDoctorList = urlBase + "patient/appointment/doctorlist";

    // 创建订单
    public static final String orderCreate = urlBase + "patient/order/create";

    //预约的取号规则
    public static final String appointmentServiceQ = urlBase + "patient/appointment/getserviceq";

    // 关注提交
    public static final String followSubmit = urlBase + "patient/follow/submit";

    // 认证状态
    public static final String certificationStatus = urlBase + "patient/set/certification-status";

    // 取消关注
    public static final String followCancel = urlBase + "patient/follow/cancel";

    // 我的专家列表
    public static final String myExpertList = urlBase + "patient/myexpert/exports-list";

    // 登录提交
    public static final String loginSubmit = urlBase + "patient/login/submit";

    // 推送消息
    public static final String pushMsg = urlBase + "patient/common/pushmsg";

    // 登录页
    public static final String loginIndex = urlBase + "patient/login/index";

    // 支付信息写入
    public static final String paymentInsert = urlBase + "/patient/payment/insert";

    // 订单详情
    public static final String orderDetail = urlBase + "patient/order/detail";

    // 新增档案
    public static final String archivesAdd = urlBase + "patient/archives/add";

    // 支付
    public static final String pay = urlBase + "patient/payment/pay";

    // 病例列表
    public static final String archivesCaseList = urlBase + "patient/archives/case-list";

    // 取消订单
    public static final String cancelOrder = urlBase + "patient/order/cancleorder";

    // 支付授权
    public static final String paymentAuth = urlBase + "patient/payment/auth";
}
