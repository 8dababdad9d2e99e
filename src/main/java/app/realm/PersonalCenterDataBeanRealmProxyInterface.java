/*
 * Getter and setter pairs for the personal center record. Name, image, mobile and nickname are
 * Strings; balance is a double; sex, vip, the status fields and the counts are ints.
 */
package app.realm;

/**
 * Accessor pairs of PersonalCenterDataBean, one per persisted field.
 */
public interface PersonalCenterDataBeanRealmProxyInterface {

    String realmGet$name();

    void realmSet$name(String name);

    String realmGet$image();

    void realmSet$image(String image);

    double realmGet$balance();

    void realmSet$balance(double balance);

    int realmGet$bankCardNum();

    void realmSet$bankCardNum(int bankCardNum);

    /**
     * caseNum is stored next to the official and unofficial case counts as its own column, and no
     * accessor here derives one from the others.
     */
    int realmGet$caseNum();

    void realmSet$caseNum(int caseNum);

    int realmGet$patientNum();

    void realmSet$patientNum(int patientNum);

    int realmGet$suggestionNum();

    void realmSet$suggestionNum(int suggestionNum);

    int realmGet$realnameStatus();

    void realmSet$realnameStatus(int realnameStatus);

    int realmGet$realnameType();

    void realmSet$realnameType(int realnameType);

    String realmGet$mobile();

    void realmSet$mobile(String mobile);

    String realmGet$nickName();

    void realmSet$nickName(String nickName);

    int realmGet$officialCaseNum();

    void realmSet$officialCaseNum(int officialCaseNum);

    int realmGet$unofficialCaseNum();

    void realmSet$unofficialCaseNum(int unofficialCaseNum);

    int realmGet$sex();

    void realmSet$sex(int sex);

    /**
     * vip is an int, not a boolean, so it can carry more values than on and off.
     */
    int realmGet$vip();

    void realmSet$vip(int vip);
}
