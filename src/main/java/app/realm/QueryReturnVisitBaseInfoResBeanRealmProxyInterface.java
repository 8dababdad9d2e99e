/*
 * Getter and setter pairs for the base information of a return visit. They cover the chat room,
 * service and participant codes and names, a restrict flag, two type codes, and the quantity,
 * surplus and duration counts.
 */
package app.realm;

/**
 * Accessor pairs of QueryReturnVisitBaseInfoResBean, one per persisted field.
 */
public interface QueryReturnVisitBaseInfoResBeanRealmProxyInterface {

    String realmGet$imRoomId();

    void realmSet$imRoomId(String imRoomId);

    String realmGet$serviceNo();

    void realmSet$serviceNo(String serviceNo);

    int realmGet$serviceStatus();

    void realmSet$serviceStatus(int serviceStatus);

    String realmGet$doctorCode();

    void realmSet$doctorCode(String doctorCode);

    String realmGet$doctorName();

    void realmSet$doctorName(String doctorName);

    String realmGet$userCode();

    void realmSet$userCode(String userCode);

    String realmGet$userName();

    void realmSet$userName(String userName);

    /**
     * restrict is the only boolean field; it is read and written apart from the type and count
     * fields.
     */
    boolean realmGet$restrict();

    void realmSet$restrict(boolean restrict);

    int realmGet$returnVisitType();

    void realmSet$returnVisitType(int returnVisitType);

    int realmGet$serviceType();

    void realmSet$serviceType(int serviceType);

    /**
     * quantity and surplusQuantity are separate int columns; the interface does not keep the
     * surplus within the quantity, so whoever writes them must do so.
     */
    int realmGet$quantity();

    void realmSet$quantity(int quantity);

    int realmGet$surplusQuantity();

    void realmSet$surplusQuantity(int surplusQuantity);

    int realmGet$duration();

    void realmSet$duration(int duration);
}
