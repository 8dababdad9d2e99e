/*
 * Getter and setter pairs for the persisted login record of the patient. The token fields come
 * first, then the identity, profile and status fields. Each field is a String, an int or a long,
 * and only the String fields can hold null.
 */
package app.realm;

/**
 * Accessor pairs of PatientSaveBaseInfoBean, the saved login of the patient.
 */
public interface PatientSaveBaseInfoBeanRealmProxyInterface {

    String realmGet$accessToken();

    void realmSet$accessToken(String accessToken);

    String realmGet$tokenType();

    void realmSet$tokenType(String tokenType);

    String realmGet$refreshToken();

    void realmSet$refreshToken(String refreshToken);

    /**
     * expiresIn is the only long field in this record; the interface sets no unit for it, so its
     * value means whatever the writing code puts there.
     */
    long realmGet$expiresIn();

    void realmSet$expiresIn(long expiresIn);

    /**
     * uid is kept as a String here, unlike the int uids that the video engine callbacks pass
     * around.
     */
    String realmGet$uid();

    void realmSet$uid(String uid);

    String realmGet$patientCode();

    void realmSet$patientCode(String patientCode);

    String realmGet$name();

    void realmSet$name(String name);

    String realmGet$nickname();

    void realmSet$nickname(String nickname);

    int realmGet$sex();

    void realmSet$sex(int sex);

    String realmGet$imageUrl();

    void realmSet$imageUrl(String imageUrl);

    String realmGet$mobile();

    void realmSet$mobile(String mobile);

    /**
     * authStatus, titleAuthStatus, physicianAuthStatus and profileAuthStatus are four independent
     * int columns, each read and written through its own pair; setting one leaves the others as
     * they were.
     */
    int realmGet$authStatus();

    void realmSet$authStatus(int authStatus);

    int realmGet$certificateType();

    void realmSet$certificateType(int certificateType);

    String realmGet$hospitalName();

    void realmSet$hospitalName(String hospitalName);

    String realmGet$deptCode();

    void realmSet$deptCode(String deptCode);

    String realmGet$deptName();

    void realmSet$deptName(String deptName);

    String realmGet$levelCode();

    void realmSet$levelCode(String levelCode);

    String realmGet$levelName();

    void realmSet$levelName(String levelName);

    int realmGet$titleAuthStatus();

    void realmSet$titleAuthStatus(int titleAuthStatus);

    int realmGet$physicianAuthStatus();

    void realmSet$physicianAuthStatus(int physicianAuthStatus);

    int realmGet$profileAuthStatus();

    void realmSet$profileAuthStatus(int profileAuthStatus);
}
