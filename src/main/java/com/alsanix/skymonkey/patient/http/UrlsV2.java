/*
 * Holds the server addresses the app's HTTP code uses, as public static final String constants
 * with no methods and no other state. Most are complete HTTPS addresses on the api host. Their
 * paths are grouped by a leading service segment such as mem, account, order, srv, search, bdt,
 * help or push, followed by a version segment. A few are prefixes that expect text appended after
 * them, and some are String.format templates with a placeholder. Each field is a compile-time
 * constant, so Java copies its value into every class that reads it, and an edit here only reaches
 * those classes once they are recompiled.
 */
package com.alsanix.skymonkey.patient.http;

/**
 * No constructor is declared, so Java supplies a public no-argument one. Nothing here needs an
 * instance, and every member is read statically as UrlsV2.name.
 */
public class UrlsV2 {
	/**
	 * Host root with no trailing slash, so any path joined to it must start with a slash. The
	 * endpoint fields below write the host out in full instead of concatenating this constant, so
	 * changing apiBaseUrl alone moves none of them.
	 */
	public static final String apiBaseUrl = "https://api.clinic-app.example";
	/**
	 * Unlike the fields around it, this holds a name rather than an address, and nothing in this
	 * class combines it with a URL.
	 */
	public static final String accessTokenKey = "AccessToken";
	/**
	 * Root of a second host. guidesCaseHtmlUrl and gujiaUrl begin with this same text but spell it
	 * out rather than building on this field, so the three must be edited together.
	 */
	public static final String mobileBaseUrl = "http://mobile.clinic-app.example";
	/**
	 * Prefix ending in the query key r=, so it is not a usable address on its own; a route is
	 * appended after it. For example, this value plus "v1/user/sms/verify" gives exactly
	 * legacySmsVerifyUrl. Under standard query syntax, an appended route containing & or # would
	 * split or cut the parameter unless it is encoded first.
	 */
	public static final String legacyIndexUrl = "https://api.clinic-app.example/index.php?r=";
	/**
	 * Root of a third host. firstOrderActivityUrl begins with this text but does not reference
	 * this field.
	 */
	public static final String actBaseUrl = "https://act.clinic-app.example";

