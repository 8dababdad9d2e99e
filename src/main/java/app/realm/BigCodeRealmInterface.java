/*
 * Declares string accessor pairs, each a realmGet$ getter with a realmSet$ setter, for name, code
 * and bigCode.
 */
package app.realm;

public interface BigCodeRealmInterface {

    public String realmGet$name();

    public void realmSet$name(String name);

    public String realmGet$code();

    public void realmSet$code(String code);

    public String realmGet$bigCode();

    public void realmSet$bigCode(String bigCode);
}
