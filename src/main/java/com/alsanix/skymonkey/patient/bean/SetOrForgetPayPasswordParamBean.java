/*
 * Holds a password, a repeated entry againPassword and an int flow for a pay-password request. No
 * method here compares password with againPassword. The class has no no-argument constructor, so
 * every instance starts with both strings supplied.
 */
package com.alsanix.skymonkey.patient.bean;

public class SetOrForgetPayPasswordParamBean {

    public String password;
    public String againPassword;
    public int flow;

    public String getAgainPassword() {
        return againPassword;
    }

    public int getFlow() {
        return flow;
    }

    public String getPassword() {
        return password;
    }

    public void setAgainPassword(String againPassword) {
        this.againPassword = againPassword;
    }

    public void setFlow(int flow) {
        this.flow = flow;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Leaves flow at its default of 0. Use the three-argument constructor or setFlow to get
     * another value.
     */
    public SetOrForgetPayPasswordParamBean(String password, String againPassword) {
        this.password = password;
        this.againPassword = againPassword;
    }

    public SetOrForgetPayPasswordParamBean(String password, String againPassword, int flow) {
        this.password = password;
        this.againPassword = againPassword;
        this.flow = flow;
    }
}
