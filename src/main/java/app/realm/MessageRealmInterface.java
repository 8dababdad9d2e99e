/*
 * Declares realmGet$/realmSet$ accessor pairs for a message: string userId, title, content, ext,
 * code and type, and a long createTime.
 */
package app.realm;

public interface MessageRealmInterface {
    String realmGet$userId();

    /**
     * The parameter is named passportId, but this setter pairs with realmGet$userId.
     */
    void realmSet$userId(String passportId);

    String realmGet$title();

    void realmSet$title(String title);

    String realmGet$content();

    void realmSet$content(String content);

    String realmGet$ext();

    void realmSet$ext(String ext);

    long realmGet$createTime();

    void realmSet$createTime(long createTime);

    String realmGet$code();

    void realmSet$code(String code);

    String realmGet$type();

    void realmSet$type(String type);
}
