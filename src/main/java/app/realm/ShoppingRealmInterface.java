package app.realm;

/**
 * Accessor pairs for shoppingTitleName and shoppingUrl, both Strings.
 */
public interface ShoppingRealmInterface {

    public String realmGet$shoppingTitleName();

    public void realmSet$shoppingTitleName(String shoppingTitleName);

    public String realmGet$shoppingUrl();

    public void realmSet$shoppingUrl(String shoppingUrl);
}