	/**
	 * First of several pay-password addresses under account/v1/predeposit/pay-password. The
	 * related code-check, update, forget and check variants are spread through the class, so
	 * search by that path segment when changing the route.
	 */
	public static final String payPasswordCodeUrl = "https://api.clinic-app.example/account/v1/predeposit/pay-password/code";
	public static final String myQrCodeUrl = "https://api.clinic-app.example/mem/v1/patient/qr-code/my";
	/**
	 * Pairs with bankRealnameSmsCodeUrl further down. The two share the bank-realname path and
	 * differ only in their last segment.
	 */
	public static final String bankRealnameSmsCheckUrl = "https://api.clinic-app.example/account/v1/certification/bank-realname/sms-check";
	public static final String feedbackUrl = "https://api.clinic-app.example/mem/v1/suggestion/feedback";
	public static final String videoConsultConfirmPatientUrl = "https://api.clinic-app.example/order/v2/video-consultation/confirm-patient";
	public static final String caseUploadUrl = "https://api.clinic-app.example/mem/v2/case/upload";
	/**
	 * Upload and download addresses differ only in their final segment. Both sit under a
	 * keygen/jkapi/v1 path rather than the service/version/resource layout used by most
	 * neighbours.
	 */
	public static final String cloudUploadUrl = "https://api.clinic-app.example/keygen/jkapi/v1/jkcloud/getUploadUrl";
	public static final String cloudDownloadUrl = "https://api.clinic-app.example/keygen/jkapi/v1/jkcloud/getDownloadUrl";
	/**
	 * Shares the emergency/jkapi/v1 prefix with easeMobGetUserNameUrl and updateLocationUrl. Its
	 * last segments use capitalised words, and the string is sent exactly as written.
	 */
	public static final String easeMobRegisterUserUrl = "https://api.clinic-app.example/emergency/jkapi/v1/easeMob/RegisterUser";
	/**
	 * The follow, unfollow and doctor-list addresses all contain the segment "frindship" exactly.
	 * The text is sent as written, so a change to that segment must be made in all three or they
	 * will point at different paths.
	 */
	public static final String followDoctorUrl = "https://api.clinic-app.example/mem/v1/member/frindship/follow-doctor";
	public static final String unfollowDoctorUrl = "https://api.clinic-app.example/mem/v1/member/frindship/unfollow-doctor";
	/**
	 * Version segments vary between neighbours (v3 here, v1 on the follow paths), so each endpoint
	 * owns its version and they cannot be bumped in bulk.
	 */
	public static final String doctorDetailUrl = "https://api.clinic-app.example/mem/v3/doctor/detail";
	public static final String doctorFollowListUrl = "https://api.clinic-app.example/mem/v1/member/frindship/doctor-list";
	public static final String caseListUrl = "https://api.clinic-app.example/mem/v2/case/list";
	public static final String realnameListWithCaseUrl = "https://api.clinic-app.example/mem/v2/patient/realname-list/with-case";
	public static final String videoConsultDurationUrl = "https://api.clinic-app.example/srv/v1/order/video-consultation/duration";
	public static final String videoChannelKeyUrl = "https://api.clinic-app.example/keygen/jkapi/v1/video/getChannelKey";
	public static final String androidPatientVersionCheckUrl = "https://api.clinic-app.example/app-version/jkapi/v1/AndroidPatientVersionCheck";
	public static final String hotDepartmentUrl = "https://api.clinic-app.example/bdt/v1/department/hot";
	public static final String departmentSearchUrl = "https://api.clinic-app.example/bdt/v1/department/search";
	public static final String recommendDoctorListUrl = "https://api.clinic-app.example/search/v2/recommend-doctor/list";
	/**
	 * Patient detail and add-as use v2 while patientListUrl uses v3. Match the version per field
	 * when adding a sibling route.
	 */
	public static final String patientDetailUrl = "https://api.clinic-app.example/mem/v2/patient/detail";
	public static final String patientAddAsUrl = "https://api.clinic-app.example/mem/v2/patient/add-as";
	public static final String patientListUrl = "https://api.clinic-app.example/mem/v3/patient/list";
	public static final String videoAppointmentListUrl = "https://api.clinic-app.example/order/v1/video-consultation/appointment-list";
	/**
	 * Same text as legacyIndexUrl. Java interns equal string constants, so the two even compare
	 * equal with ==, but a later edit to one does not carry over to the other.
	 */
	public static final String legacyIndexUrlSecond = "https://api.clinic-app.example/index.php?r=";
	public static final String patientNicknameUrl = "https://api.clinic-app.example/mem/v2/patient/nickname";
	public static final String payPasswordUrl = "https://api.clinic-app.example/account/v1/predeposit/pay-password";
	public static final String videoUnionPayCheckSmsUrl = "https://api.clinic-app.example/srv/v1/order/video-consultation/union-pay-check-sms";
	public static final String hospitalCategoryRecommendUrl = "https://api.clinic-app.example/search/v1/hospital/category-recommend-list";
	/**
	 * The V1 and V2 hospital search addresses differ only in the version segment, so callers
	 * select the server version by which field they read.
	 */
	public static final String hospitalSearchV1Url = "https://api.clinic-app.example/search/v1/hospital/search";
	public static final String hospitalSearchV2Url = "https://api.clinic-app.example/search/v2/hospital/search";
	public static final String expertSearchUrl = "https://api.clinic-app.example/search/v2/expert/search";
	/**
	 * The doctor list and autocomplete list both use v7 of the search service, a higher version
	 * than the other search routes here.
	 */
	public static final String doctorListV7Url = "https://api.clinic-app.example/search/v7/doctor/list";
	public static final String autocompleteListUrl = "https://api.clinic-app.example/search/v7/autocomplete/list";
	public static final String hospitalDetailUrl = "https://api.clinic-app.example/search/v2/hospital/detail";
	public static final String hotKeywordsUrl = "https://api.clinic-app.example/search/v1/keywords/hot";
	public static final String districtListUrl = "https://api.clinic-app.example/bdt/v1/district/list";
	public static final String hospitalCategoryListUrl = "https://api.clinic-app.example/bdt/v1/hospital-category/list";
	public static final String hospitalListUrl = "https://api.clinic-app.example/search/v1/hospital/list";
	public static final String hospitalDeptExpertListUrl = "https://api.clinic-app.example/search/v1/hospital/dept/expert-list";
	public static final String caseInfoUrl = "https://api.clinic-app.example/mem/v1/case/info";
	public static final String serviceOrderListUrl = "https://api.clinic-app.example/order/v1/service-order/list";
	public static final String keepServerUrl = "https://api.clinic-app.example/keep/jkapi/v1/keepScheduler/getServerUrl";
	public static final String videoOrderInfoUrl = "https://api.clinic-app.example/srv/v3/video-consultation/order-info";
	public static final String orderCommentToDoctorUrl = "https://api.clinic-app.example/order/v1/order-comment/to-doctor";
	public static final String patientImageUrl = "https://api.clinic-app.example/mem/v1/patient/image";
	public static final String patientAreaUrl = "https://api.clinic-app.example/mem/v1/patient/area";
	/**
	 * accountRealnameDetailAltUrl further down holds identical text, so an edit to either must be
	 * repeated in the other to keep them equal.
	 */
	public static final String accountRealnameDetailUrl = "https://api.clinic-app.example/account/v1/certification/realname/detail";
	public static final String offlineServiceUrl = "https://api.clinic-app.example/mem/v1/patient/my-doctor/offline-service";
	public static final String predepositListUrl = "https://api.clinic-app.example/account/v1/predeposit/list";
	/**
	 * Another copy of the legacyIndexUrl prefix, with the same appending rule and the same need to
	 * be kept in step with the other copies.
	 */
	public static final String legacyIndexUrlThird = "https://api.clinic-app.example/index.php?r=";
	public static final String caseRemoveUrl = "https://api.clinic-app.example/mem/v1/case/remove";
	public static final String accountRealnameDetailAltUrl = "https://api.clinic-app.example/account/v1/certification/realname/detail";
	public static final String payPasswordCodeCheckUrl = "https://api.clinic-app.example/account/v1/predeposit/pay-password/code/check";
	public static final String patientIsAddUrl = "https://api.clinic-app.example/mem/v2/patient/is-add";
	public static final String videoResendUnionPaySmsUrl = "https://api.clinic-app.example/srv/v1/order/video-consultation/resend-union-pay-sms";
	public static final String patientPreAddUrl = "https://api.clinic-app.example/mem/v1/patient/pre-add";
	/**
	 * Start of the predeposit recharge routes. The alipay-pay, weixin-pay, union-pay-check-sms and
	 * resend-union-pay-sms variants all extend this path with one more segment.
	 */
	public static final String rechargeUrl = "https://api.clinic-app.example/account/v1/predeposit/recharge";
	public static final String rechargeAlipayUrl = "https://api.clinic-app.example/account/v1/predeposit/recharge/alipay-pay";
	public static final String rechargeResendUnionPaySmsUrl = "https://api.clinic-app.example/account/v1/predeposit/recharge/resend-union-pay-sms";
	public static final String bankRealnameCreateOrAddSpecialUrl = "https://api.clinic-app.example/mem/v2/patient/bank-realname/create-or-add-special";
	public static final String bankRealnameCheckAddAsUrl = "https://api.clinic-app.example/mem/v1/patient/bank-realname/check-add-as";
	public static final String addPatientSmsUrl = "https://api.clinic-app.example/mem/v1/patient/add-patient-sms";
	public static final String patientCreateOrAddUrl = "https://api.clinic-app.example/mem/v1/patient/create-or-add";
	public static final String rechargeBillDetailUrl = "https://api.clinic-app.example/account/v1/predeposit/recharge-bill/detail";
	public static final String bannerListUrl = "https://api.clinic-app.example/bdt/v1/banner/list";
	public static final String rechargeWeixinPayUrl = "https://api.clinic-app.example/account/v1/predeposit/recharge/weixin-pay";
	/**
	 * Video-consultation WeChat payment lives under srv/v2. The general weixinPayUrl sits under
	 * order/v1/payment, so the two are separate endpoints and not version variants of each other.
	 */
	public static final String videoWeixinPayUrl = "https://api.clinic-app.example/srv/v2/order/video-consultation/weixin-pay";
	public static final String rechargeUnionPayCheckSmsUrl = "https://api.clinic-app.example/account/v1/predeposit/recharge/union-pay-check-sms";
	public static final String firstOrderRewardStepUrl = "https://api.clinic-app.example/mem/v1/activity/first-order-reward/step";
	public static final String departmentListV2Url = "https://api.clinic-app.example/bdt/v2/department/list";
	public static final String unfinishedRefundBillUrl = "https://api.clinic-app.example/order/v2/refund/unfinished-refund-bill";
	public static final String unfinishedRechargeBillUrl = "https://api.clinic-app.example/account/v1/predeposit/unfinished-recharge-bill";
	/**
	 * Ends with "token=", so the token value is appended directly with no separator. Under
	 * standard query syntax, a token containing + or & must be URL-encoded first, or it will be
	 * read as a different value or an extra parameter.
	 */
	public static final String firstOrderActivityUrl = "https://act.clinic-app.example/first-order-activity/index.html?token=";
	public static final String doctorLogoutUrl = "https://api.clinic-app.example/mem/v1/doctor/logout";
	public static final String refreshTokenUrl = "https://api.clinic-app.example/mem/v1/member/refresh-token";
	/**
	 * Fourth copy of the legacyIndexUrl prefix. It follows the same appending rule, and all four
	 * copies must change together to stay interchangeable.
	 */
	public static final String legacyIndexUrlFourth = "https://api.clinic-app.example/index.php?r=";
	/**
	 * Start and stop recording share the record/jkapi/v1/record path and differ only in their
	 * final segment.
	 */
	public static final String startRecordUrl = "https://api.clinic-app.example/record/jkapi/v1/record/startRecord";
	public static final String stopRecordUrl = "https://api.clinic-app.example/record/jkapi/v1/record/stopRecord";
	public static final String firstOrderRewardAmountUrl = "https://api.clinic-app.example/mem/v1/activity/first-order-reward/amount";
	public static final String videoPayDetailUrl = "https://api.clinic-app.example/srv/v1/video-consultation/pay-detail";
	public static final String updateLocationUrl = "https://api.clinic-app.example/emergency/jkapi/v1/LBS/UpdateLoc";
	public static final String freeClinicDoctorListUrl = "https://api.clinic-app.example/search/v1/free-clinic-doctor/list";
	public static final String freeClinicAppointmentListUrl = "https://api.clinic-app.example/srv/v1/order/free-clinic/appointment-list";
	public static final String freeClinicConfirmPatientUrl = "https://api.clinic-app.example/order/v2/free-clinic/confirm-patient";
	public static final String consultationAppointmentListUrl = "https://api.clinic-app.example/order/v2/consultation-order/appointment-list";
	/**
	 * Same tail as commentFromPatientsV1Url but under the srv service. The other field's V1 suffix
	 * does not mark a version difference, because both paths are v1; they differ only in the
	 * service segment, srv versus order.
	 */
	public static final String commentFromPatientsUrl = "https://api.clinic-app.example/srv/v1/comment/from-patients";
	/**
	 * pushMarkSecondUrl further down holds identical text. pushGetMarkUrl differs by its last
	 * segment only.
	 */
	public static final String pushMarkUrl = "https://api.clinic-app.example/push/v1/mark";
	public static final String pushGetMarkUrl = "https://api.clinic-app.example/push/v1/getMark";
	/**
	 * A static page address on the mobile host rather than an API route.
	 */
	public static final String guidesCaseHtmlUrl = "http://mobile.clinic-app.example/guides/case.html";
	public static final String hospitalDoctorListUrl = "https://api.clinic-app.example/search/v1/hospital-doctor/list";
	public static final String doctorVideoDeviceClientUrl = "https://api.clinic-app.example/order/v1/doctor/video-device/client";
	public static final String hospitalDeptUrl = "https://api.clinic-app.example/bdt/v2/department/hospital-dept";
	public static final String memberVideoInfoUrl = "https://api.clinic-app.example/srv/v1/consultation-video/member/video-info";
	public static final String easeMobGetUserNameUrl = "https://api.clinic-app.example/emergency/jkapi/v1/easeMob/GetUserName";
	public static final String commentFromPatientsV1Url = "https://api.clinic-app.example/order/v1/comment/from-patients";
	public static final String videoPatientDetailUrl = "https://api.clinic-app.example/srv/v1/video-consultation/patient-detail";
	public static final String helpDocIndexUrl = "https://api.clinic-app.example/help/v1/help-doc/index";
	public static final String helpDocListUrl = "https://api.clinic-app.example/help/v1/help-doc/list";
	public static final String realnameIdCardPicUrl = "https://api.clinic-app.example/account/v1/certification/realname/id-card-pic";
	public static final String systemMsgListUrl = "https://api.clinic-app.example/mem/v1/system-msg/list";
	public static final String helpHomeIndexUrl = "https://api.clinic-app.example/help/v1/home/index";
	/**
	 * Unlike the other api addresses, this path has no service segment and starts directly with
	 * the version.
	 */
	public static final String smsSendPhoneUrl = "https://api.clinic-app.example/v1/sms/send/phone";
	public static final String helpQuestionListUrl = "https://api.clinic-app.example/help/v1/question/list";
	public static final String realnameVerifyDetailUrl = "https://api.clinic-app.example/account/v1/certification/realname/verify-detail";
	public static final String refundDetailUrl = "https://api.clinic-app.example/order/v2/refund/detail";
	public static final String predepositLogUrl = "https://api.clinic-app.example/account/v1/predeposit/log";
	public static final String videoOrderDetailUrl = "https://api.clinic-app.example/srv/v2/video-consultation/order-detail";
	public static final String doctorNoticeHomeUrl = "https://api.clinic-app.example/mem/v1/doctor/notice/home";
	public static final String rewardDetailUrl = "https://api.clinic-app.example/account/v1/predeposit/reward/detail";
	public static final String helpQuestionCloseUrl = "https://api.clinic-app.example/help/v1/question/close";
	public static final String imMsgRemoveUrl = "https://api.clinic-app.example/mem/v1/im-msg/remove";
	public static final String rejectReasonRemoveUrl = "https://api.clinic-app.example/srv/v1/doctor/appointed-patient/reject-reason/remove";
	public static final String doctorSuggestionRemoveUrl = "https://api.clinic-app.example/mem/v1/doctor/suggestion/remove";
	public static final String helpImRemoveMsgUrl = "https://api.clinic-app.example/help/v1/im/remove-msg";
	public static final String imMsgSendUrl = "https://api.clinic-app.example/mem/v1/im-msg/send";
	public static final String helpImSendMsgUrl = "https://api.clinic-app.example/help/v1/im/send-msg";
	public static final String payBillDetailUrl = "https://api.clinic-app.example/account/v1/predeposit/pay-bill/detail";
	public static final String imMessagesUrl = "https://api.clinic-app.example/mem/v1/im/messages";
	public static final String helpQuestionCreateUrl = "https://api.clinic-app.example/help/v1/question/create";
	public static final String helpImMsgListUrl = "https://api.clinic-app.example/help/v1/im/msg-list";
	public static final String realnameVerifyListUrl = "https://api.clinic-app.example/mem/v2/patient/realname-verify-list";
	public static final String addHistoryUrl = "https://api.clinic-app.example/mem/v2/patient/add-history";
	public static final String familyMemberAddPatientSmsUrl = "https://api.clinic-app.example/mem/v1/patient/family-member/add-patient-sms";
	public static final String familyMemberPreAddUrl = "https://api.clinic-app.example/mem/v1/patient/family-member/pre-add";
	public static final String setFamilyUrl = "https://api.clinic-app.example/mem/v2/patient/set-family";
	public static final String setDefaultPatientUrl = "https://api.clinic-app.example/mem/v2/patient/set-default";
	public static final String familyMemberCreateOrAddUrl = "https://api.clinic-app.example/mem/v1/patient/family-member/create-or-add";
	/**
	 * The legacy prefix with a route already joined, so nothing more is appended to it.
	 */
	public static final String legacySmsVerifyUrl = "https://api.clinic-app.example/index.php?r=v1/user/sms/verify";
	public static final String badgesUrl = "https://api.clinic-app.example/mem/v2/badges";
	public static final String patientDataUrl = "https://api.clinic-app.example/mem/v1/member/patient-data";
	public static final String shareDoctorUrl = "https://api.clinic-app.example/bdt/v1/share-doctor";
	public static final String vipCardListUrl = "https://api.clinic-app.example/mem/v1/vip/card-list";
	public static final String helpVideoUrl = "https://api.clinic-app.example/help/v1/help-video";
	public static final String payPasswordUpdateUrl = "https://api.clinic-app.example/account/v1/predeposit/pay-password/update";
	public static final String helpVideoHitUrl = "https://api.clinic-app.example/help/v1/help-video/hit";
	/**
	 * Ends in a slash, so the remaining segment is appended directly. Adding text that starts with
	 * another slash would produce a double slash in the path.
	 */
	public static final String shareDoctorDetailUrl = "https://api.clinic-app.example/bdt/v1/share-doctor/detail/";
	public static final String hongbaoUrl = "https://api.clinic-app.example/mem/v1/hongbao";
	/**
	 * gujiaUrl is on the mobile host, while shareGujiaUrl further down is an api route under
	 * mem/v1/share. The shared word does not make them interchangeable.
	 */
	public static final String gujiaUrl = "http://mobile.clinic-app.example/gujia";
	public static final String caseDefaultUrl = "https://api.clinic-app.example/mem/v1/case/default";
	public static final String remoteClinicsDoctorListUrl = "https://api.clinic-app.example/mem/v1/remote-clinics-doctor/list";
	public static final String appointmentConfirmUrl = "https://api.clinic-app.example/order/v1/appointment/confirm";
	public static final String appointmentListUrl = "https://api.clinic-app.example/order/v1/appointment/list";
	public static final String noAuthRecommendDoctorListUrl = "https://api.clinic-app.example/search/v2/no-auth-recommend-doctor/list";
	public static final String appointmentDetailUrl = "https://api.clinic-app.example/order/v1/appointment/detail";
	public static final String famousHospitalUrl = "https://api.clinic-app.example/search/v1/hospital/famous";
	public static final String orderCancelUrl = "https://api.clinic-app.example/order/v1/order/cancel";
	public static final String weixinPayUrl = "https://api.clinic-app.example/order/v1/payment/weixin/pay";
	public static final String alipayPayUrl = "https://api.clinic-app.example/order/v1/payment/alipay/pay";
	public static final String paymentStatusUrl = "https://api.clinic-app.example/order/v1/payment/status";
	public static final String paymentValidateUrl = "https://api.clinic-app.example/order/v1/payment/validate";
	public static final String serviceFaceListUrl = "https://api.clinic-app.example/mem/v1/doctor/service-face/list";
	public static final String serviceFaceDetailUrl = "https://api.clinic-app.example/mem/v1/doctor/service-face/detail";
	public static final String clinicsConfirmUrl = "https://api.clinic-app.example/order/v1/appointment/clinics-confirm";
	/**
	 * memberLoginAltUrl further down holds identical text. The auth/login routes (password,
	 * authCode, verifyToken, weChat) are separate endpoints under mem/v1/auth.
	 */
	public static final String loginUrl = "https://api.clinic-app.example/mem/v1/member/login";
	public static final String serviceFaceVisitHospitalUrl = "https://api.clinic-app.example/mem/v1/doctor/service-face/visit-hospital";
	/**
	 * wechatLoginUrl uses the member path, while weChatLoginUrl further down uses the auth path.
	 * Their names differ only by one capital letter, so check the capitalisation when picking one.
	 */
	public static final String wechatLoginUrl = "https://api.clinic-app.example/mem/v1/member/wechat-login";
	public static final String registerAcquireDetailsUrl = "https://api.clinic-app.example/order/v1/register/acquire-details";
	public static final String registrationConfirmUrl = "https://api.clinic-app.example/order/v1/registration/confirm";
	public static final String registrationDetailUrl = "https://api.clinic-app.example/order/v1/registration/detail";
	/**
	 * Start of the recruit routes under mem/v1/recruit. Grade, buy, inviter, totals, certificate
	 * and withdraw each add their own segments, and buy/finish and withdraw/apply nest one level
	 * deeper.
	 */
	public static final String recruitGradeListUrl = "https://api.clinic-app.example/mem/v1/recruit/grade/list";
	public static final String forgetPwdCodeCheckUrl = "https://api.clinic-app.example/account/v1/predeposit/forget-pwd-code/check";
	public static final String recruitBuyUrl = "https://api.clinic-app.example/mem/v1/recruit/buy";
	public static final String recruitBuyFinishUrl = "https://api.clinic-app.example/mem/v1/recruit/buy/finish";
	public static final String recruitInfoUrl = "https://api.clinic-app.example/mem/v1/recruit/info";
	public static final String recruitInviterInfoUrl = "https://api.clinic-app.example/mem/v1/recruit/inviter/info";
	public static final String recruitTotalAmtUrl = "https://api.clinic-app.example/mem/v1/recruit/total-amt";
	public static final String recruitTotalDetailUrl = "https://api.clinic-app.example/mem/v1/recruit/total-detail";
	public static final String recruitInviterTaHomeUrl = "https://api.clinic-app.example/mem/v1/recruit/inviter/ta-home";
	public static final String recruitIncomeTopUrl = "https://api.clinic-app.example/mem/v1/recruit/inviter/income-top";
	public static final String recruitCertificateUrl = "https://api.clinic-app.example/mem/v1/recruit/certificate";
	public static final String recruitWithdrawUrl = "https://api.clinic-app.example/mem/v1/recruit/withdraw";
	public static final String recruitWithdrawApplyUrl = "https://api.clinic-app.example/mem/v1/recruit/withdraw/apply";
	public static final String recruitWithdrawListUrl = "https://api.clinic-app.example/mem/v1/recruit/withdraw/list";
	public static final String recruitWithdrawInfoUrl = "https://api.clinic-app.example/mem/v1/recruit/withdraw/info";
	public static final String shareRecruitUrl = "https://api.clinic-app.example/mem/v1/share/recruit";
	public static final String recruitGradeUpgradeUrl = "https://api.clinic-app.example/mem/v1/recruit/grade/upgrade";
	public static final String patientHomeIconUrl = "https://api.clinic-app.example/mem/v1/patient/home/icon";
	public static final String shopClientIdUrl = "https://api.clinic-app.example/mem/v1/shop/client-id";
	/**
	 * The logout-apply family shares mem/v1/user/logout/apply. The sms-code, info and cancel
	 * variants add a final segment to the plain apply path.
	 */
	public static final String logoutApplySmsCodeUrl = "https://api.clinic-app.example/mem/v1/user/logout/apply/sms-code";
	public static final String findSimpleUrl = "https://api.clinic-app.example/mem/v1/member/find/simple";
	public static final String logoutApplyUrl = "https://api.clinic-app.example/mem/v1/user/logout/apply";
	public static final String logoutApplyInfoUrl = "https://api.clinic-app.example/mem/v1/user/logout/apply/info";
	public static final String logoutApplyCancelUrl = "https://api.clinic-app.example/mem/v1/user/logout/apply/cancel";
	public static final String shareGujiaUrl = "https://api.clinic-app.example/mem/v1/share/gujia";
	public static final String passwordLoginUrl = "https://api.clinic-app.example/mem/v1/auth/login/password";
	public static final String getAuthCodeUrl = "https://api.clinic-app.example/mem/v1/auth/getAuthCode";
	public static final String authCodeLoginUrl = "https://api.clinic-app.example/mem/v1/auth/login/authCode";
	public static final String payPasswordForgetUrl = "https://api.clinic-app.example/account/v1/predeposit/pay-password/forget";
	public static final String verifyTokenLoginUrl = "https://api.clinic-app.example/mem/v1/auth/login/verifyToken";
	public static final String weChatLoginUrl = "https://api.clinic-app.example/mem/v1/auth/login/weChat";
	public static final String weChatBindUrl = "https://api.clinic-app.example/mem/v1/auth/login/bind/weChat";

