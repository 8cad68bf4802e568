/*
 * Holds the reply to setting a class in-charge, which is a single message.
 */
package com.evneto.acadly.models.ClassPageModels.SetClassInchargeModels.SetClassInchargeResponseModels;

public class SetClassInchargeResponseObject {

    public String message;
}
