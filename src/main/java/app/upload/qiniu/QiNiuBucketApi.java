/*
 * Declares the upload contract for one storage bucket along with each bucket's name and base
 * download URL. Each URL is built once by placing a bucket name into the %s of BASE_URL_FORMAT;
 * implementations report their bucket and base URL and upload single files, keyed files or lists
 * of files, each with an extras object passed through.
 */
package app.upload.qiniu;

import app.upload.ApiService;

import java.util.List;

public interface QiNiuBucketApi extends ApiService{

    String BASE_URL_FORMAT = "http://%s.files.example/";

    String BUCKET_ARCHIVE = "archivedata";//病历资料库
    String BUCKET_IM = "jkgj-im";//IM聊天资料库
    String BUCKET_EMERGENCY = "emergency";//急救资料库
    String BUCKET_SUPPORT = "support-pub";//发现页资料库

    String BUCKET_CERTIFICATION = "certification";//实名认证
    String BUCKET_MEMBER_DATA = "memberdata";//队员健康档案资料

    String ARCHIVE_URL = String.format(BASE_URL_FORMAT, BUCKET_ARCHIVE);
    String IM_URL = String.format(BASE_URL_FORMAT, BUCKET_IM);
    String EMERGENCY_URL = String.format(BASE_URL_FORMAT, BUCKET_EMERGENCY);
    String SUPPORT_URL = String.format(BASE_URL_FORMAT, BUCKET_SUPPORT);
    String MEMBER_URL = String.format(BASE_URL_FORMAT, BUCKET_MEMBER_DATA);
    /**
     * Uses the bucket name with data appended, so this host reads certificationdata rather than
     * certification.
     */
    String CERTIFICATION_URL = String.format(BASE_URL_FORMAT, BUCKET_CERTIFICATION+"data");

    /**
     * Values for the type parameter of the upload methods below.
     */
    public static final int TYPE_PRIMARY = 0;
    public static final int TYPE_SECONDARY = 1;

    String getBucketName();
    String getBaseUrl();
    void uploadFile(String path, int type, Object extras);
    void uploadFileWithKey(String path, String tempKey, int type, Object extras);
    void uploadNamedFile(String path, String key, Object extras);
    void uploadFiles(List<String> paths, int type, Object extras);
}
