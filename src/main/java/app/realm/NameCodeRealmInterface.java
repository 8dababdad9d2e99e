/*
 * Declares realmGet$/realmSet$ string accessor pairs for code and name.
 */
package app.realm;

public interface NameCodeRealmInterface {

    public String realmGet$code();

    public void realmSet$code(String code);

    public String realmGet$name();

    public void realmSet$name(String name);
}
