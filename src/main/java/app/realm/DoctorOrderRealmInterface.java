/*
 * Declares realmGet$/realmSet$ accessor pairs for an order record: orderNo, orderTypeDesc and the
 * doctor's image, title name, hospital name, department name and name, all as strings, plus an int
 * score.
 */
package app.realm;

public interface DoctorOrderRealmInterface {

    public String realmGet$orderNo();

    public void realmSet$orderNo(String orderNo);

    public String realmGet$orderTypeDesc();

    public void realmSet$orderTypeDesc(String orderTypeDesc);

    public String realmGet$doctorImage();

    public void realmSet$doctorImage(String doctorImage);

    public String realmGet$doctorTitleName();

    public void realmSet$doctorTitleName(String doctorTitleName);

    public String realmGet$doctorHospitalName();

    public void realmSet$doctorHospitalName(String doctorHospitalName);

    public String realmGet$doctorDeptName();

    public void realmSet$doctorDeptName(String doctorDeptName);

    public String realmGet$doctorName();

    public void realmSet$doctorName(String doctorName);

    /**
     * score is the only int property here; every other accessor takes or returns a String.
     */
    public int realmGet$score();

    public void realmSet$score(int score);
}