	/**
	 * Template whose %s sits mid-path, so it must be filled with String.format before use. For
	 * example, String.format(consultationVideoTokenUrl, "42") gives a path ending in
	 * consultation/42/video/token. Concatenating onto the raw string would instead leave a literal
	 * %s in the path.
	 */
	public static final String consultationVideoTokenUrl = "https://api.clinic-app.example/order/v1/consultation/%s/video/token";
	/**
	 * Same single-placeholder layout as the token template, so it needs exactly one format
	 * argument.
	 */
	public static final String consultationVideoEnterUrl = "https://api.clinic-app.example/order/v1/consultation/%s/video/enter";
	public static final String consultationVideoRejectUrl = "https://api.clinic-app.example/order/v1/consultation/%s/video/reject";

	/**
	 * ordersUrl names the collection, and orderDetailUrl adds one id through its trailing %s.
	 * refundsUrl and refundByIdUrl follow the same collection-and-item pattern.
	 */
	public static final String ordersUrl = "https://api.clinic-app.example/order/v1/orders";
	public static final String orderDetailUrl = "https://api.clinic-app.example/order/v1/orders/%s";
	public static final String refundsUrl = "https://api.clinic-app.example/order/v1/refunds";
	public static final String refundByIdUrl = "https://api.clinic-app.example/order/v1/refunds/%s";
	/**
	 * 待点评列表
	 */
	public static final String commentsWaitingUrl = "https://api.clinic-app.example/order/v1/comments-waiting";
	/**
	 * 点评
	 */
	public static final String commentsUrl = "https://api.clinic-app.example/order/v1/comments";


