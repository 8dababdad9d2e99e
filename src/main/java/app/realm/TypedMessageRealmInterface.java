/*
 * Declares realmGet$/realmSet$ accessor pairs for a message, with string userId, title, content,
 * ext and code and a long createTime, the same as MessageRealmInterface except that type is an
 * int.
 */
package app.realm;

public interface TypedMessageRealmInterface {

    public String realmGet$userId();

    /**
     * The parameter is named passportId, but this setter pairs with realmGet$userId.
     */
    public void realmSet$userId(String passportId);

    public String realmGet$title();

    public void realmSet$title(String title);

    public String realmGet$content();

    public void realmSet$content(String content);

    public String realmGet$ext();

    public void realmSet$ext(String ext);

    public long realmGet$createTime();

    public void realmSet$createTime(long createTime);

    public String realmGet$code();

    public void realmSet$code(String code);

    public int realmGet$type();

    public void realmSet$type(int type);
}
