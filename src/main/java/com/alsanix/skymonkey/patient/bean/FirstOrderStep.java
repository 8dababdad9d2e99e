/*
 * Holds a single currentStep String with a plain getter and setter.
 */
package com.alsanix.skymonkey.patient.bean;

public class FirstOrderStep {
    public String currentStep;

    public String getCurrentStep() {
        return currentStep;
    }

    public void setCurrentStep(String currentStep) {
        this.currentStep = currentStep;
    }
}