	/**
	 * Uses the %S conversion, and String.format prints a %S argument in upper case. An id such as
	 * "ab12" appears as "AB12" in the path, while an all-digit id is unchanged.
	 */
	public static final String commentByIdUrl = "https://api.clinic-app.example/order/v1/comments/%S";


	/**
	 * Poverty and appointment hospital routes sit under search/v1/hospital beside
	 * famousHospitalUrl and the hospital search routes.
	 */
	public static final String povertyHospitalUrl = "https://api.clinic-app.example/search/v1/hospital/poverty";
	public static final String hospitalAppointmentUrl = "https://api.clinic-app.example/search/v1/hospital/appointment";


	public static final String videoInviteUrl = "https://api.clinic-app.example/order/v1/video-consultation/invite";

	public static final String homeActivityUrl = "https://api.clinic-app.example/mem/v1/patient/home/activity";

	/**
	 * Push alias binding sits under push/v1 with the mark routes but adds an alias segment.
	 */
	public static final String aliasBindUrl = "https://api.clinic-app.example/push/v1/alias/bind";
	public static final String doctorDutyUrl = "https://api.clinic-app.example/search/v1/doctor/duty";

	//财务转账系统相关url
	public static final String withdrawUserPreDataUrl = "https://api.clinic-app.example/account/v1/withdraw/apply/user-pre-data";
	/**
	 * Apply and confirm are separate withdraw endpoints that share the withdraw prefix with
	 * withdrawUserPreDataUrl. The no-bank-card variant below extends the apply path.
	 */
	public static final String withdrawApplyUserUrl = "https://api.clinic-app.example/account/v1/withdraw/apply/user";
	public static final String withdrawConfirmUserUrl = "https://api.clinic-app.example/account/v1/withdraw/confirm/user";
	/**
	 * Both paging routes end in paging-query. Fund detail sits under account/v1/account rather
	 * than the withdraw path.
	 */
	public static final String withdrawRecordPagingUrl = "https://api.clinic-app.example/account/v1/withdraw/record/paging-query";
	public static final String fundDetailPagingUrl = "https://api.clinic-app.example/account/v1/account/fund-detail/paging-query";
	public static final String withdrawNoBankCardUrl = "https://api.clinic-app.example/account/v1/withdraw/apply/user-no-bank-card";

