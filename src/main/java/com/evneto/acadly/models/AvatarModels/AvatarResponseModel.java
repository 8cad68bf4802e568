/*
 * Maps string keys to plain string values in a HashMap that starts empty.
 */
package com.evneto.acadly.models.AvatarModels;

import java.util.HashMap;
import java.util.Map;

public class AvatarResponseModel {
    public Map<String, String> links = new HashMap<>();
}
