/*
 * Getter and setter pairs for the persisted patient profile. Contact and display data are Strings,
 * the flags are int or boolean, the balance is a double and the counts are ints. The primitive
 * accessors can never return null, while the String ones can.
 */
package app.realm;

/**
 * Accessor pairs of PatientData: the DataBean profile fields plus balance and counts.
 */
public interface PatientDataRealmProxyInterface {

    String realmGet$mobile();

    void realmSet$mobile(String mobile);

    String realmGet$servicePhone();

    void realmSet$servicePhone(String servicePhone);

    String realmGet$name();

    void realmSet$name(String name);

    int realmGet$realnameType();

    void realmSet$realnameType(int realnameType);

    int realmGet$realnameStatus();

    void realmSet$realnameStatus(int realnameStatus);

    String realmGet$image();

    void realmSet$image(String image);

    String realmGet$nickName();

    void realmSet$nickName(String nickName);

    String realmGet$location();

    void realmSet$location(String location);

    /**
     * In both boolean pairs the accessor names keep the is prefix of the field names.
     */
    boolean realmGet$isSetPayPassword();

    void realmSet$isSetPayPassword(boolean isSetPayPassword);

    boolean realmGet$isSetLoginPassword();

    void realmSet$isSetLoginPassword(boolean isSetLoginPassword);

    /**
     * The balance is stored as a double, so an amount is kept as a binary floating-point value,
     * not as an exact decimal.
     */
    double realmGet$balance();

    void realmSet$balance(double balance);

    int realmGet$bankCardNum();

    void realmSet$bankCardNum(int bankCardNum);

    int realmGet$patientNum();

    void realmSet$patientNum(int patientNum);

    /**
     * Official and unofficial case counts are two separate int columns; nothing here ties them to
     * each other or to a total.
     */
    int realmGet$officialCaseNum();

    void realmSet$officialCaseNum(int officialCaseNum);

    int realmGet$unofficialCaseNum();

    void realmSet$unofficialCaseNum(int unofficialCaseNum);
}
