// Stand-in for Realm Java (not served by the registry): a small object store in memory, one per
// configuration name.
package io.realm;

/** The field accessors of com.galdadex.app.bd.HistoryRealm. */
public interface HistoryRealmRealmProxyInterface {
    String realmGet$cover();
    int realmGet$id();
    String realmGet$mobiLinkId();
    String realmGet$nameBase();
    String realmGet$nameId();
    String realmGet$nameRus();
    boolean realmGet$serial();
    String realmGet$serialTwo();
    String realmGet$year();
    void realmSet$cover(String cover);
    void realmSet$id(int id);
    void realmSet$mobiLinkId(String mobiLinkId);
    void realmSet$nameBase(String nameBase);
    void realmSet$nameId(String nameId);
    void realmSet$nameRus(String nameRus);
    void realmSet$serial(boolean serial);
    void realmSet$serialTwo(String serialTwo);
    void realmSet$year(String year);
}