	public static final String shareQrcodePatientUrl = "https://api.clinic-app.example/mem/v1/share/qrcode/patient";
	/**
	 * Counterpart of bankRealnameSmsCheckUrl near the top. The two share the bank-realname path
	 * and differ only in their last segment.
	 */
	public static final String bankRealnameSmsCodeUrl = "https://api.clinic-app.example/account/v1/certification/bank-realname/sms-code";

	public static final String recommendListAllUrl = "https://api.clinic-app.example/mem/v1/recommend/list-all";

	/**
	 * 申请回访
	 */
	public static final String returnVisitApplyUrl = "https://api.clinic-app.example/mem/v1/return-visit/apply";
	/**
	 * Uses %S like commentByIdUrl, so String.format upper-cases the id. Its path also uses the
	 * plural return-visits, while the apply and send-msg neighbours use the singular return-visit.
	 */
	public static final String returnVisitsByIdUrl = "https://api.clinic-app.example/mem/v1/return-visits/%S";

	public static final String returnVisitSendMsgUrl = "https://api.clinic-app.example/mem/v1/return-visit/send-msg";


	/**
	 * Identical text to pushMarkUrl. Java interns both to the same string, but a later edit to one
	 * is not reflected in the other.
	 */
	public static final String pushMarkSecondUrl = "https://api.clinic-app.example/push/v1/mark";


