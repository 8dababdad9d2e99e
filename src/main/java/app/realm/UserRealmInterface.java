/*
 * Declares realmGet$/realmSet$ accessor pairs for a user record: string image, mobile,
 * servicePhone, name, nickName and location, the int values realnameStatus and realnameType, and
 * the boolean flags isSetLoginPassword and isSetPayPassword.
 */
package app.realm;

public interface UserRealmInterface {

    String realmGet$image();

    void realmSet$image(String image);

    String realmGet$mobile();

    void realmSet$mobile(String mobile);

    String realmGet$servicePhone();

    void realmSet$servicePhone(String servicePhone);

    String realmGet$name();

    void realmSet$name(String name);

    String realmGet$nickName();

    void realmSet$nickName(String nickName);

    String realmGet$location();

    void realmSet$location(String location);

    /**
     * Both realname accessors here use int rather than String.
     */
    int realmGet$realnameStatus();

    void realmSet$realnameStatus(int realnameStatus);

    int realmGet$realnameType();

    void realmSet$realnameType(int realnameType);

    /**
     * Unlike the other properties, these two flags are boolean.
     */
    boolean realmGet$isSetLoginPassword();

    void realmSet$isSetLoginPassword(boolean isSetLoginPassword);

    boolean realmGet$isSetPayPassword();

    void realmSet$isSetPayPassword(boolean isSetPayPassword);
}