	public static final String realnameCheckUrl = "https://api.clinic-app.example/account/v1/certification/realname/check";
	public static final String loginCodeUrl = "https://api.clinic-app.example/mem/v1/member/login-code";
	public static final String bankCardBindUrl = "https://api.clinic-app.example/account/v1/bank-card/bind";
	/**
	 * Same text as loginUrl, so edits to either must be mirrored to keep the two equal.
	 */
	public static final String memberLoginAltUrl = "https://api.clinic-app.example/mem/v1/member/login";
	public static final String bankCardListUrl = "https://api.clinic-app.example/account/v1/bank-card/list";
	/**
	 * SMS login sits under mem/v2/member, a different version and path from the auth/login routes
	 * and from loginCodeUrl.
	 */
	public static final String smsLoginUrl = "https://api.clinic-app.example/mem/v2/member/sms-login";
	public static final String bankCardBindStatusUrl = "https://api.clinic-app.example/account/v1/bank-card/bind-status";
	public static final String passwordResetUrl = "https://api.clinic-app.example/mem/v1/member/password/reset";


	//视频问诊
	public static final String videoWalletPayUrl = "https://api.clinic-app.example/srv/v2/order/video-consultation/wallet-pay";
	/**
	 * Member home is a mem/v1/member route, separate from the patient home icon and activity
	 * routes under mem/v1/patient/home.
	 */
	public static final String memberHomeUrl = "https://api.clinic-app.example/mem/v1/member/home";
	public static final String payPasswordCheckUrl = "https://api.clinic-app.example/account/v1/predeposit/pay-password/check";
	public static final String customerServiceInfoUrl = "https://api.clinic-app.example/bdt/v1/customer-service/info";
	public static final String videoCancelUrl = "https://api.clinic-app.example/srv/v1/order/video-consultation/cancel";
	public static final String acceptCallUrl = "https://api.clinic-app.example/srv/v1/consultation-video/member/accept-call";
	/**
	 * Identical text to districtListUrl, with the same need to keep both copies in step.
	 */
	public static final String districtListAltUrl = "https://api.clinic-app.example/bdt/v1/district/list";

	public static final String realnameValidateUrl = "https://api.clinic-app.example/account/v1/certification/realname/validate";
	/**
	 * departmentListV1Url and departmentListV2Url differ only in the version segment of the bdt
	 * department list path.
	 */
	public static final String departmentListV1Url = "https://api.clinic-app.example/bdt/v1/department/list";
	public static final String bankRealnameCheckUrl = "https://api.clinic-app.example/account/v1/certification/bank-realname/check";
	/**
	 * Emergency wallet payment shares only the wallet-pay tail with videoWalletPayUrl. It uses
	 * srv/v1/order/emergency, while the video one uses srv/v2/order/video-consultation.
	 */
	public static final String emergencyWalletPayUrl = "https://api.clinic-app.example/srv/v1/order/emergency/wallet-pay";
	/**
	 * Another bank-realname check variant. It shares the check segment with bankRealnameCheckUrl
	 * and appends one more path part.
	 */
	public static final String bankRealnameCheckFourElementUrl = "https://api.clinic-app.example/account/v1/certification/bank-realname/check-four-element";
	public static final String bankCardBindQueryUrl = "https://api.clinic-app.example/account/v1/bank-card/bind/query";
	public static final String memberSettingUrl = "https://api.clinic-app.example/mem/v1/member/setting";
	public static final String notifyPayStatusUrl = "https://api.clinic-app.example/srv/v1/order/video-consultation/notify-pay-status";
	/**
	 * Wallet addresses sit under account/v1/wallet. The payment list and update-sort routes below
	 * extend that prefix with payment segments.
	 */
	public static final String walletMemberIndexUrl = "https://api.clinic-app.example/account/v1/wallet/member-index";
	public static final String passwordUpdateUrl = "https://api.clinic-app.example/mem/v1/member/password/update";
	public static final String paymentUpdateSortUrl = "https://api.clinic-app.example/account/v1/wallet/payment/update-sort";
	public static final String passwordCheckUrl = "https://api.clinic-app.example/mem/v1/member/password/check";
	public static final String paymentListUrl = "https://api.clinic-app.example/account/v1/wallet/payment/list";
	public static final String videoAlipayPayUrl = "https://api.clinic-app.example/srv/v2/order/video-consultation/alipay-pay";
	/**
	 * Default payment detail and default bank share account/v1/payment/default and differ only in
	 * their final segment.
	 */
	public static final String defaultPaymentDetailUrl = "https://api.clinic-app.example/account/v1/payment/default/detail";
	public static final String defaultPaymentBankUrl = "https://api.clinic-app.example/account/v1/payment/default/bank";


}
